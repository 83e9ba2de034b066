/*
 * Builds the empty-page binding from an inflated view_common_loading_empty tree. mapBindings walks
 * the tree once, putting the root LinearLayout in slot 0 and the views listed in sViewsWithIds in
 * slots 1 to 3. The private constructor casts those slots into the fields. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under a lock: invalidateAll sets it and
 * requests a rebind, executeBindings zeroes it, and hasPendingBindings tests it.
 */
package com.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.R;

/**
 * ViewCommonLoadingEmptyBinding has no variables and no bound expressions: its views are found by id.
 */
public class ViewCommonLoadingEmptyBindingImpl extends ViewCommonLoadingEmptyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers double as array indexes. Three views plus the root in slot 0 give the
        // size 4 used in the constructor.
        sViewsWithIds.put(R.id.img_loading_empty_icon, 1);
        sViewsWithIds.put(R.id.txt_loading_empty_refresh, 2);
        sViewsWithIds.put(R.id.txt_loading_empty_tip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so a pending binding is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ViewCommonLoadingEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCommonLoadingEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to locate the root during mapping. setRootTag then records this
        // binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind. There are no expressions, so it only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout. Every id yields true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
