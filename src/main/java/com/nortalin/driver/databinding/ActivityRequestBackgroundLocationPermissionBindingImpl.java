/*
 * Connects the background-location permission layout to its activity. A button click lands in
 * _internalCallbackOnClick, which calls settingActionClick on the activity stored by setActivity,
 * if there is one. mapBindings finds the views once, and the click listener is built in the
 * constructor. mDirtyFlags, read and cleared under this object's lock, decides whether an
 * executeBindings pass attaches that listener.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityRequestBackgroundLocationPermissionBindingImpl extends ActivityRequestBackgroundLocationPermissionBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 1, the button, and slot 0, the root, are filled
        // without an entry here, so the array passed to mapBindings has length 5.
        sViewsWithIds.put(R.id.tv_title_background_location, 2);
        sViewsWithIds.put(R.id.tv_main_background_location, 3);
        sViewsWithIds.put(R.id.iv_example_image_background_location, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRequestBackgroundLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRequestBackgroundLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btBackgroundLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener object serves the binding's whole life, with this binding as Listener and
        // source id 1.
        mCallback2 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones start value, so the next
                // pass attaches the listener.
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
        // Id 1 is the activity variable; the cast throws ClassCastException if another type is
        // passed under that id.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property are notified first, then a rebind is scheduled.
        // Unless a full rebind is already pending, that pass finds only 0x1 set and changes no
        // view.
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
        // Only a full rebind attaches the listener. A lone activity change (0x1) skips this,
        // because the listener looks up mActivity on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btBackgroundLocation.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A click before setActivity, or after setActivity(null), does nothing.
        if (activityJavaLangObjectNull) {


            activity.settingActionClick();
        }
    }
    // 0x1: activity changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
