/*
 * Locates the views of a leaderboard earnings row and hands them to the base class, with no values
 * to bind. The constructor casts each slot filled by mapBindings to its view type. invalidateAll
 * and executeBindings only raise and clear the pending flag, so a rebind leaves every view as it
 * was.
 */
package com.example.vldesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;

public class ItemLeaderBoardEarningsBindingImpl extends ItemLeaderBoardEarningsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every non-root view is found by id in slots 1 to 6; slot 0 holds the root, which is also
    // clRoot.
    sViewsWithIds.put(R.id.tagRank, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvRoute, 3);
    sViewsWithIds.put(R.id.tvPoint, 4);
    sViewsWithIds.put(R.id.tvCurrency, 5);
    sViewsWithIds.put(R.id.ivListHeaderIcon, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemLeaderBoardEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemLeaderBoardEarningsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.example.vldesign.VLTag) bindings[1]
        , (com.example.vldesign.VLTextView) bindings[5]
        , (com.example.vldesign.VLTextView) bindings[2]
        , (com.example.vldesign.VLTextView) bindings[4]
        , (com.example.vldesign.VLTextView) bindings[3]
        );
    // The root is clRoot itself, so there is no separate root field whose tag needs resetting.
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because it only makes hasPendingBindings report true until the next
      // executeBindings.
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
    // Returns true for every id and keeps no value, since the layout has nothing to receive one.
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
