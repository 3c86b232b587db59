/*
 * Concrete profile binding: mapBindings fills a three-slot array, with 0 the root LinearLayout, 1
 * the view with id tn and 2 the included content_settings binding, and the constructor hands slots
 * 2 and 1 to the base fields. The included binding is registered as local field 0 and as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all passed on to it. In the dirty word, bit 0x2 marks a full invalidation and bit 0x1 a change
 * reported by the included binding.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the profile layout. Nothing is bound by expression; the included content runs its own bindings.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include directly under the root, and 2 is its slot in the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"content_settings"},
            new int[] {2},
            new int[] {com.nortalin.driver.R.layout.content_settings});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.tn, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.nortalin.driver.databinding.ContentSettingsBinding) bindings[2]
            , (com.example.vldesign.TopNavigation) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeContentSettings);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes both layouts rebind fully on the next pass.
        includeContentSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContentSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentSettings((com.nortalin.driver.databinding.ContentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentSettings(com.nortalin.driver.databinding.ContentSettingsBinding IncludeContentSettings, int fieldId) {
        // Only field id 0 sets flag 0x1. For example, a report with fieldId 0 turns a cleared word
        // 0 into 0x1, so hasPendingBindings returns true. Other field ids return false and leave
        // the flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing here is bound by expression, so the whole pass is clearing the flags and running
        // the child's pending bindings.
        executeBindingsOn(includeContentSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentSettings
        flag 1 (0x2L): null
    flag mapping end*/
}
