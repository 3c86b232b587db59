/*
 * Binds one content string into tvContent of a list item that also has a number tag and an arrow
 * button. setContentText stores the string, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock and writes the string when 0x1 or the full-refresh bit
 * 0x2 is set. The tag and the button are only located here, never written.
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

public class ItemListArrowButtonBindingImpl extends ItemListArrowButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are the id-only views; slot 1 is tvContent and slot 0 is the root.
    sViewsWithIds.put(R.id.tagNumber, 2);
    sViewsWithIds.put(R.id.ab, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemListArrowButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemListArrowButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.vldesign.VLArrowButton) bindings[3]
        , (com.example.vldesign.VLTag) bindings[2]
        , (com.example.vldesign.VLTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies outside the contentText bit but inside the 0x3 mask, so a full refresh still
      // rewrites tvContent.
      mDirtyFlags = 0x2L;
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
    if (BR.contentText == variableId) {
      setContentText((String) variable);
    }
    else {
      // Any id other than contentText returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentText(@Nullable String ContentText) {
    this.mContentText = ContentText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentText);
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
    java.lang.String contentText = mContentText;
    // Example: after invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the
    // current string, null if it was never set, is still passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentText);
    }
  }

  // flag mapping
  //   flag 0 (0x1L): contentText
}
