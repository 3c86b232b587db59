/*
 * Concrete binding for the phone sign-up screen: a ConstraintLayout root with one included content
 * layout and one variable, the activity. Setting the activity stores it and flags bit 0x2. A full
 * invalidation flags bit 0x4, and a change reported by the nested binding flags bit 0x1.
 * executeBindings pushes the activity into the nested binding only when bit 0x2 or 0x4 is set,
 * then always runs the nested binding.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.BR;
import com.nortalin.driver.R;

public class ActivityPhoneSignupBindingImpl extends ActivityPhoneSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include is the root's child, and its binding lands in slot 1 of the two-slot array;
        // no other views have ids, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[] {"content_phone_signup"}, new int[] {1}, new int[] {R.layout.content_phone_signup});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPhoneSignupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneSignupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nortalin.driver.databinding.ContentPhoneSignupBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child, so it rebinds together with this one.
        setContainedBinding(this.phoneSignupLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. With the 0x6 mask in executeBindings it forces the
            // activity to be pushed again; if setActivity was never called, null is pushed.
            mDirtyFlags = 0x4L;
        }
        phoneSignupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneSignupLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under this id.
            setActivity((com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORed in, so a pending full rebind or child change is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's activity property before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        phoneSignupLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneSignupLayout((com.nortalin.driver.databinding.ContentPhoneSignupBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneSignupLayout(com.nortalin.driver.databinding.ContentPhoneSignupBinding PhoneSignupLayout, int fieldId) {
        // Only field id 0, the all-properties id, sets the child bit; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so the whole pass uses one value.
        com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity activity = mActivity;
        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 is nonzero, so the activity
        // is pushed. After only a child change the flags are 0x1, 0x1 & 0x6 is 0, and the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.phoneSignupLayout.setActivity(activity);
        }
        // Runs regardless of the bits, so a child change (0x1) still rebinds the nested layout.
        executeBindingsOn(phoneSignupLayout);
    }

    // flag mapping
    //   flag 0 (0x1L): phoneSignupLayout
    //   flag 1 (0x2L): activity
    //   flag 2 (0x4L): null
}
