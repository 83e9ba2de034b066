/*
 * Holds one book's chapter list and tracks the current chapter. onLoadChapterList fetches the
 * list, keeps it in ascending chapter_num order and builds idxMap from chapter number to list
 * index. The navigation methods turn sort, the current chapter number, into an index through
 * idxMap and read that chapter or its neighbours from the list. showDialog opens the catalog
 * dialog, loading the list first when there is none or the book has changed; a pick in the dialog
 * updates cid and sort before the outside listener is told. Set bid, cid and the status first,
 * since loads and dialogs read them.
 */
package com.dorderix.novel.module.reader.helper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.utils.ListUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.module.reader.dialog.CatalogDialog;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.ChapterRootInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class CatalogManager implements LifecycleObserver {
    private OnItemObjectClickListener onItemObjectClickListener;
    private int bid, cid;
    /**
     * The bid from before the last setBid call; showDialog compares it with bid to tell whether
     * the cached list still belongs to the book.
     */
    private int oldBid = 0;
    private int serialized;
    private boolean isRequest = false;
    private RequestOkListener pendingListener;
    private FragmentActivity fragmentActivity;
    private CompositeDisposable compositeDisposable;
    private List<ChapterInfo> chapterInfos;
    /**
     * Maps chapter_num to its index in chapterInfos and is rebuilt on each non-empty load: chapter
     * numbers 1, 2, 3 give 1 to 0, 2 to 1 and 3 to 2.
     */
    private Map<Integer, Integer> idxMap = new HashMap<>();
    private int sort = 1;//当前章节序号，用作 idxMap 的键
    private boolean hideMoreChapter;

    public CatalogManager(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        fragmentActivity.getLifecycle().addObserver(this);
        compositeDisposable = new CompositeDisposable();
        // Any UPDATE_CHAPTER_LOCK event reloads the list; passing null keeps a listener that is
        // already waiting. The observer is bound to the activity's lifecycle.
        LiveEventBus.get("UPDATE_CHAPTER_LOCK", Integer.class).observe(fragmentActivity, integer -> {
            onLoadChapterList(null);
        });
    }

    public void setHideMoreChapter(boolean hideMoreChapter) {
        this.hideMoreChapter = hideMoreChapter;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setBid(int bid) {
        // The first setBid leaves oldBid at 0, so setBid(5) followed by showDialog(BookDetail)
        // reloads; calling setBid(5) again makes oldBid equal bid, and the cached list is reused.
        oldBid = this.bid;
        this.bid = bid;
    }

    public void setSerial_status(int serialized) {
        this.serialized = serialized;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void setOnItemObjectClickListener(OnItemObjectClickListener onItemObjectClickListener) {
        this.onItemObjectClickListener = onItemObjectClickListener;
    }

    /**
     * With sort 2 and chapter numbers 1, 2, 3 the index is 1 and the next chapter is number 3;
     * when sort is unknown the index is -1, so the first chapter is returned.
     */
    public ChapterInfo getNextChapter() {
        int curIndex = getCurIndex();
        return getChapter(curIndex + 1);
    }

    public ChapterInfo getPreChapter() {
        int curIndex = getCurIndex();
        return getChapter(curIndex - 1);
    }

    public ChapterInfo getCurrentChapter() {
        int curIndex = getCurIndex();
        return getChapter(curIndex);
    }

    private int getCurIndex() {
        return getCurIndex(sort);
    }

    /**
     * Returns the list index for chapter number dir, or -1 when that number is not in idxMap, as
     * before the first load.
     */
    public int getCurIndex(int dir) {
        if (idxMap.containsKey(dir)) {
            return idxMap.get(dir);
        }
        return -1;
    }

    public ChapterInfo getChapter(int idx) {
        // Returns null for an empty or missing list and for any index outside it, which covers the
        // -1 from an unknown chapter.
        if (ListUtils.isEmpty(chapterInfos)) {
            return null;
        } else if (idx >= 0 && idx < chapterInfos.size()) {
            // Puts the list in ascending order when it is in descending order. The reversal
            // is in place, so the list handed to the dialog changes too.
            if (chapterInfos.get(0).chapter_num > chapterInfos.get(chapterInfos.size() - 1).chapter_num) {
                Collections.reverse(chapterInfos);
            }
            return chapterInfos.get(idx);
        }
        return null;
    }

    public void showDialog(CatalogType catalogType) {
        long ti = System.currentTimeMillis();
        // The cached list is reused unless it is empty or the dialog is for BookDetail after the
        // bid changed; otherwise the list is loaded first.
        if (!ListUtils.isEmpty(chapterInfos) && (oldBid == bid || CatalogType.BookDetail != catalogType)) {
            // The reversal keeps list indexes in line with idxMap, which was built from the
            // ascending list.
            if (chapterInfos.get(0).chapter_num > chapterInfos.get(chapterInfos.size() - 1).chapter_num) {
                Collections.reverse(chapterInfos);
            }
            showCatalogDialog(catalogType);
        } else {
            onLoadChapterList(new RequestOkListener<List<ChapterInfo>>() {
                @Override
                public void onSus(List<ChapterInfo> result) {
                    // The dialog is only shown after a load that produced chapters; an empty
                    // result shows nothing.
                    if (ListUtils.isEmpty(chapterInfos)) {
                        return;
                    }
                    if (chapterInfos.get(0).chapter_num > chapterInfos.get(chapterInfos.size() - 1).chapter_num) {
                        Collections.reverse(chapterInfos);
                    }
                    showCatalogDialog(catalogType);
                }
            });
        }
    }

    private void showCatalogDialog(CatalogType catalogType) {
        // This check matters because showDialog can reach here from a network callback after the
        // activity has been destroyed.
        if (null == fragmentActivity || fragmentActivity.isDestroyed()) {
            return;
        }

        CatalogDialog catalogDialog = new CatalogDialog();
        catalogDialog.setCid(cid);
        catalogDialog.setCatalogType(catalogType);
        // The dialog gets the list index of the current chapter, not its chapter number, and -1
        // when the chapter is not in idxMap.
        catalogDialog.setSort(getCurIndex());
        catalogDialog.setChapterList(chapterInfos);
        catalogDialog.setSerialStatus(serialized);
        catalogDialog.setHideMoreChapter(hideMoreChapter);
        catalogDialog.setOnItemObjectClickListener((OnItemObjectClickListener<ChapterInfo>) (view, position, data) -> {
            // cid and sort are updated first, so a listener that calls getCurrentChapter or
            // getNextChapter already sees the picked chapter.
            cid = data.cid;
            sort = data.chapter_num;
            if (null != onItemObjectClickListener) {
                onItemObjectClickListener.onItemClick(view, position, data);
            }
        });
        catalogDialog.show(fragmentActivity.getSupportFragmentManager(), catalogDialog.getClass().getSimpleName());
    }

    /**
     * 书籍目录
     */
    public void onLoadChapterList(RequestOkListener requestOkListener) {
        // Overlapping loads are dropped, and a dropped call's listener is kept for the load in
        // flight. Both outcomes reset the flag.
        if (null != requestOkListener) pendingListener = requestOkListener;
        if (isRequest) return;
        isRequest = true;
        compositeDisposable.add(RxHttp.get("https://api.bookreader.example/v100/book/chapter")
                .add("bid", bid)
                .asResponse(ChapterRootInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chapterRootInfo -> {
                    isRequest = false;
                    RequestOkListener listener = pendingListener;
                    pendingListener = null;
                    // The hide flag follows the server on every successful load; only a value of 1
                    // hides.
                    setHideMoreChapter(1 == chapterRootInfo.hide_more_chapter);
                    // The list is replaced even by an empty or missing one, and in that case
                    // idxMap is not rebuilt.
                    chapterInfos = chapterRootInfo.chapter_list;
                    if (!ListUtils.isEmpty(chapterInfos)) {
                        // Sorting ascending before idxMap is built turns a descending list 3, 2, 1
                        // into 1, 2, 3, with chapter 1 at index 0.
                        if (chapterInfos.get(0).chapter_num > chapterInfos.get(chapterInfos.size() - 1).chapter_num) {
                            Collections.reverse(chapterInfos);
                        }
                        idxMap.clear();
                        for (int idx = 0; idx < chapterInfos.size(); ++idx) {
                            idxMap.put(chapterInfos.get(idx).chapter_num, idx);
                        }
                    }
                    if (null != listener) {
                        // The listener receives the shared chapterInfos list itself.
                        listener.onSus(chapterInfos);
                    }
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    isRequest = false;
                    RequestOkListener listener = pendingListener;
                    pendingListener = null;
                    if (null != listener) {
                        listener.onFail(errorInfo.getErrorMsg());
                    }
                }));
    }
}
