/*
 * Gson-mapped user record returned by the login endpoints and stored through UserInfoHelper. The
 * integer flags mean true only when they equal 1, and the helper methods turn them into booleans.
 */
package com.dorderix.novel.module.user;

import com.common.lib.base.IBaseInfo;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements IBaseInfo {

    public int is_guest;
    public int uid;
    public int today_signed;
    public int message_num;
    public String nickname;
    public String avatar;
    public int gender;
    public String lang_native_name;
    public String email;
    public String online_customer_url;
    public String writer_url;
    public String privacy_url;
    public String agreement_url;
    public int apple_bind;
    public int google_bind;
    public int fb_bind;
    public String bonus_num;
    public String coin_num;
    public String lang;
    /**
     * The JSON key auth_token maps to this field.
     */
    @SerializedName("auth_token")
    public String token;

    public int reward_amount;
    public String reward_error;
    public int switch_account;

    /**
     * The JSON key auto_unlock maps to this field, which isAutoLock reads.
     */
    @SerializedName("auto_unlock")
    public int is_auto;
    public int show_fb_login_reward;
    public String fb_login_reward_amount;
    /**
     * Example: a uid of 42 gives "ID 42".
     */
    public String getUidStr(){return String.format("ID %s", uid);}
    public boolean isAutoLock(){return is_auto==1;}

    public boolean isShowFbLoginReward(){return show_fb_login_reward==1;}
    /**
     * Parses the amount string as a float and is true only above zero. For example, "0.5" gives
     * true and "0" gives false.
     */
    public boolean isRewardAmount0(){return Float.parseFloat(fb_login_reward_amount)>0;}

    public boolean isShowLoginReward(){return isShowFbLoginReward() && isRewardAmount0();}
    public boolean isBindFb() {
        return fb_bind == 1;
    }

    public boolean isBindGoogle() {
        return google_bind == 1;
    }

}
