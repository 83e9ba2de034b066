/*
 * Finds the dialog_comment views with mapBindings, passes five to DialogCommentBinding, keeps the
 * root FrameLayout and the slot-1 text view as private fields, and schedules a first binding pass.
 * That pass, in executeBindings, runs only when bit 0x1 is set. It calls TH with fixed numbers for
 * the edit box hint, the slot-1 text view and the button, and formats the
 * dialog_comment_input_number string with 0 into the counter view. After construction only
 * invalidateAll sets the bit again.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root FrameLayout, 1 text view, 2 edit box, 3 counter, 4 button, then 5 close
        // image and 6 rating from this map, seven in all as passed to mapBindings; the constructor
        // casts must match.
        sViewsWithIds.put(R.id.img_dialog_comment_closed, 5);
        sViewsWithIds.put(R.id.rb_rating, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dorderix.novel.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no field in DialogCommentBinding, so only this class can reach it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags of the five tagged views; the close image and rating keep just
        // their ids.
        this.etDialogComment.setTag(null);
        this.txtDialogCommentContent.setTag(null);
        this.txtCommentBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A later rebind resets the counter to its 0 form even after the user has typed, because
        // no variable feeds it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Sets the hint, not the text, so whatever the user has typed is kept.
            TH.setHintByID(this.etDialogComment, 114);
            TH.setTextByID(this.mboundView1, 128);
            TH.setTextByID(this.txtCommentBtn, 127);
            // @{@string/dialog_comment_input_number(0)}: the counter before anything is typed
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogCommentContent,
                    this.txtDialogCommentContent.getResources().getString(R.string.dialog_comment_input_number, 0));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
