/*
 * Binds one reading-history row by copying a ReadHistoryInfo's thumb, score and name into the
 * row's views. The constructor maps the inflated views into slots, clears their tags and calls
 * invalidateAll. setBookInfo and invalidateAll only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only what they cover: bit 0x1 means the book changed, and bit 0x2 means a full refresh
 * that also sets the continue-reading label.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class RecyclerItemReaderHistoryBindingImpl extends RecyclerItemReaderHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The read-time and description views have ids but no binding expressions, so they are
        // found by id into slots 5 and 6 and are only exposed through the base class fields.
        sViewsWithIds.put(R.id.txt_book_read_time, 5);
        sViewsWithIds.put(R.id.txt_book_desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RecyclerItemReaderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the root, the four tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemReaderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null once it has been placed in its slot.
        this.imgBookThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBookName.setTag(null);
        this.txtContinueReading.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled and labelled even before setBookInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, keeping only the refresh bit. executeBindings
                // tests 0x3 for the model fields, so 0x2 alone still rereads bookInfo.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 (bookInfo) is accepted; any other id leaves the state untouched and
        // returns false so the caller knows it was ignored.
        boolean variableSet = true;
        // variable id of bookInfo
        if (1 == variableId) {
            // A value that is not a ReadHistoryInfo throws ClassCastException here.
            setBookInfo((com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookInfo(@Nullable com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo BookInfo) {
        this.mBookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified and a rebind is requested; the views themselves change later, in
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass sets a
            // fresh bit and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo bookInfo = mBookInfo;
        java.lang.String bookInfoThumb = null;
        java.lang.String bookInfoScore = null;
        java.lang.String bookInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bookInfo all three strings stay null and are still passed to the
                // adapters, with the default book drawable given to setSrc alongside the null
                // thumb.
                if (bookInfo != null) {
                    // read bookInfo.thumb
                    bookInfoThumb = bookInfo.thumb;
                    // read bookInfo.score
                    bookInfoScore = bookInfo.score;
                    // read bookInfo.name
                    bookInfoName = bookInfo.name;
                }
        }
        // Example: after setBookInfo alone the flags are 0x1, and 0x1 & 0x2 is 0, so the label is
        // skipped; only a pass that includes 0x2 sets it again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.common.lib.utils.TH.setTextByID(this.txtContinueReading, 101);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter.setSrc(this.imgBookThumb, bookInfoThumb, R.drawable.default_book_bg);
            // The score goes into the untagged-field view in slot 3, which has no public field of
            // its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookInfoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookName, bookInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
