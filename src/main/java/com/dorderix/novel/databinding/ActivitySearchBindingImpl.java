/*
 * Finds the search layout's views once in a twelve-slot array, passes the ten with ids to the base
 * class and keeps the root and one text view privately. That text view is set through
 * TH.setTextByID on a full pass. Bit 0x1 is the single dirty flag, since the layout declares no
 * variables and watches no fields.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 11; slots 0 and 1 are the root and the one text view located by
        // binding tag.
        sViewsWithIds.put(R.id.et_search_input, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.flow_tags_hot, 4);
        sViewsWithIds.put(R.id.rv_guess_book, 5);
        sViewsWithIds.put(R.id.img_search_history_delete, 6);
        sViewsWithIds.put(R.id.flow_tags_history, 7);
        sViewsWithIds.put(R.id.container_search_area, 8);
        sViewsWithIds.put(R.id.txt_search_count, 9);
        sViewsWithIds.put(R.id.rv_search_result, 10);
        sViewsWithIds.put(R.id.rv_no_search_result, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order: the container is slot 8 and the input is
        // slot 2, so this list and sViewsWithIds must stay in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorderix.novel.widget.ClearEditText) bindings[2]
            , (com.dorderix.novel.widget.flowlayout.TagFlowLayout) bindings[7]
            , (com.dorderix.novel.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root so later lookups on the root return it.
        setRootTag(root);
        // Sets 0x1 so the first executeBindings writes the text.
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
        // There is nothing to bind, so the value is dropped and true is returned for any id.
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
            // Taking and clearing the flags in one locked step lets a concurrent invalidateAll
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when 0x1 was set, so text assigned to this view elsewhere lasts until the
            // next invalidateAll; the number is passed to TH.setTextByID as is.
            TH.setTextByID(this.mboundView1, 86);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
