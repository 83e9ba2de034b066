/*
 * Wires the rows of the mine tab's item layout to a MineItemListener and makes three fixed
 * TH.setTextByID calls on its text views. setOnItemListener stores the listener, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the lock, wraps
 * the listener in six cached click adapters and sets them on six row layouts. Bit 0x2 is set only
 * by invalidateAll, which the constructor calls, so the TH calls run on the first pass and after
 * any later invalidateAll but not after a listener change alone. Every read and write of the dirty
 * bits happens inside synchronized(this).
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.BR;
import com.dorderix.novel.R;

/**
 * Binding of the mine tab's rows. The layout's root is a merge, so the binding is built from the
 * array of root views (one here, tagged layout/include_fragment_mine_item_0). Each row forwards
 * its click to the MineItemListener method the row stands for.
 */
public class IncludeFragmentMineItemBindingImpl extends IncludeFragmentMineItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // txt_user_id is the only view located by id. It takes slot 10 of the 11-slot bindings
        // array, after the ten views in slots 0 to 9, and is handed to the parent constructor as
        // its TextView.
        sViewsWithIds.put(R.id.txt_user_id, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnItemListenerOnClickWelfareAndroidViewViewOnClickListener;
    /**
     * Each adapter is created the first time a non-null listener is bound and is then kept. Later
     * passes call setValue on the same object, so rebinding does not allocate new click listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mOnItemListenerOnClickAuthorEntryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mOnItemListenerOnClickHistoryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mOnItemListenerOnClickFeedbackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mOnItemListenerOnClickCopyIDAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mOnItemListenerOnClickOnlineServiceAndroidViewViewOnClickListener;

    /**
     * Takes the root views of the merge layout. mapBindings walks them and fills an 11-slot array,
     * which the private constructor unpacks.
     */
    public IncludeFragmentMineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IncludeFragmentMineItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding's root view. The 0 passed as the local field count
        // matches onFieldChange, which never reports a change.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to find the views. Once the views are
        // captured, the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Both calls must follow the field assignments, because the rebind that invalidateAll
        // schedules reads the view fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and drops 0x1. The listener step still runs because its test masks
            // with 0x3: 0x2 & 0x3 = 0x2, which is non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts as all ones, and the constructor's
        // invalidateAll narrows it to 0x2.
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
        // Only BR.onItemListener is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (BR.onItemListener == variableId) {
            setOnItemListener((com.dorderix.novel.module.mine.MineFragment.MineItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable com.dorderix.novel.module.mine.MineFragment.MineItemListener OnItemListener) {
        // The field is written outside the lock. Bit 0x1 then tells the next executeBindings to
        // refresh the click adapters. Passing null makes that pass clear every row's click
        // handler.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Because bits are ORed in, several calls before the pass runs leave a single pending 0x1,
        // and the pass uses whatever listener was stored last.
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A bit set while the rest of this pass
        // runs is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once into a local, so all six adapters in this pass wrap the same
        // object.
        com.dorderix.novel.module.mine.MineFragment.MineItemListener onItemListener = mOnItemListener;
        android.view.View.OnClickListener onItemListenerOnClickWelfareListener = null;
        android.view.View.OnClickListener onItemListenerOnClickAuthorEntryListener = null;
        android.view.View.OnClickListener onItemListenerOnClickHistoryListener = null;
        android.view.View.OnClickListener onItemListenerOnClickFeedbackListener = null;
        android.view.View.OnClickListener onItemListenerOnClickCopyIDListener = null;
        android.view.View.OnClickListener onItemListenerOnClickOnlineServiceListener = null;

        // A null listener leaves every handler null, so the rows lose their clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setOnItemListener(l) the flags are 0x1, and 0x1 & 0x3 is non-zero.
            // Each cached adapter is given l and returns itself, so all six handler locals become
            // non-null.
            if (onItemListener != null) {
                // read onItemListener::onClickWelfare
                onItemListenerOnClickWelfareListener = ((mOnItemListenerOnClickWelfareAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickWelfareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnItemListenerOnClickWelfareAndroidViewViewOnClickListener).setValue(onItemListener);
                // read onItemListener::onClickAuthorEntry
                onItemListenerOnClickAuthorEntryListener = ((mOnItemListenerOnClickAuthorEntryAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickAuthorEntryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnItemListenerOnClickAuthorEntryAndroidViewViewOnClickListener).setValue(onItemListener);
                // read onItemListener::onClickHistory
                onItemListenerOnClickHistoryListener = ((mOnItemListenerOnClickHistoryAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnItemListenerOnClickHistoryAndroidViewViewOnClickListener).setValue(onItemListener);
                // read onItemListener::onClickFeedback
                onItemListenerOnClickFeedbackListener = ((mOnItemListenerOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOnItemListenerOnClickFeedbackAndroidViewViewOnClickListener).setValue(onItemListener);
                // read onItemListener::onClickCopyID
                onItemListenerOnClickCopyIDListener = ((mOnItemListenerOnClickCopyIDAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickCopyIDAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOnItemListenerOnClickCopyIDAndroidViewViewOnClickListener).setValue(onItemListener);
                // read onItemListener::onClickOnlineService
                onItemListenerOnClickOnlineServiceListener = ((mOnItemListenerOnClickOnlineServiceAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickOnlineServiceAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mOnItemListenerOnClickOnlineServiceAndroidViewViewOnClickListener).setValue(onItemListener);
            }
        }
        // Uses the same mask as the block above, so the six rows are always reassigned together,
        // even when every handler is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onItemListenerOnClickWelfareListener);
            this.mboundView3.setOnClickListener(onItemListenerOnClickAuthorEntryListener);
            this.mboundView4.setOnClickListener(onItemListenerOnClickHistoryListener);
            this.mboundView6.setOnClickListener(onItemListenerOnClickFeedbackListener);
            this.mboundView8.setOnClickListener(onItemListenerOnClickCopyIDListener);
            this.mboundView9.setOnClickListener(onItemListenerOnClickOnlineServiceListener);
        }
        // Runs only when bit 0x2 is set. With flags 0x1 from a listener change alone, 0x1 & 0x2 =
        // 0, so these calls are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            TH.setTextByID(this.mboundView2, 169);
            TH.setTextByID(this.mboundView5, 89);
            TH.setTextByID(this.mboundView7, 262);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        /**
         * Returns null for a null listener, which leaves the row with no handler. Otherwise it
         * returns itself, so the same instance survives across rebinds.
         */
        public OnClickListenerImpl setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this handler can fire, because an adapter is installed on
            // a row only when setValue returned it for a non-null listener.
            this.value.onClickWelfare(arg0);
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl5 repeat the pattern above. Each forwards the
     * clicked view to one other listener method: author entry, history, feedback, copy ID and
     * online service, set on rows 3, 4, 6, 8 and 9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl1 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAuthorEntry(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl2 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHistory(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl3 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl4 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCopyID(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        public OnClickListenerImpl5 setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOnlineService(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemListener
        flag 1 (0x2L): null
    flag mapping end*/
}
