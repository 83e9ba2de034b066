/*
 * Concrete binding for a comment row: it maps the layout's views, keeps the CommentInfo variable
 * and a word of dirty bits, and copies the comment's fields into the views on each binding pass.
 * setCommentInfo sets bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings snapshots and clears the bits under the object's lock. If either bit is set, it
 * rewrites every bound view, including the like icon and colour chosen from has_liked.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class RecyclerItemCommentBindingImpl extends RecyclerItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids and no expressions need entries here, and they take slots 8
        // and 9. Slot 0 is the root.
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.img_comment_more, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root, seven views with expressions, and the two views that have
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorderix.novel.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Every view that has a binding expression gets its tag cleared after mapping. llTop and
        // imgCommentMore keep theirs.
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRating.setTag(null);
        this.txtCommentContent.setTag(null);
        this.txtCreateTime.setTag(null);
        this.txtLikeCount.setTag(null);
        this.txtReplieCount.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. Because 0x2 falls inside the 0x3 mask,
            // the next pass rewrites every view even when no comment was set.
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
        // 5 is the generated id of the commentInfo variable
        if (5 == variableId) {
            // A value that is not a CommentInfo throws ClassCastException here. Null passes the
            // cast and clears the row on the next pass.
            setCommentInfo((com.dorderix.novel.module.bookstore.comment.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentInfo(@Nullable com.dorderix.novel.module.bookstore.comment.CommentInfo CommentInfo) {
        // Does not touch the views. It sets bit 0x1, and requestRebind schedules executeBindings,
        // so several calls before the next frame collapse into one pass.
        this.mCommentInfo = CommentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that the commentInfo property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int txtLikeCountTextColor = 0;
        java.lang.String commentInfoAvatar = null;
        java.lang.String commentInfoContent = null;
        java.lang.String commentInfoNickname = null;
        java.lang.String txtReplieCountAndroidStringCommentInfoCommentNum = null;
        java.lang.String txtLikeCountAndroidStringCommentInfoLikes = null;
        java.lang.String commentInfoCreateTime = null;
        int txtLikeCountAndroidDrawableLeftCommentInfoHasLikedBooleanImgCommentLikeImgCommentLikeUnused = 0;
        com.dorderix.novel.module.bookstore.comment.CommentInfo commentInfo = mCommentInfo;
        int commentInfoHasLiked = 0;
        int commentInfoComment_num = 0;
        int commentInfoLikes = 0;
        boolean commentInfoHasLikedBoolean = false;
        int commentInfoScore = 0;

        // Takes and clears the bits under the lock. A setter running during this pass then sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Both bit 0x1 and bit 0x2 lead here. With a null comment every local keeps its default:
        // text views get null, both counts show "0", the rating gets 0 and the row shows as not
        // liked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commentInfo != null) {
                    // read commentInfo.comment_num
                    commentInfoComment_num = commentInfo.comment_num;
                    // read commentInfo.content
                    commentInfoContent = commentInfo.content;
                    // read commentInfo.create_time
                    commentInfoCreateTime = commentInfo.create_time;
                    // read commentInfo.score
                    commentInfoScore = commentInfo.score;
                    // read commentInfo.likes
                    commentInfoLikes = commentInfo.likes;
                    // read commentInfo.avatar
                    commentInfoAvatar = commentInfo.avatar;
                    // read commentInfo.nickname
                    commentInfoNickname = commentInfo.nickname;
                    // read commentInfo.has_liked
                    commentInfoHasLiked = commentInfo.has_liked;
                }


                // read String.valueOf(commentInfo.comment_num)
                txtReplieCountAndroidStringCommentInfoCommentNum = java.lang.String.valueOf(commentInfoComment_num);
                // read String.valueOf(commentInfo.likes)
                txtLikeCountAndroidStringCommentInfoLikes = java.lang.String.valueOf(commentInfoLikes);


                // read CommentInfo.has_liked==1
                commentInfoHasLikedBoolean = (commentInfoHasLiked) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentInfoHasLikedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read CommentInfo.has_liked==1 ? R.mipmap.home_details_icon_comment_praise_solid : R.mipmap.home_details_icon_comment_praise
                txtLikeCountAndroidDrawableLeftCommentInfoHasLikedBooleanImgCommentLikeImgCommentLikeUnused = ((commentInfoHasLikedBoolean) ? (R.mipmap.home_details_icon_comment_praise_solid) : (R.mipmap.home_details_icon_comment_praise));
                // read CommentInfo.has_liked==1 ? R.color.color_like : R.color.color_999a9b
                txtLikeCountTextColor = ((commentInfoHasLikedBoolean) ? (R.color.color_like) : (R.color.color_999a9b));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes a default portrait resource together with the avatar string, which is null
            // when no comment is set.
            com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter.setSrc(this.imgUserAvatar, commentInfoAvatar, R.mipmap.my_icon_portrait_default);
            // The score goes to the rating bar as a number of steps, and it is 0 when no comment
            // is set.
            com.dorderix.novel.viewBindAdapter.CustomBindingAdapter.setSteps(this.rbRating, (commentInfoScore));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, commentInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreateTime, commentInfoCreateTime);
            // For example, has_liked 1 gives the solid praise icon and color_like. A value of 0,
            // or any value other than 1, gives the outline icon and color_999a9b.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setDrawableLeft(this.txtLikeCount, (txtLikeCountAndroidDrawableLeftCommentInfoHasLikedBooleanImgCommentLikeImgCommentLikeUnused));
            // Counts become text through String.valueOf with no formatting, so likes 12 shows "12"
            // and 12000 shows "12000".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikeCount, txtLikeCountAndroidStringCommentInfoLikes);
            // Passes a colour resource id, not a resolved colour value.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtLikeCount, (txtLikeCountTextColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplieCount, txtReplieCountAndroidStringCommentInfoCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, commentInfoNickname);
        }
    }
}
