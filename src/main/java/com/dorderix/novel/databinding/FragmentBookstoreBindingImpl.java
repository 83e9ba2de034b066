/*
 * Binds no variables; its only bound work is assigning text to three views through TH.setTextByID.
 * The single dirty bit, 0x1, is set by invalidateAll, which the constructor calls. executeBindings
 * consumes that bit, so the text is applied at the first bind and again after each later
 * invalidateAll. The other views are only resolved from the layout and handed to the parent as
 * typed fields.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class FragmentBookstoreBindingImpl extends FragmentBookstoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts thirteen views, found by their layout ids, into slots 4 to 16; slots 0 to 3 come
        // from views tagged for binding.
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.hot_key, 5);
        sViewsWithIds.put(R.id.img_welfare, 6);
        sViewsWithIds.put(R.id.red_dot, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.fl_read_last, 10);
        sViewsWithIds.put(R.id.ll_read_last_area, 11);
        sViewsWithIds.put(R.id.txt_book_name, 12);
        sViewsWithIds.put(R.id.txt_chapter_title, 13);
        sViewsWithIds.put(R.id.iv_tip_close, 14);
        sViewsWithIds.put(R.id.iv_thumb, 15);
        sViewsWithIds.put(R.id.fl_login_guide, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Two labels at slots 2 and 3 that get bound text but have no field in the parent, so only
     * this class uses them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBookstoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into a 17-slot array so the private constructor can cast each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBookstoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dorderix.novel.widget.NoScrollViewPager) bindings[9]
            );
        // The tagged views have their tags reset to null once captured; setRootTag then ties the
        // binding to the root, and invalidateAll schedules the first pass.
        this.btOpenLastBook.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so assigning it covers every pending
                // update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has applied the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable objects are registered and nothing can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bit is copied and cleared under the lock before the views are touched, so an
            // invalidateAll that arrives during the pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x1, so these writes happen at the first bind and after each
        // later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each view is paired with its own fixed number, and TH.setTextByID receives both the
            // view and the number.
            TH.setTextByID(this.btOpenLastBook, 390);
            TH.setTextByID(this.mboundView2, 437);
            TH.setTextByID(this.mboundView3, 436);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
