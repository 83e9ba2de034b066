/*
 * Keeps three inputs, isAutoLock, isPush and versionName, in step with the settings views by
 * giving each a dirty bit (0x1, 0x2, 0x4), plus a full-refresh bit 0x8. A setter stores its value,
 * raises its bit and requests a rebind. executeBindings then takes the bits and updates only the
 * views whose mask matches. Every view here is reached by binding tag, none by id.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.lib.utils.TH;
import com.dorderix.novel.BR;

/**
 * Slots: 0 root, 1 language label, 2 cb_push (checked = isPush), 3 cb_auto_lock
 * (checked = isAutoLock), 4 about-us label, 5 version text (versionName).
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs to be found by id; all six slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cbAutoLock is slot 3 and cbPush is slot 2, the reverse of parameter order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.cbAutoLock.setTag(null);
        this.cbPush.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask below, so a full pass rewrites all views.
            mDirtyFlags = 0x8L;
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
        // The value is cast to Boolean and unboxed, so a null or non-Boolean for either switch
        // throws; versionName accepts null. Unknown ids return false.
        if (BR.isAutoLock == variableId) {
            setIsAutoLock((java.lang.Boolean) variable);
        }
        else if (BR.isPush == variableId) {
            setIsPush((java.lang.Boolean) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAutoLock(boolean IsAutoLock) {
        // The field is written before the bit is raised, so the pass that sees the bit also reads
        // the new value.
        this.mIsAutoLock = IsAutoLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.isAutoLock, then requests the rebind that applies
        // the value to cbAutoLock.
        notifyPropertyChanged(BR.isAutoLock);
        super.requestRebind();
    }

    @Override
    public void setIsPush(boolean IsPush) {
        this.mIsPush = IsPush;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPush);
        super.requestRebind();
    }

    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.versionName);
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
            mDirtyFlags = 0;
        }
        // The values are read after the flags were cleared; a setter running now raises its bit
        // again, so a later pass catches up.
        boolean isAutoLock = mIsAutoLock;
        boolean isPush = mIsPush;
        java.lang.String versionName = mVersionName;

        // Example: after setIsPush(true) alone the flags are 0x2. Since 0x2 & 0x9 is 0, cbAutoLock
        // is left alone, while 0x2 & 0xa is nonzero, so cbPush is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAutoLock, isAutoLock);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPush, isPush);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The 0xc mask fires for a versionName change or for a full pass.
            TextViewBindingAdapter.setText(this.mboundView5, versionName);
        }
        // These two labels depend on no input, so only the full-refresh bit rewrites them.
        if ((dirtyFlags & 0x8L) != 0) {
            TH.setTextByID(this.mboundView1, 277);
            TH.setTextByID(this.mboundView4, 280);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAutoLock
        flag 1 (0x2L): isPush
        flag 2 (0x4L): versionName
        flag 3 (0x8L): null
    flag mapping end*/
}
