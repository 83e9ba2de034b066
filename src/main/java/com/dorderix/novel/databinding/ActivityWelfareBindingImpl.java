/*
 * Builds the activity_welfare binding from a SmartRefreshLayout root and nine views found by id.
 * mapBindings walks the tree into a ten-slot array, with the tagged root at slot 0 and slots 1 to
 * 9 from sViewsWithIds. The private constructor casts each slot to the type the parent declares.
 * Rebinds take the flags under the lock and clear them without touching any view.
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
public class ActivityWelfareBindingImpl extends ActivityWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads; for example,
        // rv_welfare at 9 becomes rvWelfare.
        sViewsWithIds.put(R.id.view_sign, 1);
        sViewsWithIds.put(R.id.txt_watch_ad_title, 2);
        sViewsWithIds.put(R.id.txt_watch_ad_desc, 3);
        sViewsWithIds.put(R.id.container_receive_area, 4);
        sViewsWithIds.put(R.id.txt_watch_ad_btn_text1, 5);
        sViewsWithIds.put(R.id.container_un_receive_area, 6);
        sViewsWithIds.put(R.id.txt_watch_ad_btn_text2, 7);
        sViewsWithIds.put(R.id.txt_watch_ad_countdown, 8);
        sViewsWithIds.put(R.id.rv_welfare, 9);
    }

    public ActivityWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine ids above, so a new id needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field-name order, so they appear as 4, 6, 0, 9, 5, 7, 8, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dorderix.novel.widget.CountdownView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dorderix.novel.module.welfare.view.WelfareSignView) bindings[1]
            );
        // Runs after super has stored the root in refreshLayout, and clears its binding tag before
        // setRootTag records this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The dirty field initializer has already set every bit by now; invalidateAll narrows the
        // flags to 0x1 and requests the first rebind.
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
