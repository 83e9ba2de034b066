/*
 * Keeps the reader menu's colours in step with isNight and sets two of its labels. setIsNight and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask ViewDataBinding for a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose inputs are dirty. The constructor maps the inflated tree into five slots, clears
 * the binding tags, and calls invalidateAll so that the first pass applies everything.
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
 * Dirty bits: 0x1 isNight, 0x2 full rebind.
 */
public class DialogReaderMenuMoreBindingImpl extends DialogReaderMenuMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReaderMenuMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns five slots: slot 0 holds the LinearLayout
        // root and slots 1 to 4 hold the tagged text views, which the constructor below assigns to
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogReaderMenuMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no public field, but executeBindings still sets its background.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, so the views keep no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.txtMenuAboutsBook.setTag(null);
        this.txtMenuShareBook.setTag(null);
        this.txtMenuReportErrors.setTag(null);
        this.txtDialogClose.setTag(null);
        // Stores this binding on the root, so the binding can be found again from that view
        // instead of a second one being built.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; 0x2 alone already reaches
            // every block in executeBindings, because each mask there includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that does not match returns false and changes nothing, so a caller can tell that
        // the variable is not part of this layout.
        if (BR.isNight == variableId) {
            // A value that is not a Boolean throws ClassCastException here, while null passes
            // through.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean isNight) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mIsNight = isNight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the bits are taken and cleared in one locked step, a setter that runs during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        int rootBackground = 0;
        int textColor = 0;
        // Example: setIsNight(true) leaves only 0x1 set. Since 0x1 & 0x3 is nonzero, the night
        // colours are chosen; since 0x1 & 0x2 is zero, the labels are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isNight counts as day.
            boolean night = ViewDataBinding.safeUnbox(isNight);
            rootBackground = night ? R.color.color_reader_menu_bg_night : R.color.color_reader_menu_bg_day;
            textColor = night ? R.color.color_reader_menu_top_txt_night : R.color.color_reader_menu_top_txt_day;
        }
        // The root background and all four text colours are applied together from the two resource
        // ids chosen above.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.mboundView0, rootBackground);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtMenuAboutsBook, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtMenuShareBook, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtMenuReportErrors, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtDialogClose, textColor);
        }
        // Example: invalidateAll leaves 0x2 set. It passes this test and also both 0x3 tests, so a
        // full rebind sets the colours and the labels.
        if ((dirtyFlags & 0x2L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.txtMenuReportErrors, 112);
            com.common.lib.utils.TH.setTextByID(this.txtDialogClose, 503);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
