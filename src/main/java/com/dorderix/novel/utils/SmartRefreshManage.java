/*
 * Installs an app-wide default header factory for SmartRefreshLayout: each layout that uses it
 * gets a black MaterialHeader and has load-more switched off.
 */
package com.dorderix.novel.utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshManage {

    public static void init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setEnableLoadMore(false);//关闭加载更多
            MaterialHeader materialHeader = new MaterialHeader(context);
            materialHeader.setColorSchemeResources(android.R.color.black);
            return materialHeader;
        });

    }
}
