/*
 * Concrete binding for the canceled-trip layout. It wires two click listeners to the bound
 * fragment and sets the included popup's text from a string resource. Views are gathered into six
 * slots once, in the constructor. invalidateAll sets the full-rebind flag, and executeBindings
 * applies the listeners and text only when that flag is present, then always runs the included
 * binding's own pass. Clicks come back through _internalCallbackOnClick with a source id, which
 * reads mCanceledTrip at click time, so replacing the fragment takes effect without a rebind.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalin.driver.R;

public class FragmentCanceledTripBindingImpl extends FragmentCanceledTripBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the popup layout is included under the root (slot 0), and its binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_black_information_popup_binding"},
            new int[] {3},
            new int[] {com.nortalin.driver.R.layout.item_black_information_popup_binding});
        // Only the timer and the location image are found by id. The button and container in slots
        // 1 and 2 are found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_view, 4);
        sViewsWithIds.put(R.id.iv_location_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCanceledTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCanceledTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included popup binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.nortalin.driver.newer.common.view.ImageView) bindings[5]
            , (com.nortalin.driver.custom.TimerView) bindings[4]
            , (com.nortalin.driver.databinding.ItemBlackInformationPopupBindingBinding) bindings[3]
            );
        this.btSupport.setTag(null);
        this.currLocationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the popup binding so its changes reach onFieldChange and it is driven from
        // this binding.
        setContainedBinding(this.viewInformation);
        setRootTag(root);
        // listeners
        mCallback23 = new com.nortalin.driver.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; the included binding is invalidated too, so its
                // text is applied again.
                mDirtyFlags = 0x4L;
        }
        viewInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the popup binding counts as pending here as well.
        if (viewInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of canceledTrip; any other id is refused with false.
        if (4 == variableId) {
            setCanceledTrip((com.nortalin.driver.screens.canceledTrip.CanceledTripFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanceledTrip(@Nullable com.nortalin.driver.screens.canceledTrip.CanceledTripFragment CanceledTrip) {
        this.mCanceledTrip = CanceledTrip;
        synchronized(this) {
            // Sets 0x2, which executeBindings never tests. The flag only makes a pass pending,
            // because the click handlers read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInformation((com.nortalin.driver.databinding.ItemBlackInformationPopupBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInformation(com.nortalin.driver.databinding.ItemBlackInformationPopupBindingBinding ViewInformation, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property change of the popup is
        // ignored here.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass marks
            // a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewInformationInfoTextCanceledInformation = null;

        // Listeners and text are applied only after a full invalidation. A pass started by
        // setCanceledTrip alone (flags 0x2) gives 0x2 & 0x4 = 0, so it skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btSupport.setOnClickListener(mCallback22);
            this.currLocationView.setOnClickListener(mCallback23);
            // read getRoot().getResources().getString(R.string.canceled_information)
            viewInformationInfoTextCanceledInformation = getRoot().getResources().getString(R.string.canceled_information);

            this.viewInformation.setInfoText(viewInformationInfoTextCanceledInformation);
        }
        // Runs the popup binding's own pending work on every pass, after its text is set above.
        executeBindingsOn(viewInformation);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nortalin.driver.screens.canceledTrip.CanceledTripFragment canceledTrip = mCanceledTrip;
                // canceledTrip != null
                boolean canceledTripJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference; with no
                // fragment, the click is ignored.
                canceledTripJavaLangObjectNull = (canceledTrip) != (null);
                if (canceledTripJavaLangObjectNull) {



                    canceledTrip.supportPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nortalin.driver.screens.canceledTrip.CanceledTripFragment canceledTrip = mCanceledTrip;
                // canceledTrip != null
                boolean canceledTripJavaLangObjectNull = false;



                canceledTripJavaLangObjectNull = (canceledTrip) != (null);
                if (canceledTripJavaLangObjectNull) {



                    canceledTrip.onCurrLocationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInformation
        flag 1 (0x2L): canceledTrip
        flag 2 (0x4L): null
    flag mapping end*/
}
