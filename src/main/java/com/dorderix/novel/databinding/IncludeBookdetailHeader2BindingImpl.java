/*
 * Binds a book-detail header layout to a BookInfo and a comment count, and pushes their values
 * into the views it holds. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views tied to the bits that were set. Bit 0x1 marks the book, 0x4 marks the comment count and
 * 0x8 marks a full invalidation, which also reapplies the fixed label texts.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.viewBindAdapter.CustomBindingAdapter;

public class IncludeBookdetailHeader2BindingImpl extends IncludeBookdetailHeader2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to fixed slots 14 to 20 of the
        // bindings array; slots 0 to 13 hold the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_allvisit_score_area, 14);
        sViewsWithIds.put(R.id.container_score_area, 15);
        sViewsWithIds.put(R.id.flow_layout_tags, 16);
        sViewsWithIds.put(R.id.fl_catalog_area, 17);
        sViewsWithIds.put(R.id.view_space, 18);
        sViewsWithIds.put(R.id.fl_guess_book_area, 19);
        sViewsWithIds.put(R.id.rv_guess_book, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView chapterLabelView;
    @NonNull
    private final android.widget.ImageView commentArrowView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView lastChapterTitleView;

    public IncludeBookdetailHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 21 views into a slot array, placing the ids listed in sViewsWithIds at their
        // mapped slots, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncludeBookdetailHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot views are passed in the order the superclass constructor takes them; a slot holding
        // another view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (com.dorderix.novel.widget.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dorderix.novel.widget.RatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.common.lib.widget.font.FontTextView) bindings[3]
            , (com.dorderix.novel.widget.CollapsedTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.common.lib.widget.font.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            );
        // Views bound here but not passed to the superclass are kept as private fields, and
        // setTag(null) removes the tag that was used to locate each bound view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterLabelView = (android.widget.TextView) bindings[11];
        this.chapterLabelView.setTag(null);
        this.commentArrowView = (android.widget.ImageView) bindings[13];
        this.commentArrowView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.lastChapterTitleView = (android.widget.TextView) bindings[7];
        this.lastChapterTitleView.setTag(null);
        this.rbRating.setTag(null);
        this.txtBookAllvisit.setTag(null);
        this.txtBookDesc.setTag(null);
        this.txtBookDescTitle.setTag(null);
        this.txtBookScore.setTag(null);
        this.txtChapterUptime.setTag(null);
        this.txtCommentCount.setTag(null);
        this.txtGuessBookMore.setTag(null);
        this.txtGuessBookTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already makes every update block in
                // executeBindings run: each block tests a mask that includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBookInfo((com.dorderix.novel.module.reader.entity.BookInfo) variable);
        }
        else if (3 == variableId) {
            setChapterInfo((com.dorderix.novel.module.reader.entity.ChapterInfo) variable);
        }
        else if (4 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable com.dorderix.novel.module.reader.entity.BookInfo BookInfo) {
        // The field is written before the bit is raised, so a bind that sees bit 0x1 reads the new
        // book.
        this.mBookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules the rebind that applies the new book to
        // the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChapterInfo(@Nullable com.dorderix.novel.module.reader.entity.ChapterInfo ChapterInfo) {
        this.mChapterInfo = ChapterInfo;
    }
    @Override
    public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
        // An Integer so the count can be null; executeBindings treats null the same as zero.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // raises its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String bookInfoLastChapterTitle = null;
        java.lang.String bookInfoScore = null;
        float bookInfoScoreNumber = 0f;
        java.lang.String bookInfoAllvisit = null;
        java.lang.String bookInfoChapterUptime = null;
        // Reading mBookInfo and mCommentCount once into locals keeps every view in this pass on
        // the same values, even if a setter replaces them meanwhile.
        com.dorderix.novel.module.reader.entity.BookInfo bookInfo = mBookInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCountInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0JavaLangObjectNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.Integer commentCount = mCommentCount;
        java.lang.String bookInfoDesc = null;

        // Mask 0x9 is the book bit or a full invalidation. With a null book every string stays
        // null and the score number stays 0f, so the texts are cleared and the rating gets 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (bookInfo != null) {
                    // read bookInfo.last_chapter_title
                    bookInfoLastChapterTitle = bookInfo.last_chapter_title;
                    // read bookInfo.score
                    bookInfoScore = bookInfo.score;
                    // read bookInfo.getScoreNumber()
                    bookInfoScoreNumber = bookInfo.getScoreNumber();
                    // read bookInfo.allvisit
                    bookInfoAllvisit = bookInfo.allvisit;
                    // read bookInfo.chapter_uptime
                    bookInfoChapterUptime = bookInfo.chapter_uptime;
                    // read bookInfo.desc
                    bookInfoDesc = bookInfo.desc;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(commentCount)
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt = androidx.databinding.ViewDataBinding.safeUnbox(commentCount);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(commentCount)) == (0)
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxCommentCountInt) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                // These extra bits only record which branch of the zero test was taken; they live
                // in the local copy and are never written back to mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(commentCount)) == (0)
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0JavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0;


                // read (androidx.databinding.ViewDataBinding.safeUnbox(commentCount)) == (0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCommentCountInt) == (0)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Label texts are set through TH.setTextByID with fixed numeric ids only on a full
            // invalidation, so a new book or count does not reapply them.
            TH.setTextByID(this.chapterLabelView, 107);
            TH.setTextByID(this.labelView, 205);
            TH.setTextByID(this.txtBookDescTitle, 102);
            TH.setTextByID(this.txtGuessBookMore, 72);
            TH.setTextByID(this.txtGuessBookTitle, 86);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The arrow's visibility and the count text's clickability both follow the zero test
            // computed above.
            this.commentArrowView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewGONEViewVISIBLE);
            this.txtCommentCount.setClickable(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastChapterTitleView, bookInfoLastChapterTitle);
            // The numeric score from getScoreNumber drives the rating bar through
            // CustomBindingAdapter.setSteps, while the string score fills txtBookScore.
            CustomBindingAdapter.setSteps(this.rbRating, bookInfoScoreNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookAllvisit, bookInfoAllvisit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookDesc, bookInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookScore, bookInfoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChapterUptime, bookInfoChapterUptime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
