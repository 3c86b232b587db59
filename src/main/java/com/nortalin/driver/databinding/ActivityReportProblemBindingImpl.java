/*
 * Wires the report-problem layout to a ReportProblemAct. After setActivity stores the activity, a
 * click on the send button reaches _internalCallbackOnClick, which calls sendActionClick on
 * whatever activity is set at that moment. The click listener is created once in the constructor
 * and attached during the first executeBindings pass. mDirtyFlags, guarded by this object's
 * monitor, records what still needs binding.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityReportProblemBindingImpl extends ActivityReportProblemBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text field and notification view are found by id. The button fills slot 1
        // without an entry here and the root fills slot 0, so mapBindings is given an array length
        // of 4.
        sViewsWithIds.put(R.id.tv_info_report_problem, 2);
        sViewsWithIds.put(R.id.et_problem_report_problem, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.example.vldesign.VLNotificationView) bindings[2]
            );
        this.btSendReportProblem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once, with this binding as its Listener and source id 1, and reused for the
        // binding's whole life.
        mCallback3 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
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
        // Id 1 is the activity variable, the same id setActivity passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.newer.earnings.views.ReportProblemAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.newer.earnings.views.ReportProblemAct Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and a setActivity before the first pass
        // makes them 0x3. Since 0x3 & 0x2 is nonzero, the listener is attached. A later
        // setActivity leaves only 0x1, and 0x1 & 0x2 is zero, so the listener is not attached
        // again. It still sees the new activity because it reads mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSendReportProblem.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalin.driver.newer.earnings.views.ReportProblemAct activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click is dropped. sourceId is not checked because this binding
        // registers a single callback, id 1.
        if (activityJavaLangObjectNull) {


            activity.sendActionClick();
        }
    }
    // 0x1: activity changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
