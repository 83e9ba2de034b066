/*
 * Shows one message, passed in as a Serializable extra: its title, its body text, and an action
 * button. The button's label and visibility come from a SlideInfo built from the message's action
 * fields. Tapping the button hands that same SlideInfo to SlideHelper.clickBanner.
 */
package com.dorderix.novel.module.mine.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityMessageDetailBinding;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.help.slide.SlideType;

public class MessageDetailActivity extends BaseActivity<NoViewModel, ActivityMessageDetailBinding> {


    /**
     * Shared by go, which writes the extra, and init, which reads it back.
     */
    public static String KEY_MESSAGE_INFO = "messageInfo";

    public static void go(Context context, MessageInfo messageInfo) {
        Bundle p = new Bundle();
        p.putSerializable(KEY_MESSAGE_INFO, messageInfo);
        ActivityUtils.startActivity(context, MessageDetailActivity.class, p);
    }


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_detail);
        init();
        // Runs whether or not init found a message.
        showContentView();
    }

    @Override
    public void init() {
        MessageInfo messageInfo = (MessageInfo) getIntent().getSerializableExtra(KEY_MESSAGE_INFO);
        // With no extra, or one that is not a MessageInfo, nothing is bound and the layout keeps
        // its defaults.
        if (messageInfo == null) {
            return;
        }
        setTitleText(messageInfo.title);
        bindingView.tvDetail.setText(messageInfo.content);
        // This one SlideInfo drives the button label, the click target and the visibility check,
        // so all three agree.
        SlideInfo slideInfo = messageInfo.createSlideInfo();
        setBtOpenText(slideInfo);
        bindingView.btOpen.setOnClickListener(v -> SlideHelper.clickBanner(context, slideInfo));
        SlideType slideType = SlideType.getSlideType(slideInfo.action_type);
        // Only the Default action type hides the button; every other type shows it. The label is
        // set either way.
        if (SlideType.Default == slideType) {
            bindingView.btOpen.setVisibility(View.GONE);
        } else {
            bindingView.btOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-empty btn_text from the message always wins. Only when it is empty or null does the
     * action type pick a built-in label, e.g. an empty btn_text with a Recharge type gives
     * TH.getString(230).
     */
    private void setBtOpenText(SlideInfo slideInfo) {
        if (!TextUtils.isEmpty(slideInfo.btn_text)) {
            bindingView.btOpen.setText(slideInfo.btn_text);
            return;
        }
        SlideType slideType = SlideType.getSlideType(slideInfo.action_type);
        switch (slideType) {
            case BookDetail:
            // BookDetail and Read share one label.
            case Read: {
                bindingView.btOpen.setText(TH.getString(240));
                break;
            }
            case Recharge: {
                bindingView.btOpen.setText(TH.getString(230));
                break;
            }
            case Welfare: {
                bindingView.btOpen.setText(TH.getString(241));
                break;
            }
            case BookStore: {
                bindingView.btOpen.setText(TH.getString(165));
                break;
            }
            case Bookshelf: {
                bindingView.btOpen.setText(TH.getString(164));
                break;
            }
            // Default and any type not listed above get the same fallback label.
            default:
                bindingView.btOpen.setText(TH.getString(239));
                break;
        }
    }
}
