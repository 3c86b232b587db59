/*
 * Binds the settings screen layout. It locates the root, a logout text view, two included
 * arrow-button rows and the avatar, name and identity views, and sends clicks on the two rows and
 * the logout view to the current SettingsFragment. Changes are kept as bits in mDirtyFlags:
 * setFragment, invalidateAll and the change callbacks of the included rows set bits and request a
 * rebind, and executeBindings later reads and clears them under the object lock. Click listeners
 * are attached only on the full-invalidate bit and dispatch through _internalCallbackOnClick,
 * which reads the fragment at click time.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalin.driver.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings: 0 is the root, 1 is the logout view, 2 and 3 are the two
        // included rows, and 4 to 6 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root at index 0 and use the same row layout, placed in slots
        // 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_list_arrow_button", "item_list_arrow_button"},
            new int[] {2, 3},
            new int[] {com.nortalin.driver.R.layout.item_list_arrow_button,
                com.nortalin.driver.R.layout.item_list_arrow_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.ivDriverAvatar, 4);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvDriverName, 5);
        sViewsWithIds.put(com.nortalin.driver.R.id.tvDriverIdentityNumber, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array, which the private constructor then casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included row; onFieldChange
        // receives 0 for abVerification and 1 for abProfileInfo.
        super(bindingComponent, root, 2
            , (com.example.vldesign.databinding.ItemListArrowButtonBinding) bindings[2]
            , (com.example.vldesign.databinding.ItemListArrowButtonBinding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[6]
            , (com.example.vldesign.VLTextView) bindings[5]
            , (com.example.vldesign.VLTextView) bindings[1]
            );
        // Marks both included bindings as contained in this one, so a rebind they request is
        // handled through this binding.
        setContainedBinding(this.abProfileInfo);
        setContainedBinding(this.abVerification);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the views found by tag are cleared, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // mCallback4 carries source id 1, mCallback5 id 2 and mCallback6 id 3, so field numbers
        // and source ids differ by three.
        mCallback5 = new com.nortalin.driver.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.nortalin.driver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-invalidate bit, so the first
        // executeBindings attaches the listeners and sets the row texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier pending bits are dropped because 0x8
                // alone makes executeBindings redo everything it sets.
                mDirtyFlags = 0x8L;
        }
        // The included rows are invalidated too, and requestRebind schedules a pass instead of
        // binding at once.
        abProfileInfo.invalidateAll();
        abVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included row reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (abProfileInfo.hasPendingBindings()) {
            return true;
        }
        if (abVerification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and passed to setFragment; any other id changes nothing
        // and returns false.
        if (9 == variableId) {
            setFragment((com.nortalin.driver.screens.settings.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.nortalin.driver.screens.settings.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is recorded, but executeBindings tests only 0x8, so this bit changes no
            // listener or text. The click handler reads mFragment when a click happens, so a new
            // fragment takes effect without rebinding.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of variable 9, then schedules a pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        abProfileInfo.setLifecycleOwner(lifecycleOwner);
        abVerification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is abVerification and 1 is abProfileInfo; any other id returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAbVerification((com.example.vldesign.databinding.ItemListArrowButtonBinding) object, fieldId);
            case 1 :
                return onChangeAbProfileInfo((com.example.vldesign.databinding.ItemListArrowButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbVerification(com.example.vldesign.databinding.ItemListArrowButtonBinding AbVerification, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbProfileInfo(com.example.vldesign.databinding.ItemListArrowButtonBinding AbProfileInfo, int fieldId) {
        // Same rule as for the verification row, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set while binding runs stay for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so the listeners and both row texts are
        // set; after setFragment alone they are 0x4, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                this.abProfileInfo.getRoot().setOnClickListener(mCallback4);
                // Row labels are string resources read from the root view's resources.
                this.abProfileInfo.setContentText(getRoot().getResources().getString(R.string.profile_info));
                this.abVerification.getRoot().setOnClickListener(mCallback5);
                this.abVerification.setContentText(getRoot().getResources().getString(R.string.verify_info));
                this.tvLogout.setOnClickListener(mCallback6);
        }
        // The included rows run their own pending bindings after this binding's, on every
        // executeBindings call.
        executeBindingsOn(abProfileInfo);
        executeBindingsOn(abVerification);
    }

    // Click callback: 1 = profile info, 2 = verification, 3 = logout
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // The fragment is read when the click happens; if none is set, the click is
                // ignored.
                com.nortalin.driver.screens.settings.SettingsFragment Fragment = mFragment;
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.profileSelected();
                }
                break;
            }
            case 2: {
                com.nortalin.driver.screens.settings.SettingsFragment Fragment = mFragment;
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.verificationSelected();
                }
                break;
            }
            case 3: {
                com.nortalin.driver.screens.settings.SettingsFragment Fragment = mFragment;
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.logoutSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abVerification
        flag 1 (0x2L): abProfileInfo
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
