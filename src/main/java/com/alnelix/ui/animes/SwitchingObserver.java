/*
 * Applies LiveData emissions to a screen chosen by the mode, casting the held target and the
 * emitted value to the types that mode expects. Mode 1 fills in a cast member's details and starts
 * two further loads on the view model, whose results arrive through other observers. Mode 2 shows
 * or hides a resume bar for the current user and device, and mode 3 stores ad banner links. Mode 4
 * picks a trailer source and fills in a preview screen, and the last two modes hand payment
 * results to static methods of Stripe activities. A target or value of the wrong type throws
 * ClassCastException.
 */
package com.alnelix.ui.animes;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.ads.AdBanner;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.casts.FilmographyAdapter;
import com.alnelix.ui.viewmodels.ErrorConsumer;
import com.alnelix.ui.manager.AdsManager;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.splash.SplashActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.alnelix.ui.viewmodels.FilmographiePagingMapper;
import com.alnelix.ui.viewmodels.LiveDataSetter;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.view.AddPaymentMethodActivity;

import java.util.Objects;

public final class SwitchingObserver implements Observer {
    public final int mode;
    /**
     * The owning screen or fragment, whose concrete type is fixed by the mode.
     */
    public final Object target;

    public SwitchingObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects an EpisodesFragment target. It passes the emitted value to the
                // fragment's episodes adapter.
                final EpisodesFragment fragment = (EpisodesFragment) this.target;
                androidx.paging.PagedList pagedEpisodes = (androidx.paging.PagedList) obj;
                fragment.adapter.submitList(pagedEpisodes);
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Cast cast = (Cast) obj;
                int defaultValue = CastDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(castDetailsActivity);
                String name = cast.getName();
                castDetailsActivity.binding.empty.setText(name);
                AppUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.backdrop, cast.getProfilePath());
                String biography = cast.getBiography();
                String birthday = cast.getBirthday();
                int gender = cast.getGender();
                castDetailsActivity.binding.subtitle.setText(biography);
                // Gender 1 shows the actress label. Every other value, including 0 or any unknown
                // code, shows the actor label.
                if (gender == 1) {
                    castDetailsActivity.binding.title.setText(castDetailsActivity.getString(R.string.actress));
                } else {
                    castDetailsActivity.binding.title.setText(castDetailsActivity.getString(R.string.actor));
                }
                castDetailsActivity.binding.message.setText(birthday);
                int castId = cast.getId();
                FilmographyAdapter filmographyAdapter = new FilmographyAdapter(castDetailsActivity);
                castDetailsActivity.binding.recyclerView.setHasFixedSize(true);
                castDetailsActivity.binding.recyclerView.setNestedScrollingEnabled(false);
                // Horizontal orientation (0), not reversed. The spacing decoration below uses one
                // column and 0 dp gaps.
                castDetailsActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.recyclerView.setAdapter(filmographyAdapter);
                // The id is stored as a string. The switchMap below maps each id to a paged
                // filmography, whose pages LiveDataObserver mode 1 passes to this adapter.
                castDetailsActivity.viewModel.castIdLiveData.setValue(String.valueOf(castId));
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                androidx.lifecycle.Transformations.switchMap(movieDetailViewModel.castIdLiveData, (kotlin.jvm.functions.Function1) new FilmographiePagingMapper(movieDetailViewModel)::apply)
                        .observe(castDetailsActivity, new LiveDataObserver(castDetailsActivity, filmographyAdapter, 1));
                int creditsCastId = cast.getId();
                MovieDetailViewModel movieDetailViewModel2 = castDetailsActivity.viewModel;
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = movieDetailViewModel2.compositeDisposable;
                MediaRepository mediaRepository = movieDetailViewModel2.mediaRepository;
                // External ids are fetched on an IO thread and delivered on the main thread. The
                // setter then writes them into castCreditsLiveData, and errors go to ErrorConsumer
                // mode 9.
                io.reactivex.rxjava3.core.Observable creditsSource = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(mediaRepository.apiService
                        .getPersonExternalIds(creditsCastId, mediaRepository.sessionManager.getSettings().getApiKey())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                androidx.lifecycle.MutableLiveData<Credits> castCreditsLiveData = movieDetailViewModel2.castCreditsLiveData;
                Objects.requireNonNull(castCreditsLiveData);
                LiveDataSetter creditsSetter = new LiveDataSetter(castCreditsLiveData, 1);
                ErrorConsumer errorHandler = new ErrorConsumer(movieDetailViewModel2, 9);
                io.reactivex.rxjava3.internal.observers.LambdaObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(creditsSetter,
                        errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                creditsSource.subscribe(creditsObserver);
                // Adding the subscription to the view model's composite means it is disposed
                // whenever that composite is cleared.
                compositeDisposable.add(creditsObserver);
                // Each Cast emission registers new filmography and credits observers and starts
                // another fetch, so repeated emissions stack them.
                castDetailsActivity.viewModel.castCreditsLiveData.observe(castDetailsActivity, new CastDataObserver(castDetailsActivity, 0));
                int views = cast.getViews();
                // The footer reads as the views label followed directly by the formatted count;
                // the format adds no separator.
                castDetailsActivity.binding.footer.setText(String.format("%s%s", castDetailsActivity.getString(R.string.views), AppUtils.formatCount(Integer.valueOf(views))));
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Resume resume = (Resume) obj;
                // A null resume skips to the end, which hides the progress bar, time text,
                // comments layout and page loader.
                if (resume != null) {
                    movieDetailsActivity.binding.pageLoadingBar.setVisibility(View.GONE);
                    // The resume applies only if it has a position, the signed-in user has an id,
                    // that id as a string equals the resume's user id and the device id matches
                    // this device. A null device id in the resume throws here.
                    if (resume.getCurrentPosition() != null && movieDetailsActivity.adManager.getUser().getId() != null && String.valueOf(movieDetailsActivity.adManager.getUser().getId()).equals(resume.getUserId()) && resume.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        // Example: position 1800 with duration 3600 gives 50.0, so the bar is set
                        // to 50. A duration of 0 yields infinity, which is cast to
                        // Integer.MAX_VALUE, or NaN when the position is also 0, which is cast to
                        // 0. A null duration throws.
                        final double progress = (resume.getCurrentPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        movieDetailsActivity.binding.titleText.setText(movieDetailsActivity.movie.getName());
                        // The time text is AppUtils.formatTime applied to the value r.c computes
                        // from the resume and its duration.
                        movieDetailsActivity.binding.genreText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.loadingBar.setProgress((int) progress);
                    } else {
                        movieDetailsActivity.binding.loadingBar.setProgress(0);
                        movieDetailsActivity.binding.loadingBar.setVisibility(View.GONE);
                    }
                    // Repeats the same test negated to set visibility, so the views filled above
                    // stay hidden unless every condition holds.
                    if (resume.getCurrentPosition() == null || movieDetailsActivity.adManager.getUser().getId() == null || !String.valueOf(movieDetailsActivity.adManager.getUser().getId()).equals(resume.getUserId()) || !resume.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.loadingBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.genreText.setVisibility(View.GONE);
                        movieDetailsActivity.binding.commentsLayout.setVisibility(View.GONE);
                        return;
                    }
                    movieDetailsActivity.binding.loadingBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.genreText.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.commentsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.loadingBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.genreText.setVisibility(View.GONE);
                movieDetailsActivity.binding.commentsLayout.setVisibility(View.GONE);
                movieDetailsActivity.binding.pageLoadingBar.setVisibility(View.GONE);
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) this.target;
                AdBanner adBanner = (AdBanner) obj;
                AdsManager adsManager = splashActivity.appManager;
                // Each commit writes synchronously, so both keys are stored before the method
                // returns. The later apply only writes whatever other edits are still pending on
                // the shared editor.
                adsManager.editor.putString("link", adBanner.getLink()).commit();
                adsManager.editor.putString("clickThroughUrl", adBanner.getClickThroughUrl()).commit();
                adsManager.editor.apply();
                return;
            case 4:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                Media media = (Media) obj;
                // A null trailer source setting throws here. The setting values are compared
                // exactly and case-sensitively.
                if (trailerPreviewActivity.sessionManager.getSettings().getTrailerSource().equals("All")) {
                    // With the All source, the choice between the trailer URL and the preview is
                    // left to playTrailerWithFallback.
                    trailerPreviewActivity.playTrailerWithFallback(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (!trailerPreviewActivity.sessionManager.getSettings().getTrailerSource().equals("Youtube") || media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    if (media.getPreviewPath() == null || media.getPreviewPath().isEmpty()) {
                        DialogUtils.showNoTrailerDialog(trailerPreviewActivity);
                    } else {
                        // The last argument is false for the preview path here and true for the
                        // trailer URL below.
                        trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), false);
                    }
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                }
                // Overview text, title, genres, toolbar and media type are set on every path,
                // including when no trailer plays.
                trailerPreviewActivity.setOverviewText(media.getOverview());
                trailerPreviewActivity.setTitleText(media.getName());
                trailerPreviewActivity.setGenres(media.getGenres());
                trailerPreviewActivity.setupToolbar();
                trailerPreviewActivity.setMediaType(media);
                return;
            case 5:
                // Forwards the activity and the emitted PaymentResult to the activity's static o.
                PaymentLauncherConfirmationActivity.o((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) obj);
                return;
            default:
                // Passes the activity and the Unit emission to its static p.
                AddPaymentMethodActivity.p((AddPaymentMethodActivity) this.target, (kotlin.Unit) obj);
                return;
        }
    }
}
