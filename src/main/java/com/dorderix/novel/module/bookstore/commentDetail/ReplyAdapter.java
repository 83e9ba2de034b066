/*
 * Binds each ReplyInfo to the reply row layout through data binding and sends taps on a row's like
 * count to a single listener, together with the reply and its index in the data list. Load-more
 * footer behaviour comes from LoadMoreModule.
 */
package com.dorderix.novel.module.bookstore.commentDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.interfaces.OnItemObjectClickListener;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemReplyBinding;

/**
 * 回复列表
 *
 */
public class ReplyAdapter extends BaseQuickAdapter<ReplyInfo, BaseDataBindingHolder<RecyclerItemReplyBinding>>
		implements LoadMoreModule {

	private OnItemObjectClickListener onChildItemObjectClickListener;

	public ReplyAdapter() {
		super(R.layout.recycler_item_reply);
	}

	public void setOnChildItemObjectClickListener(OnItemObjectClickListener onChildItemObjectClickListener) {
		this.onChildItemObjectClickListener = onChildItemObjectClickListener;
	}

	@Override
	protected void convert(BaseDataBindingHolder<RecyclerItemReplyBinding> holder, ReplyInfo item) {
		// The index is taken when the row is bound and shifted past the header. For example,
		// adapter position 3 with one header gives data index 2, which the click lambda then
		// captures.
		int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
		RecyclerItemReplyBinding binding = holder.getDataBinding();
		binding.setReplyInfo(item);
		binding.txtLikeCount.setOnClickListener(v -> {
			if (null != onChildItemObjectClickListener) {
				onChildItemObjectClickListener.onItemClick(v, position, item);
			}
		});
	}
}
