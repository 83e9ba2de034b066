/*
 * Builds the prompt binding from an inflated lib_dialog_prompt view tree. The public constructor
 * has mapBindings walk the tree once, putting the root LinearLayout in slot 0 and each view whose
 * id is in sViewsWithIds in its mapped slot. The private constructor then casts those slots into
 * the fields. The dirty flags follow the ViewDataBinding contract: invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings clears the flags, and hasPendingBindings reports them.
 */
package com.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.R;

/**
 * LibDialogPromptBinding has no variables and no bound expressions: its views are found by id.
 */
public class LibDialogPromptBindingImpl extends LibDialogPromptBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the size 5 passed
        // to mapBindings is one more than the highest slot, 4.
        sViewsWithIds.put(R.id.txt_prompt_cancel, 1);
        sViewsWithIds.put(R.id.txt_prompt_message, 2);
        sViewsWithIds.put(R.id.txt_prompt_ok, 3);
        sViewsWithIds.put(R.id.txt_prompt_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LibDialogPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibDialogPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed while mapping. setRootTag then stores this binding on the
        // root view, so bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. With nothing to bind, that rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock in all three methods, since a rebind can
        // run after the request that posted it.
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
        // The layout declares no variables, so any id is accepted and true is returned while the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is never a change to
        // report.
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
