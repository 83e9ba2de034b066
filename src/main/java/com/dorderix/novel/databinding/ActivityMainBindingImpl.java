/*
 * Completes the main-screen binding. mapBindings collects eight views, the private constructor
 * passes slots 1 to 7 to the parent, and invalidateAll schedules a first pass. setVariable routes
 * BR.mainViewModel to setMainViewModel, which only stores the value; it neither marks a dirty bit
 * nor requests a rebind. executeBindings reads and clears the single bit 0x1 and updates no view.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from ids, one per view field; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rad_book, 3);
        sViewsWithIds.put(R.id.rad_book_classify, 4);
        sViewsWithIds.put(R.id.rad_bookshelf, 5);
        sViewsWithIds.put(R.id.txt_bookshelf_point, 6);
        sViewsWithIds.put(R.id.rad_my, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] goes to radMy and bindings[2] to rgTab because the parameters are in
        // alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorderix.novel.widget.CheckableFrameLayout) bindings[3]
            , (com.dorderix.novel.widget.CheckableFrameLayout) bindings[4]
            , (com.dorderix.novel.widget.CheckableFrameLayout) bindings[5]
            , (com.dorderix.novel.widget.CheckableFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with bit 0x1; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // For example, passing BR.mainViewModel with a MainViewModel stores it and returns true,
        // while any other id returns false and leaves the field unchanged. A non-null object of
        // another type fails the cast with ClassCastException.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.dorderix.novel.module.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dorderix.novel.module.MainViewModel mainViewModel) {
        // Sets no dirty bit and calls no requestRebind, so a new view model causes no binding
        // pass.
        this.mMainViewModel = mainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
