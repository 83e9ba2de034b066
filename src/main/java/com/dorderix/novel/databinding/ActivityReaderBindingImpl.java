/*
 * Binds the reader screen: the constructor resolves the root and thirteen views from the inflated
 * tree by slot number and passes them to ActivityReaderBinding. The layout has no variables or
 * expressions. executeBindings therefore only clears the dirty flag and, once the error-refresh
 * stub has been inflated, runs the stub's nested binding.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dorderix.novel.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each reader view is looked up by id into a fixed slot from 1 to 13. The constructor's
        // casts depend on these numbers, so renumbering one means changing the matching bindings
        // index.
        sViewsWithIds.put(R.id.reader_content, 1);
        sViewsWithIds.put(R.id.view_tb, 2);
        sViewsWithIds.put(R.id.txt_chapter_title, 3);
        sViewsWithIds.put(R.id.txt_chapter_page, 4);
        sViewsWithIds.put(R.id.over_scroll_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.reader_menu_top_view, 7);
        sViewsWithIds.put(R.id.reader_menu_bottom, 8);
        sViewsWithIds.put(R.id.reader_menu_bottom_view, 9);
        sViewsWithIds.put(R.id.reader_menu_settings, 10);
        sViewsWithIds.put(R.id.reader_guide_view, 11);
        sViewsWithIds.put(R.id.mask_layout, 12);
        sViewsWithIds.put(R.id.vs_error_refresh, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 holds a raw ViewStub, which is wrapped in a ViewStubProxy so the stub can later
        // be swapped for its inflated layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.dorderix.novel.module.reader.view.OverScrollLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorderix.novel.module.reader.view.ReaderGuideView) bindings[11]
            , (android.widget.ViewFlipper) bindings[8]
            , (com.dorderix.novel.module.reader.view.ReaderMenuBottomView) bindings[9]
            , (com.dorderix.novel.module.reader.view.ReaderMenuSettingsView) bindings[10]
            , (com.dorderix.novel.module.reader.view.ReaderMenuTopView) bindings[7]
            , (com.dorderix.novel.module.reader.view.ReaderRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , new ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the owner of the stub proxy, so the binding created when the
        // stub inflates is tied to this one.
        this.vsErrorRefresh.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it schedules one rebind pass.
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
        // The flags are cleared without being read, because nothing below depends on which flag
        // was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding returns a binding only after the stub has inflated. executeBindingsOn then
        // runs that nested binding's pending updates.
        if (this.vsErrorRefresh.getBinding() != null) {
            executeBindingsOn(this.vsErrorRefresh.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
