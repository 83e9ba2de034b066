/*
 * Declares the typed binding for a reply list item. It exposes the avatar, content, create time,
 * like count and user name views, plus two bindable variables: a nullable author flag and the
 * ReplyInfo shown in the row. The setters are abstract and are filled in by the implementing
 * subclass, while the getters just return the stored fields. Static inflate and bind factories
 * forward to deprecated overloads using DataBindingUtil's default component.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.commentDetail.ReplyInfo;

public abstract class RecyclerItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgUserAvatar;
    @NonNull
    public final TextView txtCommentContent;
    @NonNull
    public final TextView txtCreateTime;
    @NonNull
    public final TextView txtLikeCount;
    @NonNull
    public final TextView txtUserName;
    /**
     * Nullable Boolean holding the author flag; it stays null until set.
     */
    @Bindable
    protected Boolean mIsShowAuthor;
    /**
     * The reply whose fields the subclass copies into the five views on each bind. It may be null.
     */
    @Bindable
    protected ReplyInfo mReplyInfo;
    /**
     * Takes the child views already cast by the subclass, in the order avatar, content, time,
     * likes, name.
     */
    protected RecyclerItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgUserAvatar, TextView txtCommentContent, TextView txtCreateTime, TextView txtLikeCount, TextView txtUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserAvatar = imgUserAvatar;
        this.txtCommentContent = txtCommentContent;
        this.txtCreateTime = txtCreateTime;
        this.txtLikeCount = txtLikeCount;
        this.txtUserName = txtUserName;
    }
    /**
     * Implemented by the subclass. Its setVariable routes variable id 13 to this setter.
     */
    public abstract void setIsShowAuthor(@Nullable Boolean isShowAuthor);
    @Nullable
    public Boolean getIsShowAuthor() {
        return mIsShowAuthor;
    }
    /**
     * Implemented by the subclass, which routes variable id 22 here and schedules a rebind.
     */
    public abstract void setReplyInfo(@Nullable ReplyInfo replyInfo);
    @Nullable
    public ReplyInfo getReplyInfo() {
        return mReplyInfo;
    }
    @NonNull
    public static RecyclerItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates recycler_item_reply and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<RecyclerItemReplyBinding>inflateInternal(inflater, R.layout.recycler_item_reply, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<RecyclerItemReplyBinding>inflateInternal(inflater, R.layout.recycler_item_reply, null, false, component);
    }
    @NonNull
    public static RecyclerItemReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from recycler_item_reply.
        return (RecyclerItemReplyBinding)bind(component, view, R.layout.recycler_item_reply);
    }
}
