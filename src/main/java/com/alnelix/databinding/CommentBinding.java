/*
 * Binds a comment layout to one String variable: setCommentText stores the text, marks it dirty
 * and requests a rebind, and executeBindings later copies it into titleText. Dirty bits live in
 * mDirtyFlags under the instance lock, where bit 1 marks the variable changed and bit 2 marks a
 * full invalidation, and either one triggers the text update. The constructor maps the layout's
 * views into an array, hands them to the base class, and invalidates everything so the first pass
 * runs even if setCommentText was never called.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CommentBinding extends CommentBaseBinding {
   /**
    * Maps layout view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
    * titleText, which is found by tag rather than through this map.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings reports true until the constructor's
    * invalidateAll replaces it with 2.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.expansion_header, 2);
      viewIdMap.put(R.id.expandable_layout, 3);
      viewIdMap.put(R.id.divider1, 4);
      viewIdMap.put(R.id.divider2, 5);
      viewIdMap.put(R.id.layout_comment, 6);
      viewIdMap.put(R.id.comment, 7);
   }

   public CommentBinding(DataBindingComponent bindingComponent, View view) {
      // Eight slots cover indices 0 to 7, and no included layouts are expected.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots 6 and 7 are filled by mapBindings but are not stored in any field.
      super(bindingComponent, view, (TextView)bindings[1], (View)bindings[4], (View)bindings[5], (ExpandableLayout)bindings[3], (ExpansionHeader)bindings[2]);
      this.titleText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root view so data-binding lookups on that view return this
      // instance.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshots and clears the flags in one locked step, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String commentText = this.commentText;
      // Mask 3 covers both bits. After invalidateAll the flags are 2 and 2 & 3 = 2; after
      // setCommentText alone they are 1 and 1 & 3 = 1. Either case updates the text.
      if ((3L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, commentText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, including the initial -1.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 2 replaces rather than ORs any pending bits, and the mask in executeBindings
         // still covers this value.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is no field change to handle.
      return false;
   }

   @Override
   public final void setCommentText(String commentText) {
      this.commentText = commentText;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Listeners are notified first and the rebind is only scheduled; the view itself changes
      // only when executeBindings runs.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A matching id with a non-String value fails with
        // ClassCastException.
        if (com.alnelix.BR.commentText == variableId) {
            setCommentText((String) variable);
            return true;
        }
        return false;
    }
}
