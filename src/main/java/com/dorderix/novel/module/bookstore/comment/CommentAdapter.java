/*
 * Binds CommentInfo rows through data binding and supports a load-more footer. A tap on the like
 * count goes to one listener. The more icon opens a popup whose report and shield entries go to
 * two other listeners, each set by the activity. refreshByCommentID updates a row's like state in
 * place without a request.
 */
package com.dorderix.novel.module.bookstore.comment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemCommentBinding;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo, BaseDataBindingHolder<RecyclerItemCommentBinding>> implements LoadMoreModule {


    /**
     * These are stored untyped. A listener left null makes its tap do nothing.
     */
    private OnItemObjectClickListener onChildItemObjectClickListener;
    private OnItemObjectClickListener onClickReportListener;
    private OnItemObjectClickListener onClickShieldListener;

    public CommentAdapter() {
        super(R.layout.recycler_item_comment);
    }

    public void setOnChildItemObjectClickListener(OnItemObjectClickListener onItemObjectClickListener) {
        this.onChildItemObjectClickListener = onItemObjectClickListener;
    }

    public void setOnClickReportListener(OnItemObjectClickListener onClickReportListener) {
        this.onClickReportListener = onClickReportListener;
    }

    public void setOnClickShieldListener(OnItemObjectClickListener onClickShieldListener) {
        this.onClickShieldListener = onClickShieldListener;
    }

    /**
     * Finds the first row whose id matches, copies is_like into has_liked, and adjusts likes. For
     * example, is_like 1 raises 4 to 5, while any other value lowers it, never below 0. It then
     * redraws that row, offset by any header views.
     */
    public void refreshByCommentID(CommentLikeEvent event) {
        if (event == null)
            return;
        if (ListUtils.isEmpty(getData()))
            return;
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            CommentInfo commentInfo = getData().get(i);
            if (event.id == getData().get(i).id) {
                index = i;
                commentInfo.has_liked = event.is_like;
                if (1 == event.is_like) {//点赞
                    commentInfo.likes++;
                } else {//取消点赞
                    if (commentInfo.likes > 0)
                        commentInfo.likes--;
                }

                getData().set(i, commentInfo);
                break;
            }
        }
        if (-1 != index) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemCommentBinding> holder, CommentInfo item) {
        RecyclerItemCommentBinding binding = holder.getDataBinding();
        // Captured when the row is bound, this is the data index rather than the adapter position.
        // It is what the listeners receive.
        final int p = holder.getAdapterPosition() - getHeaderLayoutCount();

        binding.setCommentInfo(item);
        //点赞
        binding.txtLikeCount.setOnClickListener(v -> {
            if (onChildItemObjectClickListener != null)
                onChildItemObjectClickListener.onItemClick(v, p, item);
        });
        binding.imgCommentMore.setOnClickListener(v -> showPopupWindow(v, p, item));
    }

    private void showPopupWindow(View view, int position, CommentInfo info) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_comment_more, null);
        ((TextView) contentView.findViewById(R.id.txt_comment_report)).setText(TH.getString(112));
        ((TextView) contentView.findViewById(R.id.txt_comment_shield)).setText(TH.getString(113));

        // Wraps its content and is focusable, so it takes focus from the list while open.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        contentView.findViewById(R.id.txt_comment_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so a dialog or screen it opens is not
                // covered by the popup.
                if (popupWindow != null)
                    popupWindow.dismiss();
                if (onClickReportListener != null)
                    onClickReportListener.onItemClick(v, position, info);
            }
        });

        contentView.findViewById(R.id.txt_comment_shield).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                if (onClickShieldListener != null)
                    onClickShieldListener.onItemClick(v, position, info);
            }
        });

        popupWindow.setTouchable(true);

        // An empty ColorDrawable background lets the popup close on an outside touch.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.showAsDropDown(view);
    }
}
