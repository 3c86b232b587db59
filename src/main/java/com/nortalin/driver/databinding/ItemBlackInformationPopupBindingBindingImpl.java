/*
 * Pushes the infoText value into the banner's text view. setInfoText, or setVariable with id 11,
 * stores the string and sets dirty bit 0x1, while invalidateAll sets 0x2; both schedule a rebind.
 * executeBindings later takes and clears the flags under the instance lock. It calls
 * TextViewBindingAdapter.setText when either bit is set.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBlackInformationPopupBindingBindingImpl extends ItemBlackInformationPopupBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both maps null, mapBindings fills its 2 slots from binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBlackInformationPopupBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBlackInformationPopupBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the text view tagged binding_1 (its text is bound).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the id-mapped layouts, the text view here was found by its tag, so that tag is
        // cleared too once the view is held.
        this.tvInformationBackground.setTag(null);
        setRootTag(root);
        // The resulting 0x2 makes the first executeBindings set the text, which is null until
        // setInfoText is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, 0x1 a change of infoText.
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
        // 11 is the driver BR id of infoText.
        if (11 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException; null passes
            // through and clears the text on the next pass.
            setInfoText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoText(@Nullable java.lang.String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            // OR keeps any pending full-rebind bit: from 0x2 the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 11 hear of the change before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoText = mInfoText;

        // Masking with 0x3 covers both bits, so 0x1, 0x2 or 0x3 all set the text and only 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvInformationBackground, infoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
