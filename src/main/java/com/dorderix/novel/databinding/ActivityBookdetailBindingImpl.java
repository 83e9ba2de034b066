/*
 * Implementation that keeps the book detail's shelf button in step with bookInfo. setBookInfo
 * stores the value, sets bit 0x1 and requests a rebind, and executeBindings reads inBookshelf() to
 * choose the button's text id and selected state. Bit 0x2 covers the fixed text of the second
 * TextView and is set by invalidateAll, which the constructor calls. Both bits are read and
 * cleared together under the object's lock.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.BR;
import com.dorderix.novel.R;

public class ActivityBookdetailBindingImpl extends ActivityBookdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 5, and the root and the two tagged TextViews take
        // slots 0 to 2, for six in total.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_book_detail, 4);
        sViewsWithIds.put(R.id.hv_head, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBookdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBookdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.lib.widget.HeadView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on views found through binding tags; the id-mapped views keep
        // theirs.
        this.imgAddBookShelf.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, yet the 0x3 mask in executeBindings still refreshes the shelf
            // button. Trace after construction: flags are 0x2 and bookInfo is null, so inBookshelf
            // stays false, the text id is 142, selected is false, and mboundView2 gets 240.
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout; a non-BookInfo value for bookInfo throws ClassCastException.
        if (BR.bookInfo == variableId) {
            setBookInfo((com.dorderix.novel.module.reader.entity.BookInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable com.dorderix.novel.module.reader.entity.BookInfo bookInfo) {
        // The field is written before the flag, so the pass requested below reads the new value.
        // Only bit 0x1 is added, so mboundView2 is not rewritten; with a book whose inBookshelf()
        // is true, the next pass sets text id 143 and selected true.
        this.mBookInfo = bookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bookInfo property before the rebind is scheduled.
        notifyPropertyChanged(BR.bookInfo);
        super.requestRebind();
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
        // Reads the field once, so the whole pass works on one instance even if setBookInfo runs
        // at the same time.
        com.dorderix.novel.module.reader.entity.BookInfo bookInfo = mBookInfo;
        boolean bookInfoInBookshelf = false;
        int shelfTextId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read bookInfo.inBookshelf()
            if (bookInfo != null) {
                bookInfoInBookshelf = bookInfo.inBookshelf();
            }
            // read bookInfo.inBookshelf() ? "in library" : "add to library"
            shelfTextId = bookInfoInBookshelf ? 143 : 142;
        }
        // The text and the selected state are written in the same branch, so they always reflect
        // the same inBookshelf value.
        if ((dirtyFlags & 0x3L) != 0) {
            TH.setTextByID(this.imgAddBookShelf, shelfTextId);
            this.imgAddBookShelf.setSelected(bookInfoInBookshelf);
        }
        // Runs only after invalidateAll, not when only bookInfo changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TH.setTextByID(this.mboundView2, 240);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
