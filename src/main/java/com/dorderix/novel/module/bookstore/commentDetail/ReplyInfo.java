/*
 * Data for one reply, set onto each reply row's binding; has_liked is an int flag and likes a
 * count.
 */
package com.dorderix.novel.module.bookstore.commentDetail;

import com.common.lib.base.IBaseInfo;

/**
 * 回复信息
 *
 */
public class ReplyInfo implements IBaseInfo {
	public int id;
	public int user_id;
	public String avatar;//	用户头像
	public String nickname;//	用户昵称
	public String content;//	回复内容
	public String create_time;// 用户回复时间
	public int has_liked;//	当前用户是否点赞过
	public int likes;//	喜欢数
}
