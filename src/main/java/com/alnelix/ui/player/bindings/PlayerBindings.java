/*
 * Connects one ExoPlayer session to the player screen's observable fields, seek-bar gestures and
 * side panels. Player callbacks record the playback state and call updateProgress. That method
 * copies position, duration and buffer into the bound fields unless a seek-bar drag is in
 * progress, steps the ad state machine, hides the skip-intro button and posts itself again one
 * second later on the main handler. The panel and loading methods cast host to IxvaRiaMainPlayer
 * and branch on mediaType ("0", "1" or "anime") to choose a repository request, whose result
 * reaches the screen through a LiveData or Rx observer. The player, host, media and playerView
 * fields are not assigned by the constructor, so they must be set before any callback that uses
 * them fires.
 */
package com.alnelix.ui.player.bindings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.alnelix.IxvaRiaApp;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.EpisodeResult;
import com.alnelix.data.model.episode.EpisodeStream;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.ActionDispatcher;
import com.alnelix.ui.base.CallbackAdapter;
import com.alnelix.ui.base.MultiTypeCallback;
import com.alnelix.ui.downloadmanager.ui.adddownload.LiveDataObserver;
import com.alnelix.ui.home.adapters.StreamPickerClickListener;
import com.alnelix.ui.login.LoginActionListener;
import com.alnelix.ui.player.activities.GenreListObserver;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.IxvaRiaPlayerActivity;
import com.alnelix.ui.player.activities.SubtitleSelectObserver;
import com.alnelix.ui.player.activities.PlayerObserver;
import com.alnelix.ui.player.activities.MovieStreamObserver;
import com.alnelix.ui.player.activities.SubtitleSelectObserver2;
import com.alnelix.ui.player.activities.GenresResultObserver;
import com.alnelix.ui.player.activities.EpisodeAdvanceObserver;
import com.alnelix.ui.player.activities.NextEpisodeObserver;
import com.alnelix.ui.player.activities.PlayerButtonListener;
import com.alnelix.ui.player.activities.PlayerClickListener;
import com.alnelix.ui.player.activities.PlayerDetailsListener;
import com.alnelix.ui.player.activities.PlayerEpisodeListener;
import com.alnelix.ui.player.activities.PlayerMoviesListener;
import com.alnelix.ui.player.activities.PlayerPanelListener;
import com.alnelix.ui.player.activities.PlayerDataObserver2;
import com.alnelix.ui.player.activities.PlayerStreamsListener;
import com.alnelix.ui.player.activities.PlayerMediaObserver2;
import com.alnelix.ui.player.activities.GenresLoadObserver;
import com.alnelix.ui.player.activities.CountdownStartObserver;
import com.alnelix.ui.player.enums.PlaybackSpeed;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.AdPlaybackState2;
import com.alnelix.ui.player.fsm.concrete.IdleAdState;
import com.alnelix.ui.player.fsm.listener.AdStateListener;
import com.alnelix.ui.player.interfaces.PlayerMarkerThree;
import com.alnelix.ui.player.interfaces.PlayerMarkerTwo;
import com.alnelix.ui.player.presenters.AspectRatioPresenter;
import com.alnelix.ui.player.utilities.PlayerHolder;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.alnelix.ui.viewmodels.EpisodeResultConsumer;
import com.alnelix.ui.viewmodels.GenresResultConsumer;
import com.alnelix.ui.viewmodels.MediaPoster;
import com.alnelix.ui.viewmodels.MixedResultConsumer;
import com.alnelix.ui.viewmodels.MediaResultConsumer;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DefaultAnimatorListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Connects ExoPlayer events and seek-bar touches to the data-binding fields of the player screen.
 * Most methods cast host to IxvaRiaMainPlayer or IxvaRiaPlayerActivity, so host must be that
 * activity.
 */
public final class PlayerBindings extends PlayerController implements PlayerMarkerThree, Player.Listener, SeekBar.OnSeekBarChangeListener
{
    public static final int INITIAL_STATE;
    /**
     * Width-to-height ratio of the decoded video, corrected for non-square pixels by
     * onVideoSizeChanged; for example 1920x1080 with square pixels gives about 1.78, and a zero
     * height gives 1.
     */
    public float videoAspectRatio;
    /**
     * Only checked for null, in lockScreen, which throws when it is null.
     */
    public AspectRatioPresenter presenter;
    /**
     * Most methods check this for null: seekBy and the player-dependent part of setPlayWhenReady
     * do nothing, and updateProgress reports zeros.
     */
    public ExoPlayer player;
    /**
     * When host is attached, seekBy, setPlayWhenReady, updateProgress and onStopTrackingTouch
     * throw AssertionError if this is null, so it must be set before playback is controlled.
     */
    public MediaFactory media;
    /**
     * Cast to IxvaRiaPlayerActivity to read isAttached and to IxvaRiaMainPlayer for everything
     * else, so any other implementation fails with ClassCastException.
     */
    public PlayerMarkerTwo host;
    /**
     * Used for the aspect ratio, the subtitle view and the unlock button; updateProgress reads its
     * context without a null check whenever no drag is in progress.
     */
    public IxvaRiaPlayerView playerView;
    public SharedPreferences sharedPreferences;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is true, updateProgress
     * leaves the position, duration, buffer and time-label fields as they are.
     */
    public boolean seeking;
    /**
     * Lock mode is armed when this is true; toggleLockMode flips it, and clearing it also clears
     * screenLocked.
     */
    public final ObservableField<Boolean> lockEnabled;
    /**
     * Set by lockScreen; toggleLockMode resets it when lock mode is switched off.
     */
    public final ObservableField<Boolean> screenLocked;
    /**
     * Passed as the last argument of MediaFactory.create when a live stream is rebuilt in
     * onPlayerError.
     */
    public final ObservableInt mediaFlag;
    public final ObservableField<String> mediaLink;
    public final ObservableField<String> mediaSource;
    public final ObservableInt episodePosition;
    /**
     * Holds ExoPlayer's Player.STATE_* values: 1 idle, 2 buffering, 3 ready, 4 ended. It starts at
     * idle, and updateProgress stops its one-second loop in states 1 and 4.
     */
    public final ObservableInt playbackState;
    public final ObservableBoolean playWhenReady;
    public final ObservableBoolean buffering;
    public final ObservableField<String> speedLabel;
    public final ObservableBoolean hasError;
    public final ObservableFloat progressFraction;
    /**
     * Anime next-episode lookups in onPlayerStateChanged are keyed by this id rather than by
     * episodeId.
     */
    public final ObservableField<String> serieId;
    public final ObservableField<String> quality;
    public final ObservableField<String> currentSeason;
    public final ObservableField<String> mediaName;
    public final ObservableField<String> seasonName;
    public final ObservableField<String> currentEpisodeName;
    /**
     * Key of the series and anime stream requests and of the series next-episode request.
     */
    public final ObservableField<String> episodeId;
    /**
     * Search key for subtitle lookups when the ad provider setting is "Opensubs".
     */
    public final ObservableField<String> externalId;
    public final ObservableInt episodeIndex;
    public final ObservableField<Uri> imageUri;
    public final ObservableField<String> subtitleLabel;
    public final ObservableField<String> myListLabel;
    public final ObservableField<String> selectSubsLabel;
    public final ObservableField<String> mediaId;
    public final ObservableField<String> seasonNumber;
    public final ObservableField<String> episodeName;
    public final ObservableField<String> episodeNumber;
    public final ObservableField<String> trailerUrl;
    public final ObservableField<Boolean> liveStream;
    public final ObservableField<String> serieName;
    /**
     * Selects the branch in every loader: "0", "1" and "anime" are the values tested; any other
     * value falls into the default or no-op paths.
     */
    public final ObservableField<String> mediaType;
    public final ObservableField<Uri> thumbnailUri;
    /**
     * Duration in milliseconds as last reported by the player; it stays frozen during a seek-bar
     * drag.
     */
    public final ObservableField<Long> duration;
    public final ObservableField<Long> currentPosition;
    public final ObservableField<Long> bufferedPosition;
    /**
     * Formatted time from duration minus position, refreshed each tick that is not a drag.
     */
    public final ObservableField<String> remainingTime;
    public final ObservableField<String> elapsedTime;
    public final ObservableField<Boolean> controlsVisible;
    public final ObservableField<Boolean> episodesVisible;
    public final ObservableField<String> posterUrl;
    public final ObservableField<Boolean> nextVisible;
    public final ObservableField<Boolean> castVisible;
    public final ObservableField<Boolean> audioVisible;
    /**
     * Display label of the aspect-ratio mode, starting at "4:3".
     */
    public final ObservableField<String> aspectRatio;
    public final ObservableField<String> mediaCover;
    public final ObservableField<String> mediaGenre;
    public final ObservableInt selectedSeason;
    public final ObservableField<Boolean> subtitlesVisible;
    public final ObservableField<Boolean> qualitiesVisible;
    public final ObservableField<Boolean> serversVisible;
    public final ObservableField<String> streamServer;
    public final ObservableInt selectedServer;
    /**
     * While true, onPlayerStateChanged ignores the ended state, so the end-of-media panel and
     * autoplay never start.
     */
    public final ObservableField<Boolean> trailer;
    public final ObservableField<Boolean> skipIntroVisible;
    /**
     * Mirrors whether a session is stored in preferences; updateProgress rewrites it on every
     * attached tick.
     */
    public final ObservableField<Boolean> loggedIn;
    public final ObservableField<Boolean> castConnected;
    /**
     * The "up next" string resource followed by the formatted remaining time.
     */
    public final ObservableField<String> upNextLabel;
    public final ObservableField<String> nextEpisodeName;
    public final ObservableInt nextEpisodeIndex;
    /**
     * Intro end in seconds; updateProgress multiplies it by 1000 before comparing it with the
     * millisecond position.
     */
    public final ObservableInt introEndSeconds;
    public final ObservableField<Boolean> hasNext;
    public final ObservableField<Boolean> hasPrevious;
    public final ObservableField<Boolean> downloadVisible;
    /**
     * Bound to the main looper, so the progress task runs on the UI thread, where the observable
     * fields and views are touched.
     */
    public final Handler handler;
    /**
     * Runnable that updateProgress posts one second ahead. It is removed before every repost, so
     * at most one is pending.
     */
    public final androidx.constraintlayout.helper.widget.ProgressTask updateProgressAction;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Reads labels from IxvaRiaApp.appContext, so that context must be set before construction.
     */
    public PlayerBindings() {
        Boolean falseValue;
        // The assignment inside the call stores Boolean.FALSE in falseValue, and the following
        // initializers reuse it.
        lockEnabled = new ObservableField<>(falseValue = Boolean.FALSE);
        screenLocked = new ObservableField<>(falseValue);
        new ObservableField<>(falseValue);
        mediaFlag = new ObservableInt();
        mediaLink = new ObservableField<>();
        mediaSource = new ObservableField<>();
        episodePosition = new ObservableInt();
        // Starts at 1 (Player.STATE_IDLE) so the progress loop stays off until the player reports
        // a real state.
        playbackState = new ObservableInt(1);
        playWhenReady = new ObservableBoolean(false);
        buffering = new ObservableBoolean(false);
        // IxvaRiaApp.appContext is read here and for the subtitle and my-list labels below; a null
        // context throws during construction.
        speedLabel = new ObservableField<>(IxvaRiaApp.appContext.getString(com.alnelix.R.string.speed_normal));
        hasError = new ObservableBoolean(false);
        progressFraction = new ObservableFloat(0.0F);
        serieId = new ObservableField<>("");
        quality = new ObservableField<>("");
        currentSeason = new ObservableField<>("");
        mediaName = new ObservableField<>("");
        seasonName = new ObservableField<>("");
        currentEpisodeName = new ObservableField<>("");
        episodeId = new ObservableField<>("");
        externalId = new ObservableField<>("");
        episodeIndex = new ObservableInt();
        imageUri = new ObservableField<>();
        subtitleLabel = new ObservableField<>(IxvaRiaApp.appContext.getString(com.alnelix.R.string.player_substitles));
        myListLabel = new ObservableField<>(IxvaRiaApp.appContext.getString(com.alnelix.R.string.add_to_my_list_player));
        selectSubsLabel = new ObservableField<>(IxvaRiaApp.appContext.getString(com.alnelix.R.string.select_subs_player));
        mediaId = new ObservableField<>("");
        seasonNumber = new ObservableField<>("");
        episodeName = new ObservableField<>("");
        episodeNumber = new ObservableField<>("");
        trailerUrl = new ObservableField<>("");
        liveStream = new ObservableField<>(falseValue);
        new ObservableField<>(Boolean.TRUE);
        serieName = new ObservableField<>("");
        new ObservableField<>();
        mediaType = new ObservableField<>("");
        thumbnailUri = new ObservableField<>();
        Long zero;
        // The boxed zero is shared as the starting value of every Long field that follows.
        duration = new ObservableField<>(zero = Long.valueOf(0L));
        currentPosition = new ObservableField<>(zero);
        new ObservableField<>(zero);
        bufferedPosition = new ObservableField<>(zero);
        remainingTime = new ObservableField<>("");
        elapsedTime = new ObservableField<>("");
        controlsVisible = new ObservableField<>(falseValue);
        episodesVisible = new ObservableField<>(falseValue);
        posterUrl = new ObservableField<>("");
        nextVisible = new ObservableField<>(falseValue);
        new ObservableField<>(falseValue);
        castVisible = new ObservableField<>(falseValue);
        audioVisible = new ObservableField<>(falseValue);
        new ObservableField<>(falseValue);
        aspectRatio = new ObservableField<>("4:3");
        mediaCover = new ObservableField<>("");
        mediaGenre = new ObservableField<>("");
        selectedSeason = new ObservableInt();
        subtitlesVisible = new ObservableField<>(falseValue);
        qualitiesVisible = new ObservableField<>(falseValue);
        serversVisible = new ObservableField<>(falseValue);
        streamServer = new ObservableField<>("");
        selectedServer = new ObservableInt(0);
        trailer = new ObservableField<>(falseValue);
        new ObservableField<>(falseValue);
        skipIntroVisible = new ObservableField<>(falseValue);
        loggedIn = new ObservableField<>(falseValue);
        castConnected = new ObservableField<>(falseValue);
        new ObservableField<>(falseValue);
        upNextLabel = new ObservableField<>("");
        nextEpisodeName = new ObservableField<>("");
        nextEpisodeIndex = new ObservableInt();
        introEndSeconds = new ObservableInt(0);
        hasNext = new ObservableField<>(falseValue);
        hasPrevious = new ObservableField<>(falseValue);
        downloadVisible = new ObservableField<>(falseValue);
        // Created on the main looper even when the object is built on another thread.
        handler = new Handler(Looper.getMainLooper());
        // The task holds this instance; the meaning of its second argument is not shown here.
        updateProgressAction = new androidx.constraintlayout.helper.widget.ProgressTask(this, 5);
    }

    /**
     * Opens the list panel that matches mediaType: the movie list for "0", the series list for "1"
     * and "anime". It then fetches genres on the io scheduler and hands them to a type-specific
     * observer on the main thread. For any other type only prepareControls and attachListeners
     * run.
     */
    public final void loadRelatedMedia() {
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
        player.prepareControls();
        player.attachListeners();
        // getBindings returns the PlayerMarkerThree interface, so it is cast back to reach the
        // typed getters.
        String type = ((PlayerBindings) player.getBindings()).getMediaType();
        if ("0".equals(type)) {
            player.binding.movieListBtn.setOnClickListener(new PlayerClickListener(player, 0));
            player.binding.frameLayoutMoviesList.setVisibility(View.VISIBLE);
            player.binding.closeMoviesList.setOnClickListener(new PlayerMoviesListener(player, 1));
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because GenresResultObserver touches views.
            player.repository.fetchGenres().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GenresResultObserver(player));
        } else if ("1".equals(type)) {
            player.prepareControls();
            player.attachListeners();
            player.binding.episodesButton.setOnClickListener(new PlayerPanelListener(player, 2));
            player.binding.frameLayoutSeriesList.setVisibility(View.VISIBLE);
            player.binding.closeSeriesList.setOnClickListener(new PlayerButtonListener(player, 2));
            player.repository.fetchGenres().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GenresLoadObserver(player));
        } else if ("anime".equals(type)) {
            player.prepareControls();
            player.attachListeners();
            player.binding.episodesButton.setOnClickListener(new PlayerEpisodeListener(player, 0));
            player.binding.frameLayoutSeriesList.setVisibility(View.VISIBLE);
            player.binding.closeSeriesList.setOnClickListener(new PlayerButtonListener(player, 2));
            player.repository.fetchGenres().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GenreListObserver(player));
        }
    }

    /**
     * The signed-in user's API token, which the player's requests for the user carry.
     */
    public final String getCurrentToken() {
        return ((IxvaRiaMainPlayer) host).tokenManager.getUser().token;
    }

    /**
     * With no session the task is finished. For "1" and "anime" the next episode is requested by
     * the playing episode's id (the answer is its season's episodes); other types do nothing.
     */
    public final void loadNextEpisode() {
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
        // getString returns sessionDefault when the key is absent, so an equal value means no
        // session; finishAffinity then closes every activity of this task below the current one.
        if (player.preferences.getString(player.sessionKey, player.sessionDefault).equals(player.sessionDefault)) {
            player.finishAffinity();
        } else if (((PlayerBindings) player.getBindings()).getMediaType().equals("1")) {
            MediaRepository repository = player.repository;
            String id = ((PlayerBindings) player.getBindings()).getEpisodeId();
            // The second argument of the notification request is the config's apiKey.
            String baseUrl = player.appConfig.get().apiKey;
            // The request is subscribed on io, and the main-thread helper wraps it before
            // NextEpisodeObserver receives the result.
            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.getSeriesNotification(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                    .subscribe(new NextEpisodeObserver(player));
        } else if (((PlayerBindings) player.getBindings()).getMediaType().equals("anime")) {
            MediaRepository repository = player.repository;
            String id = ((PlayerBindings) player.getBindings()).getEpisodeId();
            String baseUrl = player.appConfig.get().apiKey;
            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.getAnimeNotification(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                    .subscribe(new EpisodeAdvanceObserver(player));
        }
    }

    public final String getSerieId() {
        return serieId.get();
    }

    /**
     * Opens the details panel and loads the full record for mediaId: series ("1") through
     * fetchMediaById, every other type through fetchMediaDetails with the apiKey. Both paths
     * publish into playerViewModel.mediaDetail, and a lifecycle-bound observer on the activity
     * renders it.
     */
    public final void loadMediaDetails() {
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
        player.prepareControls();
        player.attachListeners();
        player.binding.detailsButton.setOnClickListener(new PlayerDetailsListener(player, 0));
        player.binding.detailsPanel.setVisibility(View.VISIBLE);
        player.binding.detailsCloseButton.setOnClickListener(new LoginActionListener(player, 3));
        if (((PlayerBindings) player.getBindings()).getMediaType().equals("1")) {
            PlayerViewModel viewModel = player.playerViewModel;
            String id = ((PlayerBindings) player.getBindings()).getMediaId();
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
            // The io request is wrapped for main-thread delivery before any observer subscribes.
            io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.fetchMediaById(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
            MutableLiveData<Media> mediaDetail = viewModel.mediaDetail;
            // The LiveData target is checked before it is captured by the success consumer, so a
            // missing LiveData fails here and not inside the stream.
            Objects.requireNonNull(mediaDetail);
            GenresResultConsumer onSuccess = new GenresResultConsumer(mediaDetail, 2);
            ActionDispatcher onError = new ActionDispatcher(viewModel, 13);
            // Completion and subscription callbacks are empty; only the success and error
            // consumers act.
            LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            single.subscribe(observer);
            // Added to the view model's CompositeDisposable, so clearing that container cancels
            // the request if it is still running.
            disposables.add(observer);
            // The observer is bound to the activity's lifecycle, so it stops receiving values once
            // the activity is destroyed.
            player.playerViewModel.mediaDetail.observe(player, new PlayerObserver(player, 0));
        } else {
            PlayerViewModel viewModel = player.playerViewModel;
            String id = ((PlayerBindings) player.getBindings()).getMediaId();
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
            io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.fetchMediaDetails(id, player.appConfig.get().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
            MutableLiveData<Media> mediaDetail = viewModel.mediaDetail;
            Objects.requireNonNull(mediaDetail);
            MediaPoster onSuccess = new MediaPoster(mediaDetail, 3);
            CallbackAdapter onError = new CallbackAdapter(viewModel, 11);
            LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            single.subscribe(observer);
            disposables.add(observer);
            player.playerViewModel.mediaDetail.observe(player, new LiveDataObserver(player, 8));
        }
    }

    /**
     * Seeks to position 0 of the current item; play-when-ready is left as it is.
     */
    public final void restart() {
        ((IxvaRiaMainPlayer) host).player.seekTo(0L);
    }

    /**
     * Shows the streaming frame, wires its close and genres buttons, and requests the category
     * list with the session's apiKey. The result goes into playerViewModel.genres, where
     * PlayerDataObserver2 picks it up on the activity's lifecycle.
     */
    public final void loadGenres() {
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
        player.binding.frameLayoutStreaming.setVisibility(View.VISIBLE);
        player.binding.closeStreaming.setOnClickListener(new PlayerPanelListener(player, 0));
        player.binding.genresButton.setOnClickListener(new PlayerButtonListener(player, 0));
        PlayerViewModel viewModel = player.playerViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
        MediaRepository repository = viewModel.repository;
        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.getCategoryList(repository.sessionManager.get().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        MutableLiveData<GenresByID> genres = viewModel.genres;
        Objects.requireNonNull(genres);
        MixedResultConsumer onSuccess = new MixedResultConsumer(genres, 2);
        MultiTypeCallback onError = new MultiTypeCallback(viewModel, 12);
        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
        player.playerViewModel.genres.observe(player, new PlayerDataObserver2(player, 0));
    }

    /**
     * Moves the playhead by offset milliseconds within the current item, clamped below at 0 and
     * above at the duration.
     */
    public final void seekBy(long offset) {
        Player current = player;
        if (current == null) {
            return;
        }
        long target = current.getCurrentPosition() + offset;
        // Example: at 5000 ms with offset -10000 the target -5000 becomes 0; at 590000 ms with
        // offset 30000 and duration 600000 the result is 600000.
        long position = Math.min(target < 0L ? 0L : target, player.getDuration());
        PlayerMarkerTwo activity = host;
        // When host is attached, a null media fails with AssertionError before any seek happens.
        if (activity != null && ((IxvaRiaPlayerActivity) activity).isAttached) {
            MediaFactory currentMedia = media;
            Objects.requireNonNull((IxvaRiaMainPlayer) activity);
            if (currentMedia == null) {
                throw new AssertionError();
            }
        }
        Player seekPlayer = player;
        if (seekPlayer != null) {
            // Reusing the current media-item index keeps the seek inside the item being played.
            seekPlayer.seekTo(seekPlayer.getCurrentMediaItemIndex(), position);
        }
    }

    /**
     * Hands the ratio straight to the view; with no view the call does nothing.
     */
    public final void setVideoAspectRatio(float ratio) {
        IxvaRiaPlayerView view = playerView;
        if (view != null) {
            view.setAspectRatio(ratio);
        }
    }

    /**
     * Starts or pauses playback and mirrors the flag into the bound field, but only when a player
     * exists.
     */
    public final void setPlayWhenReady(boolean ready) {
        Player current = player;
        if (current != null) {
            current.setPlayWhenReady(ready);
            playWhenReady.set(ready);
        }
        PlayerMarkerTwo activity = host;
        // With an attached host, a null media throws AssertionError, although the player has
        // already been changed by this point.
        if (activity != null && ((IxvaRiaPlayerActivity) activity).isAttached) {
            MediaFactory currentMedia = media;
            Objects.requireNonNull((IxvaRiaMainPlayer) activity);
            if (currentMedia == null) {
                throw new AssertionError();
            }
        }
    }

    /**
     * The first call arms lock mode. The next call disarms it and also clears screenLocked, so the
     * screen never stays locked after lock mode is off.
     */
    public final void toggleLockMode() {
        // lockEnabled starts as FALSE and is only ever set to non-null values here, so unboxing is
        // safe on the shown paths.
        if (lockEnabled.get().booleanValue()) {
            ObservableField<Boolean> locked = screenLocked;
            Boolean falseValue = Boolean.FALSE;
            locked.set(falseValue);
            lockEnabled.set(falseValue);
        } else {
            lockEnabled.set(Boolean.TRUE);
        }
    }

    /**
     * Marks the screen as locked and slides the second unlock button into view. screenLocked is
     * set before the presenter check, so a null presenter throws after the state has already
     * changed.
     */
    public final void lockScreen() {
        screenLocked.set(Boolean.TRUE);
        AspectRatioPresenter currentPresenter = presenter;
        View unlockButton = playerView.getControlView().findViewById(com.alnelix.R.id.unlock_btn_second);
        Objects.requireNonNull(currentPresenter);
        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setAlpha(0.0F);
        // Starts one button-height below its resting place, then moves up to 0 while fading from 0
        // to 1 alpha over 200 ms.
        unlockButton.setTranslationY(unlockButton.getHeight());
        unlockButton.animate().setDuration(200L).translationY(0.0F).setListener(new DefaultAnimatorListener()).alpha(1.0F).start();
    }

    /**
     * Shows or hides the player's subtitle view. With no playerView it returns before
     * subtitlesVisible is updated, so the field keeps its old value.
     */
    public final void setSubtitlesVisible(boolean visible) {
        IxvaRiaPlayerView view = playerView;
        if (view == null) {
            return;
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the subtitles but keeps their
        // layout space.
        view.getSubtitleView().setVisibility(visible ? 0 : 4);
        PlayerMarkerTwo activity = host;
        if (activity != null && ((IxvaRiaPlayerActivity) activity).isAttached) {
            Objects.requireNonNull(activity);
        }
        subtitlesVisible.set(visible);
    }

    /**
     * Refreshes the time fields, runs the ad triggers, hides timed overlays, re-checks the session
     * and reschedules itself. Every player callback that changes state ends here, and the delayed
     * task keeps it ticking during playback.
     */
    public final void updateProgress() {
        Player current = player;
        // Each value falls back to 0 when no player is set.
        long buffered = 0L;
        long position;
        if (current == null) {
            position = 0L;
        } else {
            position = current.getCurrentPosition();
        }
        Player durationPlayer = player;
        long totalDuration;
        if (durationPlayer == null) {
            totalDuration = 0L;
        } else {
            totalDuration = durationPlayer.getDuration();
        }
        Player bufferPlayer = player;
        if (bufferPlayer != null) {
            buffered = bufferPlayer.getBufferedPosition();
        }
        // Skipped during a seek-bar drag so the bound fields do not fight the user's thumb
        // position.
        if (!seeking) {
            currentPosition.set(position);
            duration.set(totalDuration);
            bufferedPosition.set(buffered);
            ObservableField<String> remaining = remainingTime;
            // Example: with duration 600000 and position 150000, timeLeft is 450000 ms, formatted
            // with the flag true; elapsed time uses false.
            long timeLeft = totalDuration - position;
            remaining.set(AppUtils.formatTime(timeLeft, true));
            // playerView is dereferenced here without a null check.
            upNextLabel.set(playerView.getContext().getString(com.alnelix.R.string.up_next) + AppUtils.formatTime(timeLeft, true));
            elapsedTime.set(AppUtils.formatTime(position, false));
        }
        Objects.toString(currentPosition.get());
        PlayerMarkerTwo activity = host;
        // Everything from here on, including the reschedule, runs only while host is attached; a
        // detached host ends the one-second loop.
        if (activity != null && ((IxvaRiaPlayerActivity) activity).isAttached) {
            MediaFactory currentMedia = media;
            IxvaRiaMainPlayer mainPlayer = (IxvaRiaMainPlayer) activity;
            if (currentMedia == null) {
                throw new AssertionError();
            }
            AdStateListener adListener = mainPlayer.adStateListener;
            FsmState fsmState = adListener.stateMachine.currentState;
            // No ad triggers are evaluated while the state machine is in AdPlaybackState2 or
            // IdleAdState.
            if (!(fsmState instanceof AdPlaybackState2)
                    && !(fsmState instanceof IdleAdState)) {
                // canMakeAdCall works as a latch. MAKE_AD_CALL fires once when the position first
                // enters an adCallTimes range, and the latch is re-armed only after the position
                // leaves every range. Example: ticks at 59 s, 60 s and 61 s inside one range give
                // a single call.
                if (adListener.isInRange(adListener.adCallTimes, position) && adListener.canMakeAdCall) {
                    adListener.canMakeAdCall = false;
                    int index = adListener.adIndex;
                    // A negative adIndex still clears the latch but sends no event.
                    if (index >= 0) {
                        long adTime = adListener.adShowTimes[index];
                        Objects.requireNonNull(adListener.stateMachine);
                        adListener.stateMachine.transition(FsmEvent.MAKE_AD_CALL);
                    }
                } else if (!adListener.isInRange(adListener.adCallTimes, position)) {
                    adListener.canMakeAdCall = true;
                }
                // The same once-per-entry latch governs SHOW_ADS through canShowAds and
                // adShowTimes.
                if (adListener.isInRange(adListener.adShowTimes, position) && adListener.canShowAds) {
                    adListener.canShowAds = false;
                    adListener.stateMachine.transition(FsmEvent.SHOW_ADS);
                } else if (!adListener.isInRange(adListener.adShowTimes, position)) {
                    adListener.canShowAds = true;
                }
            }
            // Hide the skip-intro button once playback has passed the intro end time.
            if (!((PlayerBindings) mainPlayer.getBindings()).getMediaId().isEmpty() && !((PlayerBindings) mainPlayer.getBindings()).getMediaType().isEmpty()
                    && ((PlayerBindings) mainPlayer.getBindings()).introEndSeconds.get() * 1000L < position) {
                ((PlayerBindings) mainPlayer.getBindings()).setSkipIntroVisible(false);
            }
            // After 6.5 s the intro overlay fades out over 500 ms. A ViewPropertyAnimator starts
            // on the next frame without start(), and the call repeats on every later tick.
            if (6500L < position) {
                mainPlayer.binding.introOverlay.animate().translationZ(mainPlayer.binding.introOverlay.getHeight()).alpha(0.0F).setDuration(500L);
            }
            PlayerMarkerThree bindings = mainPlayer.getBindings();
            // A lost session sets loggedIn to false and then closes the task in the next step.
            boolean sessionActive = !mainPlayer.preferences.getString(mainPlayer.sessionKey, mainPlayer.sessionDefault).equals(mainPlayer.sessionDefault);
            ((PlayerBindings) bindings).loggedIn.set(sessionActive);
            if (mainPlayer.preferences.getString(mainPlayer.sessionKey, mainPlayer.sessionDefault).equals(mainPlayer.sessionDefault)) {
                mainPlayer.finishAffinity();
            }
            // Removing the pending task first keeps one loop alive even when several callbacks
            // call this method close together.
            handler.removeCallbacks(updateProgressAction);
            int state = playbackState.get();
            // Keep refreshing the progress every second while playing.
            if (state != 1 && state != 4 && ((IxvaRiaPlayerActivity) host).isAttached) {
                Player updatePlayer = player;
                // A paused player returns without posting, so ticking resumes only when a later
                // callback, such as a state change or discontinuity, calls this method again.
                if (updatePlayer != null && !updatePlayer.getPlayWhenReady()) {
                    return;
                }
                handler.postDelayed(updateProgressAction, 1000L);
            }
            return;
        }
    }

    /**
     * Without a session the task is closed. When the ad provider setting is "Opensubs", this
     * searches subtitles: by externalId for movies ("0"), and by episode number, externalId and
     * season for everything else. Otherwise it opens the streaming panel and loads the stream list
     * for "0", "1" or "anime"; other types get the panel with nothing loaded.
     */
    public final void loadPlaybackSource() {
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
        if (player.preferences.getString(player.sessionKey, player.sessionDefault).equals(player.sessionDefault)) {
            player.finishAffinity();
        } else if (player.appConfig.get().getAdProvider().equals("Opensubs")) {
            if (((PlayerBindings) player.getBindings()).getMediaType().equals("0")) {
                MediaRepository repository = player.repository;
                String id = ((PlayerBindings) player.getBindings()).getExternalId();
                repository.searchApiService.searchSubtitlesByImdb(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubtitleSelectObserver2(player));
            } else {
                MediaRepository repository = player.repository;
                String season = ((PlayerBindings) player.getBindings()).getSeasonNumber();
                String id = ((PlayerBindings) player.getBindings()).getExternalId();
                String number = ((PlayerBindings) player.getBindings()).getEpisodeNumber();
                // The episode subtitle search takes its arguments in the order number, id, season.
                repository.searchApiService.searchEpisodeSubtitles(number, id, season).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitleSelectObserver(player));
            }
        } else {
            player.binding.frameLayoutStreaming.setVisibility(View.VISIBLE);
            player.binding.closeStreaming.setOnClickListener(new PlayerStreamsListener(player, 0));
            String type = ((PlayerBindings) player.getBindings()).getMediaType();
            if ("0".equals(type)) {
                // Movie streams come through the view model's loadMovieStream, and
                // MovieStreamObserver with selector 0 reads the result from mediaDetail.
                player.playerViewModel.loadMovieStream(((PlayerBindings) player.getBindings()).getMediaId(), player.appConfig.get().apiKey);
                player.playerViewModel.mediaDetail.observe(player, new MovieStreamObserver(player, 0));
            } else if ("1".equals(type)) {
                PlayerViewModel viewModel = player.playerViewModel;
                String id = ((PlayerBindings) player.getBindings()).getEpisodeId();
                String baseUrl = player.appConfig.get().apiKey;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                // Series streams are requested by episodeId with the apiKey and published into
                // episodeStream for MovieStreamObserver with selector 1.
                io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.apiService.getSerieEpisodeStream(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                MutableLiveData<EpisodeStream> episodeStream = viewModel.episodeStream;
                Objects.requireNonNull(episodeStream);
                MediaResultConsumer onSuccess = new MediaResultConsumer(episodeStream, 1);
                MultiTypeCallback onError = new MultiTypeCallback(viewModel, 12);
                LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                single.subscribe(observer);
                disposables.add(observer);
                player.playerViewModel.episodeStream.observe(player, new MovieStreamObserver(player, 1));
            } else if ("anime".equals(type)) {
                PlayerViewModel viewModel = player.playerViewModel;
                String id = ((PlayerBindings) player.getBindings()).getEpisodeId();
                String baseUrl = player.appConfig.get().apiKey;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                // Anime streams use the same episodeStream LiveData with a different request and
                // success consumer; MovieStreamObserver with selector 2 renders them.
                io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.apiService.getAnimeEpisodeStream(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                MutableLiveData<EpisodeStream> episodeStream = viewModel.episodeStream;
                Objects.requireNonNull(episodeStream);
                GenresResultConsumer onSuccess = new GenresResultConsumer(episodeStream, 3);
                CallbackAdapter onError = new CallbackAdapter(viewModel, 11);
                LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                single.subscribe(observer);
                disposables.add(observer);
                player.playerViewModel.episodeStream.observe(player, new MovieStreamObserver(player, 2));
            }
        }
    }

    /**
     * Shows a single-choice dialog of every PlaybackSpeed with the current speed preselected; the
     * choice is handled by StreamPickerClickListener. Returns at once when host is null.
     */
    public final void showSpeedDialog() {
        PlayerMarkerTwo activity = host;
        if (activity == null) {
            return;
        }
        PlayerHolder playerHolder = ((IxvaRiaMainPlayer) activity).playerHolder;
        Objects.requireNonNull(playerHolder);
        ArrayList labels = new ArrayList<>();
        ArrayList speeds = new ArrayList<>();
        // labels and speeds are filled in the same PlaybackSpeed order, so index i of one matches
        // index i of the other for StreamPickerClickListener.
        for (PlaybackSpeed playbackSpeed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            labels.add(playbackSpeed.getText(playerHolder.activity));
            speeds.add(Float.valueOf(playbackSpeed.getSpeedValue()));
        }
        String[] items = (String[]) labels.toArray(new String[0]);
        // The player's current speed is mapped back to its list position so the matching entry
        // starts checked.
        int playbackSpeedPositionBySpeedValue = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(playerHolder.player.getPlaybackParameters().speed);
        AlertDialog.Builder builder = new AlertDialog.Builder(playerHolder.activity);
        builder.setSingleChoiceItems(items, playbackSpeedPositionBySpeedValue, new StreamPickerClickListener(playerHolder, speeds, labels, 1));
        Dialog dialog = builder.create();
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog is shown.
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1), which anchors
            // the dialog bottom-centre.
            attributes.gravity = 81;
        }
        // Flag 8 is FLAG_NOT_FOCUSABLE. Showing the dialog unfocusable and copying the activity's
        // system UI visibility onto it keeps the activity's full-screen flags. Clearing the flag
        // afterwards lets the dialog take touches and keys again.
        dialog.getWindow().setFlags(8, 8);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(playerHolder.activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(8);
    }

    public final String getEpisodeId() {
        return episodeId.get();
    }

    public final String getExternalId() {
        return externalId.get();
    }

    public final String getMediaCover() {
        return mediaCover.get();
    }

    public final String getSeasonNumber() {
        return seasonNumber.get();
    }

    public final String getMediaGenre() {
        return mediaGenre.get();
    }

    public final String getQuality() {
        return quality.get();
    }

    public final String getMediaSource() {
        return mediaSource.get();
    }

    public final String getMediaLink() {
        return mediaLink.get();
    }

    public final String getAspectRatio() {
        return aspectRatio.get();
    }

    public final String getEpisodeName() {
        return episodeName.get();
    }

    public final String getNextEpisodeName() {
        return nextEpisodeName.get();
    }

    public final String getMediaName() {
        return mediaName.get();
    }

    /**
     * Parses the stored string on every call; the Uri is not cached.
     */
    public final Uri getPosterUrl() {
        return Uri.parse(posterUrl.get());
    }

    /**
     * Marks the error in hasError. For error code 1002
     * (PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) it rebuilds currentMedia from the bound
     * fields and retries currentSource; every other code only sets the flag.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        hasError.set(true);
        if (error.errorCode == 1002) {
            IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
            String id = ((PlayerBindings) player.getBindings()).getMediaId();
            String type = ((PlayerBindings) player.getBindings()).getMediaType();
            String subsLabel = ((PlayerBindings) player.getBindings()).getSelectSubsLabel();
            // The poster Uri is turned back into a string because create takes strings.
            String poster = String.valueOf(((PlayerBindings) player.getBindings()).getPosterUrl());
            // Arguments are positional, so the nulls and zeros must stay in place. The bound
            // fields fill the slots create expects, and the last three are link, source and flag.
            player.currentMedia = MediaFactory.create(id, null, subsLabel, type, ((PlayerBindings) player.getBindings()).getQuality(),
                    String.valueOf(((PlayerBindings) player.getBindings()).getImageUri()), poster, null, null, null, null, null, null, null, null, null,
                    ((PlayerBindings) player.getBindings()).getSelectedSeason(), ((PlayerBindings) player.getBindings()).episodePosition.get(), null, null, null, 0, 0, null, null, 0.0F,
                    ((PlayerBindings) player.getBindings()).getMediaLink(), ((PlayerBindings) player.getBindings()).getMediaSource(), ((PlayerBindings) player.getBindings()).mediaFlag.get());
            player.retryPlayback(player.currentSource);
        }
    }

    /**
     * ExoPlayer's combined play-when-ready and state callback. It records both values and
     * refreshes progress; the ended state (4) for non-trailer media then starts the end-of-media
     * flow.
     */
    @Override
    public final void onPlayerStateChanged(boolean ready, int state) {
        playbackState.set(state);
        playWhenReady.set(ready);
        updateProgress();
        if (!isTrailer() && state == 4) {
            IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) host;
            // The flow continues only when the activity's own playerState has not already recorded
            // the ended state, which stops it from running a second time.
            if (player.playerState.playbackState.get() != 4 && !((PlayerBindings) player.getBindings()).isTrailer()) {
                // && binds tighter than ||, so the test reads (autoplay_check on, ids set and type
                // "0") or type "1" or type "anime". Series and anime therefore continue even with
                // autoplay off; a movie with autoplay off goes back instead.
                if (player.preferences.getBoolean("autoplay_check", true) && !((PlayerBindings) player.getBindings()).getMediaId().isEmpty()
                        && !((PlayerBindings) player.getBindings()).getMediaType().isEmpty() && ((PlayerBindings) player.getBindings()).getMediaType().equals("0")
                        || ((PlayerBindings) player.getBindings()).getMediaType().equals("1") || ((PlayerBindings) player.getBindings()).getMediaType().equals("anime")) {
                    // A visibility of 0 is View.VISIBLE; every open side panel is closed before
                    // the end-of-media panel appears.
                    if (player.binding.frameLayoutSeasons.getVisibility() == 0) {
                        player.binding.frameLayoutSeasons.setVisibility(View.GONE);
                    }
                    if (player.binding.detailsPanel.getVisibility() == 0) {
                        player.binding.detailsPanel.setVisibility(View.GONE);
                    }
                    if (player.binding.frameLayoutMoviesList.getVisibility() == 0) {
                        player.binding.frameLayoutMoviesList.setVisibility(View.GONE);
                    }
                    if (player.binding.detailsPanel.getVisibility() == 0) {
                        player.binding.detailsPanel.setVisibility(View.GONE);
                    }
                    if (player.binding.frameLayoutStreaming.getVisibility() == 0) {
                        player.binding.frameLayoutStreaming.setVisibility(View.GONE);
                    }
                    if (player.binding.frameQualities.getVisibility() == 0) {
                        player.binding.frameQualities.setVisibility(View.GONE);
                    }
                    if (player.binding.frameLayoutStreaming.getVisibility() == 0) {
                        player.binding.frameLayoutStreaming.setVisibility(View.GONE);
                    }
                    // Ad SDK setup runs once per activity. adsInitialized becomes true even when
                    // no network matched or a key was missing, so it is not tried again.
                    if (!player.adsInitialized) {
                        if ("AppLovin".equals(player.appConfig.get().getAdNetwork())) {
                            (player.maxInterstitialAd = new MaxInterstitialAd(player.appConfig.get().getApplovinInterstitialUnitId(), player)).loadAd();
                        } else if ("AppNext".equals(player.appConfig.get().getAdNetwork())) {
                            Appnext.init(player);
                        } else if ("Ironsource".equals(player.appConfig.get().getAdNetwork()) && player.appConfig.get().getIronSourceKey() != null) {
                            IronSource.init(player, player.appConfig.get().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        } else if ("StartApp".equals(player.appConfig.get().getAdNetwork()) && player.appConfig.get().getStartAppId() != null) {
                            if (player.appConfig.get().getStartAppId() != null) {
                                player.startAppAd = new StartAppAd(player);
                            }
                        } else if ("Appodeal".equals(player.appConfig.get().getAdNetwork()) && player.appConfig.get().getAppodealKey() != null) {
                            Appodeal.initialize(player, player.appConfig.get().getAppodealKey(), 3);
                        }
                        player.adsInitialized = true;
                    }
                    // Each branch shows the next panel with the loader visible and the play and
                    // cancel buttons hidden; the observer that receives the result takes over from
                    // there. A serie looks up the next episode by the playing episode's id, anime
                    // by serieId, any other type asks for suggested media.
                    if (((PlayerBindings) player.getBindings()).getMediaType().equals("1")) {
                        player.binding.framlayoutMediaEnded.setVisibility(View.VISIBLE);
                        // The end-of-media panel fades from alpha 0 to 1 over 500 ms; each branch
                        // repeats the same entry.
                        Animation animation = new AlphaAnimation(0.0F, 1.0F);
                        animation.setDuration(500L);
                        player.binding.framlayoutMediaEnded.startAnimation(animation);
                        player.binding.closeMediaEnded.setOnClickListener(new PlayerEpisodeListener(player, 1));
                        player.binding.progressBar.setVisibility(View.VISIBLE);
                        player.binding.nextPlayLayout.setVisibility(View.GONE);
                        player.binding.leftInfo.setVisibility(View.GONE);
                        MediaRepository repository = player.repository;
                        String id = ((PlayerBindings) player.getBindings()).getEpisodeId();
                        String baseUrl = player.appConfig.get().apiKey;
                        // The series result goes to PlayerMediaObserver2 and does not pass through
                        // the view model.
                        android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.getSeriesNotification(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                                .subscribe(new PlayerMediaObserver2(player));
                    } else if (((PlayerBindings) player.getBindings()).getMediaType().equals("anime")) {
                        player.binding.framlayoutMediaEnded.setVisibility(View.VISIBLE);
                        Animation animation = new AlphaAnimation(0.0F, 1.0F);
                        animation.setDuration(500L);
                        player.binding.framlayoutMediaEnded.startAnimation(animation);
                        player.binding.closeMediaEnded.setOnClickListener(new PlayerDetailsListener(player, 1));
                        player.binding.progressBar.setVisibility(View.VISIBLE);
                        player.binding.nextPlayLayout.setVisibility(View.GONE);
                        player.binding.leftInfo.setVisibility(View.GONE);
                        PlayerViewModel viewModel = player.playerViewModel;
                        String id = ((PlayerBindings) player.getBindings()).getSerieId();
                        String baseUrl = player.appConfig.get().apiKey;
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                        // This branch sends serieId to the anime notification request, while
                        // loadNextEpisode sends episodeId to the same request.
                        io.reactivex.rxjava3.core.Observable single = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.apiService.getAnimeNotification(id, baseUrl).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                        MutableLiveData<EpisodeResult> nextEpisode = viewModel.nextEpisode;
                        Objects.requireNonNull(nextEpisode);
                        EpisodeResultConsumer onSuccess = new EpisodeResultConsumer(nextEpisode, 4);
                        MultiTypeCallback onError = new MultiTypeCallback(viewModel, 12);
                        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        single.subscribe(observer);
                        // The subscription joins the view model's disposables, and the LiveData
                        // observer below renders the next episode.
                        disposables.add(observer);
                        player.playerViewModel.nextEpisode.observe(player, new PlayerDataObserver2(player, 2));
                    } else {
                        player.binding.framlayoutMediaEnded.setVisibility(View.VISIBLE);
                        Animation animation = new AlphaAnimation(0.0F, 1.0F);
                        animation.setDuration(500L);
                        player.binding.framlayoutMediaEnded.startAnimation(animation);
                        player.binding.closeMediaEnded.setOnClickListener(new PlayerEpisodeListener(player, 1));
                        player.binding.progressBar.setVisibility(View.VISIBLE);
                        player.binding.nextPlayLayout.setVisibility(View.GONE);
                        player.binding.leftInfo.setVisibility(View.GONE);
                        MediaRepository repository = player.repository;
                        // Other types ask for a random movie with the session apiKey;
                        // CountdownStartObserver receives it on the main thread.
                        repository.apiService.getRandomMovie(repository.sessionManager.get().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CountdownStartObserver(player));
                    }
                } else {
                    // Reached when the autoplay condition fails, so ending a movie with autoplay
                    // off leaves the player.
                    player.onBackPressed();
                }
            }
        }
    }

    /**
     * A seek or item change moves the position without a state change. The state is read again
     * (idle when there is no player), and updateProgress refreshes the fields and restarts the
     * loop.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        Player current = player;
        int state = current == null ? 1 : current.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    /**
     * Seeks to the dragged fraction of the duration when the finger lifts, then clears seeking
     * even when no player is set.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        Player current = player;
        if (current != null) {
            long total = current.getDuration();
            // A duration below 1 ms, which includes ExoPlayer's negative C.TIME_UNSET for an
            // unknown length, is turned into C.TIME_UNSET so the next step seeks to 0.
            if (total < 1L) {
                total = -9223372036854775807L;
            }
            // Multiplying before dividing keeps millisecond precision. Example: duration 600000
            // ms, progress 250 and max 1000 give 150000 ms.
            long target = total == -9223372036854775807L ? 0L : total * bar.getProgress() / bar.getMax();
            PlayerMarkerTwo activity = host;
            if (activity != null && ((IxvaRiaPlayerActivity) activity).isAttached) {
                Player positionPlayer = player;
                if (positionPlayer != null) {
                    positionPlayer.getCurrentPosition();
                }
                PlayerMarkerTwo mainActivity = host;
                MediaFactory currentMedia = media;
                Objects.requireNonNull((IxvaRiaMainPlayer) mainActivity);
                if (currentMedia == null) {
                    throw new AssertionError();
                }
            }
            Player seekPlayer = player;
            if (seekPlayer != null) {
                // The seek stays within the current media item, as in seekBy.
                seekPlayer.seekTo(seekPlayer.getCurrentMediaItemIndex(), target);
            }
        }
        seeking = false;
    }

    /**
     * A new or changed timeline can change the duration, so the state is read again and the fields
     * are refreshed the same way as for a discontinuity.
     */
    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        Player current = player;
        int state = current == null ? 1 : current.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public final void onTracksInfoChanged(TracksInfo info) {
        Player.Listener.super.onTracksInfoChanged(info);
        // Only checks host, throwing NullPointerException when it is unset.
        Objects.requireNonNull(host);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        Player.Listener.super.onVideoSizeChanged(size);
        int width = size.width;
        int height = size.height;
        // This only stores the ratio; setVideoAspectRatio applies a ratio to the view as a
        // separate call.
        videoAspectRatio = height == 0 ? 1.0F : width * size.pixelWidthHeightRatio / height;
    }

    public final String getSerieName() {
        return serieName.get();
    }

    public final String getMediaType() {
        return mediaType.get();
    }

    public final String getEpisodeNumber() {
        return episodeNumber.get();
    }

    public final String getSeasonName() {
        return seasonName.get();
    }

    public final String getSelectSubsLabel() {
        return selectSubsLabel.get();
    }

    public final String getMediaId() {
        return mediaId.get();
    }

    public final Uri getImageUri() {
        return imageUri.get();
    }

    /**
     * loggedIn starts as FALSE and updateProgress sets it from a boolean, so it is never null on
     * the shown paths.
     */
    public final boolean isLoggedIn() {
        return loggedIn.get().booleanValue();
    }

    /**
     * Read by onPlayerStateChanged before it starts the end-of-media flow.
     */
    public final boolean isTrailer() {
        return trailer.get().booleanValue();
    }

    /**
     * Boxes the current int value of selectedSeason, which onPlayerError passes to
     * MediaFactory.create.
     */
    public final Integer getSelectedSeason() {
        return selectedSeason.get();
    }

    public final void checkSubtitlesVisible() {
        Objects.requireNonNull(subtitlesVisible);
    }

    /**
     * Delegates to the activity, which owns the next-item logic.
     */
    public final void handleNextAction() {
        ((IxvaRiaMainPlayer) host).handleNextAction();
    }

    public final void setSubtitleLabel(String label) {
        subtitleLabel.set(label);
    }

    /**
     * This and most of the overrides that follow only forward to Player.Listener's default
     * methods, which are empty in ExoPlayer. The callbacks that change state here are
     * onPlayerError, onPlayerStateChanged, onPositionDiscontinuity, onTimelineChanged and
     * onVideoSizeChanged.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
        Player.Listener.super.onAudioAttributesChanged(attributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo info) {
        Player.Listener.super.onDeviceInfoChanged(info);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
        Player.Listener.super.onMediaItemTransition(item, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.Listener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean ready, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(ready, reason);
    }

    /**
     * Speed changes are not reflected here; speedLabel is not updated by any callback in this
     * class.
     */
    @Override
    public final void onPlaybackParametersChanged(@NotNull PlaybackParameters parameters) {}

    /**
     * Progress reacts through the combined onPlayerStateChanged callback instead, which ExoPlayer
     * still sends with each state change.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        Player.Listener.super.onPlaybackStateChanged(state);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata metadata) {
        Player.Listener.super.onPlaylistMetadataChanged(metadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    /**
     * Dragging moves only the bar; the seek happens once, on release, in onStopTrackingTouch.
     */
    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public final void onSeekProcessed() {
        Player.Listener.super.onSeekProcessed();
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(enabled);
    }

    /**
     * Freezes the time fields in updateProgress until the drag ends.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        seeking = true;
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public final void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        Player.Listener.super.onTracksChanged(groups, selections);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    /**
     * updateProgress calls this with false once the position passes the intro end.
     */
    public final void setSkipIntroVisible(boolean visible) {
        skipIntroVisible.set(visible);
    }

    public final String getSubtitleLabel() {
        return subtitleLabel.get();
    }

    /**
     * Returns the index as text, for example 3 becomes "3".
     */
    public final String getEpisodePosition() {
        return String.valueOf(episodePosition.get());
    }

    /**
     * Same effect as setPlayWhenReady, including the AssertionError when host is attached and
     * media is null.
     */
    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    /**
     * Another alias of setPlayWhenReady with identical behaviour.
     */
    public final void setMediaPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    /**
     * Rebuilds the player's source from its current media (after a subtitle or stream change).
     */
    public final void reloadPlayer() {
        ((IxvaRiaMainPlayer) host).reloadPlayer();
    }
}
