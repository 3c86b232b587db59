/*
 * Binds the SMS verification content layout: mapBindings fills an eight-slot array, with the root
 * at 0 and the seven id-listed views at 1 to 7, and the constructor casts each slot into the
 * superclass fields. Apart from storing the activity, the binding carries no data into the views,
 * so each rebind only clears mDirtyFlags. Setting the activity, whether by setActivity or by
 * setVariable with id 1, neither marks the binding dirty nor requests a rebind.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLTextView;
import com.poovam.pinedittextfield.LinePinField;
import com.nortalin.driver.R;
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity;

public class ContentSmsVerificationBindingImpl extends ContentSmsVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCodeSent, 1);
        sViewsWithIds.put(R.id.tvEnterCode, 2);
        sViewsWithIds.put(R.id.etSmsCode, 3);
        sViewsWithIds.put(R.id.llSendCodeAgain, 4);
        sViewsWithIds.put(R.id.tvCountdownTimer, 5);
        sViewsWithIds.put(R.id.btnSendCodeAgain, 6);
        sViewsWithIds.put(R.id.btnVerifyCode, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentSmsVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentSmsVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so the slots are passed out of sequence:
        // the resend button from slot 6 comes first and the verify button from slot 7 second.
        super(bindingComponent, root, 0
            , (VLButton) bindings[6]
            , (VLButton) bindings[7]
            , (LinePinField) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (VLTextView) bindings[1]
            , (VLTextView) bindings[5]
            , (VLTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; executeBindings clears all bits without
                // inspecting them.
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
        // Any other id leaves the binding unchanged and returns false, so callers can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((PhoneVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhoneVerificationActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces this with 0x2, because
     * field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
