/*
 * Binds the phone sign-up content layout and routes the login button's click to the bound
 * activity. The constructor maps five views, builds one click callback with this binding as its
 * listener, and calls invalidateAll, whose 0x2 bit makes the first executeBindings attach that
 * callback to btnLogin. setActivity only records the activity and sets bit 0x1. The callback looks
 * the activity up at click time, so a later or replaced activity takes effect without reattaching
 * anything.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLInputField;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.R;
import com.nortalin.driver.generated.callback.OnClickListener;
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity;

public class ContentPhoneSignupBindingImpl extends ContentPhoneSignupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id. The login button has no entry here and reaches slot 1
        // through the binding tag that mapBindings reads, which is why its tag is cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tvLoginWelcome, 2);
        sViewsWithIds.put(R.id.ifLoginPhone, 3);
        sViewsWithIds.put(R.id.tvStartWinning, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback15;

    public ContentPhoneSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentPhoneSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VLButton) bindings[1]
            , (VLInputField) bindings[3]
            , (VLTextView) bindings[2]
            , (VLTextView) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused on every rebind. The 1 identifies this source;
        // _internalCallbackOnClick ignores its source id because this is the only callback.
        mCallback15 = new OnClickListener(this, 1);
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
        if (1 == variableId) {
            setActivity((PhoneSignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhoneSignUpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change, but executeBindings acts only on 0x2, so the
            // rebind requested here leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for the activity.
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
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // The field is read once into a local, so a concurrent setActivity(null) cannot null it
        // between the check and the call. A click before any activity is set does nothing.
        PhoneSignUpActivity activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.loginActionClick();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
