package com.common.lib.ad.bean;

import com.common.lib.base.IBaseInfo;

/**
 * One entry of the ad pool: which network and ad unit to load, in which format. id is the entry's
 * number, sent to the backend (aid) with a reward claimed for watching it.
 */
public class AdBean implements IBaseInfo {
    public static final String PLATFORM_GOOGLE = "google";
    public static final String PLATFORM_LOVIN = "lovin";
    public static final String FORMAT_REWARDED = "rewarded";
    public static final String FORMAT_INTERSTITIAL = "interstitial";

    public int id;
    public String platform;
    public String format;
    public String unit_id;

    public AdBean() {
    }

    public AdBean(int id, String platform, String format, String unitId) {
        this.id = id;
        this.platform = platform;
        this.format = format;
        this.unit_id = unitId;
    }

    @Override
    public String toString() {
        return "AdBean{id=" + id + ", platform=" + platform + ", format=" + format + ", unit_id=" + unit_id + "}";
    }
}
