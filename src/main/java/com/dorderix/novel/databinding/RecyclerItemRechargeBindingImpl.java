/*
 * Renders one recharge option from a RechargeInfo. It shows the price, the bonus and add texts
 * (each hidden when empty) and the title as the coin text, and gives the row a highlighted look
 * when is_default is 1. setRechargeInfo sets dirty bit 0x1 and invalidateAll sets 0x2. Either bit
 * makes executeBindings read every field and push all values, since this row has no fixed label
 * text. The bits are taken and cleared under the object lock, and the constructor calls
 * invalidateAll so the first pass runs even with no item set.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class RecyclerItemRechargeBindingImpl extends RecyclerItemRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The coin-and-bound area has no binding expression, so it is found by id into slot 5; the
        // root ConstraintLayout in slot 0 gets the background instead.
        sViewsWithIds.put(R.id.constraint_layout_coin_bound_area, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four tagged texts and the id-only area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: the base constructor takes area, bound, coin, discount and fee, here
        // taken from slots 5, 2, 1, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBound.setTag(null);
        this.txtCoin.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtFee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Storing only 0x2 is enough, because every update below tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of rechargeInfo
        if (21 == variableId) {
            // A value that is not a RechargeInfo throws ClassCastException here.
            setRechargeInfo((com.dorderix.novel.module.mine.recharge.RechargeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeInfo(@Nullable com.dorderix.novel.module.mine.recharge.RechargeInfo RechargeInfo) {
        this.mRechargeInfo = RechargeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setRechargeInfo from being
            // lost, because its bit schedules another pass.
            mDirtyFlags = 0;
        }
        com.dorderix.novel.module.mine.recharge.RechargeInfo rechargeInfo = mRechargeInfo;
        java.lang.String rechargeInfoPrice = null;
        java.lang.String rechargeInfoBonusText = null;
        int androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt1 = 0;
        int txtBoundAndroidStringEmptyTxtBoundVISIBLETxtBoundGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntIntColorWhiteIntColor888BFF = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntTxtCoinAndroidStringEmptyTxtCoinVISIBLETxtCoinGONE = 0;
        java.lang.String rechargeInfoTitle = null;
        java.lang.String rechargeInfoAddText = null;
        java.lang.String rechargeInfoTitleJavaLangStringValueOfRechargeInfoTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntConstraintLayout0AndroidDrawableShapeRechargeItemCheckBgConstraintLayout0AndroidDrawableShapeRechargeItemNormalBg = 0;

        // Either 0x1 or 0x2 rereads every field, so a full refresh and a new item take the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and is_default stays 0. The row then
                // gets the normal background, color_888BFF fee text, hidden bonus and discount
                // texts, and the coin text "null" from String.valueOf.
                if (rechargeInfo != null) {
                    // read rechargeInfo.price
                    rechargeInfoPrice = rechargeInfo.price;
                    // read rechargeInfo.bonus_text
                    rechargeInfoBonusText = rechargeInfo.bonus_text;
                    // read rechargeInfo.add_text
                    rechargeInfoAddText = rechargeInfo.add_text;
                    // read rechargeInfo.is_default
                    androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt1 = rechargeInfo.is_default;
                    // read rechargeInfo.title
                    rechargeInfoTitle = rechargeInfo.title;
                }


                // read TextUtils.isEmpty(rechargeInfo.bonus_text)
                boolean txtBoundAndroidStringEmptyRechargeInfoBonusText = android.text.TextUtils.isEmpty(rechargeInfoBonusText);
                // read TextUtils.isEmpty(rechargeInfo.add_text)
                boolean txtCoinAndroidStringEmptyRechargeInfoAddText = android.text.TextUtils.isEmpty(rechargeInfoAddText);
                // read (rechargeInfo.is_default) == (1)
                boolean androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt = (androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt1) == (1);
                // read String.valueOf(rechargeInfo.title)
                rechargeInfoTitleJavaLangStringValueOfRechargeInfoTitle = java.lang.String.valueOf(rechargeInfoTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(txtBoundAndroidStringEmptyRechargeInfoBonusText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(txtCoinAndroidStringEmptyRechargeInfoAddText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read TextUtils.isEmpty(rechargeInfo.bonus_text) ? View.GONE : View.VISIBLE
            txtBoundAndroidStringEmptyTxtBoundVISIBLETxtBoundGONE = ((txtBoundAndroidStringEmptyRechargeInfoBonusText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read rechargeInfo.is_default == 1 ? @android:color/white : @color/color_888BFF
            androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntIntColorWhiteIntColor888BFF = ((androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt) ? (android.R.color.white) : (R.color.color_888BFF));
            // read (rechargeInfo.is_default == 1) ? @drawable/shape_recharge_item_check_bg : @drawable/shape_recharge_item_normal_bg
            androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntConstraintLayout0AndroidDrawableShapeRechargeItemCheckBgConstraintLayout0AndroidDrawableShapeRechargeItemNormalBg = ((androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultInt) ? (R.drawable.shape_recharge_item_check_bg) : (R.drawable.shape_recharge_item_normal_bg));
                // read TextUtils.isEmpty(rechargeInfo.add_text) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntTxtCoinAndroidStringEmptyTxtCoinVISIBLETxtCoinGONE = ((txtCoinAndroidStringEmptyRechargeInfoAddText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on the root: shape_recharge_item_check_bg when is_default equals
            // exactly 1, and shape_recharge_item_normal_bg for any other value, such as 0 or 2.
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntConstraintLayout0AndroidDrawableShapeRechargeItemCheckBgConstraintLayout0AndroidDrawableShapeRechargeItemNormalBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBound, rechargeInfoBonusText);
            // txtBound is GONE when bonus_text is null or empty and VISIBLE otherwise. For
            // example, "+10" shows it, while "" hides it. Its text is set just before either way.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setVisibility(this.txtBound, txtBoundAndroidStringEmptyTxtBoundVISIBLETxtBoundGONE);
            // The coin text goes through String.valueOf, so a null title shows the word null
            // rather than an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoin, rechargeInfoTitleJavaLangStringValueOfRechargeInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, rechargeInfoAddText);
            // txtDiscount's visibility follows add_text in the same way: null or empty hides it,
            // and any other text shows it.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setVisibility(this.txtDiscount, androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntTxtCoinAndroidStringEmptyTxtCoinVISIBLETxtCoinGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFee, rechargeInfoPrice);
            // The fee text is white on the default item and color_888BFF otherwise, matching the
            // checked or normal background chosen for the root.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtFee, androidxDatabindingViewDataBindingSafeUnboxRechargeInfoIsDefaultIntIntColorWhiteIntColor888BFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
