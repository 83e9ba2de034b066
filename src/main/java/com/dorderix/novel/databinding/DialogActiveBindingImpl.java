/*
 * Builds the dialog_active binding from a LinearLayout root and three views found by id.
 * mapBindings fills a four-slot array, with the tagged root at slot 0 and the ids at slots 1 to 3.
 * The private constructor casts each slot to its declared type. A rebind only takes and clears the
 * dirty flags, so the views keep whatever the caller sets.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.BR;
import com.dorderix.novel.R;

/**
 * No variables and no expressions; one dirty bit, 0x1, for a full rebind.
 */
public class DialogActiveBindingImpl extends DialogActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots read by the private constructor. pag_view is slot 2 and the
        // close button slot 3, though the parent takes the close button second.
        sViewsWithIds.put(R.id.img_dialog_active, 1);
        sViewsWithIds.put(R.id.pag_view, 2);
        sViewsWithIds.put(R.id.img_dialog_active_close, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 equals the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (org.libpag.PAGView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
