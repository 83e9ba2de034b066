/*
 * Integer codes that tell LoginActivity which entry screen opened it.
 */
package com.dorderix.novel.module.user;

import com.common.lib.base.IBaseInfo;

public interface LoginPage extends IBaseInfo {
     int Page_Common              = 256;
     int Page_Welfare           = 257;
     int Page_Recharge = 258;
}
