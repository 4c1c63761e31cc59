package com.alnelix.ui.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.PlayerOptionsBinding;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.AppManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.ui.player.adapters.MovieRankLongClickListener;
import com.alnelix.ui.player.adapters.AdMarker;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.alnelix.ui.player.adapters.StreamListAdapter;
import com.alnelix.ui.player.adapters.StreamListAdapter2;
import com.alnelix.ui.player.adapters.StreamSourceAdapter;
import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.utilities.SelectionClickListener;
import com.alnelix.ui.player.utilities.SubtitleParser;
import com.alnelix.ui.player.utilities.TrackSelectionDialog;
import com.alnelix.ui.viewmodels.PlayerViewModel;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.startapp.sdk.adsbase.StartAppAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The video player screen. Opened with the media to play ("ixvaria_media_key", its stream) and
 * its details ("movie"): plays it, resumes it where it was left, saves the resume point and the
 * history when left, loads subtitles, and for series and anime offers the next episode.
 */
public class IxvaRiaMainPlayer extends IxvaRiaPlayerActivity implements AdMarker, MovieRankLongClickListener,
        com.alnelix.ui.player.adapters.PlayerController {

    public static final String MEDIA_KEY = "ixvaria_media_key";
    public static final int DEFAULT_VALUE = 0;
    public static int $r8$clinit;

    // filled by the injector
    public ViewModelProvider.Factory viewModelFactory;
    public String preferenceString;
    public boolean preferenceFlag;
    public SharedPreferences sharedPreferences;
    public AppConfigManager appConfigManager;
    public AppManager appManager;
    public SessionManager sessionManager;
    public String bindingsString;
    public String serviceString;
    public SessionManager2 sessionManager2;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaRepository mediaRepository;
    public LibraryRepository libraryRepository;

    // the same objects under the names the screen's listeners use
    public MediaRepository repository;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public SessionManager appConfig;
    public SessionManager settingsManager;
    public AppConfigManager authManager;
    public SessionManager2 tokenManager;
    public SessionManager2 userSession;
    public SessionManager2 mediaManager;
    public ExoPlayer player;
    public ExoPlayer mediaPlayer;
    public final PlayerBindings playerState = new PlayerBindings();
    public PlayerBindings playerUi;
    public MediaRepository appState;
    public IxvaRiaMainPlayer mainPlayer;
    public PlayerViewModel playerViewModel;
    /**
     * Key and default of the stored value the controller checks on each tick (the injected
     * bindingsString and serviceString): a stored value equal to sessionDefault closes the player.
     */
    public String sessionKey;
    public String sessionDefault;

    // the media being played
    public MediaFactory mediaModel;
    public MediaFactory currentMedia;
    public MediaFactory currentSource;
    // the media whose episode (if any) plays: another source of an episode keeps the episode's
    public MediaFactory heldMedia;
    public MediaFactory mediaData;
    public Media mediaItem;
    public String mediaType;
    public String mediaCategory;
    public String currentQuality;
    public String subtitlePath;
    public Resume resume;
    public LiveData<Resume> resumePoint;
    public History history;

    // panels, adapters and their positions
    public SubtitleAdapter subtitleAdapter;
    public StreamListAdapter streamListAdapter;
    public StreamListAdapter2 streamListAdapter2;
    public StreamSourceAdapter streamSourceAdapter;
    public EpisodeAdapter episodeAdapter;
    public PlayerAdapterHolder episodesAdapter;
    public Object genreMediaAdapter;
    public Object pagingMediaAdapter;
    public Object mediaPagingAdapter;
    public MovieRankLongClickListener clickDetectListener;
    public IxvaRiaMainPlayer playerCallback;
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
    public PagedList.Config genresPagingConfig = pagingConfig;
    public int genreSpinnerPosition;
    public int selectedGenrePosition;
    public int seasonPosition;
    public int selectedSeasonPosition;
    public HostPicker hostPicker;

    // timers and dialogs
    public CountDownTimer countDownTimer;
    public CountDownTimer upNextTimer;
    public CountDownTimer nextEpisodeTimer;
    public Dialog currentDialog;
    public Dialog settingsDialog;
    public Dialog optionsDialog;
    /** The controls' dialogs (options, restart) that a chosen option closes. */
    public Dialog playerControls;
    public Dialog controlView;
    /** The wheel over the video while a subtitle is fetched (the layout's progress bar). */
    public final Loader loader = new Loader();

    // ads
    public boolean adsInitialized;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd secondaryInterstitial;
    public StartAppAd startAppAd;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable pendingDisposable;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Runnable runnable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        repository = mediaRepository;
        appState = mediaRepository;
        sessionKey = bindingsString;
        sessionDefault = serviceString;
        preferences = sharedPreferences;
        preferencesEditor = sharedPreferencesEditor;
        appConfig = sessionManager;
        settingsManager = sessionManager;
        authManager = appConfigManager;
        tokenManager = sessionManager2;
        userSession = sessionManager2;
        mediaManager = sessionManager2;
        mainPlayer = this;
        clickDetectListener = this;
        playerCallback = this;
        if (viewModelFactory != null) {
            playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        }
        mediaModel = (MediaFactory) getIntent().getSerializableExtra(MEDIA_KEY);
        mediaItem = getIntent().getParcelableExtra("movie");
        hideSystemUi();
        binding.optionsButton.setOnClickListener(v -> showOptions());
        if (mediaModel == null) {
            finish();
            return;
        }
        playMedia(mediaModel);
    }

    // ---- playing ----

    /**
     * Plays the media: the end-of-episode panel closes, its fields go to the controller, the
     * renderer plays its stream, its subtitle is loaded, and the stored resume point (if any) is
     * sought.
     */
    public void playMedia(MediaFactory media) {
        releasePlayer();
        binding.framlayoutMediaEnded.setVisibility(View.GONE);
        mediaModel = media;
        currentMedia = media;
        currentSource = media;
        if (playerBindings == null) {
            playerBindings = new PlayerBindings();
        }
        PlayerBindings bindings = playerBindings;
        bindings.mediaId.set(media.getMediaId());
        bindings.mediaType.set(media.getMediaType());
        bindings.mediaName.set(media.getMediaName());
        bindings.videoUrl.set(media.getMediaId());
        bindings.mediaKey.set(media.getMediaType());
        bindings.imageUri.set(media.getMediaUrl() == null ? null : android.net.Uri.parse(media.getMediaUrl()));
        bindings.posterUrl.set(media.posterUrl);
        bindings.tmdbId.set(media.getMediaUrl());
        // An episode comes with its own id beside its serie's (or anime's) id, the media's, and
        // with its season, serie name and index in the season (next and the end-of-episode panel
        // play the one after it). The bindings outlive the player, so a movie or a stream drops the last
        // episode's serie name; another source of the episode keeps it, and is held as that episode.
        if (media.getEpisodeId() != null || !"1".equals(media.getMediaType()) && !"anime".equals(media.getMediaType())) {
            bindings.serieName.set(media.getSerieName());
            heldMedia = media;
        }
        if (media.getEpisodeId() != null) {
            bindings.episodeId.set(media.getEpisodeId());
            bindings.serieId.set(media.getMediaId());
            bindings.seasonNumber.set(media.getSeasonNumber());
            bindings.bufferedPercent.set(media.getPosition());
            bindings.episodePosition.set(media.getPosition());
        }
        mediaType = media.getMediaType();
        createPlayer(media);
        player = exoPlayer;
        mediaPlayer = exoPlayer;
        // playerState keeps the state reported before the one the bindings handle, so an ended
        // media is handled once (not again when paused or left at its end).
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean ready, int state) {
                playerState.playbackState.set(state);
            }
        });
        playerUi = playerBindings;
        loadSubtitle(media.getSubtitleUrl());
        readResumePoint();
    }

    public void updateMedia(MediaFactory media) {
        long position = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
        playMedia(media);
        if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
    }

    /**
     * Plays the current media again from where it is (after a subtitle or stream change).
     */
    public void reloadPlayer() {
        if (currentMedia != null) {
            updateMedia(currentMedia);
        }
    }

    public void retryPlayback(MediaFactory media) {
        if (media != null) {
            updateMedia(media);
        }
    }

    /**
     * Plays a media item of the details list: its first stream.
     */
    public void openMedia(Media media) {
        if (media == null || media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(this, com.alnelix.R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            return;
        }
        saveResumePoint();
        mediaItem = media;
        playMedia(MediaFactory.create(media.getId(), null, null, media.getType(), media.getTitle(),
                media.getVideos().get(0).getUrl(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
    }

    /**
     * Plays episode index of the list (series "1" or "anime"): its first source.
     */
    public void playEpisode(HomeContent content, int index) {
        if (content == null || content.getEpisodes() == null || index < 0 || index >= content.getEpisodes().size()) {
            onBackPressed();
            return;
        }
        // The list may run on past the episode's season (next and the end-of-episode panel go on
        // to the next season), so the episode is placed in its own season.
        Episode episode = content.getEpisodes().get(index);
        int place = 0;
        for (Episode before : content.getEpisodes().subList(0, index)) {
            if (Objects.equals(before.getSeasonNumber(), episode.getSeasonNumber())) {
                place++;
            }
        }
        playEpisode(episode, place);
    }

    /**
     * Plays the episode (index in its season's list): its first source.
     */
    public void playEpisode(Episode episode, int index) {
        List<EpisodeSource> sources = episode.getVideos();
        if (sources == null || sources.isEmpty()) {
            onBackPressed();
            return;
        }
        playEpisode(episode, sources.get(0).getUrl(), index);
    }

    /**
     * Plays the episode from the given link (one of its resolved sources) as the screens hand an
     * episode over: under its serie's (or anime's) id, named by its season and number, with its
     * season, serie name and index in the season.
     */
    public void playEpisode(Episode episode, String url, int index) {
        saveResumePoint();
        cancelTimers();
        PlayerBindings current = playerBindings;
        String season = episode.getSeasonNumber() != null ? episode.getSeasonNumber() : current.getSeasonNumber();
        String name = (season != null && season.length() == 1 ? "S0" : "S") + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // Its picture is its poster, as the anime screen hands an episode over; without one it
        // keeps the player's poster (which a source picked in Servers passes on).
        String poster = episode.getImageUrl() != null ? episode.getImageUrl() : current.posterUrl.get();
        playMedia(MediaFactory.create(current.getSerieId(), null, null, current.getMediaType(), name, url, poster, null, String.valueOf(episode.getId()),
                season, null, null, episode.getName(), current.getSerieName(), index, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        playerBindings.episodeName.set(episode.getName());
        playerBindings.episodeNumber.set(episode.getEpisodeNumber());
    }

    // ---- subtitles ----

    /**
     * Reads the subtitle file (a downloaded or unzipped srt, vtt or ass) and shows its cues as the
     * video plays. A url that is not a local file, or one that cannot be read, clears them.
     */
    public boolean loadSubtitle(String location) {
        subtitleCues = null;
        subtitlePath = location;
        if (location == null || location.isEmpty()) {
            return false;
        }
        File file = new File(location.startsWith("file://") ? location.substring(7) : location);
        if (!file.isFile()) {
            return false;
        }
        try {
            subtitleCues = SubtitleParser.parse(file);
            return true;
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, com.alnelix.R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The subtitle control: the panel of the media's subtitles, a movie's from its details, an
     * episode's from the server by its id; a pick loads one (SubtitleAdapter).
     */
    public void showSubtitleList() {
        binding.frameSubstitles.setVisibility(View.VISIBLE);
        binding.closeSubstitle.setOnClickListener(v -> closeSubtitlePanel());
        String apiKey = appConfig.getSettings().getApiKey();
        if ("0".equals(mediaType)) {
            playerViewModel.loadMediaDetail(currentMedia.getMediaId(), apiKey);
            playerViewModel.mediaLiveData.observe(this, new PlayerListObserver(this, 0));
        } else if ("1".equals(mediaType) || "anime".equals(mediaType)) {
            String episodeId = playerBindings.getEpisodeId();
            disposables.add(("1".equals(mediaType) ? repository.apiService.getSeriesSubtitles(episodeId, apiKey) : repository.apiService.getAnimeSubtitles(episodeId, apiKey))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(source -> new PlayerMediaObserver(this, 0).onChanged(source),
                            e -> Toast.makeText(this, com.alnelix.R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()));
        }
    }

    // ---- options ----

    /**
     * The options button: a sheet of servers (the sources again), audio (the tracks), refresh and
     * speed (as the player's own controls) and external players (the apps that take the link).
     */
    public void showOptions() {
        PlayerOptionsBinding options = DataBindingUtil.inflate(getLayoutInflater(), com.alnelix.R.layout.player_options, null, false);
        View sheet = options.getRoot();
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        optionsDialog = new BottomSheetDialog(this);
        optionsDialog.setContentView(sheet);
        sheet.findViewById(com.alnelix.R.id.bottom_servers).setOnClickListener(new PlayerSourceClickListener(this, 0));
        sheet.findViewById(com.alnelix.R.id.bottom_audio).setOnClickListener(v -> {
            optionsDialog.dismiss();
            showAudioTracks();
        });
        sheet.findViewById(com.alnelix.R.id.bottom_refresh).setOnClickListener(v -> {
            optionsDialog.dismiss();
            playerBindings.reloadPlayer();
        });
        sheet.findViewById(com.alnelix.R.id.bottom_playbackspeed).setOnClickListener(v -> {
            optionsDialog.dismiss();
            playerBindings.showSpeedDialog();
        });
        sheet.findViewById(com.alnelix.R.id.bottom_external_players).setOnClickListener(new PlayerViewClickListener(this, 1));
        optionsDialog.show();
    }

    /**
     * The tracks of the media, a tab for each renderer that has some; OK applies the choice to the
     * track selector (SelectionClickListener kind 0).
     */
    public void showAudioTracks() {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return;
        }
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.title = com.alnelix.R.string.audio;
        dialog.positiveListener = new SelectionClickListener(parameters, info, dialog, trackSelector, 0);
        dialog.dismissListener = d -> { };
        for (int i = 0; i < info.getRendererCount(); i++) {
            if (TrackSelectionDialog.hasVisibleTracks(info, i)) {
                TrackSelectionDialog.TrackSelectionFragment tab = new TrackSelectionDialog.TrackSelectionFragment();
                tab.mappedTrackInfo = info;
                tab.rendererIndex = i;
                tab.isDisabled = parameters.getRendererDisabled(i);
                DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, info.getTrackGroups(i));
                tab.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
                dialog.tabs.put(i, tab);
                dialog.tabTypes.add(info.getRendererType(i));
            }
        }
        dialog.show(getSupportFragmentManager(), null);
    }

    // ---- resume point and history ----

    /**
     * The id that the media's resume point is kept under: an episode's own id (the held one's for
     * another source of it), else the media's.
     */
    public String resumeMediaId() {
        if (currentMedia == null) {
            return null;
        }
        MediaFactory episode = heldMedia != null ? heldMedia : currentMedia;
        return episode.getEpisodeId() != null ? episode.getEpisodeId() : currentMedia.getMediaId();
    }

    /**
     * The resume table's key for the media: its resumeMediaId when numeric, else the hash of its
     * url.
     */
    public int resumeId() {
        String id = resumeMediaId();
        if (id != null) {
            try {
                return Integer.parseInt(id);
            } catch (NumberFormatException ignored) {
                // not numeric
            }
        }
        String url = currentMedia == null ? "" : String.valueOf(currentMedia.getMediaUrl());
        return url.hashCode();
    }

    /**
     * Asks the stored resume point; PlayerObserver seeks to it when it belongs to this stream and
     * this device. The last media's point is no longer observed, so storing it (as the next
     * episode starts) does not seek the new one.
     */
    public void readResumePoint() {
        if (repository == null || currentMedia == null) {
            return;
        }
        if (resumePoint != null) {
            resumePoint.removeObservers(this);
        }
        resumePoint = repository.resumeDao.getResume(resumeId());
        resumePoint.observe(this, new PlayerObserver(this, 1));
    }

    /**
     * Stores where playback is, for the signed-in user (and the history entry of the media, under
     * its type), through the data layer, off the main thread.
     */
    public void saveResumePoint() {
        if (repository == null || exoPlayer == null || currentMedia == null) {
            return;
        }
        Resume point = new Resume();
        point.setId(resumeId());
        point.setMediaId(resumeMediaId());
        MediaFactory episode = heldMedia != null ? heldMedia : currentMedia;
        point.setEpisodeId(episode.getEpisodeId());
        Integer userId = authManager.getUser().getId();
        point.setUserId(userId == null ? null : String.valueOf(userId));
        point.setTmdb(playerBindings.getVideoUrl());
        point.setDeviceId(AppUtils.getDeviceId(this));
        point.setResumePosition((int) exoPlayer.getCurrentPosition());
        point.setCurrentPosition((int) exoPlayer.getCurrentPosition());
        long duration = exoPlayer.getDuration();
        point.setMovieDuration(duration < 0 ? 0 : (int) duration);
        point.setDuration(point.getMovieDuration());
        resume = point;
        Completable.fromAction(new PlayerActionRunnable(this, 0)).subscribeOn(Schedulers.io()).subscribe();
        if (mediaItem != null) {
            History entry = new History(mediaItem.getId(), mediaItem.getId(), mediaItem.getPosterPath(),
                    mediaItem.getTitle(), mediaItem.getBackdropPath(), currentMedia.getMediaUrl());
            entry.type = entry.historyType = currentMedia.getMediaType();
            // An episode's entry (the held one's for another source of it) keeps the episode, its
            // show's id and name and the flag that the serie screen looks it up by, as the screens
            // store them.
            if (episode.getEpisodeId() != null) {
                entry.setTitle(episode.getMediaName());
                entry.serieId = episode.getMediaId();
                entry.seriesName = entry.animeTitle = episode.getSerieName();
                entry.seriesFlag = "1";
                entry.episodeId = episode.getEpisodeId();
                entry.episodeTmdb = episode.getEpisodeId();
                entry.episodeName = episode.getEpisodeTitle();
                entry.seasonNumber = episode.getSeasonNumber();
                entry.position = String.valueOf(episode.getPosition());
            }
            history = entry;
            Completable.fromAction(new PlayerActionRunnable(this, 1)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    protected void onPause() {
        saveResumePoint();
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        saveResumePoint();
        super.onBackPressed();
    }

    public void cancelTimers() {
        for (CountDownTimer timer : new CountDownTimer[]{countDownTimer, upNextTimer, nextEpisodeTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimer = null;
        upNextTimer = null;
        nextEpisodeTimer = null;
    }

    // ---- controls ----

    public void pausePlayback() {
        if (exoPlayer != null) {
            playerBindings.setPlayWhenReady(false);
        }
    }

    public void resumePlayback() {
        if (exoPlayer != null) {
            playerBindings.setPlayWhenReady(true);
        }
    }

    public void stopPlayback() {
        saveResumePoint();
        releasePlayer();
        // With no player, the stopped media's point (stored just now) has nothing to seek.
        if (resumePoint != null) {
            resumePoint.removeObservers(this);
        }
    }

    public void prepareControls() {
        if (controlView != null) {
            controlView.hide();
        }
        pausePlayback();
    }

    public void attachListeners() {
        if (exoPlayer != null && playerBindings != null) {
            exoPlayer.addListener(playerBindings);
        }
    }

    /**
     * The "next" control: plays the next episode of a series or anime through the view model,
     * else leaves.
     */
    public void handleNextAction() {
        if (playerBindings != null) {
            playerBindings.loadNextEpisode();
        }
    }

    // Names that callers in other packages still use (their owners are asked to point them at
    // playMedia, updateMedia, pausePlayback, reloadPlayer and closeStreamsList); drop each one
    // once it has no caller.

    public void play(MediaFactory media) {
        playMedia(media);
    }

    public void loadMedia(MediaFactory media) {
        playMedia(media);
    }

    public void applyMedia(MediaFactory media) {
        updateMedia(media);
    }

    public void pausePlayer() {
        pausePlayback();
    }

    public void prepareForAd() {
        pausePlayback();
    }

    public void refreshPlayer() {
        reloadPlayer();
    }

    public void finishSelection() {
        closeStreamsList();
    }

    public void onStreamSelected() {
        closeStreamsList();
    }

    /**
     * Hides the list whose row was touched: a movie's list, or an anime episode's series list.
     */
    public void hideMediaList() {
        binding.frameLayoutMoviesList.setVisibility(View.GONE);
        binding.frameLayoutSeriesList.setVisibility(View.GONE);
    }

    public void hideAdOverlay() {
        binding.frameLayoutAdsRemaining.setVisibility(View.GONE);
    }

    public void closeSubtitlePanel() {
        binding.frameSubstitles.setVisibility(View.GONE);
    }

    public void closeStreamsList() {
        binding.frameLayoutStreaming.setVisibility(View.GONE);
    }

    public void onEpisodeSelected() {
        binding.frameLayoutSeasons.setVisibility(View.GONE);
    }

    public final class Loader {
        public void show() {
            if (binding != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        public void hide() {
            if (binding != null) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nested views of the player under the names some listeners use.
     */
    public static final class SubtitlesObserver {
        public final IxvaRiaMainPlayer this$0;

        public SubtitlesObserver(IxvaRiaMainPlayer player) {
            this.this$0 = player;
        }
    }

    public static final class HostsCallback {
        public final IxvaRiaMainPlayer outer;

        public HostsCallback(IxvaRiaMainPlayer player) {
            this.outer = player;
        }
    }

    public static final class PlayerHolder {
        public final IxvaRiaMainPlayer outer;

        public PlayerHolder(IxvaRiaMainPlayer player) {
            this.outer = player;
        }
    }
}
