/*
 * Holds eight view references supplied by a generated subclass through the constructor. They pair
 * a RecyclerView with a CircleIndicator2 indicator, a background image, a bottom bar, a progress
 * bar, a no-results panel and a toolbar. The 0 passed to super means no observable fields are
 * tracked, and with no variables the class only exposes views.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pagerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout noResults;

  public FragmentUpcomingBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, CircleIndicator2 pageIndicator, ImageView backgroundImage,
      LinearLayout bottomBar, ProgressBar progressBar, RecyclerView pagerList, Toolbar toolbar,
      LinearLayout noResults) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.backgroundImage = backgroundImage;
    this.bottomBar = bottomBar;
    this.progressBar = progressBar;
    this.pagerList = pagerList;
    this.toolbar = toolbar;
    this.noResults = noResults;
  }
}
