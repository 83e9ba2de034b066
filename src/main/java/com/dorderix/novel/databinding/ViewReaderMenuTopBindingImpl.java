/*
 * Binds four inputs onto the six views of a top menu bar: a click listener, a bookshelf flag, a
 * night flag and a status bar height. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * updates only the views whose inputs changed. Bit 0x10 means a full refresh; invalidateAll sets
 * it, and it is the only trigger for the fixed texts. Clicks go through three small listener
 * classes cached in fields, each forwarding to one method of the supplied OnMenuTopClickListener.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.view.ReaderMenuTopView;
import com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter;
import com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter;
import com.dorderix.novel.viewBindAdapter.ViewAttrAdapter;

public class ViewReaderMenuTopBindingImpl extends ViewReaderMenuTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all six bound views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This view takes statusHeight as its top margin through ViewAttrAdapter.setMarginTop.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Back icon: its image follows isNight and its clicks go to onClickBack.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Add-to-shelf text: it shows when isBookShelf is false and its clicks go to
     * onClickAddBookShelf.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Added-to-shelf text, the visual opposite of mboundView3: it shows only when isBookShelf is
     * true and has no click listener.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * More icon: its image follows isNight and its clicks go to onClickMore.
     */
    @NonNull
    private final ImageView mboundView5;
    // cached click listeners
    private OnClickListenerImpl1 mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener;
    /**
     * The first bind with a non-null listener creates these three wrappers; later binds reuse them
     * and only retarget them through setValue.
     */
    private OnClickListenerImpl mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener;

    /**
     * The count 6 sizes the bindings array, so indices 0 to 5 match the six tagged views.
     */
    public ViewReaderMenuTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReaderMenuTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped, so it no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same root finds
        // this instance.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18,
                // 0x10), so a full refresh rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction, and after any setter, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 18 onMenuTopClickListener, 7 isBookShelf, 10 isNight, 24 statusHeight
        if (18 == variableId) {
            setOnMenuTopClickListener((ReaderMenuTopView.OnMenuTopClickListener) variable);
        }
        else if (7 == variableId) {
            setIsBookShelf((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsNight((Boolean) variable);
        }
        else if (24 == variableId) {
            setStatusHeight((Integer) variable);
        }
        else {
            // An unknown id changes nothing and returns false. A value of the wrong type for a
            // known id fails at the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnMenuTopClickListener(@Nullable ReaderMenuTopView.OnMenuTopClickListener OnMenuTopClickListener) {
        // Bit 0x1 marks the listener. requestRebind only schedules executeBindings, so several
        // setters called together lead to a single bind pass.
        this.mOnMenuTopClickListener = OnMenuTopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsBookShelf(@Nullable Boolean IsBookShelf) {
        // Bit 0x2 marks isBookShelf, which is tested by the 0x12 mask.
        this.mIsBookShelf = IsBookShelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        // Bit 0x4 marks isNight, which drives every colour and icon choice through the 0x14 mask.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStatusHeight(@Nullable Integer StatusHeight) {
        // Bit 0x8 marks statusHeight, which is tested by the 0x18 mask.
        this.mStatusHeight = StatusHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
            // The bits are copied and cleared under the lock. A setter that runs during the bind
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer statusHeight = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNight = false;
        int androidxDatabindingViewDataBindingSafeUnboxStatusHeight = 0;
        int isBookShelfViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconMoreReadpageIconMoreWReadpageIconMore = 0;
        Boolean isNight = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay = 0;
        int isBookShelfViewGONEViewVISIBLE = 0;
        ReaderMenuTopView.OnMenuTopClickListener OnMenuTopClickListener = null;
        OnClickListenerImpl mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener1 = null;
        Boolean isBookShelf = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBookShelf = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBookShelf1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuBgNightColorReaderMenuBgDay = 0;
        OnClickListenerImpl2 mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconReturnWReadpageIconReturn = 0;

        // This runs when the listener changed (0x1) or on a full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                    // read onMenuTopClickListener
                    OnMenuTopClickListener = mOnMenuTopClickListener;
                if((dirtyFlags & 0x11L) != 0) {
                    // If the listener is null, the three locals stay null, and the later 0x11
                    // block detaches any earlier click listeners from the icons and the add text.
                    if(OnMenuTopClickListener != null) {
                        // read onMenuTopClickListener::onClickBack
                        mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener1 = (((mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener == null) ? (mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener).setValue(OnMenuTopClickListener));
                        // read onMenuTopClickListener::onClickAddBookShelf
                        mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener1 = (((mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener == null) ? (mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener).setValue(OnMenuTopClickListener));
                        // read onMenuTopClickListener::onClickMore
                        mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener1 = (((mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener == null) ? (mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener).setValue(OnMenuTopClickListener));
                    }
                }
        }
        // safeUnbox turns a null isBookShelf into false. So null behaves like "not on shelf":
        // mboundView3 becomes VISIBLE and mboundView4 becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read isBookShelf
                    isBookShelf = mIsBookShelf;


                    // read ViewDataBinding.safeUnbox(isBookShelf)
                    androidxDatabindingViewDataBindingSafeUnboxIsBookShelf = ViewDataBinding.safeUnbox(isBookShelf);
                    // read !ViewDataBinding.safeUnbox(isBookShelf)
                    androidxDatabindingViewDataBindingSafeUnboxIsBookShelf1 = !androidxDatabindingViewDataBindingSafeUnboxIsBookShelf;
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBookShelf) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(isBookShelf) ? View.VISIBLE : View.GONE
                    isBookShelfViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsBookShelf) ? (View.VISIBLE) : (View.GONE));
                    // read !ViewDataBinding.safeUnbox(isBookShelf) ? View.VISIBLE : View.GONE
                    isBookShelfViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBookShelf1) ? (View.VISIBLE) : (View.GONE));
        }
        // A null isNight unboxes to false, so the day resources are chosen. For example, isNight =
        // true picks readpage_icon_more_w, readpage_icon_return_w, color_reader_menu_bg_night and
        // the night text colour for both texts.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read isNight
                    isNight = mIsNight;


                    // read ViewDataBinding.safeUnbox(isNight)
                    androidxDatabindingViewDataBindingSafeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(isNight) ? @mipmap/readpage_icon_more_w : @mipmap/readpage_icon_more
                    androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconMoreReadpageIconMoreWReadpageIconMore = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.mipmap.readpage_icon_more_w) : (R.mipmap.readpage_icon_more));


                    // read ViewDataBinding.safeUnbox(isNight) ? @color/color_reader_menu_top_txt_night : @color/color_reader_menu_top_txt_day
                    androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.color.color_reader_menu_top_txt_night) : (R.color.color_reader_menu_top_txt_day));
                    // read ViewDataBinding.safeUnbox(isNight) ? @color/color_reader_menu_top_txt_night : @color/color_reader_menu_top_txt_day1
                    androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay1 = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.color.color_reader_menu_top_txt_night) : (R.color.color_reader_menu_top_txt_day1));
                    // read ViewDataBinding.safeUnbox(isNight) ? @color/color_reader_menu_bg_night : @color/color_reader_menu_bg_day
                    androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuBgNightColorReaderMenuBgDay = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.color.color_reader_menu_bg_night) : (R.color.color_reader_menu_bg_day));


                    // read ViewDataBinding.safeUnbox(isNight) ? @mipmap/readpage_icon_return_w : @mipmap/readpage_icon_return
                    androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconReturnWReadpageIconReturn = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.mipmap.readpage_icon_return_w) : (R.mipmap.readpage_icon_return));
        }
        // A null statusHeight unboxes to 0, which gives a zero top margin.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read statusHeight
                    statusHeight = mStatusHeight;


                    // read ViewDataBinding.safeUnbox(statusHeight)
                    androidxDatabindingViewDataBindingSafeUnboxStatusHeight = ViewDataBinding.safeUnbox(statusHeight);
        }
        // The fixed drawableStart icons are set only inside this block, so they are applied again
        // on every isNight change as well as on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewAttrAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuBgNightColorReaderMenuBgDay);
            ImageViewAttrAdapter.setSrc(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconReturnWReadpageIconReturn);
            TextViewAttrAdapter.setDrawableStart(this.mboundView3, R.mipmap.read_add_to_bookshelf);
            TextViewAttrAdapter.setTextColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay);
            TextViewAttrAdapter.setDrawableStart(this.mboundView4, R.mipmap.read_added_to_bookshelf_icon);
            TextViewAttrAdapter.setTextColor(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsNightColorReaderMenuTopTxtNightColorReaderMenuTopTxtDay1);
            ImageViewAttrAdapter.setSrc(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsNightReadpageIconMoreReadpageIconMoreWReadpageIconMore);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAttrAdapter.setMarginTop(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStatusHeight);
        }
        // Passing a null local here removes the previous click listener from each of the three
        // clickable views.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setOnClickListener(mOnMenuTopClickListenerOnClickBackAndroidViewViewOnClickListener1);
            this.mboundView3.setOnClickListener(mOnMenuTopClickListenerOnClickAddBookShelfAndroidViewViewOnClickListener1);
            this.mboundView5.setOnClickListener(mOnMenuTopClickListenerOnClickMoreAndroidViewViewOnClickListener1);
        }
        // Exactly one of the two shelf texts is visible at a time. For example, isBookShelf = true
        // gives mboundView3 GONE and mboundView4 VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewAttrAdapter.setVisibility(this.mboundView3, isBookShelfViewGONEViewVISIBLE);
            TextViewAttrAdapter.setVisibility(this.mboundView4, isBookShelfViewVISIBLEViewGONE);
        }
        // Only a full refresh reaches this block, so a variable change alone never sets these
        // texts again.
        if ((dirtyFlags & 0x10L) != 0) {

            TH.setTextByID(this.mboundView3, 142);
            TH.setTextByID(this.mboundView4, 143);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * This holds the target listener; onClick forwards the tapped view to its onClickBack.
         */
        private ReaderMenuTopView.OnMenuTopClickListener value;
        public OnClickListenerImpl setValue(ReaderMenuTopView.OnMenuTopClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onClickAddBookShelf.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ReaderMenuTopView.OnMenuTopClickListener value;
        public OnClickListenerImpl1 setValue(ReaderMenuTopView.OnMenuTopClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddBookShelf(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onClickMore.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ReaderMenuTopView.OnMenuTopClickListener value;
        public OnClickListenerImpl2 setValue(ReaderMenuTopView.OnMenuTopClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
