/*
 * Builds the login binding from an inflated tree and sets the top hint text. mapBindings gathers
 * six views, and the private constructor passes slots 1 to 5 to the parent in its parameter order.
 * It then calls invalidateAll, which sets bit 0x1, followed by executePendingBindings. That pass
 * takes and clears the bits under the lock and hands txtTopHint and 436 to TH.setTextByID. Any
 * later invalidateAll repeats the call.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, txtTopHint, is missing because it carries an expression and mapBindings finds it
        // by its binding tag; the ids fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_login_reward, 2);
        sViewsWithIds.put(R.id.txt_login_tip_reward, 3);
        sViewsWithIds.put(R.id.img_google_btn, 4);
        sViewsWithIds.put(R.id.txt_login_xieyi, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers slot 0, the root, through slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: bindings[4] becomes imgGoogleBtn, [2]
        // txtLoginReward, [3] txtLoginTipReward, [5] txtLoginXieyi and [1] txtTopHint.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find txtTopHint.
        this.txtTopHint.setTag(null);
        setRootTag(root);
        invalidateAll();
        // The default hint goes in now, so the hint LoginActivity.init sets is not overwritten.
        executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A call to invalidateAll after construction sets the bit again, so the next pass
            // resets txtTopHint's text.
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
        // The layout has no variables, so nothing is kept and true is returned for every
        // variableId.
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
        // Taking and clearing the bits in one locked step means a concurrent invalidateAll lands
        // either in this pass or in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the constructor's call leads to one call here; the
        // rebind it scheduled later finds no bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            TH.setTextByID(this.txtTopHint, 436);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
