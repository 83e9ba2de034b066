/*
 * Fills a reply list item from a ReplyInfo. setReplyInfo stores the reply, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes a snapshot of the flags and reads the reply's
 * fields once. It pushes the name, content, time, avatar and like count, with a like color and
 * icon, to the views. invalidateAll uses bit 0x4, and the mask 0x5 makes either bit refresh every
 * view. A lock on this instance guards the flags, so setters and the bind pass can run on
 * different threads.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.commentDetail.ReplyInfo;

public class RecyclerItemReplyBindingImpl extends RecyclerItemReplyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because none of the five child views is looked up by id; all are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts fully set until the constructor's invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, avatar 1, user name 2, content 3, create time 4 and like count 5, as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's marker tag is cleared once mapping has placed it in its slot.
        this.imgUserAvatar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCommentContent.setTag(null);
        this.txtCreateTime.setTag(null);
        this.txtLikeCount.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Because executeBindings tests the mask 0x5, it
                // refreshes everything just as a new reply (0x1) does.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the variable id: 22 goes to the reply and 13 to the author flag. Any other
        // id returns false, so the caller knows this layout does not use it.
        if (22 == variableId) {
            setReplyInfo((ReplyInfo) variable);
        }
        else if (13 == variableId) {
            setIsShowAuthor((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyInfo(@Nullable ReplyInfo ReplyInfo) {
        // The field is assigned before the bit is set under the lock, so a bind pass that sees bit
        // 0x1 also sees the new reply.
        this.mReplyInfo = ReplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 22, then schedules a rebind so the views catch up.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsShowAuthor(@Nullable Boolean IsShowAuthor) {
        // Only stores the value for getIsShowAuthor. It sets no dirty bit and schedules no rebind.
        this.mIsShowAuthor = IsShowAuthor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String replyInfoNickname = null;
        // Reads the field once, so a concurrent setReplyInfo cannot change the object partway
        // through the pass.
        com.dorderix.novel.module.bookstore.commentDetail.ReplyInfo replyInfo = mReplyInfo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReplyInfoLikesReplyInfoHas_likedString = null;
        int txtLikeCountAndroidColorColor_unlikeR_color_color_like = 0;
        java.lang.String replyInfoAvatar = null;
        java.lang.String replyInfoCreate_time = null;
        int replyInfoHas_liked = 0;
        java.lang.String replyInfoContent = null;
        int replyInfoLikes = 0;
        int replyInfoHas_likedTxtLikeCountAndroidDrawableHome_details_icon_comment_praise_solidTxtLikeCountAndroidDrawableHome_details_icon_comment_praise = 0;
        boolean replyInfoHas_likedInt1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // For a null reply, the strings stay null and the ints stay 0. The like count then
                // reads "0", and the row shows the unliked color and the outline praise icon.
                if (replyInfo != null) {
                    // read replyInfo.nickname
                    replyInfoNickname = replyInfo.nickname;
                    // read replyInfo.content
                    replyInfoContent = replyInfo.content;
                    // read replyInfo.create_time
                    replyInfoCreate_time = replyInfo.create_time;
                    // read replyInfo.likes
                    replyInfoLikes = replyInfo.likes;
                    // read replyInfo.has_liked
                    replyInfoHas_liked = replyInfo.has_liked;
                    // read replyInfo.avatar
                    replyInfoAvatar = replyInfo.avatar;
                }


                // read String.valueOf(replyInfo.likes)
                androidxDatabindingViewDataBindingSafeUnboxReplyInfoLikesReplyInfoHas_likedString = java.lang.String.valueOf(replyInfoLikes);
                // read (replyInfo.has_liked) == (1)
                replyInfoHas_likedInt1 = (replyInfoHas_liked) == (1);
            // Only has_liked equal to exactly 1 counts as liked. A value of 1 selects color_like
            // and the solid praise icon, while 0, 2 or -1 select color_unlike and the outline
            // icon.
            if((dirtyFlags & 0x5L) != 0) {
                if(replyInfoHas_likedInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read (replyInfo.has_liked) == (1) ? @color/color_like : @color/color_unlike
                txtLikeCountAndroidColorColor_unlikeR_color_color_like = ((replyInfoHas_likedInt1) ? (R.color.color_like) : (R.color.color_unlike));
                // read (replyInfo.has_liked) == (1) ? @mipmap/home_details_icon_comment_praise_solid : @mipmap/home_details_icon_comment_praise
                replyInfoHas_likedTxtLikeCountAndroidDrawableHome_details_icon_comment_praise_solidTxtLikeCountAndroidDrawableHome_details_icon_comment_praise = ((replyInfoHas_likedInt1) ? (R.mipmap.home_details_icon_comment_praise_solid) : (R.mipmap.home_details_icon_comment_praise));
            }
        // Applies all seven updates together. For example, likes 12 with has_liked 1 shows "12" in
        // color_like with the solid praise icon on the left.
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the avatar string together with the default portrait resource to
            // ImageViewAttrAdapter.setSrc.
            com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter.setSrc(this.imgUserAvatar, replyInfoAvatar, R.mipmap.my_icon_portrait_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, replyInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreateTime, replyInfoCreate_time);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setDrawableLeft(this.txtLikeCount, replyInfoHas_likedTxtLikeCountAndroidDrawableHome_details_icon_comment_praise_solidTxtLikeCountAndroidDrawableHome_details_icon_comment_praise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikeCount, androidxDatabindingViewDataBindingSafeUnboxReplyInfoLikesReplyInfoHas_likedString);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtLikeCount, txtLikeCountAndroidColorColor_unlikeR_color_color_like);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, replyInfoNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): replyInfo
        flag 1 (0x2L): isShowAuthor
        flag 2 (0x4L): null
        flag 3 (0x8L): (replyInfo.has_liked) == (1) ? @color/color_like : @color/color_unlike
        flag 4 (0x10L): (replyInfo.has_liked) == (1) ? @color/color_like : @color/color_unlike
        flag 5 (0x20L): (replyInfo.has_liked) == (1) ? @mipmap/home_details_icon_comment_praise_solid : @mipmap/home_details_icon_comment_praise
        flag 6 (0x40L): (replyInfo.has_liked) == (1) ? @mipmap/home_details_icon_comment_praise_solid : @mipmap/home_details_icon_comment_praise
    flag mapping end*/
}
