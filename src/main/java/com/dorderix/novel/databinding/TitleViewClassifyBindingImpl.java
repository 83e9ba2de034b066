/*
 * Binds the genre-tab head bar, where one variable, the head-click listener, drives the click
 * handler of the inner layout. setOnHeadClickListener stores the listener, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings takes and clears the bits; if bit 0x1 or the
 * full-rebind bit 0x2 is set, it installs a cached adapter that forwards clicks to onClickSearch,
 * or clears the handler when the listener is null. The constructor's invalidateAll makes the first
 * pass a full one.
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
import com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment;

public class TitleViewClassifyBindingImpl extends TitleViewClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created when the first non-null listener arrives and reused after that, with setValue
     * swapping its target.
     */
    private OnClickListenerImpl mOnHeadClickListenerOnClickSearchAndroidViewViewOnClickListener;

    public TitleViewClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: the root at slot 0 and the inner layout at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleViewClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first pass sets up the click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full rebind reruns the listener branch.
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
        // Other ids return false; a value of another type fails at the cast.
        if (BR.onHeadClickListener == variableId) {
            setOnHeadClickListener((com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment.OnHeadClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnHeadClickListener(@Nullable com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment.OnHeadClickListener onHeadClickListener) {
        this.mOnHeadClickListener = onHeadClickListener;
        synchronized(this) {
            // Or-ing keeps a full rebind (0x2) that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onHeadClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter that runs during this
            // pass mark its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookStoreClassifyFragment.OnHeadClickListener onHeadClickListener = mOnHeadClickListener;
        OnClickListenerImpl onHeadClickListenerOnClickSearch = null;

        // 0x3 covers both a listener change (0x1) and a full rebind (0x2). With a null listener
        // the local stays null and the handler is removed below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (onHeadClickListener != null) {
                // read onHeadClickListener::onClickSearch
                onHeadClickListenerOnClickSearch = (((mOnHeadClickListenerOnClickSearchAndroidViewViewOnClickListener == null) ? (mOnHeadClickListenerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnHeadClickListenerOnClickSearchAndroidViewViewOnClickListener).setValue(onHeadClickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs either the adapter or null, so the inner layout never keeps a handler for a
            // listener that has been replaced.
            this.mboundView1.setOnClickListener(onHeadClickListenerOnClickSearch);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onHeadClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BookStoreClassifyFragment.OnHeadClickListener value;

        public OnClickListenerImpl setValue(BookStoreClassifyFragment.OnHeadClickListener value) {
            this.value = value;
            // A null value gives no listener at all rather than one that would throw on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings installs this adapter only after setValue received a non-null
            // listener, so value is set whenever a click arrives here.
            this.value.onClickSearch(arg0);
        }
    }
}
