/*
 * Serves start-up screen ads in turn from a list stored as JSON in SpDataStoreUtils, with the next
 * index kept under a second key. fillData and clearData replace or empty the stored list.
 * getScreenData reads the list and the index, returns one entry and stores the following index.
 * The two keys are written separately, so replacing the list leaves the saved index as it was.
 */
package com.dorderix.novel.help;

import android.text.TextUtils;

import com.common.lib.utils.ListUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.google.gson.reflect.TypeToken;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.utils.GsonConvert;

import java.util.ArrayList;
import java.util.List;

/**
 * 开机广告位
 */
public class ScreenAdHelper {
    private final static String SP_SCREEN_AD = "SP_SCREEN_AD";
    private final static String SP_SCREEN_AD_POSITION = "SP_SCREEN_AD_POSITION";

    /**
     * Created lazily by getInstance; the helper holds no fields of its own, and all state lives in
     * SpDataStoreUtils.
     */
    private static ScreenAdHelper instance;

    private ScreenAdHelper() {
    }

    public static ScreenAdHelper getInstance() {
        if (instance == null) {
            synchronized (ScreenAdHelper.class) {
                if (instance == null) {
                    instance = new ScreenAdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 获取上一次的广告位位置
     */
    public int getLastScreenPosition() {
        return SpDataStoreUtils.get().getInt(SP_SCREEN_AD_POSITION, 0);
    }

    /**
     * 保存当前的广告位位置
     */
    private void saveLastScreenPosition(int position) {
        SpDataStoreUtils.get().putInt(SP_SCREEN_AD_POSITION, position);
    }

    /**
     * Returns null when no list is stored, and then leaves the index untouched. An index at or
     * past the end restarts at 0, so a list that shrank through fillData is still served safely.
     * Example with 3 entries and a stored 3: it resets to 0, saves 1 and returns entry 0.
     */
    public SlideInfo getScreenData() {
        List<SlideInfo> allScreenData = loadAllScreenData();
        int lastScreenPosition = getLastScreenPosition();
        if (ListUtils.isEmpty(allScreenData)) {
            return null;
        }
        if (lastScreenPosition >= allScreenData.size()) {
            lastScreenPosition = 0;
        }
        // The saved index may equal the list size. It is only wrapped on the next call, by the
        // check above.
        saveLastScreenPosition(lastScreenPosition + 1);
        return allScreenData.get(lastScreenPosition);
    }

    /**
     * 获取开屏广告位数据
     */
    private List<SlideInfo> loadAllScreenData() {
        String allScreenDataString = SpDataStoreUtils.get().getString(SP_SCREEN_AD, "");
        if (TextUtils.isEmpty(allScreenDataString)) {
            return new ArrayList<SlideInfo>();
        }
        List<SlideInfo> slideInfos = GsonConvert.fromJson(allScreenDataString, new TypeToken<List<SlideInfo>>() {
        }.getType());
        // A Gson result of null is turned into an empty list, so callers only need to check for
        // emptiness.
        return slideInfos == null ? new ArrayList<SlideInfo>() : slideInfos;
    }

    /**
     * 保存数据
     */
    private void saveScreenData(List<SlideInfo> slideInfos) {
        // An empty or null list is stored as "", which loadAllScreenData reads back as an empty
        // list.
        if (ListUtils.isEmpty(slideInfos)) {
            SpDataStoreUtils.get().putString(SP_SCREEN_AD, "");
        } else {
            String jsonRoot = GsonConvert.toJson(slideInfos);
            SpDataStoreUtils.get().putString(SP_SCREEN_AD, jsonRoot);
        }
    }

    /**
     * 填充数据
     */
    public void fillData(List<SlideInfo> slideInfos) {
        saveScreenData(slideInfos);
    }

    /**
     * 删除数据
     */
    public void clearData() {
        saveScreenData(null);
    }
}
