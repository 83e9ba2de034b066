/*
 * Styles the end-of-book recommendation item for day or night reading. setIsNight stores the flag
 * and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings reads
 * and clears the bits under the lock. Either bit re-picks the text colours and the bookstore
 * button background from the flag, while only 0x2 reapplies the label text on three views. The
 * constructor wires slots 0 to 6 and runs invalidateAll, so the first pass sets both the labels
 * and the styling.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public class RecyclerItemReaderRecommendBindingImpl extends RecyclerItemReaderRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The urge-more text and the guess-book list have no binding expressions, so they are
        // reached by id into slots 5 and 6.
        sViewsWithIds.put(R.id.txt_urge_more, 5);
        sViewsWithIds.put(R.id.rv_guess_book, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public RecyclerItemReaderRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout, four tagged texts and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemReaderRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is root container, list, end hint, bookstore, refresh,
        // urge-more, here taken from slots 0, 6, 1, 2, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.containerRootReaderEnd.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtEndHint.setTag(null);
        this.txtGoBookstore.setTag(null);
        this.txtGuessBookRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is stored, yet the styling tests 0x3, so a full refresh also re-picks
                // the night or day resources.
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
        // Only variable id 10 (isNight) is handled; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // variable id of isNight
        if (10 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change later, in executeBindings; this call only notifies listeners and
        // requests a rebind.
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock keeps a concurrent setIsNight from being lost,
            // because its bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtColorColorReaderEndTxtNightColorReaderEndTxtDay = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreDrawableShapeReaderEndNightBtnBgDrawableShapeCommonCancelBtnBg = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreTextColorColorReaderEndBtnTxtNightColorReaderEndBtnTxtDay = 0;

        // safeUnbox turns a null flag into false, so an unset isNight gives the day colours and
        // the cancel-style button background.
        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isNight)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsNight = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: isNight true picks color_reader_end_txt_night for the hint texts,
            // shape_reader_end_night_btn_bg and color_reader_end_btn_txt_night for the bookstore
            // button. False or null picks the day colour, shape_common_cancel_btn_bg and the day
            // button colour.
            androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtColorColorReaderEndTxtNightColorReaderEndTxtDay = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.color.color_reader_end_txt_night) : (R.color.color_reader_end_txt_day));
            androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreDrawableShapeReaderEndNightBtnBgDrawableShapeCommonCancelBtnBg = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.drawable.shape_reader_end_night_btn_bg) : (R.drawable.shape_common_cancel_btn_bg));
            androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreTextColorColorReaderEndBtnTxtNightColorReaderEndBtnTxtDay = ((androidxDatabindingViewDataBindingSafeUnboxIsNight) ? (R.color.color_reader_end_btn_txt_night) : (R.color.color_reader_end_btn_txt_day));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same colour goes to the slot 3 text and the end hint, so the two switch
            // together.
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtColorColorReaderEndTxtNightColorReaderEndTxtDay);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtEndHint, androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtColorColorReaderEndTxtNightColorReaderEndTxtDay);
            // The bookstore button's background and text colour come from the same flag, so they
            // always match.
            com.dorderix.novel.viewBindAdapter.ViewAttrAdapter.setBackground(this.txtGoBookstore, androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreDrawableShapeReaderEndNightBtnBgDrawableShapeCommonCancelBtnBg);
            com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter.setTextColor(this.txtGoBookstore, androidxDatabindingViewDataBindingSafeUnboxIsNightIntTxtGoBookstoreTextColorColorReaderEndBtnTxtNightColorReaderEndBtnTxtDay);
        }
        // The labels depend on no variable, so a setIsNight-only pass (0x1) skips them; they are
        // set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.common.lib.utils.TH.setTextByID(this.mboundView3, 86);
            com.common.lib.utils.TH.setTextByID(this.txtGoBookstore, 165);
            com.common.lib.utils.TH.setTextByID(this.txtGuessBookRefresh, 168);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
