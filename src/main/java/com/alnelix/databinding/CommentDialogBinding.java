package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the comment dialog layout: comment list, message input and add button.
 */
public final class CommentDialogBinding extends ContainerBinding2 {

    // View IDs mapped to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts non-zero so the binding reports pending work until the first executeBindings; the
     * constructor then sets it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices 1 to 8 must be unique and stay below the count passed to mapBindings; index 0 is
        // reserved for the tagged root layout.
        viewIdMap.put(R.id.relative_layout_comment_back, 1);
        viewIdMap.put(R.id.comment_total, 2);
        viewIdMap.put(R.id.bt_close, 3);
        viewIdMap.put(R.id.image_view_comment_dialog_empty, 4);
        viewIdMap.put(R.id.rv_comments, 5);
        viewIdMap.put(R.id.no_comment_found, 6);
        viewIdMap.put(R.id.comment_message, 7);
        viewIdMap.put(R.id.add_comment_btn, 8);
    }

    public CommentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 9 because the array must hold index 0 plus the highest mapped index, 8; a new
        // view needs both a map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private CommentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background layout at index 1 is the only view passed to the base class.
        super(bindingComponent, root, (RelativeLayout) bindings[1]);
        FloatingActionButton addCommentBtn = (FloatingActionButton) bindings[8];              // Button to add a new comment
        EditText commentMessage = (EditText) bindings[7];                                     // Input field for comment message
        ImageView imageViewCommentDialogEmpty = (ImageView) bindings[4];                      // Icon shown when no comments are available
        RelativeLayout relativeLayoutCommentBack = (RelativeLayout) bindings[1];              // Background layout for the dialog
        TextView commentTotal = (TextView) bindings[2];                                        // Total comments count
        ImageView btClose = (ImageView) bindings[3];                                          // Close button
        LinearLayout noCommentFound = (LinearLayout) bindings[6];                             // Layout for no comments found
        RecyclerView rvComments = (RecyclerView) bindings[5];                                 // List of existing comments

        // The other views are read here but never stored on the binding.

        // Clear the tag of the root layout.
        RelativeLayout containerLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the index-0 view once mapBindings has finished using it to
        // locate the view.
        containerLayout.setTag(null);

        // Stores this binding on the root so the data binding library can return it for that view
        // later.
        root.setTag(R.id.dataBinding, this);

        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so a rebind only resets the flags.
            mDirtyFlags = 0L;
        }
        // No variables to bind; only the dirty flags are cleared.
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is used because nothing finer than "rebind everything" exists.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
