package com.dorderix.novel.module.reader.entity;

import java.io.Serializable;

/**
 * <pre>
 * desc  : 上报阅读时长信息
 * </pre>
 */
public class ReportReadTimeInfo implements Serializable {

    /** 阅读时长 */
    public int read_time;
}
