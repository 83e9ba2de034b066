/*
 * Compound view for the daily check-in. It inflates its layout into itself and shows the sign days
 * in a non-scrolling seven-column grid backed by a SignAdapter. Taps on the sign button and the
 * reminder checkbox are forwarded to listeners set from outside, and each forward is skipped while
 * its listener is null. fillData pushes today's status, the day count, the per-day list and the
 * reminder flag into the layout and adapter. It relies on init having created the adapter, which
 * every constructor does before returning.
 */
package com.dorderix.novel.module.welfare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.common.lib.interfaces.InitView;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ViewWelfareSignBinding;
import com.dorderix.novel.module.welfare.adapter.SignAdapter;
import com.dorderix.novel.module.welfare.entity.SignInfo;

import java.util.List;

public class WelfareSignView extends FrameLayout implements InitView {

    private final ViewWelfareSignBinding binding;

    private SignAdapter signAdapter;
    private View.OnClickListener onClickSignListener;
    private CompoundButton.OnCheckedChangeListener onSignWarnChangeListener;

    public WelfareSignView(Context context) {
        this(context, null);
    }

    public WelfareSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelfareSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // the only child of this FrameLayout.
        binding = ViewWelfareSignBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // init must run before setListeners and before any fillData call, because fillData uses
        // the signAdapter that init creates.
        init();
        setListeners();
    }

    @Override
    public void init() {
        // Seven columns put one sign day in each cell of a row. Scrolling is turned off in both
        // directions so the grid never scrolls by itself.
        binding.rvSignList.setLayoutManager(new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        signAdapter = new SignAdapter();
        binding.rvSignList.setAdapter(signAdapter);
    }

    @Override
    public void setListeners() {
        binding.txtSignBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickSignListener) {
                    onClickSignListener.onClick(v);
                }
            }
        });
        // A click listener is used instead of a checked-change listener, so only user taps are
        // reported and the setChecked call in fillData is not. The reported value is the checkbox
        // state after the tap has toggled it.
        binding.cbSignWarn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onSignWarnChangeListener) {
                    onSignWarnChangeListener.onCheckedChanged((CompoundButton) v, binding.cbSignWarn.isChecked());
                }
            }
        });
    }

    /**
     * todaySigned equal to 1 selects the disabled background and text, and any other value selects
     * the active ones. sign_day_cnt is formatted into the title, and notify_daily_sign equal to 1
     * checks the reminder box.
     */
    public void fillData(int todaySigned, int sign_day_cnt, List<SignInfo> signInfoList, int notify_daily_sign) {
        if (null == binding) return;
        binding.txtSignTitle.setText(String.format(TH.getString(472), sign_day_cnt));
        boolean disable = 1 == todaySigned;
        int btnResId = disable ? R.mipmap.submit_bg_disable : R.drawable.shape_common_btn_bg;
        binding.txtSignBtn.setBackgroundResource(btnResId);
        String btnText = TH.getString(disable ? 174 : 173);
        binding.txtSignBtn.setText(btnText);
        // Both the count and the list go to the adapter. setNewInstance replaces the adapter's
        // whole list with signInfoList.
        signAdapter.setSignDay(sign_day_cnt);
        signAdapter.setNewInstance(signInfoList);
        // Setting the checkbox here does not reach onSignWarnChangeListener, since that listener
        // fires only on clicks.
        binding.cbSignWarn.setChecked(1 == notify_daily_sign);
    }

    public void setOnClickSignListener(OnClickListener onClickSignListener) {
        this.onClickSignListener = onClickSignListener;
    }

    public void setOnSignWarnChangeListener(CompoundButton.OnCheckedChangeListener onSignWarnChangeListener) {
        this.onSignWarnChangeListener = onSignWarnChangeListener;
    }

}
