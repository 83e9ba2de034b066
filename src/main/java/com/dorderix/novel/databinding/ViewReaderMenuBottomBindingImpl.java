/*
 * Binds the reader's bottom menu layout to two variables, a click listener and a night flag. Each
 * setter stores its value, sets its dirty bit and schedules a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views tied to them. The listener bit,
 * together with the full-rebind bit (mask 0x5), wires four views to four callbacks through cached
 * forwarding objects. The night bit (mask 0x6) sets the background, the text colors and the mode
 * label; the full-rebind bit alone also sets three fixed labels, and the constructor sets it
 * through invalidateAll.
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
 * Dirty bits: 0x1 onMenuBottomClickListener, 0x2 isNight, 0x4 full rebind.
 */
public class ViewReaderMenuBottomBindingImpl extends ViewReaderMenuBottomBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expression take the slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // txt_comment_count lands in slot 6, after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.txt_comment_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // cached click listener for onClickCatalog
    private OnClickListenerImpl mOnClickListenerImpl;
    // cached click listener for onClickNightMode
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    // cached click listener for onClickComment
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    // cached click listener for onClickSettings
    private OnClickListenerImpl3 mOnClickListenerImpl3;

    public ViewReaderMenuBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six tagged views plus txt_comment_count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewReaderMenuBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Slots 6 and 2 go to the base class's two
        // TextView fields; slot 2 is the txtReadMode whose tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is mapped; setRootTag then tags the root with
        // this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtReadMode.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also sets the fixed labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing into them, because the full-rebind bit
            // already falls inside both variable masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.onMenuBottomClickListener == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setOnMenuBottomClickListener((com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener) variable);
        }
        else if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnMenuBottomClickListener(@Nullable com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener onMenuBottomClickListener) {
        this.mOnMenuBottomClickListener = onMenuBottomClickListener;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings reads it under, so a set
            // made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onMenuBottomClickListener);
        // This only schedules the pass. Several setter calls made before it runs are applied
        // together, with their bits OR-ed.
        super.requestRebind();
    }

    @Override
    public void setIsNight(@Nullable Boolean isNight) {
        this.mIsNight = isNight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the 0 given to super), so there is never a change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setter that runs while the views are being
            // updated sets a fresh bit for another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one value of each.
        com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener listener = mOnMenuBottomClickListener;
        Boolean isNight = mIsNight;
        View.OnClickListener catalogClick = null;
        View.OnClickListener nightModeClick = null;
        View.OnClickListener commentClick = null;
        View.OnClickListener settingsClick = null;
        // These zero defaults are only left in place when their block below is skipped, and in
        // that case they are never applied.
        int rootBackground = 0;
        int textColor = 0;
        int readModeText = 0;
        // Example: after only setOnMenuBottomClickListener, dirtyFlags is 0x1, so this block and
        // the click wiring run while both color blocks (0x6) are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null listener the four locals stay null and the clicks are removed.
            if (listener != null) {
                // Each forwarder is created once and reused. setValue points it at the current
                // listener and returns it, so swapping listeners creates no new View listeners.
                catalogClick = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(listener);
                nightModeClick = ((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(listener);
                commentClick = ((mOnClickListenerImpl2 == null) ? (mOnClickListenerImpl2 = new OnClickListenerImpl2()) : mOnClickListenerImpl2).setValue(listener);
                settingsClick = ((mOnClickListenerImpl3 == null) ? (mOnClickListenerImpl3 = new OnClickListenerImpl3()) : mOnClickListenerImpl3).setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isNight counts as day. The mode label names the mode a tap switches to.
            boolean night = ViewDataBinding.safeUnbox(isNight);
            // These are resource ids, handed as ids to the adapters below. Example: isNight true
            // picks the night background, the night text color and mode label 146; null or false
            // picks the day pair and 147.
            rootBackground = night ? R.color.color_reader_menu_bg_night : R.color.color_reader_menu_bg_day;
            textColor = night ? R.color.color_reader_menu_top_txt_night : R.color.color_reader_menu_top_txt_day;
            readModeText = night ? 146 : 147;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Catalog goes on view 1, night mode on txtReadMode, comments on the FrameLayout view
            // 3 and settings on view 5; view 4 gets no click listener.
            this.mboundView1.setOnClickListener(catalogClick);
            this.txtReadMode.setOnClickListener(nightModeClick);
            this.mboundView3.setOnClickListener(commentClick);
            this.mboundView5.setOnClickListener(settingsClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The night bit touches the root background and the text color of all four TextViews.
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.mboundView0, rootBackground);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.mboundView1, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtReadMode, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.mboundView4, textColor);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.mboundView5, textColor);
            // Passes the mode label id chosen above.
            com.common.lib.utils.TH.setTextByID(this.txtReadMode, readModeText);
        }
        // Mask 0x4 never matches after a plain setter call, only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // Translated labels; they depend on no variable, so only a full rebind sets them.
            com.common.lib.utils.TH.setTextByID(this.mboundView1, 107);
            com.common.lib.utils.TH.setTextByID(this.mboundView4, 128);
            com.common.lib.utils.TH.setTextByID(this.mboundView5, 145);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The listener to forward to, replaced each time the listener bit is rebound. The four
         * forwarders differ only in the callback they call: catalog, night mode, comment and
         * settings.
         */
        private com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl setValue(com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickCatalog(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl1 setValue(com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickNightMode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl2 setValue(com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickComment(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value;

        /** Returns null for a null value, so no listener is installed. */
        public OnClickListenerImpl3 setValue(com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSettings(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onMenuBottomClickListener
        flag 1 (0x2L): isNight
        flag 2 (0x4L): null
    flag mapping end*/
}
