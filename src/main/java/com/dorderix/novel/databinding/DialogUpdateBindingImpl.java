/*
 * Pushes the update dialog's four variables into five mapped views: the title and content texts,
 * the update and cancel click targets, and the cancel view's visibility and label. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock and requests a rebind.
 * invalidateAll sets bit 0x10, which every mask in executeBindings includes. executeBindings takes
 * and clears the bits, then touches only the views whose inputs changed. Clicks pass through two
 * cached adapter objects that forward to the listener's onClickUpdate and onClickCancel.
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
 * Dirty bits: 0x1 onUpdateDialogClickListener, 0x2 updateTitle, 0x4 updateContent,
 * 0x8 isForceUpdate, 0x10 full rebind.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached click listener for onClickUpdate
    private OnClickListenerImpl mOnClickListenerImpl;
    // cached click listener for onClickCancel
    private OnClickListenerImpl1 mOnClickListenerImpl1;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: the LinearLayout root at 0 and four text views at 1 to 4. None of
        // them is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, because the base class declares no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x10 alone, which already reaches every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        // The ids are checked in turn; an id that matches none returns false and changes nothing.
        if (BR.onUpdateDialogClickListener == variableId) {
            setOnUpdateDialogClickListener((com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener) variable);
        }
        else if (BR.updateTitle == variableId) {
            setUpdateTitle((String) variable);
        }
        else if (BR.updateContent == variableId) {
            setUpdateContent((String) variable);
        }
        else if (BR.isForceUpdate == variableId) {
            // safeUnbox maps a null Boolean to false, so clearing this variable shows the cancel
            // view.
            setIsForceUpdate(ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnUpdateDialogClickListener(@Nullable com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener onUpdateDialogClickListener) {
        // Example: setting a listener marks 0x1, so the next pass rebuilds both click handlers but
        // leaves the texts and the visibility alone.
        this.mOnUpdateDialogClickListener = onUpdateDialogClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onUpdateDialogClickListener);
        super.requestRebind();
    }

    @Override
    public void setUpdateTitle(@Nullable String updateTitle) {
        // Only bit 0x2 is set, so the next pass rewrites the title and nothing else.
        this.mUpdateTitle = updateTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updateTitle);
        super.requestRebind();
    }

    @Override
    public void setUpdateContent(@Nullable String updateContent) {
        // Bit 0x4 limits the next pass to the content text.
        this.mUpdateContent = updateContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.updateContent);
        super.requestRebind();
    }

    @Override
    public void setIsForceUpdate(boolean isForceUpdate) {
        // Bit 0x8 limits the next pass to the cancel view's visibility.
        this.mIsForceUpdate = isForceUpdate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isForceUpdate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock; a setter that runs during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals after the bits are taken, so any value written before
        // its bit was set is seen here.
        com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener listener = mOnUpdateDialogClickListener;
        String updateTitle = mUpdateTitle;
        String updateContent = mUpdateContent;
        boolean isForceUpdate = mIsForceUpdate;
        View.OnClickListener updateClick = null;
        View.OnClickListener cancelClick = null;
        // 0 equals View.VISIBLE. It stays unused when neither the force bit nor the full-rebind
        // bit is dirty, because the visibility block below is then skipped.
        int cancelVisibility = 0;
        // 0x11 means the listener bit or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null listener both handlers stay null, and the setOnClickListener(null) calls
            // below remove any earlier handlers.
            if (listener != null) {
                // The adapter is created once and reused; setValue only swaps the listener it
                // forwards to.
                updateClick = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(listener);
                cancelClick = ((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(listener);
            }
        }
        // Example: setIsForceUpdate(true) leaves 0x8 set. Since 0x8 & 0x18 is nonzero,
        // cancelVisibility becomes GONE and is applied below.
        if ((dirtyFlags & 0x18L) != 0) {
            // A forced update cannot be put off.
            cancelVisibility = isForceUpdate ? View.GONE : View.VISIBLE;
        }
        // 0x12 means the title bit or a full rebind; 0x14 below does the same for the content.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(updateClick);
            this.mboundView4.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(cancelVisibility);
        }
        // The label goes on the same view whose visibility and click handler were set above.
        if ((dirtyFlags & 0x10L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.mboundView4, 503);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced on each setValue, so one adapter can serve successive listeners.
         */
        private com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl setValue(com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onClickUpdate; the adapter is installed only after
            // setValue has been given a non-null listener.
            this.value.onClickUpdate(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onClickCancel instead.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl1 setValue(com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through mboundView4, the view that a forced update hides.
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onUpdateDialogClickListener
        flag 1 (0x2L): updateTitle
        flag 2 (0x4L): updateContent
        flag 3 (0x8L): isForceUpdate
        flag 4 (0x10L): null
    flag mapping end*/
}
