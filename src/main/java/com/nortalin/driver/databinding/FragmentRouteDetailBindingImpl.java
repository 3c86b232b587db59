/*
 * Concrete route detail binding: mapBindings fills three slots, with 0 the root frame, 1 the close
 * button found by its tag and 2 the map frame found by id. The constructor also creates one click
 * callback with source id 1. setFragment stores the fragment, sets dirty bit 0x1 and requests a
 * rebind, while executeBindings attaches the callback to the close button only when bit 0x2, the
 * full-invalidation bit, is set. A click routes back into _internalCallbackOnClick, which reads
 * the current fragment and calls its close handler if one is set.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the route detail layout; the close button calls back into the fragment read at click time.
 */
public class FragmentRouteDetailBindingImpl extends FragmentRouteDetailBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, and the close button is not in the id table, so mapBindings finds
        // it through its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.route_mapfragment, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the button.
        this.btnCloseRouteDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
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
        // 9 is the same variable id that setFragment reports through notifyPropertyChanged; any
        // other id returns false.
        if (9 == variableId) {
            setFragment((com.nortalin.driver.screens.routedetail.RouteDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.nortalin.driver.screens.routedetail.RouteDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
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
        // Listeners are attached on a full invalidation only; they read the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after setFragment alone the word is 0x1, and 0x1 & 0x2 is 0, so the
                // listener attached at the last full invalidation stays in place.
                this.btnCloseRouteDetail.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the one given to mCallback1 in the constructor.
            case 1: {
                // Reads the field once into a local so the null check and the call see the same
                // fragment; with no fragment set, a click does nothing.
                com.nortalin.driver.screens.routedetail.RouteDetailFragment Fragment = mFragment;
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.onCloseRouteDetailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
