/*
 * Keeps five dirty bits: one for each include, one for each variable, and one that only
 * invalidateAll sets. executeBindings pushes only the parts whose bits are set. A new listener is
 * wrapped in a reused OnClickListenerImpl for the TextView and is also passed to both includes; a
 * new user info goes only to the head include. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the two includes, so the nested bindings
 * refresh in the same pass.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root refresh layout is 0, the LinearLayout 1, the TextView 2, and the
        // two includes 3 and 4; setIncludes records that both includes sit inside the view at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"include_fragment_mine_head", "include_fragment_mine_item"}
            , new int[] {3, 4}
            , new int[] {R.layout.include_fragment_mine_head,
                R.layout.include_fragment_mine_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The TextView whose visibility and click listener executeBindings sets.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnItemListenerOnClickTestAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for layoutFragmentMineItem and field 1 for
        // includeMineHead, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorderix.novel.databinding.IncludeFragmentMineHeadBinding) bindings[3]
            , (com.dorderix.novel.databinding.IncludeFragmentMineItemBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Registers each include as contained in this binding.
        setContainedBinding(this.includeMineHead);
        setContainedBinding(this.layoutFragmentMineItem);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: with flags 0x10, both 0x10 & 0x18 and 0x10 & 0x14 are nonzero,
                // so the next pass reapplies the visibility, both listeners and the user info, not
                // just the setup bit's block.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full refresh here also fully refreshes the nested
        // layouts.
        includeMineHead.invalidateAll();
        layoutFragmentMineItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here even when this binding's own flags
        // are clear.
        if (includeMineHead.hasPendingBindings()) {
            return true;
        }
        if (layoutFragmentMineItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 16 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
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

    public void setUserInfo(@Nullable com.dorderix.novel.module.user.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask in executeBindings, so only the head include's
            // user info is pushed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        // requestRebind defers executeBindings, so several setter calls in a row collapse into one
        // pass.
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable com.dorderix.novel.module.mine.MineFragment.MineItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask, so the click wrapper and both includes'
            // listeners are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        includeMineHead.setLifecycleOwner(lifecycleOwner);
        layoutFragmentMineItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 correspond to the two includes reserved in the constructor; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFragmentMineItem((com.dorderix.novel.databinding.IncludeFragmentMineItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMineHead((com.dorderix.novel.databinding.IncludeFragmentMineHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFragmentMineItem(com.dorderix.novel.databinding.IncludeFragmentMineItemBinding LayoutFragmentMineItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1 (or 0x2 below) alone, so this bit
                        // only makes the next pass run, where executeBindingsOn refreshes the
                        // includes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeMineHead(com.dorderix.novel.databinding.IncludeFragmentMineHeadBinding IncludeMineHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        com.dorderix.novel.module.user.UserInfo userInfo = mUserInfo;
        com.dorderix.novel.module.mine.MineFragment.MineItemListener onItemListener = mOnItemListener;
        OnClickListenerImpl onItemListenerOnClickTestAndroidViewViewOnClickListener = null;

        // The same 0x18 mask guards the push below, so the wrapper is only recomputed when it will
        // be applied.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null listener the wrapper stays null, so the TextView's click listener is
                // removed rather than left pointing at the previous listener.
                if (onItemListener != null) {
                    // read onItemListener::onClickTest
                    onItemListenerOnClickTestAndroidViewViewOnClickListener = (mOnItemListenerOnClickTestAndroidViewViewOnClickListener == null) ? (mOnItemListenerOnClickTestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnItemListenerOnClickTestAndroidViewViewOnClickListener;
                    onItemListenerOnClickTestAndroidViewViewOnClickListener = onItemListenerOnClickTestAndroidViewViewOnClickListener.setValue(onItemListener);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {



                // Runs only when bit 0x10 is set, so the visibility is applied after invalidateAll
                // and not after a variable change alone.
                com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setVisibility(this.mboundView2, 8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeMineHead.setOnItemListener(onItemListener);
            this.layoutFragmentMineItem.setOnItemListener(onItemListener);
            this.mboundView2.setOnClickListener(onItemListenerOnClickTestAndroidViewViewOnClickListener);
        }
        // Example: after setUserInfo alone the flags are 0x4; 0x4 & 0x18 is 0, so the listeners
        // are skipped, while 0x4 & 0x14 is 0x4, so the head include gets the new user info.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeMineHead.setUserInfo(userInfo);
        }
        // The includes run after their variables are set above, so they bind the values pushed in
        // this same pass.
        executeBindingsOn(includeMineHead);
        executeBindingsOn(layoutFragmentMineItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorderix.novel.module.mine.MineFragment.MineItemListener value;
        /**
         * Returns null for a null value, so executeBindings can clear the view's listener with a
         * single assignment.
         */
        public OnClickListenerImpl setValue(com.dorderix.novel.module.mine.MineFragment.MineItemListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through a wrapper handed to the view, which happens only after setValue
            // with a non-null value.
            this.value.onClickTest(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFragmentMineItem
        flag 1 (0x2L): includeMineHead
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): onItemListener
        flag 4 (0x10L): null
    flag mapping end*/
}
