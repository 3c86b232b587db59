/*
 * Binds a title string and a content string into a two-line list item, refreshing only the view
 * whose string changed. The setters each record a bit in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock and updates tvTitle, tvContent or both.
 * invalidateAll sets 0x4, which both masks include, so construction forces a full refresh.
 */
package com.example.vldesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.BR;

public class ItemCommonListBindingImpl extends ItemCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so all three slots mapBindings fills come from the layout's
    // bound views.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, tvTitle at 1, tvContent at 2, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCommonListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.vldesign.VLTextView) bindings[2]
        , (com.example.vldesign.VLTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x4, which is part of both masks, so the next pass rewrites
      // both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id; a null string is accepted for either variable and passed on
    // to setText.
    if (BR.titleText == variableId) {
      setTitleText((String) variable);
    }
    else if (BR.contentText == variableId) {
      setContentText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentText(@Nullable String ContentText) {
    this.mContentText = ContentText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentText);
    super.requestRebind();
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleText);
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
        // Taking and clearing the bits under the lock means a setter called during the view
        // updates leaves its bit for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.String titleText = mTitleText;
    java.lang.String contentText = mContentText;
    // 0x6 is contentText (0x2) plus the full-refresh bit, and 0x5 is titleText (0x1) plus that
    // bit. After only setContentText, 0x2 & 0x5 is 0, so tvTitle is not touched.
    if (((dirtyFlags & 0x6L) != 0)) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentText);
    }
    if (((dirtyFlags & 0x5L) != 0)) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
  }

  // flag mapping
  //   flag 0 (0x1L): titleText
  //   flag 1 (0x2L): contentText
}
