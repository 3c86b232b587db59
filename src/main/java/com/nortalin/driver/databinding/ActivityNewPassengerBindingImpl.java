/*
 * Connects the new passenger form to a NewPassengerAct and forwards save button taps to it. Six
 * view slots are mapped: the root, the save button, and, by id, two spinners and two text fields.
 * All five non-root views go to the base constructor. One listener with source id 1 is attached on
 * the first full pass, marked by flag 0x2. Setting the activity raises only 0x1, because the click
 * handler reads the field on each tap. All flag access synchronizes on the binding.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityNewPassengerBindingImpl extends ActivityNewPassengerBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The save button carries the click binding and is taken from slot 1 by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_routes_new_passenger, 2);
        sViewsWithIds.put(R.id.sp_companies_new_passenger, 3);
        sViewsWithIds.put(R.id.et_name_new_passenger, 4);
        sViewsWithIds.put(R.id.et_phone_new_passenger, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNewPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 save button, 2 routes spinner, 3 companies spinner, 4 name field, 5
        // phone field. The casts in the private constructor depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.example.vldesign.VLSpinner) bindings[3]
            , (com.example.vldesign.VLSpinner) bindings[2]
            );
        this.btSaveNewPassenger.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since a full pass already covers attaching the
                // listener.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 1 is accepted; any other id returns false. A non-null value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 after storing the value, then requests a pass that, with only 0x1
        // set, changes no view.
        notifyPropertyChanged(1);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSaveNewPassenger.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because the sole listener uses id 1; a null activity makes the tap a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.saveActionClick();
        }
    }
    // 0x1: activity changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
