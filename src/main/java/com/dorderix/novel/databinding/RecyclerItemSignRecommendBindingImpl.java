/*
 * Binds a recommended-book row. bookInfo feeds the cover image and the name text, and the readers
 * line is exposed to the parent class. setBookInfo or invalidateAll set a dirty bit and request a
 * rebind, and executeBindings later takes and clears the bits and writes both views when either
 * bit is set. The flags live behind a lock on this binding, so setting and binding can run on
 * different threads. Slots 1 and 2 hold the views written here, and slot 3 holds the readers line.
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
 * Dirty bits: 0x1 bookInfo, 0x2 full rebind.
 */
public class RecyclerItemSignRecommendBindingImpl extends RecyclerItemSignRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 follows the cover and name views, which take slots 1 and 2 because the layout
        // tags them for expressions.
        sViewsWithIds.put(R.id.txt_continue_reading, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RecyclerItemSignRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root, cover, name and readers line. It must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerItemSignRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never needed for this layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's plain tag was needed only to find it. Clearing all three keeps
        // mapping markers off the live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both views even when no bookInfo has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1. Nothing is lost, because 0x2 alone
            // makes executeBindings rewrite both views.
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
        // Only BR.bookInfo is accepted. The cast fails on an object of another type rather than
        // returning false.
        if (BR.bookInfo == variableId) {
            setBookInfo((com.dorderix.novel.module.reader.entity.BookInfo) variable);
        }
        else {
            // Any other id returns false, so a generic caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable com.dorderix.novel.module.reader.entity.BookInfo bookInfo) {
        // The field is written before the flag. The binding pass reads mBookInfo after taking the
        // flags, so it sees this value.
        this.mBookInfo = bookInfo;
        synchronized (this) {
            // OR keeps a pending 0x2. For example, setting a value right after construction leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the bookInfo property.
        notifyPropertyChanged(BR.bookInfo);
        // requestRebind only schedules the pass, so several setter calls before the next frame
        // lead to one binding pass.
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
        // Reads the field once, so both values come from the same object even if setBookInfo runs
        // during the pass.
        com.dorderix.novel.module.reader.entity.BookInfo bookInfo = mBookInfo;
        String bookInfoThumb = null;
        String bookInfoName = null;
        // Mask 0x3 matches either bit: 0x1 after setBookInfo alone, 0x2 after invalidateAll, 0x3
        // after both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bookInfo leaves both values null, and those nulls still go to the views.
            if (bookInfo != null) {
                bookInfoThumb = bookInfo.thumb;
                bookInfoName = bookInfo.name;
            }
        }
        // Uses the same mask, so the views are written exactly when the values were read above.
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty cover address shows the default cover; otherwise it is the placeholder.
            com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter.setSrc(this.mboundView1, bookInfoThumb, R.drawable.default_book_bg);
            // A null name goes to setText as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookInfoName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
