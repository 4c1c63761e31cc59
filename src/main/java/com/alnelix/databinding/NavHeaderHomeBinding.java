/*
 * Exposes the navigation header's ten views as final fields, among them the avatar, name, email
 * and verified texts and the logout and subscribe buttons, and inflates nav_header_home through
 * the data binding library. The constructor only stores the views a subclass passes. Screen state
 * is shown by writing to these views directly, since no data object drives them.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

/**
 * Views of the layout nav_header_home. A local field count of 0 means nothing is observed.
 */
public abstract class NavHeaderHomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final GridItemImageView avatarView;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView verifiedText;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button subscribeButton;

  /**
   * The four LinearLayouts, three TextViews and two Buttons share types, so arguments swapped
   * within a group still compile; the order here is header, avatar, then the three layouts, the
   * three texts and the two buttons.
   */
  public NavHeaderHomeBinding(Object _bindingComponent, View _root, LinearLayout headerContainer, GridItemImageView avatarView, LinearLayout loginLayout, LinearLayout subscriptionLayout, LinearLayout detailsLayout, TextView nameText, TextView emailText, TextView verifiedText, Button logoutButton, Button subscribeButton) {
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.avatarView = avatarView;
    this.loginLayout = loginLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.verifiedText = verifiedText;
    this.logoutButton = logoutButton;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The null passes no DataBindingComponent; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, null);
  }
}
