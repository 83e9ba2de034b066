/*
 * Binds the recharge footer list item layout, which has no variables. The constructor maps five
 * views into a bindings array and passes the four text views to the base class. It then calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. When that bind runs,
 * executeBindings makes one call on the help title view. The same call repeats after every later
 * invalidateAll.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderix.novel.R;

public class RecyclerItemRechargeFooterBindingImpl extends RecyclerItemRechargeFooterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_recharge_help, 2);
        sViewsWithIds.put(R.id.txt_google_help, 3);
        sViewsWithIds.put(R.id.txt_recharge_desc, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemRechargeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root at slot 0 and the four text views at slots 1 to 4, in
        // the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRechargeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags of views found through binding tags, after mapping no longer
        // needs them.
        this.rootLayout.setTag(null);
        this.txtRechargeHelpTitle.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this runs on the first bind and after each full
        // invalidation. The number 250 is passed unchanged to TH.setTextByID.
        if ((dirtyFlags & 0x1L) != 0) {
            com.common.lib.utils.TH.setTextByID(this.txtRechargeHelpTitle, 250);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
