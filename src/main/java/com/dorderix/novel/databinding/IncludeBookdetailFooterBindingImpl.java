/*
 * Binds include_bookdetail_footer without variables. It maps six views in the constructor, and on
 * the first pass after invalidateAll it sets one hint and two texts through TH, using fixed
 * integer ids. Only invalidateAll ever sets the dirty bit, so those strings are reapplied once per
 * invalidation and not in response to data changes.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class IncludeBookdetailFooterBindingImpl extends IncludeBookdetailFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views reached by id are listed here; mapBindings fills slots 0 to 3 with
        // the root and the three TextViews, giving six slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_similar_book_area, 4);
        sViewsWithIds.put(R.id.rv_similar_book, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeBookdetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeBookdetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three TextViews have their tags reset; the two views listed in
        // sViewsWithIds are not touched here.
        this.txtCommentInput.setTag(null);
        this.txtGuessBookMore.setTag(null);
        this.txtGuessBookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it drives the whole text block in executeBindings.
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
            // Copying and clearing under the lock means an invalidateAll that runs during this
            // pass sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x1, so this block runs
        // once; a later pass with flags 0 skips it and leaves the three views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            // The comment input gets a hint, while the other two views get their actual text.
            com.common.lib.utils.TH.setHintByID(this.txtCommentInput, 114);
            com.common.lib.utils.TH.setTextByID(this.txtGuessBookMore, 72);
            com.common.lib.utils.TH.setTextByID(this.txtGuessBookTitle, 115);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
