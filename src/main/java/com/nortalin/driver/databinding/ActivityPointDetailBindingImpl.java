/*
 * Builds the point-detail binding from an inflated view tree. mapBindings walks the tree from root
 * and uses sViewsWithIds to place each listed view at its slot in a 19-entry array. The private
 * constructor then casts those slots into the base class fields. The layout has no variables or
 * expressions, so the dirty-flag cycle only marks one pending pass, which executeBindings clears.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so numbering
        // starts at 1, and the length passed to mapBindings is 19: 18 listed views plus the root.
        // A new entry with a higher slot needs that length raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_numbers_point_detail, 1);
        sViewsWithIds.put(R.id.tv_title_today_point_detail, 2);
        sViewsWithIds.put(R.id.tv_title_30days_point_detail, 3);
        sViewsWithIds.put(R.id.tv_title_all_point_detail, 4);
        sViewsWithIds.put(R.id.llTodayAmount, 5);
        sViewsWithIds.put(R.id.tv_today_point_detail, 6);
        sViewsWithIds.put(R.id.tvCurrencyToday, 7);
        sViewsWithIds.put(R.id.iv_divider1, 8);
        sViewsWithIds.put(R.id.ll30DaysAmount, 9);
        sViewsWithIds.put(R.id.tv_30days_point_detail, 10);
        sViewsWithIds.put(R.id.tvCurrency30Days, 11);
        sViewsWithIds.put(R.id.iv_divider2, 12);
        sViewsWithIds.put(R.id.llAllAmount, 13);
        sViewsWithIds.put(R.id.tv_all_point_detail, 14);
        sViewsWithIds.put(R.id.tvCurrencyAll, 15);
        sViewsWithIds.put(R.id.tv_middle_title_point_detail, 16);
        sViewsWithIds.put(R.id.tl_tabs_point_detail, 17);
        sViewsWithIds.put(R.id.vp_pager_point_detail, 18);
    }
    /**
     * The root CoordinatorLayout from slot 0; it has no public field and is kept here only so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // clNumbersPointDetail is slot 1, ivDivider1 slot 8 and ivDivider2 slot 12. A wrong slot
        // throws ClassCastException when the types differ, or silently swaps two views of the same
        // type. The 0 tells the superclass that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.example.vldesign.VLImageView) bindings[8]
            , (com.example.vldesign.VLImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.example.vldesign.VLTextView) bindings[10]
            , (com.example.vldesign.VLTextView) bindings[14]
            , (com.example.vldesign.VLTextView) bindings[11]
            , (com.example.vldesign.VLTextView) bindings[15]
            , (com.example.vldesign.VLTextView) bindings[7]
            , (com.example.vldesign.VLTextView) bindings[16]
            , (com.example.vldesign.VLTextView) bindings[3]
            , (com.example.vldesign.VLTextView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[2]
            , (com.example.vldesign.VLTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so the
        // binding can be looked up from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones start value becomes 0x1; requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
