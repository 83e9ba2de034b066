/*
 * Builds the genre book row binding from an inflated root: mapBindings fills nine slots, with slot
 * 0 the LinearLayout root and slots 1 to 8 the ids in sViewsWithIds. The private constructor casts
 * each slot into the base class field of its type. Nothing is bound; mDirtyFlags is only set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class RecyclerItemBookStoreClassifyBindingImpl extends RecyclerItemBookStoreClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed, 1 to 8; slot 0 is the root, so the
        // array needs 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_book_thumb, 1);
        sViewsWithIds.put(R.id.fl_rank_area, 2);
        sViewsWithIds.put(R.id.img_rank_bg, 3);
        sViewsWithIds.put(R.id.txt_book_rank, 4);
        sViewsWithIds.put(R.id.txt_book_name, 5);
        sViewsWithIds.put(R.id.txt_book_author, 6);
        sViewsWithIds.put(R.id.txt_book_score, 7);
        sViewsWithIds.put(R.id.txt_book_allvisit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerItemBookStoreClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerItemBookStoreClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is alphabetical, so bindings[2], fl_rank_area, comes first and bindings[8],
        // txt_book_allvisit, fourth; a wrong index here hands over the wrong view, or throws
        // ClassCastException if the type differs.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation; setRootTag then ties this binding to the
        // root view for later lookups.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // Same lock as invalidateAll, so a bit set during a pass is either taken now or left
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
