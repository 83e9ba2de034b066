/*
 * Keeps the bookshelf head bar in step with two variables, a head-click listener and a delete-mode
 * flag. Each setter stores its value, sets a dirty bit under the object's lock and asks for a
 * rebind. executeBindings later takes and clears all bits in one step and updates only the views
 * those bits cover. The listener reaches four clickable views through four cached adapters, each
 * forwarding to one callback, while the flag decides which of two views is visible. The
 * full-rebind bit 0x4, set from the constructor, is the only one that also writes the text of the
 * last view.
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
 * Dirty bits: 0x1 onHeadClickListener, 0x2 isDelete, 0x4 full rebind.
 */
public class TitleViewBookshelfBindingImpl extends TitleViewBookshelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // cached click listener for onClickSearch
    private OnClickListenerImpl mOnClickListenerImpl;
    // cached click listener for onClickWelfare
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    // cached click listener for onClickDelete
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    // cached click listener for onClickCancel
    private OnClickListenerImpl3 mOnClickListenerImpl3;

    /**
     * The count 6 sizes the array that mapBindings fills from the layout; the private constructor
     * reads slots 0 to 5 from it.
     */
    public TitleViewBookshelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TitleViewBookshelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each bound view's tag is cleared once it has been picked up, and setRootTag afterwards
        // ties the root view to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but this call replaces it with 0x4 alone, so the first
        // executeBindings is a full pass that writes listeners, visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x4 falls inside both the 0x5 and 0x6 masks
            // as well as the 0x4 check, so every branch of executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable does not belong to this
        // layout; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.onHeadClickListener == variableId) {
            setOnHeadClickListener((com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener) variable);
        }
        else if (BR.isDelete == variableId) {
            setIsDelete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnHeadClickListener(@Nullable com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener onHeadClickListener) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // listener; notifyPropertyChanged tells observers of this binding about the change.
        this.mOnHeadClickListener = onHeadClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onHeadClickListener);
        super.requestRebind();
    }

    @Override
    public void setIsDelete(@Nullable Boolean isDelete) {
        // Bit 0x2 alone reruns only the visibility branch, leaving the listeners and the text
        // untouched.
        this.mIsDelete = isDelete;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDelete);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so nothing is observed and no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit afresh and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener listener = mOnHeadClickListener;
        Boolean isDelete = mIsDelete;
        View.OnClickListener searchClick = null;
        View.OnClickListener welfareClick = null;
        View.OnClickListener deleteClick = null;
        View.OnClickListener cancelClick = null;
        int normalVisibility = 0;
        int deleteVisibility = 0;
        // 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4. With a null listener all four
        // locals stay null, and the setOnClickListener calls below then remove whatever handlers
        // the views had.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // Each adapter is created on first use and reused on later passes, with setValue
                // swapping in the current listener; because listener is non-null here, setValue
                // returns the adapter itself.
                searchClick = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(listener);
                welfareClick = ((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(listener);
                deleteClick = ((mOnClickListenerImpl2 == null) ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : mOnClickListenerImpl2).setValue(listener);
                cancelClick = ((mOnClickListenerImpl3 == null) ? (mOnClickListenerImpl3 = new OnClickListenerImpl3()) : mOnClickListenerImpl3).setValue(listener);
            }
        }
        // Example: setIsDelete(true) alone sets 0x2. Then 0x2 & 0x5 is 0, so the listeners stay as
        // they are; 0x2 & 0x6 is 2, so mboundView1 goes GONE and mboundView5 VISIBLE; and 0x2 &
        // 0x4 is 0, so the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isDelete counts as normal mode: the icons show and cancel is hidden.
            boolean delete = ViewDataBinding.safeUnbox(isDelete);
            normalVisibility = delete ? View.GONE : View.VISIBLE;
            deleteVisibility = delete ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four handlers are written in the same pass, so a single listener change replaces
            // every one of them.
            this.mboundView2.setOnClickListener(searchClick);
            this.mboundView3.setOnClickListener(welfareClick);
            this.mboundView4.setOnClickListener(deleteClick);
            this.mboundView5.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView5 is both the cancel target and the view shown only in delete mode;
            // mboundView1 always gets the opposite state.
            this.mboundView1.setVisibility(normalVisibility);
            this.mboundView5.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.mboundView5, 503);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Stays null until setValue runs; executeBindings installs this adapter only after giving
         * it a non-null listener.
         */
        private com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl setValue(com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the listener's search callback.
            this.value.onClickSearch(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl1 setValue(com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the listener's welfare callback.
            this.value.onClickWelfare(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl2 setValue(com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the listener's delete callback.
            this.value.onClickDelete(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl3 setValue(com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the listener's cancel callback.
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onHeadClickListener
        flag 1 (0x2L): isDelete
        flag 2 (0x4L): null
    flag mapping end*/
}
