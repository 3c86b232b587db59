/*
 * Binds the job pool detail layout: mapBindings fills an eleven-slot array from the id table and
 * the include table. The constructor passes those slots to the parent and links the included
 * content binding, and the remaining overrides keep that child in step. The single layout
 * variable, the activity, is stored but never read by executeBindings. executeBindings only clears
 * this binding's flags and runs the child's pending bindings, and flag changes happen under the
 * object's lock.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.jobpooldetail.JobPoolDetailActivity;

public class ActivityJobPoolDetailBindingImpl extends ActivityJobPoolDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root CoordinatorLayout, 1 the included content binding, and 2 to
        // 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly in the root view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_job_pool_detail"},
            new int[] {1},
            new int[] {R.layout.content_job_pool_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.job_area, 3);
        sViewsWithIds.put(R.id.job_km, 4);
        sViewsWithIds.put(R.id.job_offer_view, 5);
        sViewsWithIds.put(R.id.job_completed_layout, 6);
        sViewsWithIds.put(R.id.job_status, 7);
        sViewsWithIds.put(R.id.price_offer_count, 8);
        sViewsWithIds.put(R.id.offer_exp, 9);
        sViewsWithIds.put(R.id.offer_accepted, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityJobPoolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobPoolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field id 0 for the included binding. Argument order
        // follows the parent's parameters, so offerAccepted takes slot 10 while priceOfferCount
        // takes slot 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.nortalin.driver.databinding.ContentJobPoolDetailBinding) bindings[1]
            , (com.nortalin.driver.custom.VLTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nortalin.driver.custom.VLTextView) bindings[4]
            , (com.nortalin.driver.custom.JobOfferView) bindings[5]
            , (com.nortalin.driver.custom.VLTextView) bindings[7]
            , (com.nortalin.driver.custom.VLTextView) bindings[10]
            , (com.nortalin.driver.custom.VLTextView) bindings[9]
            , (com.nortalin.driver.custom.VLTextView) bindings[8]
            );
        // Links the child so its rebind requests are routed through this binding.
        setContainedBinding(this.idContentJobDetail);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from bit 0x1, which the include change handler sets.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included content.
        idContentJobDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (idContentJobDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and any other id returns false. The value is cast, so an
        // object that is not a JobPoolDetailActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((JobPoolDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable JobPoolDetailActivity Activity) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        idContentJobDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdContentJobDetail((com.nortalin.driver.databinding.ContentJobPoolDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdContentJobDetail(com.nortalin.driver.databinding.ContentJobPoolDetailBinding IdContentJobDetail, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(idContentJobDetail);
    }
}
