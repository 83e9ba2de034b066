/*
 * Turns chapters into a flat list of screen-sized pages for a RecyclerView reader, and can add an
 * end page with book info and recommendations. chapterInfos holds the loaded chapters in reading
 * order and data holds their pages; pushFront, pushBack and toChapter change both, paginating only
 * the new chapter or, through repaginate, every loaded chapter. paginate builds styled text with
 * SpanUtils and splits it with Pagination using the reader size worked out in the constructor,
 * tagging each page with chapter id, sort and page number. Items are bound by view type: text
 * pages take theme colors and paint settings from SettingsManager, and the end page hosts a nested
 * recommendation grid.
 */
package com.dorderix.novel.module.reader.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.ScreenUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.common.lib.utils.TH;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.common.AppConstants;
import com.dorderix.novel.databinding.RecyclerItemReaderContentBinding;
import com.dorderix.novel.databinding.RecyclerItemReaderRecommendBinding;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.reader.SettingsManager;
import com.dorderix.novel.module.reader.entity.BigPage;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.PageType;
import com.dorderix.novel.module.reader.entity.Pagination;
import com.dorderix.novel.module.reader.entity.TextPage;
import com.dorderix.novel.module.reader.helper.SpanUtils;
import com.dorderix.novel.utils.AppUtils;
import com.dorderix.novel.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 页面数据适配器
 */
public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Loaded chapters in display order; repaginate rebuilds from this list, and pushFront and
     * pushBack check it for duplicates.
     */
    private List<ChapterInfo> chapterInfos = new ArrayList<>();
    /**
     * Flat page list in the order of chapterInfos; pushEndPage appends its end page after the last
     * page.
     */
    private List<BigPage> data = new ArrayList<>();
    /**
     * Static, so every instance shares these values and each constructor call overwrites them.
     */
    private static int screenWidth, screenHeight;
    //---------- 可配置项 ----------
    // 行间距( 增加值 )
    private static float S_ADD = DensityUtils.dp2px(3);
    // 行间距(行间距 倍数)
    private static float S_MULT = 1.0f;
    // 左右边距
    public static int marginWidth = DensityUtils.dp2px(20);
    // 上下边距
    public static int marginHeight = DensityUtils.dp2px(10);
    // 分页阅读的页面大小
    public static int readerWidth = 0;
    /**
     * Static text area size, set by the constructor and read by paginate and fixContentHeight;
     * both stay 0 until an adapter has been created.
     */
    public static int readerHeight = 0;
    //---------- 操作方法 ----------
    private View.OnClickListener onUrgeUpdateClickListener;
    private View.OnClickListener onChangeClickListener;

    public void setOnUrgeUpdateClickListener(View.OnClickListener onUrgeUpdateClickListener) {
        this.onUrgeUpdateClickListener = onUrgeUpdateClickListener;
    }

    public void setOnChangeClickListener(View.OnClickListener onChangeClickListener) {
        this.onChangeClickListener = onChangeClickListener;
    }

    //---------- 典型 Adapter 代码 ----------

    public PageAdapter() {
        // Screen size comes from the app context, while the bar heights below are measured on
        // whichever activity is on top when the adapter is constructed.
        screenWidth = ScreenUtils.getDisplayWidth(AppUtils.getContext());
        screenHeight = ScreenUtils.getDisplayHeight(AppUtils.getContext());
        //获取状态栏高度
        int statusHeight = ScreenUtils.getStatusHeight(ActivityManager.getActivityManager().getTopActivity());
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(ActivityManager.getActivityManager().getTopActivity());
        readerWidth = screenWidth - marginWidth * 2;
        // Example: for a 2000px display with a 60px status bar and a 120px navigation bar, where
        // dp2px gives 30 for marginHeight and 90 for 30dp, readerHeight is 2000 - (60 + 120 + 60 +
        // 90) = 1670.
        readerHeight = screenHeight - (statusHeight + navigationBarHeight + marginHeight * 2+ DensityUtils.dp2px(30));
    }

    @Override
    public int getItemViewType(int position) {
        // The page's pageType serves as the view type, which onCreateViewHolder and
        // onBindViewHolder both switch on.
        return data.get(position).pageType;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // TEXT_END is the end-page type, the same one pushEndPage checks. Every other type
        // inflates a text page.
        if (PageType.TEXT_END == viewType) {
            RecyclerItemReaderRecommendBinding readerRecommendBinding = RecyclerItemReaderRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new TextPageEndViewHolder(readerRecommendBinding);
        } else {
            RecyclerItemReaderContentBinding readerContentBinding = RecyclerItemReaderContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new TextPageViewHolder(readerContentBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, so it always matches the holder class that
        // onCreateViewHolder built.
        int viewType = holder.getItemViewType();
        // Types other than TEXT_END and TEXT_PAGE get no binding.
        switch (viewType) {
            case PageType.TEXT_END:
                TextPageEndViewHolder textPageEndViewHolder = ((TextPageEndViewHolder) holder);
                textPageEndViewHolder.bindView(data.get(position));
                // The listeners are copied into the holder on every bind, so setting them on the
                // adapter after an end page is bound takes effect only at its next bind.
                textPageEndViewHolder.setOnUrgeUpdateClickListener(onUrgeUpdateClickListener);
                textPageEndViewHolder.setOnChangeClickListener(onChangeClickListener);
                break;
            case PageType.TEXT_PAGE:
                ((TextPageViewHolder) holder).bindView(data.get(position), position);
                break;
        }
    }

    /**
     * Returns the chapter's pages in order, numbered from 1; a chapter that splits into 3 pages
     * gets pid and currentPage of 1, 2 and 3, with total and totalPage of 3 on each.
     */
    private List<BigPage> paginate(ChapterInfo chapterInfo) {
        //加上标题 页面数据
        SpanUtils spanUtils = new SpanUtils();
        // A non-empty title is framed by blank lines and styled with the chapter title size in
        // bold.
        if (!TextUtils.isEmpty(chapterInfo.title)) {
            spanUtils.appendLine();
            spanUtils.appendLine(chapterInfo.title);
            spanUtils.setFontSize((int) DensityUtils.sp2px(SettingsManager.TEXT_SIZE_CHAPTER_TITLE)).setBold();
            spanUtils.appendLine();
        }
        if (!TextUtils.isEmpty(chapterInfo.content)) {
            // Blank or whitespace-only lines are dropped, as is any line that equals the title
            // after trimming, so a body repeating the heading shows it once; each kept line is
            // followed by an empty line unless it is the last array element.
            String[] arr = chapterInfo.content.split("\n");
            for (int i = 0; i < arr.length; i++) {
                String content = arr[i];
                if(TextUtils.isEmpty(content.trim())) {
                    continue;
                }
                //跳过与标题相同的行
                if (!TextUtils.isEmpty(chapterInfo.title) && TextUtils.equals(chapterInfo.title.trim(), content.trim())) {
                    continue;
                } else {
                    spanUtils.appendLine(arr[i]);
                    if (i < arr.length - 1) {
                        spanUtils.appendLine();
                    }
                }

            }
        }
        // The TextView is later given the same contentPaint, S_ADD and S_MULT in
        // TextPageViewHolder.bindView, so the text measured here is laid out there with matching
        // settings.
        Pagination pagination = new Pagination(spanUtils.create(), readerWidth, readerHeight, SettingsManager.getInstance().contentPaint, S_ADD, S_MULT,false);
        List<CharSequence> pages = pagination.getPages();
        List<BigPage> pageList = new ArrayList<>();
        int topage = 0;
        for (CharSequence page : pages) {
            TextPage textPage = new TextPage();
            textPage.content = page;
            textPage.pid = ++topage;
            textPage.total = pages.size();
            BigPage pageData = new BigPage(PageType.TEXT_PAGE, textPage);
            pageData.chapterTitle = chapterInfo.title;
            pageData.cid = chapterInfo.cid;
            pageData.sort = chapterInfo.chapter_num;
            pageData.totalPage = pages.size();
            pageData.currentPage = topage;
            pageList.add(pageData);
        }
        return pageList;
    }

    /**
     * 添加阅读尾页（书籍信息与推荐书籍）
     */
    public void pushEndPage(BookInfo bookInfo, List<BookInfo> recommendBooks) {
        BigPage bigPage = new BigPage(bookInfo, recommendBooks);
        // An end page already in the last slot is removed first, so repeated calls replace it
        // rather than stack copies, and pos then points at the slot the new page fills. The last
        // element is read, so data needs at least one page before this call.
        int pos = data.size();
        BigPage oldBigPage = data.get(pos - 1);
        if (oldBigPage != null && PageType.TEXT_END == oldBigPage.pageType) {
            getData().remove(data.get(pos - 1));
            notifyItemRemoved(--pos);
        }
        data.add(bigPage);
        notifyItemRangeInserted(pos, 1);
    }

    /**
     * Collects every page whose sort matches, in list order; sort holds the chapter_num copied in
     * paginate. The result is empty when nothing matches.
     */
    public List<BigPage> getChapterBigPage(int sort) {
        List<BigPage> pages = new ArrayList<>();
        if (data.size() == 0) {
            return pages;
        }
        for (BigPage bigPage : data) {
            if (bigPage.sort == sort) {
                pages.add(bigPage);
            }
        }
        return pages;
    }

    /**
     * Position of the chapter's first text page, the one with pid 1; -1 when data is empty or no
     * page of that chapter is loaded.
     */
    public int getChapterOnePagePosition(int sort) {
        if (ListUtils.isEmpty(data)) {
            return -1;
        }
        for (int i = 0, size = data.size(); i < size; i++) {
            BigPage bigPage = data.get(i);
            if (PageType.TEXT_PAGE == bigPage.pageType && bigPage.sort == sort && 1 == bigPage.textPage.pid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds all pages from chapterInfos with the current paint and reader size, dropping any
     * end page and any pages supplied through setData.
     */
    public void repaginate() {
        data.clear();
        for (ChapterInfo chapterInfo : chapterInfos) {
            data.addAll(paginate(chapterInfo));
        }
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void clearData() {
        chapterInfos.clear();
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * 判断当前列表中是否包含章节
     */
    public boolean constansChapter(ChapterInfo chapterInfo) {
        // Relies on ChapterInfo's equals, as do the duplicate checks in pushFront and pushBack.
        return chapterInfos.contains(chapterInfo);
    }

    /**
     * 往前加载章节数据
     */
    public void pushFront(ChapterInfo chapterInfo) {
        if (chapterInfo == null) {
            return;
        }
        if (chapterInfos.contains(chapterInfo)) {
            return;
        }
        // Inserting at index 0 shifts every existing page position by pages.size(), which callers
        // holding a position have to account for.
        chapterInfos.add(0, chapterInfo);
        List<BigPage> pages = paginate(chapterInfo);
        data.addAll(0, pages);
        notifyItemRangeInserted(0, pages.size());
    }

    /**
     * 往后加载章节数据
     */
    public void pushBack(ChapterInfo chapterInfo) {
        if (chapterInfo == null) {
            return;
        }
        if (chapterInfos.contains(chapterInfo)) {
            return;
        }
        chapterInfos.add(chapterInfo);
        List<BigPage> pages = paginate(chapterInfo);
        // cnt is taken before addAll so the insert notice starts at the first new page.
        int cnt = data.size();
        data.addAll(pages);
        notifyItemRangeInserted(cnt, pages.size());
    }

    /**
     * 跳到某一章节
     */
    public void toChapter(ChapterInfo chapterInfo) {
        if (chapterInfo == null) {
            return;
        }
        // All other chapters are dropped, so only this one gets paginated.
        chapterInfos.clear();
        chapterInfos.add(chapterInfo);
        repaginate();
    }

    /**
     * Replaces the pages without changing chapterInfos, so a later repaginate or toChapter
     * rebuilds from chapterInfos and discards these pages.
     */
    public void setData(List<BigPage> pages) {
        if (pages == null) {
            return;
        }
        data.clear();
        data.addAll(pages);
        notifyDataSetChanged();
    }

    public List<BigPage> getData() {
        return data;
    }

    /**
     * item ViewHolder
     */
    public static class TextPageViewHolder extends RecyclerView.ViewHolder {

        RecyclerItemReaderContentBinding binding;

        public TextPageViewHolder(RecyclerItemReaderContentBinding contentBinding) {
            super(contentBinding.getRoot());
            this.binding = contentBinding;
        }

        private int getColorArr() {
            int alpha = 255;
            Random rnd = new Random();
            int red = rnd.nextInt(254) + 1;
            int green = rnd.nextInt(254) + 1;
            int blue = rnd.nextInt(254) + 1;

            return Color.argb(alpha, red, green, blue);
        }

        protected void bindView(BigPage data, int position) {
            // Chapters of one page are fixed to readerHeight, and longer chapters wrap their
            // content.
            fixContentHeight(1 == data.totalPage);
            SpDataStoreUtils.get().getBoolean("SP_TEST_READER_BG").booleanValue();
            // Night mode uses the night theme; otherwise mThemeConfig is indexed by the selected
            // read theme.
            int bgColor = (SettingsManager.getInstance().isNight() ? SettingsManager.getNightTheme() : SettingsManager.mThemeConfig[SettingsManager.getInstance().getReadTheme()]).bgColor;
            itemView.setBackgroundColor(bgColor);
            // Typeface, size, color and spacing come from contentPaint, S_ADD and S_MULT, the same
            // values paginate measured with.
            binding.txtContent.setTypeface(SettingsManager.getInstance().contentPaint.getTypeface());
            binding.txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, SettingsManager.getInstance().contentPaint.getTextSize());
            binding.txtContent.setTextColor(SettingsManager.getInstance().contentPaint.getColor());
            binding.txtContent.setLineSpacing(S_ADD, S_MULT);
            binding.txtContent.setText(data.textPage.content);
        }

        //单页章节固定为阅读区高度，否则自适应内容
        private void fixContentHeight(boolean isSinglePage) {
            // Both the TextView and the item view get this height; the TextView also gets weight 1
            // and side margins of marginWidth, the same width subtracted when computing
            // readerWidth.
            int height = isSinglePage ? readerHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1);
            linearLayoutParams.rightMargin = marginWidth;
            linearLayoutParams.leftMargin = marginWidth;
            binding.txtContent.setLayoutParams(linearLayoutParams);

            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            itemView.setLayoutParams(layoutParams);
        }
    }


    public static class TextPageEndViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemReaderRecommendBinding binding;
        private View.OnClickListener onUrgeUpdateClickListener;
        private View.OnClickListener onChangeClickListener;

        public void setOnUrgeUpdateClickListener(View.OnClickListener onUrgeUpdateClickListener) {
            this.onUrgeUpdateClickListener = onUrgeUpdateClickListener;
        }

        public void setOnChangeClickListener(View.OnClickListener onChangeClickListener) {
            this.onChangeClickListener = onChangeClickListener;
        }

        public TextPageEndViewHolder(RecyclerItemReaderRecommendBinding recommendBinding) {
            super(recommendBinding.getRoot());
            this.binding = recommendBinding;
        }

        /**
         * Created on a holder's first bind and reused after that; later binds only update the
         * night flag and the list.
         */
        private ReaderEndAdapter readerEndAdapter;

        public void bindView(BigPage endPageData) {
            binding.setIsNight(SettingsManager.getInstance().isNight());
            List<BookInfo> recommendBookList = endPageData.recommendBooks;
            BookInfo bookInfo = endPageData.bookInfo;
            // The hint and the button text both switch on serialized being 2, the same test the
            // button's click handler uses.
            String endHint = TH.getString(bookInfo.serialized == 2 ? 163 : 166);
            binding.txtEndHint.setText(endHint);
            String urgeText = TH.getString(bookInfo.serialized == 2 ? 164 : 167);
            binding.txtUrgeMore.setText(urgeText);
            if (readerEndAdapter == null) {
                readerEndAdapter = new ReaderEndAdapter();
                // Scrolling is turned off in both directions so the three-column grid does not
                // scroll inside the page list.
                binding.rvGuessBook.setLayoutManager(new GridLayoutManager(binding.rvGuessBook.getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                binding.rvGuessBook.setAdapter(readerEndAdapter);
                GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(15)).setEndFromSize(0);
                binding.rvGuessBook.addItemDecoration(itemDecoration);
                // Opens the detail screen for the tapped book from the top activity, then finishes
                // that activity.
                readerEndAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookInfo book = (BookInfo) adapter.getItem(position);
                    BookDetailActivity.go(ActivityManager.getActivityManager().getTopActivity(), book.bid);
                    ActivityManager.getActivityManager().getTopActivity().finish();
                });
            }
            readerEndAdapter.setNight(SettingsManager.getInstance().isNight());
            readerEndAdapter.setNewInstance(recommendBookList);
            // The click handlers read the holder's listener fields at click time, so they see the
            // listeners that onBindViewHolder sets after this call.
            binding.txtGuessBookRefresh.setOnClickListener(v -> {
                if (onChangeClickListener != null) {
                    onChangeClickListener.onClick(v);
                }
            });
            binding.txtGoBookstore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls MainActivity.popOut, then posts TAB_BOOKSTORE on the CHANGE_TAB
                    // channel of LiveEventBus.
                    MainActivity.popOut(v.getContext());
                    LiveEventBus.get("CHANGE_TAB").post(AppConstants.MainTab.TAB_BOOKSTORE);
                }
            });
            binding.txtUrgeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A serialized value of 2 switches to the bookshelf tab the same way; any
                    // other value passes the click to the urge listener, if one is set.
                    if (bookInfo.serialized == 2) {
                        //complete
                        MainActivity.popOut(v.getContext());
                        LiveEventBus.get("CHANGE_TAB").post(AppConstants.MainTab.TAB_BOOKSHELF);
                    } else {
                        //update
                        if (onUrgeUpdateClickListener != null) {
                            onUrgeUpdateClickListener.onClick(v);
                        }
                    }
                }
            });
        }
    }
}
