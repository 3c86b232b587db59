/*
 * Keeps the header's title and start icon in sync with their bindable fields through three dirty
 * bits: 0x1 for title, 0x2 for startIcon and 0x4 for a full refresh. Each setter stores its value,
 * sets its bit, notifies observers and asks for a rebind. executeBindings then takes a snapshot of
 * the bits, clears them, and updates only the views whose own bit, or the full-refresh bit, was
 * set.
 */
package com.example.vldesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.BR;
import com.example.vldesign.R;

public class WidgetTopNavigationBindingImpl extends WidgetTopNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only icLeft, icRight and divider need ids to be found. ivStartIcon and tvTitle reach slots 1
    // and 2 through their binding tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icLeft, 3);
    sViewsWithIds.put(R.id.icRight, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WidgetTopNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, the bound views at 1 and 2, and the id-mapped views at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WidgetTopNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.example.vldesign.VLImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.example.vldesign.VLTextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivStartIcon.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of or-ing, since 0x4 falls in both rebind masks and so already rewrites
      // both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.startIcon == variableId) {
      // A value that is not a Drawable throws ClassCastException here.
      setStartIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setStartIcon(@Nullable android.graphics.drawable.Drawable StartIcon) {
    this.mStartIcon = StartIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.startIcon);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable startIcon = mStartIcon;
    // 0x5 means title or full refresh, and 0x6 means icon or full refresh. For example, a lone
    // setStartIcon since the last bind leaves 0x2: 0x2 & 0x5 = 0 skips the text, and 0x2 & 0x6 = 2
    // sets the drawable.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartIcon, startIcon);
    }
  }

  // flag mapping
  //   flag 0 (0x1L): title
  //   flag 1 (0x2L): startIcon
  //   flag 2 (0x4L): null
}
