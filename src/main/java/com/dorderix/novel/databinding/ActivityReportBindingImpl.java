/*
 * Binds the report screen: it maps eight slots from the inflated tree, keeps the root and the two
 * heading labels as private fields, and styles them from the isReportComment variable. Two dirty
 * bits drive the work. Setting the variable (0x1) restyles the root, the comment box and the
 * headings. A full invalidation (0x2) restyles them and also assigns the localized texts.
 * executeBindings copies and clears the flags under the lock, then touches only the groups whose
 * bits were set.
 */
package com.dorderix.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter;
import com.dorderix.novel.viewBindAdapter.ViewAttrAdapter;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions get id entries for slots 5 to 7. Slots 1 to 4 hold views with
        // expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.view_tb, 5);
        sViewsWithIds.put(R.id.hv_head, 6);
        sViewsWithIds.put(R.id.rv_report_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView txtReportTitle;
    @NonNull
    private final android.widget.TextView txtReportSubtitle;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two headings, the comment input, the button, and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.common.lib.widget.HeadView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on every view that executeBindings updates, leaving their tag
        // slots free once mapping is done.
        this.etComment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtReportTitle = (android.widget.TextView) bindings[1];
        this.txtReportTitle.setTag(null);
        this.txtReportSubtitle = (android.widget.TextView) bindings[2];
        this.txtReportSubtitle.setTag(null);
        this.txtCommentBtn.setTag(null);
        setRootTag(root);
        // Sets only 0x2, but 0x2 still passes the 0x3 mask, so the first pass applies both styling
        // and texts. reportComment is false while the variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, since a 0x2 pass already does everything a 0x1
                // pass does.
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
        // 12 is the binding id of isReportComment
        if (12 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id.
            setIsReportComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsReportComment(@Nullable java.lang.Boolean isReportComment) {
        this.mIsReportComment = isReportComment;
        synchronized(this) {
            // ORs in 0x1 so that a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 before scheduling the rebind that applies the new
        // value.
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every view below is styled from the same value.
        java.lang.Boolean isReportComment = mIsReportComment;
        boolean reportComment = false;
        int commentBackground = 0;
        int rootBackground = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (isReportComment != null) {
                    // safeUnbox converts the wrapper to a primitive; the null check leaves
                    // reportComment at false when the variable is null.
                    reportComment = ViewDataBinding.safeUnbox(isReportComment);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportComment) {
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

                // styling differs between reporting a comment and other reports
                rootBackground = reportComment ? R.color.color_main : R.color.color_1c;
                // Example: with isReportComment true, the comment box gets
                // shape_dialog_comment_input_bg and the root gets color_main. With false or null,
                // they get shape_report_normal2_bg and color_1c.
                commentBackground = reportComment ? R.drawable.shape_dialog_comment_input_bg : R.drawable.shape_report_normal2_bg;
                // Both headings use white in the comment style and color_95 otherwise.
                textColor = reportComment ? android.R.color.white : R.color.color_95;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapters receive resource ids, not resolved colors or drawables.
            ViewAttrAdapter.setBackground(this.etComment, commentBackground);
            ViewAttrAdapter.setBackground(this.rootLayout, rootBackground);
            TextViewAttrAdapter.setTextColor(this.txtReportTitle, textColor);
            TextViewAttrAdapter.setTextColor(this.txtReportSubtitle, textColor);
        }
        // Only a full invalidation sets 0x2, so these text lookups run on the first pass and after
        // invalidateAll, but not when only the variable changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // localized texts looked up by text id
            TH.setHintByID(this.etComment, 138);
            TH.setTextByID(this.txtReportTitle, 129);
            TH.setTextByID(this.txtReportSubtitle, 137);
            TH.setTextByID(this.txtCommentBtn, 127);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isReportComment
        flag 1 (0x2L): null
    flag mapping end*/
}
