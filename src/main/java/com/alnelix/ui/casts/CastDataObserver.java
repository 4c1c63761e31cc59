/*
 * Routes updates from many screens through one lifecycle Observer class. The constructor stores a
 * target object and an integer kind, and each call to onChanged switches on that kind to cast both
 * the target and the emitted value to the types that branch expects. Each branch then updates the
 * target's bound views or hands the value to a method of the target's class. If a kind is paired
 * with the wrong target, the cast throws ClassCastException only when the first value arrives.
 * Kinds 0 through 10 are matched explicitly, and every other number falls to the default branch.
 */
package com.alnelix.ui.casts;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.mediarouter.media.r;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.animes.AnimeClickListener2;
import com.alnelix.ui.library.ClickActionListener;
import com.alnelix.ui.library.NetworkSpinnerListener;
import com.alnelix.ui.library.SortSelectionListener;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.FavouriteStreamingFragment;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.payment.PaymentPaypal;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.PlayerSetupObserver;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class CastDataObserver implements Observer {
  /**
   * Selects the branch in onChanged; it is fixed at construction, so one instance always handles
   * the same kind of update.
   */
  public final int classId;

  /**
   * The screen, listener or holder the chosen branch casts and updates; the observer keeps it
   * reachable for as long as the observer itself is reachable.
   */
  public final Object target;

  @Override
  public final void onChanged(Object value) {
    switch (classId) {
      case 0: {
        final CastDetailsActivity activity = (CastDetailsActivity) target;
        final Credits credits = (Credits) value;
        // Three header views each get their own listener class built from the credits, with its
        // own kind number, before the content is revealed.
        activity.binding.badge.setOnClickListener(new AnimeClickListener2(activity, credits, 1));
        activity.binding.poster.setOnClickListener(new ActionClickListener(activity, credits, 0));
        activity.binding.icon.setOnClickListener(new AnimeActionClickListener(activity, credits, 1));
        // The spinner is hidden and the scroll content shown only after the listeners are set, so
        // the content appears with its taps already wired.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        break;
      }
      case 1: {
        final NetworkSpinnerListener listener = (NetworkSpinnerListener) target;
        final PagedList pagingData = (PagedList) value;
        // A null page list skips everything, leaving the recycler without a layout manager or
        // adapter from this branch.
        if (pagingData != null){
          // Three columns, with grid spacing computed from 0 dp.
          listener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.fragment.getActivity(), 3));
          listener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(listener.fragment.requireActivity(), 0)));
          // Keeps 12 off-screen item views, which is four rows of three.
          listener.fragment.binding.recyclerView.setItemViewCacheSize(12);
          // The list is submitted before the adapter is attached, so the adapter already holds
          // pages when the recycler first binds.
          listener.fragment.adapter.submitList(pagingData);
          listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);

        }

        break;
      }
      case 2: {
        final SortSelectionListener listener = (SortSelectionListener) target;
        final PagedList pagingData = (PagedList) value;
        // Only swaps in the new page list; PagedListAdapter diffs it against the current list and
        // leaves the layout untouched.
        listener.fragment.adapter.submitList(pagingData);
        break;
      }
      case 3: {
        final MovieDetailsActivity activity = (MovieDetailsActivity) target;
        final Resume movie = (Resume) value;
        // Progress is shown only when a resume record with a position exists, the signed-in user
        // has an id, that id as text equals the record's user id, and the record's device id
        // equals this device's id.
        if (movie!=null && movie.getResumePosition()!=null && activity.adManager.getUser().getId()!=null && String.valueOf(activity.adManager.getUser().getId()).equals(movie.getUserId()) && movie.getDeviceId().equals(AppUtils.getDeviceId(activity))) {
          activity.binding.pageLoadingBar.setVisibility(View.GONE);
          // Percent watched: for example, position 1800 of duration 7200 gives 25.0, which the
          // cast below turns into 25. A zero duration gives Infinity, or NaN when the position is
          // also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
          double likes= movie.getResumePosition()*100.0/movie.getMovieDuration();
          activity.binding.titleText.setText(activity.movie.getName());
          // genreText is reused here to hold the formatted time string, not a genre.
          activity.binding.genreText.setText(AppUtils.formatTime(r.c(movie, movie.getMovieDuration().intValue()), true));
          activity.binding.loadingBar.setProgress((int) likes);



        }
        else {
          // On no match the bar is reset to 0 and hidden; the page spinner is hidden in both
          // branches, so loading ends either way.
          activity.binding.loadingBar.setProgress(0);
          activity.binding.loadingBar.setVisibility(View.GONE);
          activity.binding.pageLoadingBar.setVisibility(View.GONE);


        }

        // This second check decides visibility from the same user and device match as above, and
        // runs after the first block.
        if (movie!=null && movie.getResumePosition()!=null && activity.adManager.getUser().getId()!=null && String.valueOf(activity.adManager.getUser().getId()).equals(movie.getUserId()) && movie.getDeviceId().equals(AppUtils.getDeviceId(activity))){

          activity.binding.loadingBar.setVisibility(View.VISIBLE);
          activity.binding.genreText.setVisibility(View.VISIBLE);
          activity.binding.commentsLayout.setVisibility(View.VISIBLE);


        } else {
          // A failed match hides the bar, the time label and the comments layout together.
          activity.binding.loadingBar.setVisibility(View.GONE);
          activity.binding.genreText.setVisibility(View.GONE);
          activity.binding.commentsLayout.setVisibility(View.GONE);

        }
        break;
      }
      case 4: {
        final FavouriteStreamingFragment fragment = (FavouriteStreamingFragment) target;
        final List list = (List) value;
        // The adapter is attached first, then its public streams and context fields are
        // overwritten directly. notifyDataSetChanged redraws every row because no diff is
        // computed.
        fragment.binding.recyclerView.setAdapter(fragment.favouriteMoviesAdapter);
        StreamListAdapter streamListAdapter = fragment.favouriteMoviesAdapter;
        FragmentActivity requireActivity = fragment.requireActivity();
        streamListAdapter.streams = list;
        streamListAdapter.context = requireActivity;
        streamListAdapter.notifyDataSetChanged();
        fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
        break;
      }
      case 5: {
        final PaymentPaypal activity = (PaymentPaypal) target;
        final Resource response = (Resource) value;
        // Only SUCCESS opens the success dialog; any other status hides the loader and shows the
        // payment error dialog.
        if (response.status == Resource.Status2.SUCCESS) {
          activity.loader.setVisibility(View.GONE);
          Dialog dialog = new Dialog(activity);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_success_payment);
          // Not cancelable, so the back key and taps outside the dialog do not dismiss it.
          dialog.setCancelable(false);
          WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
          android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
          // Bottom gravity combined with MATCH_PARENT in both directions makes the dialog fill the
          // window.
          params.gravity = Gravity.BOTTOM;
          params.width = WindowManager.LayoutParams.MATCH_PARENT;
          params.height = WindowManager.LayoutParams.MATCH_PARENT;
          // Both the start-watching and the close buttons get a ClickActionListener of kind 1 on
          // the same activity.
          dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickActionListener(activity, 1));
          dialog.show();
          dialog.getWindow().setAttributes(params);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickActionListener(activity, 1));
          dialog.show();
          dialog.getWindow().setAttributes(params);
        } else {
          activity.loader.setVisibility(View.GONE);
          DialogUtils.showPaymentErrorDialog(activity);
        }
        break;
      }
      case 6: {
        final PlayerSetupObserver observer = (PlayerSetupObserver) target;
        final PagedList pagingData = (PagedList) value;
        // The player's genre list: the spinner's genre pages go to the series list row.
        final IxvaRiaMainPlayer player = observer.holder.listener.owner.player;
        final PagedListAdapter genreAdapter = (PagedListAdapter) player.mediaPagingAdapter;
        // The same null skip as kind 1, except that the adapter below is attached even for a null
        // list and keeps whatever pages it already held.
        if (pagingData != null) {
          // A single horizontal row, with item spacing computed from 0 dp.
          player.binding.rvSeriesFeatured.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
          player.binding.rvSeriesFeatured.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
          genreAdapter.submitList(pagingData);
        }
          player.binding.rvSeriesFeatured.setAdapter(genreAdapter);
        break;
      }
      case 7: {
        final SettingsActivity activity = (SettingsActivity) target;
        final UserProfile profile = (UserProfile) value;
        // A null profile is handled in the final else: name and email are hidden and the login
        // button is shown.
        if (profile != null) {
          // For a premium flag of 1, the subscription end is checked before the views are filled;
          // a ParseException there is only printed.
          if (profile.getPremuim().intValue() == 1) {
            try {
              activity.checkSubscriptionEnd(profile);
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }
          activity.binding.authName.setVisibility(View.VISIBLE);
          activity.binding.authEmail.setVisibility(View.VISIBLE);
          activity.binding.authName.setText(profile.getName());
          activity.binding.authEmail.setText(profile.getEmail());
          activity.binding.btnLogin.setVisibility(View.GONE);
          if (profile.getPremuim().intValue() == 1) {
            activity.binding.btnPremuim.setVisibility(View.VISIBLE);
            // The "premuim" preference mirrors the profile as 1 or 0, written with apply, which
            // does not block the UI thread.
            activity.sharedPreferencesEditor.putInt("premuim", 1).apply();
            activity.binding.btnPremuim.setVisibility(View.VISIBLE);
            activity.binding.btnPremuim.setText(profile.getPackName());
            activity.binding.membershipExpireIn.setVisibility(View.VISIBLE);
            if (profile.getExpiredIn() != null && !profile.getExpiredIn().trim().isEmpty()) {
              // DateFormat.parse reads only the leading date, so a value with trailing time text
              // still parses, and reformatting shows the yyyy-MM-dd part alone.
              DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
              try {
                Date date = format.parse(profile.getExpiredIn());
                activity.binding.membershipExpireIn.setText("Valid until : " + format.format(date));
              } catch (ParseException e) {
                // On a parse failure the stack trace is logged at debug level and the label keeps
                // its previous text.
                Object[] args = {Arrays.toString(e.getStackTrace())};
                timber.log.Timber.d("%s", args);
              }
            } else {
              // A null or blank expiry clears the label.
              activity.binding.membershipExpireIn.setText("");
            }
            activity.binding.subcribeButton.setVisibility(View.GONE);
            activity.binding.cancelSubcriptionButton.setVisibility(View.VISIBLE);
            // The cancel button receives the profile through AnimeClickListener2 kind 12.
            activity.binding.cancelSubcriptionButton.setOnClickListener(new AnimeClickListener2(activity, profile, 12));
          } else {
            activity.binding.btnPremuim.setVisibility(View.GONE);
            activity.sharedPreferencesEditor.putInt("premuim", 0).apply();
            // Non-premium users see the free label and the subscribe button; the premium button is
            // hidden.
            activity.binding.authFree.setVisibility(View.VISIBLE);
            activity.binding.subcribeButton.setVisibility(View.VISIBLE);
          }
        } else {
          activity.binding.authName.setVisibility(View.GONE);
          activity.binding.authEmail.setVisibility(View.GONE);
          activity.binding.btnLogin.setVisibility(View.VISIBLE);
        }
        break;
      }
      case 8: {
        final StreamingetailsActivity activity = (StreamingetailsActivity) target;
        final MediaResponse movie = (MediaResponse) value;
        // Status 1 sets isFirstLoad and shows the in-favorite icon; any other status clears the
        // flag and shows the add-to-queue icon.
        if (movie.getStatus() == 1) {
          activity.isFirstLoad = true;
          activity.binding.adImage.setImageResource(R.drawable.ic_in_favorite);
        } else {
          activity.isFirstLoad = false;
          activity.binding.adImage.setImageResource(R.drawable.add_from_queue);
        }
        break;
      }
      case 9: {
        final TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
        final Media media = (Media) value;
        // The trailer-source setting decides playback. "All" hands both the YouTube id and the
        // direct link to the fallback player. "Youtube" needs a non-empty YouTube id. Any other
        // case, including "Youtube" with no id, plays a non-empty direct link. If none of these
        // applies, the no-trailer dialog is shown.
        if (activity.sessionManager.getSettings().getTrailerSource().equals("All")) {
          activity.playTrailerWithFallback(media.getYoutubeTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerLink());
        } else if (activity.sessionManager.getSettings().getTrailerSource().equals("Youtube") && media.getYoutubeTrailerId() != null && !media.getYoutubeTrailerId().isEmpty()) {
          activity.playTrailer(media.getYoutubeTrailerId(), media.getName(), media.getBackdropPath(), true);
        } else if (media.getTrailerLink() != null && !media.getTrailerLink().isEmpty()) {
          activity.playTrailer(media.getTrailerLink(), media.getName(), media.getBackdropPath(), false);
        } else {
          DialogUtils.showNoTrailerDialog(activity);
        }
        // The page details, toolbar, banner ad and media type are set whatever happened with the
        // trailer.
        activity.loadImage(media.getPosterPath());
        activity.setTitleText(media.getName());
        activity.setOverviewText(media.getOverview());
        activity.setReleaseDate(media.getReleaseDate());
        activity.setupToolbar();
        activity.loadBannerAd();
        activity.setMediaType(media);
        break;
      }
      case 10: {
        // Kind 10 and the default pass the value to a static method of the target's own class,
        // cast to the types those methods take.
        ChallengeFragment.m((ChallengeFragment) target, (String) value);
        break;
      }
      default: {
        AddPaymentMethodActivity.o((AddPaymentMethodActivity) target, (kotlin.Result) value);
        break;
      }
    }
  }

  /**
   * The target comes first and the kind second; nothing checks that the two match.
   */
  public CastDataObserver(Object target, int classId) {
    this.classId = classId;
    this.target = target;
  }
}
