/*
 * Locates the views of a comment row and exposes them through CommentItemBaseBinding. It has no
 * variables, so executeBindings only resets the dirty flags and writes nothing to the views. The
 * constructor maps the layout, clears the root's tag, registers itself on the root view and
 * invalidates, which sets bit 1 and asks for a rebind.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding extends CommentItemBaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set until invalidateAll in the constructor sets the value to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 and 4 are mapped but not kept in any field. Slot 0 is the root RelativeLayout.
      viewIdMap.put(R.id.card_view_category_status, 1);
      viewIdMap.put(R.id.image_view_comment_iten, 2);
      viewIdMap.put(R.id.text_view_name_item_comment, 3);
      viewIdMap.put(R.id.time_report, 4);
      viewIdMap.put(R.id.text_view_time_item_comment, 5);
      viewIdMap.put(R.id.more_comment_options, 6);
      viewIdMap.put(R.id.text_view_content_item_comment, 7);
   }

   public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot order differs from argument order: avatar comes from slot 2, options from 6, root
      // from 0, content from 7, name from 3 and time from 5.
      super(bindingComponent, view, (CircleImageView)bindings[2], (ImageView)bindings[6], (RelativeLayout)bindings[0], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[5]);
      this.rootLayout.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Clearing is the only work, so after a pass hasPendingBindings returns false until
      // invalidateAll runs again.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
