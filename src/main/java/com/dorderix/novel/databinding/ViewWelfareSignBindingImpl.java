/*
 * Concrete binding for view_welfare_sign. It maps five views, keeps the root LinearLayout, and
 * binds only the checkbox text through TH.setTextByID. It has no variables, so a bind pass does
 * work only after invalidateAll sets the single dirty bit 0x1.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class ViewWelfareSignBindingImpl extends ViewWelfareSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by resource id at indices 2, 3 and 4. The root (index 0) and
        // the checkbox (index 1) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_sign_title, 2);
        sViewsWithIds.put(R.id.rv_sign_list, 3);
        sViewsWithIds.put(R.id.txt_sign_btn, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewWelfareSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWelfareSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are reordered to match the superclass parameters: 1 is the checkbox, 3
        // the list, 4 the button and 2 the title.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the two tag-mapped views have their tags cleared; the id-mapped ones were never
        // tagged.
        this.cbSignWarn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, standing for a full refresh.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The checkbox text is set only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            TH.setTextByID(this.cbSignWarn, 509);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
