/*
 * Binds the empty-search header layout, which has no variables. The constructor resolves the root,
 * the guess-book title and the no-data hint, then marks the binding dirty. The single dirty bit,
 * set on construction and by each invalidateAll, makes executeBindings make one call on the title
 * view. Nothing else in the layout is updated here.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderix.novel.R;

public class RecyclerItemSearchNodataHeadBindingImpl extends RecyclerItemSearchNodataHeadBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the hint is looked up by id, in slot 2. The title in slot 1 is found by its binding
        // tag.
        sViewsWithIds.put(R.id.txt_search_no_data_hint, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Fully set at first; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemSearchNodataHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root, the title and the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSearchNodataHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the title's marker tag once mapping has placed it in slot 1.
        this.txtGuessBookTitle.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll during the pass sets
        // the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind and after each invalidateAll, passing the number 86 unchanged to
        // TH.setTextByID for the title view.
        if ((dirtyFlags & 0x1L) != 0) {
            com.common.lib.utils.TH.setTextByID(this.txtGuessBookTitle, 86);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
