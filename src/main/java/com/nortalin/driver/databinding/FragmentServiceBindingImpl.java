/*
 * Concrete service binding that binds no expressions of its own and hosts the included information
 * banner. mapBindings fills ten slots from the include and id tables. The constructor passes them
 * to the base fields, registers the banner as local field 0 and as a contained binding, then
 * invalidates. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to the banner. The dirty word uses bit 0x2 for a full invalidation and bit 0x1 for a
 * banner change.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the included banner (directly under the root), 2 to 9 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_black_information_popup"},
            new int[] {1},
            new int[] {R.layout.item_black_information_popup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 2);
        sViewsWithIds.put(R.id.rv_routes, 3);
        sViewsWithIds.put(R.id.curr_location_view, 4);
        sViewsWithIds.put(R.id.curr_location, 5);
        sViewsWithIds.put(R.id.timer_view, 6);
        sViewsWithIds.put(R.id.button_support, 7);
        sViewsWithIds.put(R.id.button_routes, 8);
        sViewsWithIds.put(R.id.scheduled_trip_button_points, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from the slot assigned in the static block; for example, buttonRoutes
     * comes from slot 8, where R.id.button_routes was put.
     */
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included banner, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.nortalin.driver.custom.TimerView) bindings[6]
            , (com.nortalin.driver.databinding.ItemBlackInformationPopupBinding) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; the base type holds no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewInformation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the banner too makes both layouts rebind fully on the next pass.
        viewInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here even when this binding's own word is
        // 0.
        if (viewInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout; the id and value are ignored and true is
        // returned.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the banner so it observes under the same lifecycle.
        viewInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInformation((com.nortalin.driver.databinding.ItemBlackInformationPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInformation(com.nortalin.driver.databinding.ItemBlackInformationPopupBinding ViewInformation, int fieldId) {
        // Only field id 0 sets bit 0x1: a cleared word 0 becomes 0x1 and the method returns true.
        // Other field ids change nothing and return false.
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
        // This layout binds nothing itself; only the included banner is executed.
        ViewDataBinding.executeBindingsOn(viewInformation);
    }
}
