/*
 * Keeps references to a media card's nine views so an adapter can fill them without looking each
 * one up by id. The constructor only stores what a subclass hands over and registers no observable
 * fields. inflate creates the item_media layout through the data binding library, which returns
 * the concrete binding for that layout.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/**
 * A media card: poster, title, genre, label, rating and the premium and featured marks.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView genre;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView premiumBadge;

  @NonNull
  public final TextView featuredBadge;

  public ItemMediaBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout,
      ImageView poster,
      TextView title,
      TextView genre,
      TextView label,
      TextView ratingText,
      RatingBar ratingBar,
      TextView premiumBadge,
      TextView featuredBadge) {
    // The 0 tells ViewDataBinding to allocate no local field listeners, so no data object can mark
    // the card dirty.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.poster = poster;
    this.title = title;
    this.genre = genre;
    this.label = label;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.premiumBadge = premiumBadge;
    this.featuredBadge = featuredBadge;
  }

  /**
   * root supplies the parent used for the row's layout params, and the null argument is the
   * DataBindingComponent, so binding adapters run with none.
   */
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Not attached: the caller (a list adapter) adds the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_media, root, false, null);
  }
}
