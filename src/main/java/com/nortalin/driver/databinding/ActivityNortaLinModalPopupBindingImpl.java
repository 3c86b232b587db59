/*
 * Implements the modal popup binding by recording which bindable values changed in a bit mask and
 * pushing only those values into the views during executeBindings. Each setter stores its value,
 * sets its bit under the object's lock, notifies property listeners and requests a rebind.
 * invalidateAll marks the bit that is tied to no variable, so the first pass wires everything.
 * Clicks on clTransparent and tvButton go through two OnClickListener instances that report a
 * source id to _internalCallbackOnClick, which calls finish or buttonClick on whatever popup
 * activity is held at that moment.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.generated.callback.OnClickListener;

public class ActivityNortaLinModalPopupBindingImpl extends ActivityNortaLinModalPopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 5 to 12 of the bindings array. Slots 0 to 4 are found by their
        // binding tags, which is why the constructor clears exactly those five tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_hour, 5);
        sViewsWithIds.put(R.id.tv_title_minutes, 6);
        sViewsWithIds.put(R.id.tv_title_second, 7);
        sViewsWithIds.put(R.id.tv_hour, 8);
        sViewsWithIds.put(R.id.tv_sp_1, 9);
        sViewsWithIds.put(R.id.tv_minute, 10);
        sViewsWithIds.put(R.id.tv_sp_2, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityNortaLinModalPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNortaLinModalPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the five bound views in slots 0 to 4 once they have been captured.
        this.clCounterHolder.setTag(null);
        this.clTransparent.setTag(null);
        this.tvButton.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        // _internalCallbackOnClick switches on these source ids: 2 is for tvButton and 1 is for
        // clTransparent. Both listeners are created once here and the same instances are
        // reattached on every full invalidation.
        mCallback10 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x20, the flag for bindings tied to no
        // variable. The first pass therefore wires the listeners and also runs every value branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask tested in executeBindings (0x22, 0x20, 0x28, 0x24,
                // 0x30), so the next pass rewrites visibility, listeners and all three texts.
                mDirtyFlags = 0x20L;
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
        // Each id equals the one the matching setter passes to notifyPropertyChanged. An unknown
        // id leaves every value untouched and returns false.
        if (13 == variableId) {
            setPopupAct((com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct) variable);
        }
        else if (6 == variableId) {
            setCounterVisibility((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounterVisibility(@Nullable Boolean counterVisibility) {
        this.mCounterVisibility = counterVisibility;
        synchronized(this) {
            // Only the mask 0x22 tests bit 0x2, so this change refreshes just the visibility of
            // clCounterHolder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPopupAct(@Nullable com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct PopupAct) {
        this.mPopupAct = PopupAct;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the click handlers read mPopupAct
            // only when a click happens and no view needs redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable String contentText) {
        this.mContentText = contentText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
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
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counterVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean counterVisibility = mCounterVisibility;
        java.lang.String contentText = mContentText;
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;

        // Example: setCounterVisibility(true) sets 0x2, and 0x2 & 0x22 is nonzero, so the holder
        // becomes VISIBLE; a value of false or null gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            // a null flag counts as false
            counterVisibilityViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(counterVisibility)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.clCounterHolder.setVisibility(counterVisibilityViewVISIBLEViewGONE);
        }
        // Listeners are assigned only on a full invalidation, since they do not depend on any
        // bindable value.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clTransparent.setOnClickListener(mCallback10);
            this.tvButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButton, buttonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, contentText);
        }
        // Example: after only setTitle the mask is 0x10, so only this branch fires, because 0x10 &
        // 0x28, 0x10 & 0x24 and 0x10 & 0x22 are all zero.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback10 on clTransparent and id 2 from mCallback11 on tvButton; any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // popupAct != null
        boolean popupAct1JavaLangObjectNull = false;
        // popupAct
        com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct popupAct = mPopupAct;



        // The null check and the call use the same local copy, so a click made while no popup
        // activity is set does nothing.
        popupAct1JavaLangObjectNull = (popupAct) != (null);
        if (popupAct1JavaLangObjectNull) {


            popupAct.finish();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // popupAct != null
        boolean popupAct1JavaLangObjectNull = false;
        // popupAct
        com.nortalin.driver.newer.common.view.modalPopup.NortaLinModalPopupAct popupAct = mPopupAct;



        popupAct1JavaLangObjectNull = (popupAct) != (null);
        if (popupAct1JavaLangObjectNull) {


            // Uses the same guard as the clTransparent handler, but forwards the click to
            // buttonClick instead of closing.
            popupAct.buttonClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupAct
        flag 1 (0x2L): counterVisibility
        flag 2 (0x4L): contentText
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
