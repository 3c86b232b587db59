/*
 * Finds the twelve views of a passenger list row by slot and hands them to the base class, binding
 * no values. The constructor casts each slot filled by mapBindings into the parameter for its
 * field, so the slot order set in the static block differs from the argument order. invalidateAll
 * and executeBindings only raise and clear one pending bit.
 */
package com.example.vldesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;

public class ItemPassengerListBindingImpl extends ItemPassengerListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All eleven non-root views are id-only and take slots 1 to 11; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.wNumberTag, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.wStationTag, 3);
    sViewsWithIds.put(R.id.tvPlannedTimeTitle, 4);
    sViewsWithIds.put(R.id.tvPlannedTime, 5);
    sViewsWithIds.put(R.id.tvArrivedTitle, 6);
    sViewsWithIds.put(R.id.tvArrived, 7);
    sViewsWithIds.put(R.id.btNotOnTheBus, 8);
    sViewsWithIds.put(R.id.btOnTheBus, 9);
    sViewsWithIds.put(R.id.tvWarning, 10);
    sViewsWithIds.put(R.id.icPhone, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemPassengerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots hold the root plus the eleven ids above; slot 11 needs an array of at least
    // twelve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemPassengerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: btNotOnTheBus is the first parameter but comes from slot 8, and wNumberTag, the
    // tenth parameter, comes from slot 1. Changing an id's slot means changing its cast here too.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.example.vldesign.VLTextView) bindings[7]
        , (com.example.vldesign.VLTextView) bindings[6]
        , (com.example.vldesign.VLTextView) bindings[2]
        , (com.example.vldesign.VLTextView) bindings[5]
        , (com.example.vldesign.VLTextView) bindings[4]
        , (com.example.vldesign.VLTextView) bindings[10]
        , (com.example.vldesign.VLTag) bindings[1]
        , (com.example.vldesign.VLTag) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the id-only views are left as inflated.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // No bound variables; only the dirty state is cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
