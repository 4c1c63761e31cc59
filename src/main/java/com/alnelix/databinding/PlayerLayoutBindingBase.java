/*
 * Holds the player screen's views for a generated subclass. Most are passed to the constructor,
 * and a further group is looked up from the root with findViewById. Two looked-up fields,
 * overlayLayout and lockOverlay, use the same id and so hold one view: showing or hiding it
 * through either name affects both. PlayerControllerBindingImpl reaches this binding through its
 * host activity to set the episodes and genres buttons' visibility and click listeners. The
 * looked-up fields are set when this constructor returns, before any subclass constructor code
 * runs.
 */
package com.alnelix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.alnelix.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * The player screen: the player view, its panels (qualities, subtitles, lists, seasons, streaming), the error, premium and wifi notices and the next-episode card. Local fields 0 to 2 observe the state visibilities.
 */
public abstract class PlayerLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView closeEpisode;

  @NonNull
  public final ImageView closeMediaEnded;

  @NonNull
  public final ImageView closeMoviesList;

  @NonNull
  public final ImageView closeQualities;

  @NonNull
  public final ImageView closeSeriesList;

  @NonNull
  public final ImageView closeStreaming;

  @NonNull
  public final ImageView closeSubstitle;

  @NonNull
  public final TextView cuepointIndictor;

  @NonNull
  public final TextView currentSelectedSeasons;

  @NonNull
  public final TextView currentStreamingGenre;

  @NonNull
  public final RelativeLayout filterBtn;

  @NonNull
  public final FrameLayout frameLayoutAdsRemaining;

  @NonNull
  public final FrameLayout frameLayoutMoviesList;

  @NonNull
  public final FrameLayout frameLayoutSeasons;

  @NonNull
  public final FrameLayout frameLayoutSeriesList;

  @NonNull
  public final FrameLayout frameLayoutStreaming;

  @NonNull
  public final FrameLayout frameQualities;

  @NonNull
  public final FrameLayout frameSubstitles;

  @NonNull
  public final FrameLayout framlayoutMediaEnded;

  @NonNull
  public final RelativeLayout genreStreamRelative;

  @NonNull
  public final GridItemImageView imageViewMovieNext;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final TextView mGenreStart;

  @NonNull
  public final LinearLayout mediaGenres;

  @NonNull
  public final RelativeLayout movieListBtn;

  @NonNull
  public final SmartMaterialSpinner moviesListSpinner;

  @NonNull
  public final ImageView nextCoverMedia;

  @NonNull
  public final FrameLayout nextPlayLayout;

  @NonNull
  public final SmartMaterialSpinner planetsSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final RecyclerView recyclerViewStreaming;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final RecyclerView rvQualites;

  @NonNull
  public final RecyclerView rvSeriesFeatured;

  @NonNull
  public final RecyclerView rvSubstitles;

  @NonNull
  public final RelativeLayout serieListBtn;

  @NonNull
  public final SmartMaterialSpinner seriesListSpinner;

  @NonNull
  public final SmartMaterialSpinner spinnerMediaStreaming;

  @NonNull
  public final TextView textOverviewLabel;

  @NonNull
  public final TextView textViewVideoNextName;

  @NonNull
  public final TextView textViewVideoNextReleaseDate;

  @NonNull
  public final TextView textViewVideoRelease;

  @NonNull
  public final TextView playStateText;

  @NonNull
  public final IxvaRiaPlayerView tubitvPlayer;

  @NonNull
  public final FrameLayout viewMediaError;

  @NonNull
  public final FrameLayout viewMediaIsPremuim;

  @NonNull
  public final TextView viewMovieRating;

  @NonNull
  public final TextView tubiStateText;

  @NonNull
  public final TextView swipableStateText;

  @NonNull
  public final TextView viewTextMovieListGenreName;

  @NonNull
  public final TextView viewTextSerieListGenreName;

  @NonNull
  public final WebView vpaidWebview;

  @NonNull
  public final WebView webviewPlayer;

  @NonNull
  public final GridItemImageView wifiBtClose;

  @NonNull
  public final CardView wifiWarning;

  /**
   * The controller's buttons and the overlays and panels they open (player_layout's controller bar), found by id.
   */
  public final View episodesButton;
  public final View detailsButton;
  public final FrameLayout detailsPanel;
  public final View detailsCloseButton;
  public final View genresButton;
  public final View introOverlay;
  public final View menuButton;
  public final View actionButton;
  public final View optionsButton;
  public final View skipButton;
  public final View unlockButton;
  public final LinearLayout controls;
  public final FrameLayout messageLayout;
  public final FrameLayout overlayLayout;
  public final FrameLayout infoLayout;
  public final FrameLayout lockOverlay;
  public final FrameLayout progressLayout;
  public final FrameLayout dismissibleView;
  public final FrameLayout mediaListLayout;
  public final FrameLayout overlayView;

  /**
   * The parameter order must match the subclass's argument order. Neighbours of the same type,
   * such as the seven close ImageViews or the four spinners, would bind to the wrong fields
   * without a compile error if reordered.
   */
  public PlayerLayoutBindingBase(Object _bindingComponent, View _root,
      FrameLayout bottomSheet,
      ImageView closeEpisode,
      ImageView closeMediaEnded,
      ImageView closeMoviesList,
      ImageView closeQualities,
      ImageView closeSeriesList,
      ImageView closeStreaming,
      ImageView closeSubstitle,
      TextView cuepointIndictor,
      TextView currentSelectedSeasons,
      TextView currentStreamingGenre,
      RelativeLayout filterBtn,
      FrameLayout frameLayoutAdsRemaining,
      FrameLayout frameLayoutMoviesList,
      FrameLayout frameLayoutSeasons,
      FrameLayout frameLayoutSeriesList,
      FrameLayout frameLayoutStreaming,
      FrameLayout frameQualities,
      FrameLayout frameSubstitles,
      FrameLayout framlayoutMediaEnded,
      RelativeLayout genreStreamRelative,
      GridItemImageView imageViewMovieNext,
      LinearLayout leftInfo,
      TextView mGenreStart,
      LinearLayout mediaGenres,
      RelativeLayout movieListBtn,
      SmartMaterialSpinner moviesListSpinner,
      ImageView nextCoverMedia,
      FrameLayout nextPlayLayout,
      SmartMaterialSpinner planetsSpinner,
      ProgressBar progressBar,
      AppCompatRatingBar ratingBar,
      RecyclerView recyclerViewEpisodes,
      RecyclerView recyclerViewStreaming,
      RecyclerView rvFeatured,
      RecyclerView rvQualites,
      RecyclerView rvSeriesFeatured,
      RecyclerView rvSubstitles,
      RelativeLayout serieListBtn,
      SmartMaterialSpinner seriesListSpinner,
      SmartMaterialSpinner spinnerMediaStreaming,
      TextView textOverviewLabel,
      TextView textViewVideoNextName,
      TextView textViewVideoNextReleaseDate,
      TextView textViewVideoRelease,
      TextView playStateText,
      IxvaRiaPlayerView tubitvPlayer,
      FrameLayout viewMediaError,
      FrameLayout viewMediaIsPremuim,
      TextView viewMovieRating,
      TextView tubiStateText,
      TextView swipableStateText,
      TextView viewTextMovieListGenreName,
      TextView viewTextSerieListGenreName,
      WebView vpaidWebview,
      WebView webviewPlayer,
      GridItemImageView wifiBtClose,
      CardView wifiWarning) {
    // Three observer slots, 0 to 2, are available to the subclass's updateRegistration calls; an
    // index of 3 or more falls outside the slot array.
    super(_bindingComponent, _root, 3);
    // Plain assignments: each field keeps whatever the subclass passed, because @NonNull is only
    // an annotation and is not checked at run time.
    this.bottomSheet = bottomSheet;
    this.closeEpisode = closeEpisode;
    this.closeMediaEnded = closeMediaEnded;
    this.closeMoviesList = closeMoviesList;
    this.closeQualities = closeQualities;
    this.closeSeriesList = closeSeriesList;
    this.closeStreaming = closeStreaming;
    this.closeSubstitle = closeSubstitle;
    this.cuepointIndictor = cuepointIndictor;
    this.currentSelectedSeasons = currentSelectedSeasons;
    this.currentStreamingGenre = currentStreamingGenre;
    this.filterBtn = filterBtn;
    this.frameLayoutAdsRemaining = frameLayoutAdsRemaining;
    this.frameLayoutMoviesList = frameLayoutMoviesList;
    this.frameLayoutSeasons = frameLayoutSeasons;
    this.frameLayoutSeriesList = frameLayoutSeriesList;
    this.frameLayoutStreaming = frameLayoutStreaming;
    this.frameQualities = frameQualities;
    this.frameSubstitles = frameSubstitles;
    this.framlayoutMediaEnded = framlayoutMediaEnded;
    this.genreStreamRelative = genreStreamRelative;
    this.imageViewMovieNext = imageViewMovieNext;
    this.leftInfo = leftInfo;
    this.mGenreStart = mGenreStart;
    this.mediaGenres = mediaGenres;
    this.movieListBtn = movieListBtn;
    this.moviesListSpinner = moviesListSpinner;
    this.nextCoverMedia = nextCoverMedia;
    this.nextPlayLayout = nextPlayLayout;
    this.planetsSpinner = planetsSpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.recyclerViewStreaming = recyclerViewStreaming;
    this.rvFeatured = rvFeatured;
    this.rvQualites = rvQualites;
    this.rvSeriesFeatured = rvSeriesFeatured;
    this.rvSubstitles = rvSubstitles;
    this.serieListBtn = serieListBtn;
    this.seriesListSpinner = seriesListSpinner;
    this.spinnerMediaStreaming = spinnerMediaStreaming;
    this.textOverviewLabel = textOverviewLabel;
    this.textViewVideoNextName = textViewVideoNextName;
    this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
    this.textViewVideoRelease = textViewVideoRelease;
    this.playStateText = playStateText;
    this.tubitvPlayer = tubitvPlayer;
    this.viewMediaError = viewMediaError;
    this.viewMediaIsPremuim = viewMediaIsPremuim;
    this.viewMovieRating = viewMovieRating;
    this.tubiStateText = tubiStateText;
    this.swipableStateText = swipableStateText;
    this.viewTextMovieListGenreName = viewTextMovieListGenreName;
    this.viewTextSerieListGenreName = viewTextSerieListGenreName;
    this.vpaidWebview = vpaidWebview;
    this.webviewPlayer = webviewPlayer;
    this.wifiBtClose = wifiBtClose;
    this.wifiWarning = wifiWarning;
    // Looked up rather than passed in, so the field is null if the inflated tree has no view with
    // this id. The controller binding sets this button's visibility and its related-media
    // listener, so it expects the id to exist.
    this.episodesButton = _root.findViewById(com.alnelix.R.id.episodes_button);
    // Stored as a plain View, so any view type with this id is accepted.
    this.detailsButton = _root.findViewById(com.alnelix.R.id.details_button);
    // The details control (loadMediaDetails) opens the seasons panel, whose spinner and episode
    // list its observers fill: detailsPanel and its close button are that panel's, under those names too.
    this.detailsPanel = _root.findViewById(com.alnelix.R.id.frame_layout_seasons);
    // Typed fields such as detailsPanel assign findViewById's generic result, so a view of another
    // class with that id throws ClassCastException here.
    this.detailsCloseButton = _root.findViewById(com.alnelix.R.id.close_episode);
    // The controller binding shows this button only for the "streaming" media type and sends its
    // click to loadGenres.
    this.genresButton = _root.findViewById(com.alnelix.R.id.genres_button);
    this.introOverlay = _root.findViewById(com.alnelix.R.id.intro_overlay);
    this.menuButton = _root.findViewById(com.alnelix.R.id.menu_button);
    this.actionButton = _root.findViewById(com.alnelix.R.id.action_button);
    this.optionsButton = _root.findViewById(com.alnelix.R.id.options_button);
    this.skipButton = _root.findViewById(com.alnelix.R.id.skip_button);
    // Servers (PlayerSourceClickListener kind 0) shows lockOverlay and its unlockButton hides
    // overlayLayout: the streams panel, which holds the sources list, under those names too.
    this.unlockButton = _root.findViewById(com.alnelix.R.id.closeStreaming);
    // Must be a LinearLayout, since the generic lookup is cast to the field's type on assignment.
    this.controls = _root.findViewById(com.alnelix.R.id.controls);
    this.messageLayout = _root.findViewById(com.alnelix.R.id.message_layout);
    // overlayLayout and lockOverlay are both looked up by frameLayoutStreaming, so they hold the
    // first view with that id; changing one changes what the other shows.
    this.overlayLayout = _root.findViewById(com.alnelix.R.id.frameLayoutStreaming);
    this.infoLayout = _root.findViewById(com.alnelix.R.id.info_layout);
    this.lockOverlay = _root.findViewById(com.alnelix.R.id.frameLayoutStreaming);
    // Each remaining lookup also yields null when its id is absent, and unlike the constructor's
    // fields these carry no @NonNull.
    this.progressLayout = _root.findViewById(com.alnelix.R.id.progress_layout);
    this.dismissibleView = _root.findViewById(com.alnelix.R.id.dismissible_view);
    this.mediaListLayout = _root.findViewById(com.alnelix.R.id.media_list_layout);
    this.overlayView = _root.findViewById(com.alnelix.R.id.overlay_view);
  }
}
