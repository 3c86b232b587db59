/*
 * Binds a three-slot layout. Slot 0 is the CoordinatorLayout root, slot 1 is the included content
 * layout placed inside the root, and slot 2 is the back button. Its main job is to pass the
 * activity variable down to the nested binding. setActivity sets bit 0x2, a change in the nested
 * binding sets 0x1, and invalidateAll sets 0x4. executeBindings forwards the activity when 0x2 or
 * 0x4 is set, then runs the nested binding.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySmsVerificationBindingImpl extends ActivitySmsVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root view (index 0); its single layout takes slot 1.
        sIncludes.setIncludes(0, new String[]{"content_sms_verification"}, new int[]{1}, new int[]{com.nortalin.driver.R.layout.content_sms_verification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.btnBack, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySmsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, for the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nortalin.driver.databinding.ContentSmsVerificationBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding routes its changes to onFieldChange with local field id
        // 0.
        setContainedBinding(this.smsVerificationLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any partial bits; the next pass forwards the activity and
                // runs the nested binding.
                mDirtyFlags = 0x4L;
        }
        smsVerificationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smsVerificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, matching notifyPropertyChanged(1) in setActivity. Any other id
        // returns false.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings forward the new activity to the nested
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout's lifecycle-aware observers on the same
        // lifecycle.
        smsVerificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsVerificationLayout((com.nortalin.driver.databinding.ContentSmsVerificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsVerificationLayout(com.nortalin.driver.databinding.ContentSmsVerificationBinding SmsVerificationLayout, int fieldId) {
        // Only fieldId 0 from the nested binding sets 0x1 and asks for a rebind. Other ids are
        // ignored.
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
            // The bits are copied and cleared under the lock, so a setActivity call during this
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity activity = mActivity;
        // 0x6 combines the activity bit and the full-refresh bit. After setActivity the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the activity is forwarded. With only 0x1 set, 0x1 &
        // 0x6 is 0, so forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.smsVerificationLayout.setActivity(activity);
        }
        // The nested binding still runs on every pass, including one caused only by its own
        // change.
        executeBindingsOn(smsVerificationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsVerificationLayout
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
