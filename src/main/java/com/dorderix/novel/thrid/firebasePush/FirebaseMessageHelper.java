/*
 * Keeps one app-wide helper for Firebase push: it fetches the registration token, turns push data
 * into a pending jump target, and shows notifications while the app is in the foreground. The
 * token goes from getFirebaseMessageToken's async listener into sendRegistrationToServer, which
 * caches it and posts it only for a logged-in user and only when it differs from the value stored
 * after the last successful upload. handlerMessage (from a Bundle) and sendNotification (from a
 * Map) parse the same four keys into the shared bean through createBean. autoSkip later opens that
 * target once and clears it, so a parse call must come before autoSkip, and isPush reports true in
 * between.
 */
package com.dorderix.novel.thrid.firebasePush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.common.lib.net.OnError;
import com.common.lib.utils.LogUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import rxhttp.RxHttp;

/**
 * Des: google push 消息帮助类
 */
public class FirebaseMessageHelper {
    /**
     * Private so getInstance is the only way to obtain the helper, and all callers share one bean
     * and one token.
     */
    private FirebaseMessageHelper() {
    }

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static FirebaseMessageHelper instance;
    /**
     * Pending jump target: set by createBean, consumed and cleared by autoSkip; while non-null,
     * isPush returns true.
     */
    private SlideInfo bean;

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops a thread that waited on the lock from building a second helper.
     */
    public static FirebaseMessageHelper getInstance() {
        if (instance == null) {
            synchronized (FirebaseMessageHelper.class) {
                if (instance == null) {
                    instance = new FirebaseMessageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Keys read both from the notification Bundle in handlerMessage and from the data Map in
     * sendNotification, so both paths must use the same names.
     */
    public final static String PARAM_ACTION_TYPE = "action_type";
    public final static String PARAM_ACTION_VAL = "action_val";
    public final static String PARAM_CID = "cid";
    public final static String PARAM_SORT = "sort";

    /**
     * Starts false, so sendNotification shows nothing until setSupportForegroundNotification(true)
     * is called.
     */
    private boolean isSupportForegroundNotification = false;

    /**
     * 设置是否允许前台消息推送
     *
     * @param supportForegroundNotification 是否允许
     */
    public void setSupportForegroundNotification(boolean supportForegroundNotification) {
        isSupportForegroundNotification = supportForegroundNotification;
    }

    public boolean isSupportForegroundNotification() {
        return isSupportForegroundNotification;
    }

    /**
     * Last token passed to sendRegistrationToServer, kept even when it was not uploaded, so the
     * no-argument overload can report it later; null until the first token arrives.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 获取 token
     */
    public void getFirebaseMessageToken() {
        // The try only catches exceptions thrown while starting the request; a failed token fetch
        // comes back through the listener's task instead.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed task is logged and dropped with no retry, and the cached token
                        // stays as it was.
                        if (!task.isSuccessful()) {
                            LogUtils.getInstance().logE("失败咯~~~~");
                            return;
                        }
                        // 获取新的 FCM注册令牌
                        String token = task.getResult();
                        // 将令牌 保存到服务器
                        sendRegistrationToServer(token);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.getInstance().logE("获取FCM注册令牌失败 : " + e.getLocalizedMessage());
        }
    }

    /**
     * 处理消息携带的跳转数据
     */
    public void handlerMessage(Bundle extras) {
        // Null extras leave any earlier pending bean untouched.
        if (extras == null) return;
        // Each number defaults to 0 when its key is missing or not numeric, because
        // Integer.parseInt(null) and parseInt("abc") both throw NumberFormatException; for example
        // "3" gives 3 and "x3" gives 0.
        int action_type = 0;
        try {
            action_type = Integer.parseInt(extras.getString(PARAM_ACTION_TYPE));
        } catch (NumberFormatException ignore) {
        }
        // Kept as the raw string and may be null when the key is absent.
        String action_val = extras.getString(PARAM_ACTION_VAL);
        int cid = 0;
        try {
            cid = Integer.parseInt(extras.getString(PARAM_CID));
        } catch (NumberFormatException ignore) {
        }
        int sort = 0;
        try {
            sort = Integer.parseInt(extras.getString(PARAM_SORT));
        } catch (NumberFormatException ignore) {
        }
        // Replaces any target that is still pending.
        createBean(action_type, action_val, cid, sort);
    }

    /**
     * Always builds a new SlideInfo, overwriting the previous one; cid is copied only when
     * positive, so 0 or a negative value leaves the field at SlideInfo's own default.
     */
    private void createBean(int action_type, String action_val, int cid, int sort) {
        // 创建 SlideInfo 对象
        bean = new SlideInfo();
        bean.action_type = action_type;
        bean.action_val = action_val;
        bean.sort = sort;
        if (cid > 0)
            bean.cid = cid;
    }

    /**
     * 自动启动指定页面
     */
    public void autoSkip(Context context) {
        // With nothing pending there is nothing to open.
        if (bean == null) return;
        SlideHelper.clickBanner(context, bean);
        // Cleared only after clickBanner returns, so a second autoSkip does nothing; if
        // clickBanner throws, the target stays pending.
        bean = null;
    }

    /**
     * 将生成的 Token 发送至服务端
     */
    public void sendRegistrationToServer(String token) {
        // 缓存最新生成的 token
        setToken(token);
        // The token is cached before this check, so a token received while logged out can still be
        // sent later through the no-argument overload. An empty token or a logged-out user stops
        // here. The next line compares against the "notify_token" value, which is written only
        // after a successful upload, so an unchanged token is not posted twice.
        if (!UserInfoHelper.isLogin() || TextUtils.isEmpty(token))
            return;
        // 服务器上一次保存的 token 跟最新保存的一致，就不再上报
        if (token.equals(SPUtils.getInstance().getString("notify_token"))) return;
        // 服务器地址
        RxHttp
                // post 请求
                .postForm("https://api.reader-app.example/v100/me/save_notify_token")
                // token
                .add("token", token)
                // 响应字符串
                .asResponse(String.class)
                // 回到主线程处理更新逻辑
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // 将最新的 token 保存到本地
                            SPUtils.getInstance().put("notify_token", token);
                            // The stored value changes only in this success branch, and the error
                            // handler is empty, so after a failed post the next call sees a
                            // different stored value and tries again.
                            LogUtils.getInstance().logE("消息推送的 Token 上报成功");
                        },
                        (OnError) error -> {
                        });
    }

    /**
     * 将生成的 Token 发送至服务端
     */
    public void sendRegistrationToServer() {
        // Resends the cached token, for example after login; a null cache stops at the
        // TextUtils.isEmpty check.
        sendRegistrationToServer(getToken());
    }

    /**
     * 发送通知
     *
     * @param messageTitle      标题
     * @param messageBody       内容
     * @param messagedictionary 跳转的数据
     */
    public void sendNotification(Context context, String messageTitle, String messageBody, Map<String, String> messagedictionary) {
        // With no body or with foreground display turned off, the data map is only logged, no
        // notification is shown, and the bean is not set.
        if (messageBody == null || !isSupportForegroundNotification()) {
            if (messagedictionary != null)
                LogUtils.getInstance().logE("前台数据  : " + messagedictionary.toString());
            return;
        }
        //--------------------------------------------开关控制--------------------------------------------
        boolean isCanNotice = SpDataStoreUtils.get().getBoolean("PUSH_SWITCH", true);//开关
        // "PUSH_SWITCH" reads as true when never stored, so notifications are on by default.
        if (!isCanNotice) return;
        //--------------------------------------------开关控制--------------------------------------------
        //--------------------------------------------通知跳转--------------------------------------------
        // 点击通知栏跳转到Activity  ，这里写成跳转到MainActivity，可以根据自己的实际需求做修改
        int action_type = 0;
        // Same parsing as handlerMessage but from the Map; a key that is present with a null value
        // still reaches parseInt(null) and falls back to 0.
        if (messagedictionary != null && messagedictionary.containsKey(PARAM_ACTION_TYPE)) {
            try {
                action_type = Integer.parseInt(messagedictionary.get(PARAM_ACTION_TYPE));
            } catch (NumberFormatException ignore) {
            }
        }
        // Stays null when the key is missing.
        String action_val = null;
        if (messagedictionary != null && messagedictionary.containsKey(PARAM_ACTION_VAL)) {
            action_val = messagedictionary.get(PARAM_ACTION_VAL);
        }
        int cid = 0;
        if (messagedictionary != null && messagedictionary.containsKey(PARAM_CID)) {
            try {
                cid = Integer.parseInt(messagedictionary.get(PARAM_CID));
            } catch (NumberFormatException ignore) {
            }
        }
        int sort = 0;
        if (messagedictionary != null && messagedictionary.containsKey(PARAM_SORT)) {
            try {
                sort = Integer.parseInt(messagedictionary.get(PARAM_SORT));
            } catch (NumberFormatException ignore) {
            }
        }
        // 创建 SlideInfo 对象
        createBean(action_type, action_val, cid, sort);

        // 创建 Intent 对象
        Intent intent = new Intent(context, MainActivity.class);
        // The intent carries no extras: tapping only brings up MainActivity, and the destination
        // travels in the singleton bean for autoSkip to consume. CLEAR_TOP closes activities above
        // an existing MainActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // From Android 12 a mutability flag is required, so FLAG_MUTABLE is used there; older
        // versions use FLAG_ONE_SHOT, which lets the intent fire once. Request code 0 with the
        // same intent means each call matches the same PendingIntent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {//Android 12 起需要指定 PendingIntent 的可变性
            pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_MUTABLE);//requestCode = 0
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);//requestCode = 0
        }
        //--------------------------------------------通知跳转--------------------------------------------
        //--------------------------------------------设置通知--------------------------------------------
        String channelId = "test_" + UserInfoHelper.getUserInfoBean().uid;//消息通道id
        // 获取默认的通知铃声
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //Notification.Builder 构建消息通道
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_notification)              //设置通知图标
                .setContentTitle(messageTitle)      //设置通知标题
                .setContentText(messageBody)        //设置通知内容
                .setAutoCancel(true)                        //设置通知被点击一次后自动删除
                .setSound(defaultSoundUri)                  //设置通知声音
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);           //设置通知的点击后的动作
        //--------------------------------------------设置通知--------------------------------------------
        //--------------------------------------------NotificationManager--------------------------------------------
        // 获取通知管理器
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //--------------------------------------------NotificationManager--------------------------------------------
        //--------------------------------------------NotificationChannel--------------------------------------------
        // 创建 Notification 消息通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//安卓8.0以上都需要消息通道，否则无法接到消息
            // The channel id is "test_" plus the user's uid, so each user gets a channel and the
            // current title becomes its name; creating a channel whose id already exists keeps it
            // and only updates its name.
            NotificationChannel channel = new NotificationChannel(channelId, messageTitle, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        //--------------------------------------------NotificationChannel--------------------------------------------
        //--------------------------------------------获取通知消息--------------------------------------------
        // 显示通知
        int id = 1;//通知Id
        // The fixed id 1 makes each new notification replace the one before rather than stack.
        notificationManager.notify(id, notificationBuilder.build());
        //--------------------------------------------获取通知消息--------------------------------------------
    }

    /**
     * True from a parse call in handlerMessage or sendNotification until autoSkip consumes the
     * target.
     */
    public boolean isPush() {
        return bean != null;
    }
}
