/*
 * Builds the money detail binding. One static table maps 23 view ids to slots 1 to 23, the root
 * CoordinatorLayout takes slot 0, and the constructor passes all but the root to the parent in its
 * parameter order. There are no variables, included layouts or observed fields, so the binding
 * cycle is minimal: invalidateAll sets one dirty bit, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMoneyDetailBindingImpl extends ActivityMoneyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Each id appears once with a distinct slot; the order of puts does not matter, only the
        // id-to-slot pairs do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_withdrawable_amount_title_money_detail, 1);
        sViewsWithIds.put(com.nortalin.driver.R.id.llAmount, 2);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_withdrawable_amount_money_detail, 3);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvCurrencyHeader, 4);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_withdraw_money_detail, 5);
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_numbers_money_detail, 6);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_title_today_money_detail, 7);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_title_30days_money_detail, 8);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_title_all_money_detail, 9);
        sViewsWithIds.put(com.nortalin.driver.R.id.llTodayAmount, 10);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_today_money_detail, 11);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvCurrencyToday, 12);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_divider1, 13);
        sViewsWithIds.put(com.nortalin.driver.R.id.ll30DaysAmount, 14);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_30days_money_detail, 15);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvCurrency30Days, 16);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_divider2, 17);
        sViewsWithIds.put(com.nortalin.driver.R.id.llAllAmount, 18);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_all_money_detail, 19);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvCurrencyAll, 20);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_middle_title_money_detail, 21);
        sViewsWithIds.put(com.nortalin.driver.R.id.tl_tabs_money_detail, 22);
        sViewsWithIds.put(com.nortalin.driver.R.id.vp_pager_money_detail, 23);
    }
    /**
     * Root view from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMoneyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 entries: the root at slot 0 plus the 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch; cast
        // indices must match the table, e.g. bindings[5] is the withdraw button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.example.vldesign.VLImageView) bindings[13]
            , (com.example.vldesign.VLImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.example.vldesign.VLTextView) bindings[15]
            , (com.example.vldesign.VLTextView) bindings[19]
            , (com.example.vldesign.VLTextView) bindings[16]
            , (com.example.vldesign.VLTextView) bindings[20]
            , (com.example.vldesign.VLTextView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[12]
            , (com.example.vldesign.VLTextView) bindings[21]
            , (com.example.vldesign.VLTextView) bindings[8]
            , (com.example.vldesign.VLTextView) bindings[9]
            , (com.example.vldesign.VLTextView) bindings[7]
            , (com.example.vldesign.VLTextView) bindings[11]
            , (com.example.vldesign.VLButton) bindings[5]
            , (com.example.vldesign.VLTextView) bindings[3]
            , (com.example.vldesign.VLTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass, which here only clears the flag.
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
        // Reports every variableId as accepted while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions or child bindings to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
