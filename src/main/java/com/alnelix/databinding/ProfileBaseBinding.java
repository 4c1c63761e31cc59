/*
 * Holds the profile screen's buttons, texts and avatar for a generated subclass that finds them
 * and passes them in. Nothing is observed, so the class only keeps references.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.alnelix.util.GridItemImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageButton footerFacebook;

  @NonNull
  public final ImageButton footerInstagram;

  @NonNull
  public final ImageButton footerTelegram;

  @NonNull
  public final ImageButton footerTwitter;

  @NonNull
  public final ImageButton logout;

  /**
   * The same custom image view class that the nav header binding uses for its avatar.
   */
  @NonNull
  public final GridItemImageView userAvatar;

  @NonNull
  public final Button userProfileEdit;

  @NonNull
  public final TextView userProfileEmail;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final Button userSubscribedBtn;

  @NonNull
  public final TextView verifiedEmail;

  /**
   * Arguments must arrive in this order. Swapping two of the same type, such as the four footer
   * ImageButtons or the name and email TextViews, compiles but binds the wrong view.
   */
  public ProfileBaseBinding(Object _bindingComponent, View _root,
      Button btnLogin,
      Button btnSubscribe,
      ImageButton footerFacebook,
      ImageButton footerInstagram,
      ImageButton footerTelegram,
      ImageButton footerTwitter,
      ImageButton logout,
      GridItemImageView userAvatar,
      Button userProfileEdit,
      TextView userProfileEmail,
      TextView userProfileName,
      Button userSubscribedBtn,
      TextView verifiedEmail) {
    // Zero observable field slots here, unlike the three that PlayerLayoutBindingBase reserves.
    super(_bindingComponent, _root, 0);
    this.btnLogin = btnLogin;
    this.btnSubscribe = btnSubscribe;
    this.footerFacebook = footerFacebook;
    this.footerInstagram = footerInstagram;
    this.footerTelegram = footerTelegram;
    this.footerTwitter = footerTwitter;
    this.logout = logout;
    this.userAvatar = userAvatar;
    this.userProfileEdit = userProfileEdit;
    this.userProfileEmail = userProfileEmail;
    this.userProfileName = userProfileName;
    this.userSubscribedBtn = userSubscribedBtn;
    // Assigned as passed, without a null check, since @NonNull is not enforced at run time.
    this.verifiedEmail = verifiedEmail;
  }
}
