/*
 * Binds the verification dates layout and routes taps on the send button to the activity's save.
 * The constructor maps five slots, casts four of them into the parent's fields and creates one
 * click listener. executeBindings installs that listener when bit 0x2 is set, which only
 * invalidateAll sets. setActivity marks bit 0x1, notifies observers of property 1 and requests a
 * rebind. The dirty word is read and reset under this object's lock.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalin.driver.R;

public class ActivityVerificationDatesBindingImpl extends ActivityVerificationDatesBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_last_step_to_complete_verification_dates, 2);
        sViewsWithIds.put(R.id.vcd_date_verification_dates, 3);
        sViewsWithIds.put(R.id.tv_box_verification_dates, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVerificationDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[1]
            , (com.example.vldesign.VLNotificationView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[2]
            , (com.nortalin.driver.custom.verification.VerificationComponentDate) bindings[3]
            );
        this.btSendVerificationDates.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1: activity
            if (1 == variableId) {
                setActivity((com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in bit 0x1 without clearing other bits, so a pending 0x2 survives: after
            // construction, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the activity, matching setVariable, so observers of the bindable
        // property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen in one locked block, so a flag set by another thread
            // after this point starts a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: flags 0x3 give 0x3 & 0x2 = 0x2, so the listener is set. A later setActivity alone
        // gives 0x1 & 0x2 = 0, so the listener is not set again and the one already installed
        // stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSendVerificationDates.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the save call use the same
        // reference even if setActivity runs in between. sourceId is not checked because only
        // listener 1 exists. A tap before any activity is set does nothing.
        com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity mActivity = this.mActivity;

        // activity != null
        boolean activityJavaLangObjectNull = (mActivity) != (null);
        if (activityJavaLangObjectNull) {


            mActivity.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
