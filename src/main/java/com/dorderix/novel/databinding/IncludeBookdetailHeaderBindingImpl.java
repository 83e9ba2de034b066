/*
 * Fills the book-detail header views, which are name, author, serial status and an ad badge, from
 * one BookInfo. setBookInfo stores the book, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits and clears them, reads
 * the book once, and when either bit is set it updates all four views together.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderix.novel.R;

public class IncludeBookdetailHeaderBindingImpl extends IncludeBookdetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids with no binding expression get slots 5 to 7; slots 0 to 4 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_book_name_border, 5);
        sViewsWithIds.put(R.id.fl_book_thumb, 6);
        sViewsWithIds.put(R.id.img_book_thumb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView adBadgeView;

    public IncludeBookdetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 slots from the root view and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeBookdetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order thumb frame, thumb image, author, name, serial status,
        // name border, as the superclass constructor expects; a slot holding a different view type
        // fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The ad badge is bound here but is not one of the superclass's views, so this class keeps
        // it privately.
        this.adBadgeView = (android.widget.ImageView) bindings[1];
        this.adBadgeView.setTag(null);
        this.txtBookAuthor.setTag(null);
        this.txtBookName.setTag(null);
        this.txtBookSerialStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the book state even if setBookInfo
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation updates every bound view.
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
        // Only variable id 1 exists here; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBookInfo((com.dorderix.novel.module.reader.entity.BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable com.dorderix.novel.module.reader.entity.BookInfo BookInfo) {
        this.mBookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock means a setter called during this pass schedules
            // another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bookInfoAdBook = false;
        java.lang.String bookInfoAuthor = null;
        int androidxDatabindingViewDataBindingSafeUnboxBookInfoAdBookImgAdBookVISIBLEImgAdBookGONE = 0;
        java.lang.String bookInfoName = null;
        java.lang.String bookInfoSerializedStr = null;
        com.dorderix.novel.module.reader.entity.BookInfo bookInfo = mBookInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null book leaves the three texts null, which clears them, and leaves isAdBook
                // false, which hides the badge.
                if (bookInfo != null) {
                    // read bookInfo.author
                    bookInfoAuthor = bookInfo.author;
                    // read bookInfo.name
                    bookInfoName = bookInfo.name;
                    // read bookInfo.isAdBook()
                    bookInfoAdBook = bookInfo.isAdBook();
                    // read bookInfo.getSerializedStr()
                    bookInfoSerializedStr = bookInfo.getSerializedStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits only mark which side of the ad test was taken; they stay in the local
                // copy and are not stored back.
                if(bookInfoAdBook) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bookInfo.isAdBook()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBookInfoAdBookImgAdBookVISIBLEImgAdBookGONE = androidx.databinding.ViewDataBinding.safeUnbox(bookInfoAdBook) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.adBadgeView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBookInfoAdBookImgAdBookVISIBLEImgAdBookGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookAuthor, bookInfoAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookName, bookInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookSerialStatus, bookInfoSerializedStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
