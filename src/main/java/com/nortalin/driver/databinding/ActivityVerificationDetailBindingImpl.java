/*
 * Binds the verification detail screen to its activity: it holds the root layout and the views
 * handed to the base class, and wires two buttons to the activity's sendOnClick and uploadClicked.
 * The only bindable value is the activity. Setting it records bit 0x1 and requests a rebind, while
 * executeBindings acts only on bit 0x2, which invalidateAll sets to attach the two click
 * listeners. Each click reads the current activity and does nothing if it is null.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.generated.callback.OnClickListener;

public class ActivityVerificationDetailBindingImpl extends ActivityVerificationDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are fourteen slots in all. These ids fill slots 3 to 13, and slot 0 (the root) and
        // slots 1 and 2 (the two buttons) are found by binding tags.
        sViewsWithIds.put(R.id.tnDivider, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tv_renewed_licence_title, 5);
        sViewsWithIds.put(R.id.cb_yes, 6);
        sViewsWithIds.put(R.id.cb_no, 7);
        sViewsWithIds.put(R.id.gr_renew_licence, 8);
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_layout, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.bottomDivider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityVerificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLImageView) bindings[13]
            , (com.example.vldesign.VLButton) bindings[1]
            , (com.example.vldesign.VLButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.example.vldesign.VLImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.example.vldesign.VLImageView) bindings[3]
            , (com.example.vldesign.VLTextView) bindings[5]
            , (com.example.vldesign.VLNotificationView) bindings[12]
            , (com.example.vldesign.VLTextView) bindings[10]
            );
        this.btSend.setTag(null);
        this.btUpload.setTag(null);
        // The root ConstraintLayout in slot 0 is kept here rather than in the base class, and its
        // tag is cleared like the tags of the two buttons.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // _internalCallbackOnClick routes source id 1 to sendOnClick and id 2 to uploadClicked.
        mCallback19 = new OnClickListener(this, 2);
        // Replaces the all-ones starting mask so that the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings tied to no variable, here the two click listeners,
                // and it is the only bit executeBindings tests.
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
        // Id 1 matches the one setActivity passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the click handlers read mActivity only when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and reset happen under the lock, so bits set by a setActivity call
            // during the pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners. A later setActivity alone skips this
        // branch, and the listeners already attached use the new activity on their next click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btSend.setOnClickListener(mCallback18);
            this.btUpload.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The null check and sendOnClick use the same local reference. If no activity is set, the
        // click is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.sendOnClick();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // The upload click is handled with the same null guard as the send click.
            activity.uploadClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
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
