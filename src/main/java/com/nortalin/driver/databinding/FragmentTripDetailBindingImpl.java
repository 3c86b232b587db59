/*
 * Binds the trip detail layout. It locates the root, the back button, an included
 * trip-detail-buttons binding and ten views by id, and passes the current TripDetailFragment down
 * to the included binding. Bits in mDirtyFlags record what changed: setFragment and invalidateAll
 * set them and request a rebind, and executeBindings reads and clears them under the lock. It then
 * forwards the fragment when needed and attaches the back-button listener on a full invalidate. A
 * back click closes the fragment through _internalCallbackOnClick.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTripDetailBindingImpl extends FragmentTripDetailBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the back button, 2 the included buttons layout, and 3
        // to 12 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_trip_detail_buttons"},
            new int[] {2},
            new int[] {com.nortalin.driver.R.layout.item_trip_detail_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_trip_detail_list, 3);
        sViewsWithIds.put(com.nortalin.driver.R.id.cv_trip_detail_route_mode, 4);
        sViewsWithIds.put(com.nortalin.driver.R.id.tripDetailNoTripCardView, 5);
        sViewsWithIds.put(com.nortalin.driver.R.id.btnTripDetailSwitcher, 6);
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_trip_detail_holder_area, 7);
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_trip_detail_information_card_holder, 8);
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_trip_detail_title_holder, 9);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_information_card_title, 10);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_trip_detail_close, 11);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_detail_list_infos, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included buttons binding, which reaches onFieldChange as
        // id 0.
        super(bindingComponent, root, 1
            , (com.example.vldesign.VLImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.example.vldesign.VLButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.example.vldesign.VLNotificationView) bindings[4]
            , (com.example.vldesign.VLButton) bindings[1]
            , (com.example.vldesign.VLImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nortalin.driver.databinding.ItemTripDetailButtonsBinding) bindings[2]
            , (com.example.vldesign.VLNotificationView) bindings[5]
            , (com.example.vldesign.VLTextView) bindings[10]
            );
        // Clears the tags on the views found by tag, then tags the root with this binding.
        this.ivTripDetailBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.tripDetailListHolderButtons);
        setRootTag(root);
        // This is the only click listener; _internalCallbackOnClick does not check its source id
        // 1, so any id closes the fragment.
        mCallback20 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4, so the first pass sets the listener and
        // forwards the fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also passes the 0x6 mask in executeBindings, so a full invalidate
                // sends the fragment to the included binding again.
                mDirtyFlags = 0x4L;
        }
        tripDetailListHolderButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set or the included binding has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailListHolderButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setFragment((com.nortalin.driver.screens.triphistory.detail.TripDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.nortalin.driver.screens.triphistory.detail.TripDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass gives the new fragment to the
            // included binding without re-attaching the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailListHolderButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailListHolderButtons((com.nortalin.driver.databinding.ItemTripDetailButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailListHolderButtons(com.nortalin.driver.databinding.ItemTripDetailButtonsBinding TripDetailListHolderButtons, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so bits set during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalin.driver.screens.triphistory.detail.TripDetailFragment Fragment = mFragment;
        // Example: flags 0x2 (fragment set) give 0x2 & 0x6 = 0x2, so the fragment is forwarded;
        // flags 0x1 give 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                tripDetailListHolderButtons.setFragment(Fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.ivTripDetailBack.setOnClickListener(mCallback20);
        }
        // Runs the included binding's pending bindings after the fragment has been given to it.
        executeBindingsOn(tripDetailListHolderButtons);
    }

    // Click callback for the back button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment at click time; with none set, the click does nothing.
        com.nortalin.driver.screens.triphistory.detail.TripDetailFragment Fragment = mFragment;
        boolean FragmentJavaLangObjectNull = false;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

            Fragment.closeFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailListHolderButtons
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
