/*
 * Connects the photo preview layout to a CameraPreviewActivity and routes taps on its two buttons
 * to it. Four view slots are mapped: root, preview image, again button and save button. Two
 * listeners with source ids 1 and 2 share one callback that switches on the id, so a new button
 * needs a new id, listener and case. The activity is read from the field at click time, so
 * replacing it needs no rebind. The dirty flags, guarded by the binding's own lock, only drive the
 * first listener attach.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the photo preview layout; the two buttons call back into the activity read at click time.
 */
public class ActivityCameraPreviewBindingImpl extends ActivityCameraPreviewBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, into slot 1. The again button (slot 2) and save button
        // (slot 3) are found by their tags, and the casts below rely on this numbering.
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_preview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[2]
            , (com.example.vldesign.VLButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btAgain.setTag(null);
        this.btSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        // Id 1 leads to againActionClick and id 2 to saveActionClick in _internalCallbackOnClick.
        mCallback2 = new com.nortalin.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, overwriting any pending 0x1, because a full pass is what
                // attaches both listeners.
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
        // Id 1 is the only variable accepted; other ids return false. A non-null object of another
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only 0x1 is raised, which executeBindings ignores; the new value takes effect at the
        // next tap.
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
            // Copy and clear under the lock so flags raised during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidation only; they read the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btAgain.setOnClickListener(mCallback1);
                this.btSave.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied once so the null check and the call use one reference; a null activity
                // makes the tap a no-op, and the same holds for the save case.
                com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity Activity = mActivity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.againActionClick();
                }
                break;
            }
            case 2: {
                com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity Activity = mActivity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {

                    Activity.saveActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
