/*
 * Keeps the bookshelf views in step with the three variables by tracking pending changes as bits
 * in mDirtyFlags. Each setter stores its value, sets its own bit, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views tied to those bits. The delete flag shows or hides the bottom area, the show flag
 * shows or hides an inner container, and the listener's onClickSelectAll is attached to the
 * select-all text through a reused OnClickListenerImpl. A full invalidation also assigns fixed
 * text ids to three labels.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four views, found by their layout ids, into slots 6 to 9 of the bindings array;
        // slots 0 to 5 are filled from views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.img_history_reading_more, 7);
        sViewsWithIds.put(R.id.rv_lately_record, 8);
        sViewsWithIds.put(R.id.rv_bookshelf_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container whose visibility follows the show flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private FragmentBookshelfBindingImpl.OnClickListenerImpl mOnHeadClickListenerOnClickSelectAllAndroidViewViewOnClickListener;

    public FragmentBookshelfBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into a 10-slot array first, so the private constructor can cast each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views have their tags reset to null once they are captured in the array.
        this.llBottomArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBookshelfDelete.setTag(null);
        this.txtBookshelfSelectAll.setTag(null);
        this.txtHistory.setTag(null);
        // Associates the binding with the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means everything: each block in executeBindings tests a mask that contains
                // it (0x9, 0xa, 0xc, 0x8). Setting it alone, instead of OR-ing, therefore still
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same id that each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setOnHeadClickListener((com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener) variable);
        }
        else if (8 == variableId) {
            setIsDelete((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnHeadClickListener(@Nullable com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener OnHeadClickListener) {
        this.mOnHeadClickListener = OnHeadClickListener;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 checks that rebuild and reattach the select-all click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsDelete(@Nullable java.lang.Boolean IsDelete) {
        this.mIsDelete = IsDelete;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa checks that recompute the bottom area's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc checks for the inner container.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable objects are registered and there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed before the values are read. A setter that runs during
            // this pass therefore sets new bits and causes another pass, so its change is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener onHeadClickListener = mOnHeadClickListener;
        java.lang.Boolean isDelete = mIsDelete;
        java.lang.Boolean show = mShow;

        View.OnClickListener txtBookshelfSelectAllAndroidViewViewOnClickListener = null;
        int llBottomAreaAndroidVisibleLlBottomAreaAndroidGONE = 0;
        int mboundView1AndroidVisibleMboundView1AndroidGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null listener the local handler stays null, so the later
                // setOnClickListener call removes any click handler from the select-all text.
                if (onHeadClickListener != null) {
                    // read onHeadClickListener::onClickSelectAll
                    txtBookshelfSelectAllAndroidViewViewOnClickListener = (((mOnHeadClickListenerOnClickSelectAllAndroidViewViewOnClickListener == null) ? (mOnHeadClickListenerOnClickSelectAllAndroidViewViewOnClickListener = new FragmentBookshelfBindingImpl.OnClickListenerImpl()) : mOnHeadClickListenerOnClickSelectAllAndroidViewViewOnClickListener).setValue(onHeadClickListener));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox maps null to false. Example: setIsDelete(true) sets 0x2, 0x2 & 0xa is
            // non-zero, and the bottom area becomes VISIBLE; setIsDelete(null) makes it GONE.
            boolean safeUnboxIsDelete = ViewDataBinding.safeUnbox(isDelete);
                if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxIsDelete) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            llBottomAreaAndroidVisibleLlBottomAreaAndroidGONE = safeUnboxIsDelete ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Same rule for show: null or false gives GONE for mboundView1, true gives VISIBLE.
            boolean safeUnboxShow = ViewDataBinding.safeUnbox(show);
                if((dirtyFlags & 0xcL) != 0) {
                    if(safeUnboxShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            mboundView1AndroidVisibleMboundView1AndroidGONE = safeUnboxShow ? View.VISIBLE : View.GONE;
        }
        // Visibility is written only when its bit is pending, so setShow alone never touches the
        // bottom area.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llBottomArea.setVisibility(llBottomAreaAndroidVisibleLlBottomAreaAndroidGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibleMboundView1AndroidGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation sets 0x8. These labels therefore receive their fixed id
            // numbers through TH.setTextByID at the first bind and after invalidateAll, never
            // after a setter.
            TH.setTextByID(this.txtBookshelfDelete, 94);
            TH.setTextByID(this.txtBookshelfSelectAll, 91);
            TH.setTextByID(this.txtHistory, 89);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on listener changes too; a null handler clears the click.
            this.txtBookshelfSelectAll.setOnClickListener(txtBookshelfSelectAllAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Target of every click; executeBindings sets it only from a non-null listener.
         */
        private com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value;
        public OnClickListenerImpl setValue(com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener value) {
            this.value = value;
            // Returning null for a null value lets a single expression either install the handler
            // or clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to the listener's onClickSelectAll.
            this.value.onClickSelectAll(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
