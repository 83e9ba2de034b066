/*
 * Carries out a share of a ShareInfo link to the chosen ShareType target. The public share method
 * rejects missing or empty urls and then dispatches to one private method per target. The copy
 * path puts the url on the clipboard, and the other path builds a plain-text ACTION_SEND chooser.
 * The Facebook path registers its callback on a CallbackManager owned by the helper. For results
 * to reach that callback, the host screen must forward its activity results through
 * onActivityResult.
 */
package com.dorderix.novel.help.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.LogUtils;
import com.common.lib.utils.TH;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.hjq.toast.ToastUtils;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.entity.ShareInfo;
import com.dorderix.novel.utils.SystemUtils;

public class ShareHelper {


    /**
     * Created once per helper and shared by every Facebook dialog the helper opens.
     */
    private CallbackManager callbackManager;

    public ShareHelper() {
        this.callbackManager = CallbackManager.Factory.create();
    }

    /**
     * A convenience overload that wraps a bare url in a ShareInfo.
     */
    public void share(ShareType shareType, FragmentActivity activity, String url) {
        share(shareType, activity, new ShareInfo(url));
    }

    public void share(ShareType shareType, FragmentActivity activity, ShareInfo shareInfo) {

        // A null info or an empty url shows a toast and stops, so the target methods can rely on a
        // non-empty url.
        if(shareInfo == null
                || TextUtils.isEmpty(shareInfo.url)) {
            ToastUtils.show(TH.getString(354));
            return;
        }

        switch (shareType) {
            case twitter:
                shareTwitter(shareInfo);
                break;
            case copy:
                shareCopy(shareInfo);
                break;
            case facebook:
                shareFaceBook(activity, shareInfo);
                break;
            case other:
                sharePhotoSystem(activity, shareInfo);
                break;
        }
    }

    /**
     * 复制链接
     */
    private void shareCopy(ShareInfo shareInfo) {
        // Uses the application context, so the copy does not depend on the activity. A
        // confirmation toast follows.
        SystemUtils
                .copyTextToClip(SagoApplication.getAppContext(), shareInfo.url);
        ToastUtils.show(TH.getString(355));
    }

    /**
     * 分享到 Facebook
     */
    private void shareFaceBook(Activity activity, ShareInfo shareInfo) {

        // If the activity is null or destroyed, the method returns silently without a toast.
        if (activity == null
                || activity.isDestroyed()) return;

        com.facebook.share.widget.ShareDialog shareDialog = new com.facebook.share.widget.ShareDialog(activity);

        // The callback only logs the post id or the error message. Cancel is ignored, and nothing
        // is reported back to the caller.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                LogUtils.getInstance().logD("faceBook 分享成功 ：" + result.getPostId());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                LogUtils.getInstance().logD("faceBook 分享失败 ：" + error.getMessage());
            }
        });

        // If the Facebook dialog cannot show link content, the method ends with no dialog and no
        // message.
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setContentUrl(Uri.parse(shareInfo.url));

            // The quote is built from title and desc. Title "A" with desc "B" gives "A\nB". Desc
            // alone gives "\nB", with a leading newline. With both empty, no quote is set.
            StringBuffer quote = new StringBuffer();

            if(!TextUtils.isEmpty(shareInfo.title)) {
                quote.append(shareInfo.title);
            }
            if(!TextUtils.isEmpty(shareInfo.desc)) {
                quote.append("\n").append(shareInfo.desc);
            }
            if(!TextUtils.isEmpty(quote)) {
                builder.setQuote(quote.toString());
            }

            shareDialog.show(builder.build());
        }

    }

    /**
     * 调系统分享
     */
    private void sharePhotoSystem(Activity activity, ShareInfo shareInfo) {
        if (activity == null
                || activity.isDestroyed()) return;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        if(!TextUtils.isEmpty(shareInfo.title)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
        }

        // The text is desc plus a space plus url. Desc "Nice" with url U gives "Nice U", and with
        // no desc the text is just U.
        StringBuffer stringBuffer = new StringBuffer();

        if(!TextUtils.isEmpty(shareInfo.desc)) {
            stringBuffer.append(shareInfo.desc).append(" ");
        }

        stringBuffer.append(shareInfo.url);

        shareIntent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString());

        shareIntent.setType("text/plain");
        // The title serves both as the subject extra, when non-empty, and as the chooser heading.
        activity.startActivity(Intent.createChooser(shareIntent, shareInfo.title));
    }


    /**
     * 分享到 Twitter（暂未实现）
     */
    private void shareTwitter(ShareInfo shareInfo) {
    }


    /**
     * The host activity forwards its results here so the CallbackManager can deliver them to
     * callbacks registered in shareFaceBook.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager == null) return;
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
