/*
 * Binds the mine-screen header layout to a user record and a click-listener object, refreshing
 * only the views whose inputs changed. Each setter stores its value, sets a bit in a shared dirty
 * mask under this object's lock and asks for a rebind. executeBindings later takes and clears that
 * mask. It then updates the avatar, coin, bonus and message-badge views for bit 0x1, wires seven
 * click listeners for bit 0x2 and fills five fixed texts for bit 0x4. Small nested listener
 * classes are cached per field and forward each click to one method of the listener object.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class IncludeFragmentMineHeadBindingImpl extends IncludeFragmentMineHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 17 to 19 in the bindings
        // array; mapBindings sizes that array at 20 so they fit after slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user_avatar_edit, 17);
        sViewsWithIds.put(R.id.txt_user_name, 18);
        sViewsWithIds.put(R.id.ll_user_coin_area, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have binding slots but no public field; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView16;
    @NonNull
    private final com.hjq.shape.view.ShapeView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mOnItemListenerOnAvatarClickAndroidViewViewOnClickListener;
    /**
     * One cached stub per listener method, created on first use in executeBindings and reused on
     * later passes, even when a different listener is set.
     */
    private OnClickListenerImpl1 mOnItemListenerOnClickCoinRecordsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnItemListenerOnClickSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnItemListenerOnClickRewardTipsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOnItemListenerOnClickMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mOnItemListenerOnClickBoundRecordsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mOnItemListenerOnClickRechargeAndroidViewViewOnClickListener;
    // dirty bits: 0x1 userInfo, 0x2 onItemListener, 0x4 static texts
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeFragmentMineHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and collects the views into an array indexed
        // by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeFragmentMineHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields to the base class, which fits onFieldChange never
        // reacting; each cast takes a view from its slot, so a view of another type at that slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags removes the markers used to find views during mapping, leaving each
        // view's tag free for other use.
        this.imgMineMsg.setTag(null);
        this.imgMineSettings.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.layoutUserInfoArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.hjq.shape.view.ShapeTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtRewardTips.setTag(null);
        this.txtUserCoin.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same view can find
        // it.
        setRootTag(root);
        // Must come after every view field is assigned, since the pass it schedules touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x4 alone, so the pass it schedules writes the fixed texts;
                // bits 0x1 and 0x2 come only from the two setters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 16 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false to show this layout has no such variable, and a value of the wrong type
        // fails the cast.
        if (27 == variableId) {
            setUserInfo((com.dorderix.novel.module.user.UserInfo) variable);
        }
        else if (16 == variableId) {
            setOnItemListener((com.dorderix.novel.module.mine.MineFragment.MineItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.dorderix.novel.module.user.UserInfo UserInfo) {
        // The field is written outside the lock and only the dirty bit is synchronized;
        // executeBindings reads whatever value is current when it runs.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the user variable changed, then schedules a pass that will see
        // bit 0x1.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable com.dorderix.novel.module.mine.MineFragment.MineItemListener OnItemListener) {
        // Same sequence as setUserInfo, with bit 0x2 and id 16; a null listener is accepted and
        // clears all seven click handlers on the next pass.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderix.novel.module.user.UserInfo userInfo = mUserInfo;
        // Defaults used when userInfo is null: null texts and avatar, a count of 0 and a badge set
        // to GONE.
        int userInfoMessageNumInt0GoneVisible = 0;
        com.dorderix.novel.module.mine.MineFragment.MineItemListener onItemListener = mOnItemListener;
        java.lang.String userInfoBonusNum = null;
        java.lang.String userInfoCoinNum = null;
        int userInfoMessageNum = 0;
        boolean userInfoMessageNumInt0 = false;
        java.lang.String userInfoAvatar = null;

        // 0x5 covers a new user record or the static-text bit; after setUserInfo alone the
        // snapshot is 0x1, and 0x1 & 0x5 = 1 runs this block, while 0x1 & 0x6 = 0 and 0x1 & 0x4 =
        // 0 leave the listeners and fixed texts alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user keeps every default, so the header gets null texts and a hidden
                // badge instead of a NullPointerException.
                if (userInfo != null) {
                    // read userInfo.bonus_num
                    userInfoBonusNum = userInfo.bonus_num;
                    // read userInfo.coin_num
                    userInfoCoinNum = userInfo.coin_num;
                    // read userInfo.message_num
                    userInfoMessageNum = userInfo.message_num;
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.avatar;
                }


                // read userInfo.message_num > 0
                userInfoMessageNumInt0 = (userInfoMessageNum) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoMessageNumInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userInfo.message_num > 0 ? View.VISIBLE : View.GONE
                userInfoMessageNumInt0GoneVisible = ((userInfoMessageNum) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Each of these stays null unless a listener is present, so a null listener unwires the
        // views below.
        android.view.View.OnClickListener androidViewViewOnClickListenerAtmboundView13AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtmboundView7AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerAtmboundView10AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImgMineSettingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerImgMineMsgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerTxtRewardTipsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerLayoutUserInfoAreaAndroidViewViewOnClickListener = null;

        // 0x6 covers a new listener or the static-text bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each stub's setValue points it at the current listener and returns the stub itself,
            // so seven views share one listener object through seven forwarding stubs.
            if (onItemListener != null) {
                // read onItemListener::onClickCoinRecords
                androidViewViewOnClickListenerAtmboundView7AndroidViewViewOnClickListener = (((mOnItemListenerOnClickCoinRecordsAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickCoinRecordsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnItemListenerOnClickCoinRecordsAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onClickBoundRecords
                androidViewViewOnClickListenerAtmboundView10AndroidViewViewOnClickListener = (((mOnItemListenerOnClickBoundRecordsAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickBoundRecordsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mOnItemListenerOnClickBoundRecordsAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onClickSettings
                androidViewViewOnClickListenerImgMineSettingsAndroidViewViewOnClickListener = (((mOnItemListenerOnClickSettingsAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnItemListenerOnClickSettingsAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onClickMessage
                androidViewViewOnClickListenerImgMineMsgAndroidViewViewOnClickListener = (((mOnItemListenerOnClickMessageAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickMessageAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOnItemListenerOnClickMessageAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onClickRewardTips
                androidViewViewOnClickListenerTxtRewardTipsAndroidViewViewOnClickListener = (((mOnItemListenerOnClickRewardTipsAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickRewardTipsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOnItemListenerOnClickRewardTipsAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onAvatarClick
                androidViewViewOnClickListenerLayoutUserInfoAreaAndroidViewViewOnClickListener = (((mOnItemListenerOnAvatarClickAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnItemListenerOnAvatarClickAndroidViewViewOnClickListener).setValue(onItemListener));
                // read onItemListener::onClickRecharge
                androidViewViewOnClickListenerAtmboundView13AndroidViewViewOnClickListener = (((mOnItemListenerOnClickRechargeAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mOnItemListenerOnClickRechargeAndroidViewViewOnClickListener).setValue(onItemListener));
            }
        }
        // Runs even when the listener is null, so setOnClickListener(null) removes any handlers
        // installed before.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgMineMsg.setOnClickListener(androidViewViewOnClickListenerImgMineMsgAndroidViewViewOnClickListener);
            this.imgMineSettings.setOnClickListener(androidViewViewOnClickListenerImgMineSettingsAndroidViewViewOnClickListener);
            this.layoutUserInfoArea.setOnClickListener(androidViewViewOnClickListenerLayoutUserInfoAreaAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(androidViewViewOnClickListenerAtmboundView10AndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(androidViewViewOnClickListenerAtmboundView13AndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(androidViewViewOnClickListenerAtmboundView7AndroidViewViewOnClickListener);
            this.txtRewardTips.setOnClickListener(androidViewViewOnClickListenerTxtRewardTipsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the avatar string, the default avatar mipmap and 0f to the project's image
            // adapter; a null user passes a null avatar.
            com.dorderix.novel.viewBindAdapter.CustomBindingAdapter.setImageRes(this.imgUserAvatar, userInfoAvatar, R.mipmap.mine_default_avatar, 0f);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated passes with the same counts do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userInfoBonusNum);
            // The badge shows for a count of 3 (3 > 0 gives VISIBLE) and is removed from layout
            // for 0 or any negative count (GONE).
            this.mboundView3.setVisibility(userInfoMessageNumInt0GoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserCoin, userInfoCoinNum);
        }
        // Neither setter sets 0x4, so these five fixed texts are written on the first pass and
        // after invalidateAll, not on each user change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets its own fixed numeric id, passed to TH.setTextByID.
            TH.setTextByID(this.mboundView12, 124);
            TH.setTextByID(this.mboundView14, 228);
            TH.setTextByID(this.mboundView15, 229);
            TH.setTextByID(this.mboundView16, 230);
            TH.setTextByID(this.mboundView9, 123);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Written in executeBindings through setValue and read on click.
         */
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            // Returning null for a null listener makes the binding install no handler, so an
            // installed stub always holds a non-null value when onClick runs.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on layoutUserInfoArea; forwards the clicked view to the avatar handler.
            this.value.onAvatarClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl1 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView7.
            this.value.onClickCoinRecords(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl2 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on imgMineSettings.
            this.value.onClickSettings(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl3 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on txtRewardTips.
            this.value.onClickRewardTips(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl4 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on imgMineMsg.
            this.value.onClickMessage(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl5 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView10.
            this.value.onClickBoundRecords(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl6 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on mboundView13.
            this.value.onClickRecharge(arg0);
        }
    }
}
