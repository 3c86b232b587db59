/*
 * Wraps the trip rating screen's inflated layout. The public constructor maps the view tree into a
 * 16-slot array, and the private one casts each slot to the typed view fields of
 * ActivityTripRatingBinding and then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by this object's lock. A binding pass only
 * clears that word, because no view takes a bound value. The activity variable is stored through
 * setActivity or setVariable, but nothing here reads it.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalin.driver.R;

public class ActivityTripRatingBindingImpl extends ActivityTripRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_chips, 2);
        sViewsWithIds.put(R.id.cl_trip_rating_holder1, 3);
        sViewsWithIds.put(R.id.tv_trip_rating_title, 4);
        sViewsWithIds.put(R.id.iv_trip_rating_close, 5);
        sViewsWithIds.put(R.id.rb_trip_rating, 6);
        sViewsWithIds.put(R.id.tv_trip_rating_star_result, 7);
        sViewsWithIds.put(R.id.trip_rating_scroll_view, 8);
        sViewsWithIds.put(R.id.cl_trip_rating_holder2, 9);
        sViewsWithIds.put(R.id.tv_trip_rating_info, 10);
        sViewsWithIds.put(R.id.chip_group, 11);
        sViewsWithIds.put(R.id.trip_rating_text_input, 12);
        sViewsWithIds.put(R.id.et_trip_rating_detail, 13);
        sViewsWithIds.put(R.id.tv_trip_rating_send, 14);
        sViewsWithIds.put(R.id.view_shadow, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTripRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array length: one more than the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTripRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.nortalin.driver.custom.RatingBar) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Slot 1 and the root are the tag-located views, so their tags are cleared once they are
        // held in fields.
        this.clChipGroupHolder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty word at 0x2, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
            // variable id 1: activity
            if (1 == variableId) {
                setActivity((com.nortalin.driver.screens.triprating.TripRatingAct) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.screens.triprating.TripRatingAct Activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass. For example, 0x2 after invalidateAll
            // becomes 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
