/*
 * Shows a bottom dialog for unlocking a chapter, offering unlock, watch-ad and recharge paths.
 * buildAndShow stores the book, lock info, recharge options and the 7-day flag through fillData,
 * then shows the dialog. updateUI renders that state; it runs from initView and again on every
 * onResume and on every verified order posted on "ORDER_VERIFY_CONSUME". It re-reads balances from
 * UserInfoHelper each time, so returning from RechargeActivity or finishing a payment refreshes
 * the view. User choices leave through OnBookLockClickListener as onAdLock, onResult or
 * onRechargeItem. Each of these is null-checked, and the first two dismiss the dialog before
 * calling back.
 */
package com.dorderix.novel.module.reader.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.DialogBookLockBinding;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.mine.recharge.RechargeDialogAdapter;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterLockInfo;
import com.dorderix.novel.module.reader.helper.BookLockManager;
import com.dorderix.novel.module.reader.helper.CatalogType;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.PayNoReadyDialog;
import com.dorderix.novel.pay.PayOrderManager;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;

import java.util.List;

/**
 * 章节解锁
 */
public class BookLockDialog extends BaseDialogDataBinding<DialogBookLockBinding> {

    private CatalogType catalogType;
    private BookInfo bookInfo;
    private ChapterLockInfo lockInfo;
    /**
     * When true, the insufficient-balance view also runs a countdown to
     * BookLockManager.load7DayTime().
     */
    private boolean reg7dayNotRecharge;
    private List<RechargeInfo> rechargeInfos;

    public static BookLockDialog buildAndShow(FragmentActivity activity,
                                              CatalogType catalogType,
                                              BookInfo bookInfo,
                                              ChapterLockInfo lockInfo,
                                              boolean reg7dayNotRecharge,
                                              List<RechargeInfo> rechargeInfos,
                                              OnBookLockClickListener resultClickListener) {
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        // Returns null without showing when OnClickUtils.isFastClick2() is true.
        if (OnClickUtils.isFastClick2()) {
            return null;
        }
        BookLockDialog dialog = new BookLockDialog();
        dialog.fillData(catalogType, bookInfo, lockInfo, reg7dayNotRecharge, rechargeInfos);
        dialog.setOnResultClickListener(resultClickListener);
        // With setCancelable(false), the back key does not dismiss the dialog; imgDialogLockClose
        // and the action buttons do.
        dialog.setCancelable(false);
        dialog.setOutSide(false);

        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM); //设置window居底
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders on each resume so balances and the recharge grid reflect any change made
        // while another screen was on top.
        updateUI();
    }

    @Override
    protected void initView() {
        super.initView();
        updateUI();
        setListeners();
        // 支付成功
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class)
                .observe(getViewLifecycleOwner(), new Observer<OrderVerifyInfo>() {
                    @Override
                    public void onChanged(OrderVerifyInfo verifyInfo) {
                        if (verifyInfo != null) {
                            updateUI();
                        }
                    }
                });
        // 恢复购买
        LiveEventBus.get("ORDER_RESTORE").post(0);
    }

    /**
     * Because it runs repeatedly, it first hides every optional section and then shows only those
     * the current state needs. It stops early if there is no activity or binding, and after the
     * cover if lockInfo is null.
     */
    private void updateUI() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (bindingView == null) {
            return;
        }
        bindingView.containerRechargeArea.setVisibility(View.GONE);
        bindingView.countdown.setVisibility(View.GONE);
        bindingView.rvRecharge.setVisibility(View.GONE);
        bindingView.containerWatchArea.setVisibility(View.GONE);
        bindingView.txtAmountInsufficient.setVisibility(View.GONE);
        bindingView.setCatalogType(catalogType);
        if (bookInfo != null) {
            Glide.with(getContext())
                    .load(bookInfo.thumb)
                    .placeholder(R.drawable.default_book_bg)
                    .into(bindingView.imgBookThumb);
        } else {
            bindingView.imgBookThumb.setImageResource(R.drawable.default_book_bg);
        }
        if (lockInfo == null) {
            return;
        }
        //绑定币
        int unSel = lockInfo.isConsumeBound() ? 302 : 301;
        // The unit text id depends on isConsumeBound(), so the unit label follows the currency the
        // chapter will be paid in.
        String unit = TH.getString(unSel);
        bindingView.txtDialogLockUnit.setText(unit);
        bindingView.txtDialogLockBalanceHint.setText(String.format(TH.getString(119), lockInfo.chapter_num));
        //章币
        String coin_num = TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().coin_num) ? "0" : UserInfoHelper.getUserInfoBean().coin_num;
        //绑定币
        String bonus_num = TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().bonus_num) ? "0" : UserInfoHelper.getUserInfoBean().bonus_num;

        // Writes the current balances into the shared lockInfo object, with empty values stored as
        // "0", so anyone holding lockInfo sees the figures just displayed.
        lockInfo.coin = coin_num;
        lockInfo.bonus = bonus_num;
        //价格
        bindingView.txtDialogLockPrice.setText(lockInfo.chapter_price);

        //开启自动解锁下一章节
        bindingView.cbDialogLockAutoNextChapter.setChecked(1 == lockInfo.is_auto);
        bindingView.txtCoin.setText(coin_num);
        bindingView.txtBound.setText(bonus_num);
        //余额是否足够
        if (lockInfo.isConsumeCoin() || lockInfo.isConsumeBound()) {
            if (bookInfo != null && bookInfo.isAdBook()) {
                bindingView.containerWatchArea.setVisibility(View.VISIBLE);
            }
            bindingView.cbDialogLockAutoNextChapter.setVisibility(View.VISIBLE);
            bindingView.txtDialogLockUnlocking.setVisibility(View.VISIBLE);
        } else {
            bindingView.txtAmountInsufficient.setVisibility(View.VISIBLE);
            if (bookInfo != null && bookInfo.isAdBook()) {
                bindingView.containerWatchArea.setVisibility(View.VISIBLE);
            }
            if (reg7dayNotRecharge) {
                long endTime = BookLockManager.load7DayTime();
                bindingView.countdown.start(endTime);
                bindingView.countdown.setVisibility(View.VISIBLE);
                bindingView.txtPreferential.setText(TH.getString(465));
            } else {
                bindingView.txtPreferential.setText(TH.getString(466));
            }
            // A new adapter is built on each pass and replaces the field. The item listener reads
            // the field at click time, so it always uses the current adapter.
            rechargeDialogAdapter = new RechargeDialogAdapter(rechargeInfos);
            // A two-column grid with scrolling turned off in both directions, so the grid does not
            // scroll on its own inside the dialog.
            bindingView.rvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            bindingView.rvRecharge.setAdapter(rechargeDialogAdapter);
            //充值区域
            bindingView.rvRecharge.setVisibility(View.VISIBLE);
            bindingView.containerRechargeArea.setVisibility(View.VISIBLE);
            rechargeDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (rechargeDialogAdapter == null) {
                        return;
                    }
                    rechargeDialogAdapter.updateCheck(position);
                    RechargeInfo rechargeInfo = rechargeDialogAdapter.getItem(position);
                    //查询本地历史订单
                    PayOrderManager.getInstance().queryOrderByProductID(rechargeInfo.product_id, new RequestOkListener<Integer>() {
                        @Override
                        public void onSus(Integer orderSize) {
                            if (orderSize > 0) {
                                PayNoReadyDialog.buildAndShow(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PayOrderManager.getInstance().queryPayOrders();
                                    }
                                });
                                return;
                            }
                            // With billing not ready, only a prompt is shown. Otherwise a loading
                            // indicator appears and the chosen RechargeInfo goes to
                            // onRechargeItem, where the caller carries on the purchase.
                            boolean isReady = GooglePayManager.getInstance().isReady();
                            if (!isReady) {
                                PromptDialog promptDialog = new PromptDialog();
                                promptDialog.setTitle(TH.getString(259));
                                promptDialog.setMessage(TH.getString(260));
                                promptDialog.show(getActivity().getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
                            } else {
                                DialogUtils.showLoading(getContext());
                                if (onResultClickListener != null) {
                                    onResultClickListener.onRechargeItem(rechargeInfo);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Non-null only after updateUI has taken the insufficient-balance path at least once.
     */
    private RechargeDialogAdapter rechargeDialogAdapter;

    private void setListeners() {
        //更多充值
        bindingView.txtMore.setOnClickListener(v -> {
            // Opening RechargeActivity leaves this dialog in place; the onResume refresh then
            // picks up any new balance.
            RechargeActivity.go(v.getContext());
        });
        // 看视频
        bindingView.containerWatchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onResultClickListener != null) {
                    onResultClickListener.onAdLock();
                }
            }
        });
        //解锁章节
        bindingView.txtDialogLockUnlocking.setOnClickListener(tagView -> {
            dismissAllowingStateLoss();
            if (onResultClickListener != null) {
                // isInsufficient is true when lockInfo is null or neither consume flag is set;
                // with a null lockInfo, the price passed is also null. The checkbox state is read
                // before the dialog's view goes away.
                boolean isInsufficient = null == lockInfo || !lockInfo.isConsumeBound() && !lockInfo.isConsumeCoin();
                onResultClickListener.onResult(bindingView.cbDialogLockAutoNextChapter.isChecked(), isInsufficient, null == lockInfo ? null : lockInfo.chapter_price);
            }
        });
        //关闭
        bindingView.imgDialogLockClose.setOnClickListener(tagView -> dismiss());
    }

    /**
     * Only stores state and does not re-render. Values set after the dialog is shown appear on the
     * next updateUI, such as the next onResume.
     */
    public BookLockDialog fillData(CatalogType catalogType,
                                   BookInfo bookInfo,
                                   ChapterLockInfo lockInfo,
                                   boolean reg7dayNotRecharge,
                                   List<RechargeInfo> rechargeInfos) {
        this.catalogType = catalogType;
        this.bookInfo = bookInfo;
        this.lockInfo = lockInfo;
        this.reg7dayNotRecharge = reg7dayNotRecharge;
        this.rechargeInfos = rechargeInfos;
        return this;
    }

    /**
     * Receives the three outcomes of this dialog; when null, the actions only dismiss or do
     * nothing.
     */
    private OnBookLockClickListener onResultClickListener;

    public void setOnResultClickListener(OnBookLockClickListener onResultClickListener) {
        this.onResultClickListener = onResultClickListener;
    }

    @Override
    protected void initImmersionBar() {
        // The BookReader catalog gets color_2 for the navigation bar and light status-bar text.
        // Every other type gets color_main and dark status-bar text. Navigation icons are light in
        // both cases.
        boolean isBookReader = CatalogType.BookReader == catalogType;
        int color = isBookReader ? R.color.color_2 : R.color.color_main;
        ImmersionBar.with(this)
                .statusBarDarkFont(!isBookReader)
                .navigationBarDarkIcon(false)
                //虚拟导航栏背景色
                .navigationBarColor(color)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_book_lock;
    }

}
