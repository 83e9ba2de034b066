/*
 * Finds the dialog_pay_no_ready views with mapBindings, hands three to DialogPayNoReadyBinding,
 * keeps the root and the slot-1 text view as private fields, and schedules a first pass. In
 * executeBindings the flags are taken and cleared under the lock, and when bit 0x1 is set
 * TH.setTextByID is called with fixed numbers on the slot-1 text view and the refresh text. The
 * close image and containerKefuArea get no binding.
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
 * Sets the fixed texts. One dirty bit: 0x1 means a full rebind.
 */
public class DialogPayNoReadyBindingImpl extends DialogPayNoReadyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 private text view, 2 refresh text, then 3 close image and 4
        // containerKefuArea from this map, five in all as passed to mapBindings.
        sViewsWithIds.put(R.id.img_dialog_lock_close, 3);
        sViewsWithIds.put(R.id.container_kefu_area, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogPayNoReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPayNoReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots read are 4, 3, 2 rather than
        // ascending.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no field in DialogPayNoReadyBinding; only this class updates it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDialogRefresh.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by 0x1 here; both have bit 0x1 set, so the first
        // pass writes the two texts.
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
        if ((dirtyFlags & 0x1L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.mboundView1, 250);
            com.common.lib.utils.TH.setTextByID(this.txtDialogRefresh, 96);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
