/*
 * Wires the phone register screen's views to its binding: a LinearLayout root holding a back
 * button and an included content layout whose binding is nested inside this one. The constructor
 * collects the views into a three-slot array, hands the back button and nested binding to the base
 * class, and marks everything dirty. Invalidation, pending checks, the lifecycle owner and each
 * rebind pass are forwarded to the nested binding. A change the nested binding reports sets this
 * binding's first dirty bit, so the next pass runs it again.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityPhoneRegisterBindingImpl extends ActivityPhoneRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named content_phone_register sits inside the root (slot 0), and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"content_phone_register"}, new int[] {1}, new int[] {R.layout.content_phone_register});
        sViewsWithIds = new SparseIntArray();
        // btnBack is found by id and put in slot 2; with the root and the include, this fills all
        // three slots.
        sViewsWithIds.put(R.id.btnBack, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPhoneRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the nested binding, which
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nortalin.driver.databinding.ContentPhoneRegisterBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried for mapping; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child, so it is rebound together with this one.
        setContainedBinding(this.contentPhoneRegister);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bit 0x2 (full rebind) replaces any pending 0x1 from the
            // nested binding; the nested binding is invalidated on its own right after.
            mDirtyFlags = 0x2L;
        }
        contentPhoneRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (contentPhoneRegister.hasPendingBindings()) {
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
        // The nested binding gets the same owner, so its observers follow the same lifecycle.
        contentPhoneRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentPhoneRegister((com.nortalin.driver.databinding.ContentPhoneRegisterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentPhoneRegister(com.nortalin.driver.databinding.ContentPhoneRegisterBinding ContentPhoneRegister, int fieldId) {
        // Field id 0 is the all-properties id. Any other id returns false, and no rebind is
        // scheduled.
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
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs on every pass whatever the bits, for example after invalidateAll (0x2) and after a
        // child change (0x1) alike.
        executeBindingsOn(contentPhoneRegister);
    }

    // flag mapping
    //   flag 0 (0x1L): contentPhoneRegister
    //   flag 1 (0x2L): null
}
