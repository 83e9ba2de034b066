/*
 * Plain data holder for an update's text, download link and version, with no logic.
 */
package com.dorderix.novel.update;

import com.common.lib.base.IBaseInfo;

public class UpdateInfo implements IBaseInfo {
    public String info;
    public String down_url;
    public String title;
    public String version;
    public int version_code;
}
