/*
 * Declares the views of a comment section (a title text, two dividers, an expandable layout and
 * its header) plus a mutable comment string that subclasses must apply through setCommentText.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CommentBaseBinding extends ViewDataBinding {
   /**
    * Not final; CommentBinding assigns it in setCommentText and reads it in executeBindings.
    */
   public String commentText;
   public final TextView titleText;
   public final View divider1;
   public final View divider2;
   public final ExpandableLayout expandableLayout;
   public final ExpansionHeader expansionHeader;

   public CommentBaseBinding(Object _bindingComponent, View _root, TextView titleText, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
      // A local field count of 0 tells ViewDataBinding that no observable fields are tracked, so
      // field-change callbacks have nothing to watch.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.expandableLayout = expandableLayout;
      this.expansionHeader = expansionHeader;
   }

   public abstract void setCommentText(String commentText);
}
