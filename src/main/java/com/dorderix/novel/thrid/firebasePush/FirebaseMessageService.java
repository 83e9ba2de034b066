package com.dorderix.novel.thrid.firebasePush;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Des: google push 消息接收服务，把前台消息和新的 token 交给 FirebaseMessageHelper
 */
public class FirebaseMessageService extends FirebaseMessagingService {

    /**
     * 收到消息（应用在前台时）
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification part: no title and no body, so nothing is posted.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification == null ? null : notification.getTitle();
        String body = notification == null ? null : notification.getBody();
        FirebaseMessageHelper.getInstance().sendNotification(this, title, body, remoteMessage.getData());
    }

    /**
     * 生成了新的 token
     */
    @Override
    public void onNewToken(String token) {
        FirebaseMessageHelper.getInstance().sendRegistrationToServer(token);
    }
}
