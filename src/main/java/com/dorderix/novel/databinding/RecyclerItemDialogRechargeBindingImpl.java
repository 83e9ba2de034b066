/*
 * Turns one RechargeInfo into a recharge option's look: title, price, bonus and discount texts, a
 * root background and price color picked by is_default, and bonus and discount lines hidden when
 * their text is empty. setRechargeInfo, also reached through setVariable with BR.rechargeInfo,
 * stores the object, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and computes every value from one read of
 * mRechargeInfo. It then writes them to the root and the four text views through binding adapters.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.BR;
import com.dorderix.novel.R;

/**
 * Binds one RechargeInfo to a recharge option of the lock dialog's grid: price, title,
 * optional bonus and discount texts, selected or normal styling. Dirty bits: 0x1
 * rechargeInfo, 0x2 full rebind.
 */
public class RecyclerItemDialogRechargeBindingImpl extends RecyclerItemDialogRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is a container that gets a field but no expression; slots 1 to 4 are the text
        // views that executeBindings writes.
        sViewsWithIds.put(R.id.constraint_layout_coin_bound_area, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemDialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four text views and one container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerItemDialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views written by executeBindings were found through tags set at inflation; those
        // tags are cleared here, like the root's.
        this.txtCoin.setTag(null);
        this.txtBound.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtFee.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass run even before any RechargeInfo is set: with
        // null, both optional lines are GONE and the root gets the normal background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because
            // executeBindings tests both bits with the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True only for BR.rechargeInfo, so a caller setting variables by id learns when this
        // layout has no such variable; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.rechargeInfo == variableId) {
            setRechargeInfo((com.dorderix.novel.module.mine.recharge.RechargeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRechargeInfo(@Nullable com.dorderix.novel.module.mine.recharge.RechargeInfo rechargeInfo) {
        this.mRechargeInfo = rechargeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rechargeInfo);
        // requestRebind schedules executeBindings rather than running it at once, so several sets
        // in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all values in this pass come from the same object even if
        // setRechargeInfo runs meanwhile.
        com.dorderix.novel.module.mine.recharge.RechargeInfo rechargeInfo = mRechargeInfo;
        String rechargeInfoPrice = null;
        String rechargeInfoBonusText = null;
        String rechargeInfoAddText = null;
        String rechargeInfoTitle = null;
        int isDefault = 0;
        int rootBackground = 0;
        int feeColor = 0;
        int boundVisibility = 0;
        int discountVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null rechargeInfo every string stays null and is_default stays 0.
            if (rechargeInfo != null) {
                rechargeInfoPrice = rechargeInfo.price;
                rechargeInfoBonusText = rechargeInfo.bonus_text;
                rechargeInfoAddText = rechargeInfo.add_text;
                rechargeInfoTitle = rechargeInfo.title;
                isDefault = rechargeInfo.is_default;
            }
            // Only 1 counts as selected: is_default 1 gives the check background and white price,
            // while 0 or 2 give the normal background and color_888BFF.
            boolean checked = isDefault == 1;
            rootBackground = checked ? R.drawable.shape_recharge_item_check_bg : R.drawable.shape_recharge_item_normal_bg;
            feeColor = checked ? android.R.color.white : R.color.color_888BFF;
            // TextUtils.isEmpty is true for null and "", so a missing or empty bonus_text hides
            // the line, but " " still shows it.
            boundVisibility = android.text.TextUtils.isEmpty(rechargeInfoBonusText) ? View.GONE : View.VISIBLE;
            discountVisibility = android.text.TextUtils.isEmpty(rechargeInfoAddText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.mboundView0, rootBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBound, rechargeInfoBonusText);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setVisibility(this.txtBound, boundVisibility);
            // String.valueOf, as in the shelf's recharge row: a null title reads "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoin, String.valueOf(rechargeInfoTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, rechargeInfoAddText);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setVisibility(this.txtDiscount, discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFee, rechargeInfoPrice);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtFee, feeColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
