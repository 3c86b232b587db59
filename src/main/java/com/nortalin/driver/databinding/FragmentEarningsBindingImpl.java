/*
 * Concrete binding for the earnings layout that fills its four included bindings with fixed
 * strings and icons and otherwise hands work to them. The constructor maps seventeen view slots,
 * registers the included bindings as contained and observed, and triggers a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * title bar, both balance cards and the arrow list item, so adding an include means touching each
 * of them. Resources are read only on a full rebind; a change reported by a child just sets its
 * own bit and lets that child's pass run.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalin.driver.R;

public class FragmentEarningsBindingImpl extends FragmentEarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. The four includes sit inside the view in slot 1, and their
        // bindings land in slots 2 to 5, with card_gamification_balance included twice, at 3 and
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"widget_title_bar", "card_gamification_balance", "card_gamification_balance", "item_list_arrow_button"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.widget_title_bar,
                        R.layout.card_gamification_balance,
                        R.layout.card_gamification_balance,
                        R.layout.item_list_arrow_button});
        // Views found by id take slots 6 to 16. Slots 0 and 1, the two constraint layouts, are
        // found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_badges_title_fragment_earnings, 6);
        sViewsWithIds.put(R.id.ebRules, 7);
        sViewsWithIds.put(R.id.cl_badges_fragment_earnings, 8);
        sViewsWithIds.put(R.id.bv_badge1_fragment_earnings, 9);
        sViewsWithIds.put(R.id.bv_badge2_fragment_earnings, 10);
        sViewsWithIds.put(R.id.bv_badge3_fragment_earnings, 11);
        sViewsWithIds.put(R.id.bv_badge4_fragment_earnings, 12);
        sViewsWithIds.put(R.id.bv_badge5_fragment_earnings, 13);
        sViewsWithIds.put(R.id.tv_list_title_fragment_earnings, 14);
        sViewsWithIds.put(R.id.rv_leaderboard_fragment_earnings, 15);
        sViewsWithIds.put(R.id.tv_promotions_title_fragment_earnings, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 17 as in IncludedLayouts above, so every slot index used below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one per included binding, with local ids as onFieldChange reads
        // them: 0 money card, 1 title bar, 2 arrow item, 3 points card. The casts pick slots by
        // position, in the order of the base constructor.
        super(bindingComponent, root, 4
            , (com.example.vldesign.databinding.ItemListArrowButtonBinding) bindings[5]
            , (com.nortalin.driver.custom.BadgeView) bindings[9]
            , (com.nortalin.driver.custom.BadgeView) bindings[10]
            , (com.nortalin.driver.custom.BadgeView) bindings[11]
            , (com.nortalin.driver.custom.BadgeView) bindings[12]
            , (com.nortalin.driver.custom.BadgeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.example.vldesign.databinding.CardGamificationBalanceBinding) bindings[3]
            , (com.example.vldesign.databinding.CardGamificationBalanceBinding) bindings[4]
            , (com.example.vldesign.VLArrowButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.example.vldesign.databinding.WidgetTitleBarBinding) bindings[2]
            , (com.example.vldesign.VLTextView) bindings[6]
            , (com.example.vldesign.VLTextView) bindings[14]
            , (com.example.vldesign.VLTextView) bindings[16]
            );
        // Each included binding is made a child, so its changes reach onFieldChange and it is run
        // from this binding's pass.
        setContainedBinding(this.btnArrowListItem);
        setContainedBinding(this.cvMoneyFragmentEarnings);
        setContainedBinding(this.cvPointsFragmentEarnings);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag; each child is invalidated too, so all four rebind
                // in the same pass.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        cvMoneyFragmentEarnings.invalidateAll();
        cvPointsFragmentEarnings.invalidateAll();
        btnArrowListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending; the checks stop at the first one
        // found.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (cvMoneyFragmentEarnings.hasPendingBindings()) {
            return true;
        }
        if (cvPointsFragmentEarnings.hasPendingBindings()) {
            return true;
        }
        if (btnArrowListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every child, so the children observe with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        cvMoneyFragmentEarnings.setLifecycleOwner(lifecycleOwner);
        cvPointsFragmentEarnings.setLifecycleOwner(lifecycleOwner);
        btnArrowListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvMoneyFragmentEarnings((com.example.vldesign.databinding.CardGamificationBalanceBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.vldesign.databinding.WidgetTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeBtnArrowListItem((com.example.vldesign.databinding.ItemListArrowButtonBinding) object, fieldId);
            case 3 :
                return onChangeCvPointsFragmentEarnings((com.example.vldesign.databinding.CardGamificationBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvMoneyFragmentEarnings(com.example.vldesign.databinding.CardGamificationBalanceBinding CvMoneyFragmentEarnings, int fieldId) {
        // fieldId 0 is the whole-object change id. It sets this child's bit (0x1 for the money
        // card) and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.vldesign.databinding.WidgetTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnArrowListItem(com.example.vldesign.databinding.ItemListArrowButtonBinding BtnArrowListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvPointsFragmentEarnings(com.example.vldesign.databinding.CardGamificationBalanceBinding CvPointsFragmentEarnings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 are never tested in executeBindings. They only make this
                    // binding pending, and the children run their own pass regardless.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass marks a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cvMoneyFragmentEarningsEndTextDetails = null;
        java.lang.String btnArrowListItemContentTextCampaigns = null;
        android.graphics.drawable.Drawable cvPointsFragmentEarningsIconIcTrophySolid = null;
        java.lang.String cvPointsFragmentEarningsEndTextDetails = null;
        java.lang.String cvMoneyFragmentEarningsTitleYourEarnings = null;
        java.lang.String cvPointsFragmentEarningsTitleYourPoints = null;
        android.graphics.drawable.Drawable cvMoneyFragmentEarningsIconIcMoneyBillllsSolid = null;
        java.lang.String titleBarTitleMyEarnings = null;

        // Only a full invalidation reloads resources. If only the points card reported a change,
        // flags are 0x8, and 0x8 & 0x10 is 0, so this block is skipped and just the children run.
        if ((dirtyFlags & 0x10L) != 0) {

            // read getRoot().getResources().getString(R.string.campaigns)
            btnArrowListItemContentTextCampaigns = getRoot().getResources().getString(R.string.campaigns);
            // read getRoot().getResources().getString(R.string.details)
            cvMoneyFragmentEarningsEndTextDetails = getRoot().getResources().getString(R.string.details);
            // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_money_billls_solid)
            cvMoneyFragmentEarningsIconIcMoneyBillllsSolid = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_money_billls_solid);
            // read getRoot().getResources().getString(R.string.details)
            cvPointsFragmentEarningsEndTextDetails = getRoot().getResources().getString(R.string.details);
            // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trophy_solid)
            cvPointsFragmentEarningsIconIcTrophySolid = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trophy_solid);
            // read getRoot().getResources().getString(R.string.your_earnings)
            cvMoneyFragmentEarningsTitleYourEarnings = getRoot().getResources().getString(R.string.your_earnings);
            // read getRoot().getResources().getString(R.string.your_points)
            cvPointsFragmentEarningsTitleYourPoints = getRoot().getResources().getString(R.string.your_points);
            // read getRoot().getResources().getString(R.string.my_earnings)
            titleBarTitleMyEarnings = getRoot().getResources().getString(R.string.my_earnings);

            // These setters hand values to the included bindings' variables, and the children
            // apply them to views in the executeBindingsOn calls below. Both cards get the same
            // details string, read once per card.
            this.btnArrowListItem.setContentText(btnArrowListItemContentTextCampaigns);
            this.cvMoneyFragmentEarnings.setEndText(cvMoneyFragmentEarningsEndTextDetails);
            this.cvMoneyFragmentEarnings.setIcon(cvMoneyFragmentEarningsIconIcMoneyBillllsSolid);
            this.cvMoneyFragmentEarnings.setTitle(cvMoneyFragmentEarningsTitleYourEarnings);
            this.cvPointsFragmentEarnings.setEndText(cvPointsFragmentEarningsEndTextDetails);
            this.cvPointsFragmentEarnings.setIcon(cvPointsFragmentEarningsIconIcTrophySolid);
            this.cvPointsFragmentEarnings.setTitle(cvPointsFragmentEarningsTitleYourPoints);
            this.titleBar.setTitle(titleBarTitleMyEarnings);
        }
        // Children run after the setters above, so the new values show in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(cvMoneyFragmentEarnings);
        executeBindingsOn(cvPointsFragmentEarnings);
        executeBindingsOn(btnArrowListItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvMoneyFragmentEarnings
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): btnArrowListItem
        flag 3 (0x8L): cvPointsFragmentEarnings
        flag 4 (0x10L): null
    flag mapping end*/
}
