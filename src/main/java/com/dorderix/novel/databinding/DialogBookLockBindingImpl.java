/*
 * Connects the inflated lock sheet to DialogBookLockBinding and keeps the root background in step
 * with catalogType. The constructor maps nineteen slots, passes sixteen views to the base class,
 * keeps the root and two label views itself, and calls invalidateAll. setCatalogType and
 * invalidateAll each set a bit and request a rebind. The following executeBindings pass takes and
 * clears the bits under the lock and recomputes the background when either bit is set. It passes
 * three label views to TH.setTextByID only when the full-rebind bit is set.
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
 * Dirty bits: 0x1 catalogType, 0x2 full rebind.
 */
public class DialogBookLockBindingImpl extends DialogBookLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Fifteen views with ids and no expression fill slots 4 to 18. Slots 1 to 3 hold tagged
        // label views whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_amount_insufficient, 4);
        sViewsWithIds.put(R.id.cb_dialog_lock_auto_next_chapter, 5);
        sViewsWithIds.put(R.id.txt_dialog_lock_unlocking, 6);
        sViewsWithIds.put(R.id.img_book_thumb, 7);
        sViewsWithIds.put(R.id.txt_dialog_lock_price, 8);
        sViewsWithIds.put(R.id.txt_dialog_lock_unit, 9);
        sViewsWithIds.put(R.id.img_dialog_lock_close, 10);
        sViewsWithIds.put(R.id.txt_dialog_lock_balance_hint, 11);
        sViewsWithIds.put(R.id.txt_coin, 12);
        sViewsWithIds.put(R.id.txt_bound, 13);
        sViewsWithIds.put(R.id.container_watch_area, 14);
        sViewsWithIds.put(R.id.container_recharge_area, 15);
        sViewsWithIds.put(R.id.txt_preferential, 16);
        sViewsWithIds.put(R.id.countdown, 17);
        sViewsWithIds.put(R.id.rv_recharge, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogBookLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 to 18; the count must be at least the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogBookLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, txtMore
        // comes from tagged slot 3, while the other fifteen come from id slots.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dorderix.novel.widget.CountdownView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 have no fields in the base class; they are kept here only so
        // executeBindings can set their text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMore.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this narrows the flags from all ones to 0x2
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because 0x2
            // also recomputes the background.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the catalogType id is accepted; any other id returns false and stores nothing.
        if (BR.catalogType == variableId) {
            // A value of another type passed with this id throws ClassCastException here.
            setCatalogType((com.dorderix.novel.module.reader.helper.CatalogType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCatalogType(@Nullable com.dorderix.novel.module.reader.helper.CatalogType catalogType) {
        // Stored before the flag is set. Whichever pass runs after the bit is set reads this
        // value.
        this.mCatalogType = catalogType;
        synchronized (this) {
            // ORs in 0x1 so that a full rebind already pending keeps its 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that catalogType changed.
        notifyPropertyChanged(BR.catalogType);
        // Schedules the pass rather than running it inside this setter, so several setter calls
        // before the pass lead to a single background update.
        super.requestRebind();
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
        // Read once after the flags are taken, so the whole pass works from a single value.
        com.dorderix.novel.module.reader.helper.CatalogType catalogType = mCatalogType;
        int rootBackground = 0;
        // For example, after setCatalogType(BookReader) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the root gets color_2. At the first pass the flags are 0x2 and catalogType
        // is still null; null is not BookReader, so the root gets color_main.
        if ((dirtyFlags & 0x3L) != 0) {
            // The reader's sheet uses the reader's dark grey; the book detail's uses the main colour.
            rootBackground = com.dorderix.novel.module.reader.helper.CatalogType.BookReader == catalogType
                    ? R.color.color_2 : R.color.color_main;
        }
        // The same mask as above, so the background is applied whenever it was recomputed and
        // never with the default 0.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.mboundView0, rootBackground);
        }
        // A catalogType change alone (flags 0x1) skips this block, so the three labels are written
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.mboundView1, 123);
            com.common.lib.utils.TH.setTextByID(this.mboundView2, 124);
            com.common.lib.utils.TH.setTextByID(this.txtMore, 72);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogType
        flag 1 (0x2L): null
    flag mapping end*/
}
