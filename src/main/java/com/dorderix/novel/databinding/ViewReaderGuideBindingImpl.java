/*
 * Binds the reader guide overlay, where the readMode variable chooses which string resource the
 * hint text shows. setReadMode stores the value, sets bit 0x1 under the lock and asks for a
 * rebind. executeBindings takes and clears the bits; if bit 0x1 or the full-rebind bit 0x2 is set,
 * it picks the flip or scroll string and writes it to the text view. The constructor's
 * invalidateAll forces one such pass, so the text is set even before any mode is given.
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
 * Dirty bits: 0x1 readMode, 0x2 full rebind.
 */
public class ViewReaderGuideBindingImpl extends ViewReaderGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewReaderGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the hint TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewReaderGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which is inside the 0x3 mask, so the first pass writes the
        // scroll hint while readMode is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Other ids return false; a value that is not a ReadMode fails at the cast.
        if (BR.readMode == variableId) {
            setReadMode((com.dorderix.novel.module.reader.enumeration.ReadMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadMode(@Nullable com.dorderix.novel.module.reader.enumeration.ReadMode readMode) {
        this.mReadMode = readMode;
        synchronized (this) {
            // Or-ing keeps a full rebind (0x2) that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readMode);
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
            // Taking and clearing in one locked step lets a setReadMode call made during this pass
            // set its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderix.novel.module.reader.enumeration.ReadMode readMode = mReadMode;
        int turnHint = 0;
        // == compares the enum constant by identity, so a null readMode just fails the test
        // instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Horizontal mode turns pages sideways; anything else, null included, scrolls.
            turnHint = com.dorderix.novel.module.reader.enumeration.ReadMode.HORIZONTAL == readMode
                    ? R.string.reader_guide_flip : R.string.reader_guide_scroll;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText with an int treats it as a string resource id; the shared 0x3 mask ensures
            // turnHint was given a real id above rather than the initial 0.
            this.mboundView1.setText(turnHint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readMode
        flag 1 (0x2L): null
    flag mapping end*/
}
