/*
 * Holds final references to the views of one comment row (avatar, options icon, root layout and
 * three text views) and declares no bound variables.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
   /**
    * Fixed at 0 by the static block.
    */
   public static final int NO_ID;
   public final CircleImageView commentAvatar;
   public final ImageView moreOptions;
   public final RelativeLayout rootLayout;
   public final TextView contentText;
   public final TextView nameText;
   public final TextView timeText;

   static {
      NO_ID = 0;
   }

   public CommentItemBaseBinding(Object _bindingComponent, View _root, CircleImageView commentAvatar, ImageView moreOptions, RelativeLayout rootLayout, TextView contentText, TextView nameText, TextView timeText) {
      // A local field count of 0 means no observable fields are watched for changes.
      super(_bindingComponent, _root, 0);
      this.commentAvatar = commentAvatar;
      this.moreOptions = moreOptions;
      this.rootLayout = rootLayout;
      this.contentText = contentText;
      this.nameText = nameText;
      this.timeText = timeText;
   }
}
