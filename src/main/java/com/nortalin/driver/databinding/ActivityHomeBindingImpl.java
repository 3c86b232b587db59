/*
 * Binds the home layout: the static tables tell mapBindings where each view and the included
 * navigation layout sit in a five-slot array, and the constructor hands those slots to the
 * parent's fields. The class declares no layout variables, so its binding work is keeping the
 * included navigation binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to navigationLayout after handling this binding's own state. That
 * state is mDirtyFlags, which is read and written under the object's lock.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 the ConstraintLayout holding the include, 2
        // and 3 the id-mapped views, and 4 the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_view"},
            new int[] {4},
            new int[] {R.layout.bottom_navigation_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_home_layout, 2);
        sViewsWithIds.put(R.id.fragment_loading_layout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field id 0 for the included navigation binding,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.nortalin.driver.databinding.BottomNavigationViewBinding) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child to this binding so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.navigationLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navigationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationLayout((com.nortalin.driver.databinding.BottomNavigationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationLayout(com.nortalin.driver.databinding.BottomNavigationViewBinding NavigationLayout, int fieldId) {
        // Only field id 0 of the nested binding sets bit 0x1 and reports the change as handled;
        // any other field id returns false and leaves the flags alone.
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
        ViewDataBinding.executeBindingsOn(navigationLayout);
    }
}
