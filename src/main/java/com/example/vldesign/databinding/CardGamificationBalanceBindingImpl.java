/*
 * Binds a title, an icon and end text into a balance card, redrawing only the views whose values
 * changed. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and pushes only the
 * matching values into the views. invalidateAll sets a fourth bit that every mask includes, which
 * forces a full refresh on construction; tvContent and tvCurrency are located but not written by
 * this class.
 */
package com.example.vldesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.BR;
import com.example.vldesign.R;

public class CardGamificationBalanceBindingImpl extends CardGamificationBalanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the two views that have no bound value into slots 4 and 5 of the array mapBindings
    // fills, and the constructor reads them back from those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.tvCurrency, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CardGamificationBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root at 0, ivIcon at 1, tvTitle at 2, tvEnd at 3, and the two id-only views at 4
    // and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardGamificationBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.example.vldesign.VLTextView) bindings[4]
        , (com.example.vldesign.VLTextView) bindings[5]
        , (com.example.vldesign.VLTextView) bindings[3]
        , (com.example.vldesign.VLTextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvEnd.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so pending per-value bits are dropped, but 0x8 falls inside
      // every mask in executeBindings, so no view is skipped.
      mDirtyFlags = 8L;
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
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BR.endText == variableId) {
      setEndText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setEndText(@Nullable String EndText) {
    this.mEndText = EndText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.endText);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits in one locked step means a setter that runs during the view
    // updates leaves a fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String endText = mEndText;
    // 0xa is icon (0x2) plus the full-refresh bit (0x8); 0xc and 0x9 pair endText and title with
    // it the same way. Example: after only setTitle, dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero
    // and tvTitle is set, while 0x1 & 0xa and 0x1 & 0xc are 0.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, endText);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  // flag mapping
  //   flag 0 (0x1L): title
  //   flag 1 (0x2L): icon
  //   flag 2 (0x4L): endText
}
