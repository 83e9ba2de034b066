/*
 * Top bar of the reader menu: it inflates its binding layout into this FrameLayout and gives the
 * binding the status bar height. The click listener, the night flag and the bookshelf flag are
 * passed straight to the binding rather than kept in fields. Every constructor calls init, so the
 * binding exists once construction ends; the setters still check for null.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.utils.ScreenUtils;
import com.dorderix.novel.databinding.ViewReaderMenuTopBinding;

/**
 * @描述 阅读页菜单顶部view
 */
public class ReaderMenuTopView extends FrameLayout {
    private ViewReaderMenuTopBinding binding;

    public ReaderMenuTopView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderMenuTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderMenuTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewReaderMenuTopBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        // The status bar height is read once during construction and stored as a binding variable.
        int statusHeight = ScreenUtils.getStatusHeight(getContext());
        binding.setStatusHeight(statusHeight);
    }

    /**
     * The listener is not held here; the binding owns it, and callers set it after construction.
     */
    public void setOnMenuTopClickListener(OnMenuTopClickListener onMenuTopClickListener) {
        if (null != binding) {
            binding.setOnMenuTopClickListener(onMenuTopClickListener);
        }
    }

    /**
     * 点击顶部菜单回调事件
     */
    public interface OnMenuTopClickListener {
        /**
         * 点击顶部菜单返回按钮
         */
        void onClickBack(View view);

        /**
         * 点击顶部菜单更多按钮
         */
        void onClickMore(View view);

        /**
         * 加入书架
         */
        void onClickAddBookShelf(View view);
    }

    public void setNight(boolean isNight) {
        if (null != binding) {
            binding.setIsNight(isNight);
        }
    }

    /**
     * Flag for the add-to-bookshelf state, passed unchanged to the binding.
     */
    public void setAddBookShelf(boolean isAddBookShelf) {
        if (null != binding) {
            binding.setIsBookShelf(isAddBookShelf);
        }
    }
}
