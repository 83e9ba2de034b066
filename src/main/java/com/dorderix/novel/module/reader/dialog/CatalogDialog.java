/*
 * Shows a book's chapter list as a dialog, either as a left side panel for the reader or as a
 * bottom sheet, and reports the tapped chapter to a listener. Callers configure it through chained
 * setters before it is shown. initView then trims the list, builds the adapter over chapterList
 * and wires up three parts: a sort toggle that reverses the list in place, the ListView, and a
 * VerticalSeekBar for fast scrolling. The list and the seek bar drive each other, and the
 * isSeekBarScroll flag keeps a drag on the bar from being overwritten by the scroll callbacks the
 * drag itself causes.
 */
package com.dorderix.novel.module.reader.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogCatalogBinding;
import com.dorderix.novel.module.reader.SettingsManager;
import com.dorderix.novel.module.reader.adapter.CatalogAdapter;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.helper.CatalogType;
import com.dorderix.novel.module.reader.view.VerticalSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatalogDialog extends BaseDialogDataBinding<DialogCatalogBinding> {
    /**
     * Passed straight to the adapter; it stays 0 when setCid is never called.
     */
    private int cid = 0;
    private int serialStatus;
    /**
     * Used as a list position rather than an order: initView scrolls to it when it is 0 or more,
     * so the default 0 opens at the first row and a negative value leaves the list where it is.
     */
    private int sort;
    /**
     * setChapterList copies into this list, and sortData reverses it in place; the adapter is
     * built over this same list.
     */
    private List<ChapterInfo> chapterList = new ArrayList<>();
    private OnItemObjectClickListener onItemObjectClickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private CatalogType catalogType;
    private CatalogAdapter catalogAdapter;
    /**
     * True only between the seek bar's onStart and onStop, that is, while the user is dragging it.
     */
    private boolean isSeekBarScroll = false;

    private static final int LIMIT_MIN = 100;// 超过一百章增加拖动
    /**
     * When set, initView keeps only the first 200 chapters.
     */
    private boolean hideMoreChapter;

    @Override
    public void onStart() {
        super.onStart();
        // Reader mode gives a full-height panel at the top-left whose width is mWidthAndHeight[0]
        // divided by 1.25, so 1080 gives 864.
        if (CatalogType.BookReader == catalogType) {
            mWindow.setGravity(Gravity.START | Gravity.TOP);
            mWindow.setWindowAnimations(R.style.LeftDialog);
            int widthLeft = Double.valueOf(mWidthAndHeight[0] / 1.25).intValue();
            mWindow.setLayout(widthLeft, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Any other type, including a null catalogType, gets a full-width bottom sheet two
            // thirds of mWidthAndHeight[1] tall, so 1920 gives 1280.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomDialog);
            int height = Double.valueOf(mWidthAndHeight[1] * 2 / 3).intValue();
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after super.onDismiss has finished.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // subList returns a view of the first min(size, 200) entries, so 350 chapters become 200,
        // and the later reversal acts on that view only.
        if (hideMoreChapter) {
            int end = Math.min(chapterList.size(), 200);
            List<ChapterInfo> templateList = chapterList.subList(0, end);
            chapterList = templateList;
        }

        int chapterSize = ListUtils.isEmpty(chapterList) ? 0 : chapterList.size();
        // The drag bar appears only above 100 chapters: 100 hides it and 101 keeps it. The count
        // used is the one after trimming.
        if (chapterSize <= LIMIT_MIN) {
            bindingView.seekBar.setVisibility(View.GONE);
        }

        int bgResource;
        // Reader mode picks the background, title colour, sort colour and sort icon from the
        // current day or night setting. Other types always use the night background and keep the
        // layout's own text colours.
        if (CatalogType.BookReader == catalogType) {
            bgResource = SettingsManager.getInstance().isNight() ? R.drawable.shape_catalog_reader_night_bg : R.drawable.shape_catalog_reader_day_bg;
            int colorTitleRes = SettingsManager.getInstance().isNight() ? android.R.color.white : android.R.color.black;
            bindingView.txtDialogCatalogTitle.setTextColor(ContextCompat.getColor(getContext(), colorTitleRes));

            int colorSortRes = SettingsManager.getInstance().isNight() ? R.color.color_99ffffff : R.color.color_4;
            bindingView.txtCatalogSort.setTextColor(ContextCompat.getColor(getContext(), colorSortRes));

            int drawable = SettingsManager.getInstance().isNight() ? R.mipmap.home_details_icon_sequence_inverted : R.mipmap.day_read_content_preface_icon;
            bindingView.txtCatalogSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
        } else {
            bgResource = R.drawable.shape_catalog_night_bg;
        }
        bindingView.containerRoot.setBackgroundResource(bgResource);

        // The label joins a text chosen by whether serialStatus equals 2 with a text formatted
        // with chapterSize, so it shows the trimmed count.
        String txtSort = TH.getString(serialStatus == 2 ? 69 : 90);
        String txtSubTitle = String.format(TH.getString(103), chapterSize);
        bindingView.txtCatalogSort.setText(txtSort + txtSubTitle);

        bindingView.txtCatalogSort.setOnClickListener(new View.OnClickListener() {
            // This toggle belongs to the listener and starts false each time initView runs,
            // matching the freshly built list order.
            boolean isReverse = false;

            @Override
            public void onClick(View v) {
                isReverse = !isReverse;
                // The icon alternates on each tap, with the night or day variant chosen at tap
                // time, and then the list is reversed.
                int txtSortResource = isReverse ? (SettingsManager.getInstance().isNight() ? R.mipmap.home_details_icon_sequence_just : R.mipmap.day_read_content_reverse_order_icon)
                        : (SettingsManager.getInstance().isNight() ? R.mipmap.home_details_icon_sequence_inverted : R.mipmap.day_read_content_preface_icon);
                bindingView.txtCatalogSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, txtSortResource, 0);
                sortData();
            }
        });

        this.catalogAdapter = new CatalogAdapter(getActivity(), chapterList);
        catalogAdapter.setCatalogType(catalogType);
        catalogAdapter.setCid(cid);
        bindingView.lvList.setAdapter(catalogAdapter);
        // The dialog is dismissed before the listener runs, and the item is read from the adapter
        // at the tapped position rather than from chapterList.
        bindingView.lvList.setOnItemClickListener((parent, view, position, id) -> {
            if (catalogAdapter == null) {
                return;
            }
            dismissAllowingStateLoss();
            if (onItemObjectClickListener != null) {
                onItemObjectClickListener.onItemClick(view, position, catalogAdapter.getItem(position));
            }
        });

        // 滚动条可跳转
        bindingView.lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The maximum is set only once a row has been laid out, and after that it is reset
                // to totalItemCount on every scroll callback.
                View c = view.getChildAt(0);
                if (c != null) {
                    bindingView.seekBar.setMaxProgress(totalItemCount);//设置最大进度
                }
                if (!isSeekBarScroll) {//判断当前拖动孔拽只改变并且不是seekBar改变触发的，否在会冲突
                    bindingView.seekBar.setProgress(firstVisibleItem);//seekBar跟随listView滑动
                }
            }
        });
        bindingView.seekBar.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {
            @Override
            public void onStart(VerticalSeekBar slideBar, int progress) {
                isSeekBarScroll = true;
            }

            @Override
            public void onProgress(VerticalSeekBar slideBar, int progress) {
                // Each progress step jumps the list to that row, so progress 150 puts row 150 at
                // the top.
                bindingView.lvList.setSelection(progress);
            }

            @Override
            public void onStop(VerticalSeekBar slideBar, int progress) {
                isSeekBarScroll = false;
            }
        });

        if (sort >= 0) {
            bindingView.lvList.setSelection(sort);
        }
    }

    private void sortData() {
        // An empty list is left alone. Reversing in place keeps the adapter's reference to the
        // list valid, so notifyDataSetChanged is enough.
        if (!ListUtils.isEmpty(chapterList)) {
            Collections.reverse(chapterList);
            catalogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_catalog;
    }

    public CatalogDialog setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public CatalogDialog setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public CatalogDialog setSerialStatus(int serialStatus) {
        this.serialStatus = serialStatus;
        return this;
    }

    public CatalogDialog setChapterList(List<ChapterInfo> chapterList) {
        // Appends rather than replaces, so two calls stack both lists; a null argument makes
        // addAll throw.
        this.chapterList.addAll(chapterList);
        return this;
    }

    public CatalogDialog setOnItemObjectClickListener(OnItemObjectClickListener onItemObjectClickListener) {
        this.onItemObjectClickListener = onItemObjectClickListener;
        return this;
    }

    public CatalogDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public CatalogDialog setCatalogType(CatalogType catalogType) {
        this.catalogType = catalogType;
        return this;
    }

    public CatalogDialog setHideMoreChapter(boolean hideMoreChapter) {
        this.hideMoreChapter = hideMoreChapter;
        return this;
    }
}
