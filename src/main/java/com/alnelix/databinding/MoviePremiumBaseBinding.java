package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/**
 * A stream row: its name and the premium mark.
 */
public abstract class MoviePremiumBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView premiumIcon;

  public MoviePremiumBaseBinding(Object _bindingComponent, View _root,
      TextView title,
      TextView premiumIcon) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.premiumIcon = premiumIcon;
  }

  @NonNull
  public static MoviePremiumBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Not attached: the caller (a list adapter) adds the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stream, root, false, null);
  }
}
