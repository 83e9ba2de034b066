/*
 * Holds an update flag and count; isHasUpdated is true only when has_updated equals 1.
 */
package com.dorderix.novel.module.bookshelf;

import com.common.lib.base.IBaseInfo;

public class BookShelfHasUpdateInfo implements IBaseInfo{
    public int has_updated;
    public int updated_num;

    public boolean isHasUpdated(){
       return  1 == has_updated ? true :false;
    }
}
