package com.alnelix.ui.player.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.databinding.PlayerLayoutBinding;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.listener.AdStateListener;
import com.alnelix.ui.player.fsm.listener.PlayerStateListener;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;
import com.alnelix.ui.player.interfaces.PlayerMarkerThree;
import com.alnelix.ui.player.interfaces.PlayerMarkerTwo;
import com.alnelix.ui.player.interfaces.VastAdListener;
import com.alnelix.ui.player.presenters.AspectRatioPresenter;
import com.alnelix.ui.player.utilities.PlayerHolder;
import com.alnelix.ui.player.utilities.SubtitleParser;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

/**
 * The player screen's engine: builds the renderer, hands it to the view, the controller
 * (PlayerBindings) and the state machine, and releases it when the screen goes. IxvaRiaMainPlayer
 * adds the media, panels, ads and the rest of the screen.
 */
public abstract class IxvaRiaPlayerActivity extends AppCompatActivity implements PlayerMarkerTwo {

    public PlayerLayoutBinding binding;
    public ExoPlayer exoPlayer;
    public IxvaRiaPlayerView playerView;
    /**
     * True between onStart and onStop: PlayerBindings only ticks and checks while the screen is
     * attached.
     */
    public boolean isAttached;
    public boolean adsLoaded;

    // filled by the injector
    public PlayerStateMachine playerStateMachine;
    public PlayerSession playerSession;
    public PlayerStateListener playerStateListener;
    public AdStateListener adStateListener;
    public AdsConfig adsConfig;
    public AdsExtras adsExtras;
    public PlaybackCallback playbackCallback;
    public PlayerComponents playerComponents;
    public VastAdListener vastAdListener;
    public PlayerHolder playerHolder;
    public PlayerBindings playerBindings;
    /** The renderers' track selector (the options' audio choice), kept over the media played. */
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector();

    /**
     * Cues of the subtitle loaded for the current media; shown on each tick.
     */
    public List<SubtitleParser.Cue> subtitleCues;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cueTick = new Runnable() {
        @Override
        public void run() {
            showCurrentCue();
            handler.postDelayed(this, 250L);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.player_layout);
        playerView = binding.tubitvPlayer;
    }

    /**
     * Makes the renderer and joins the screen's parts to it: the view shows it, the controller
     * listens to it, the state machine plays the media and its ads on it.
     */
    public void createPlayer(MediaFactory media) {
        if (playerBindings == null) {
            playerBindings = new PlayerBindings();
        }
        if (playerSession == null) {
            playerSession = new PlayerSession();
        }
        if (playerComponents == null) {
            playerComponents = new PlayerComponents();
        }
        if (playerHolder == null) {
            playerHolder = new PlayerHolder();
        }
        exoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerBindings.player = exoPlayer;
        playerBindings.host = this;
        playerBindings.playerView = playerView;
        playerBindings.media = media;
        playerBindings.sharedPreferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        exoPlayer.addListener(playerBindings);
        playerView.attachPlayer(exoPlayer, this);
        playerView.setPlayerController(playerBindings);
        playerBindings.presenter = new AspectRatioPresenter(this, playerBindings);
        playerHolder.player = exoPlayer;
        playerHolder.activity = this;

        playerSession.primaryPlayer = exoPlayer;
        playerSession.secondaryPlayer = exoPlayer;
        playerSession.playerView = playerView;
        playerSession.webView = binding.webviewPlayer;
        playerComponents.videoBinding = this;
        playerComponents.adInterface = vastAdListener;
        playerComponents.fsmListener = playerStateListener;
        playerComponents.fsmStateListener = adStateListener;

        media.mediaSource = buildMediaSource(media);
        if (playerStateMachine != null) {
            playerStateMachine.factory.setController(this);
            playerStateMachine.session = playerSession;
            playerStateMachine.components = playerComponents;
            playerStateMachine.media = media;
            playerStateMachine.adsConfig = adsConfig;
            playerStateMachine.adsExtras = adsExtras;
            playerStateMachine.playbackCallback = playbackCallback;
            playerStateMachine.start();
        }
        // With no state machine (or none that reached the movie) the media is played directly.
        if (exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE) {
            exoPlayer.setMediaSource(media.mediaSource, true);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }
        handler.removeCallbacks(cueTick);
        handler.post(cueTick);
    }

    /**
     * The renderer's source for the media's stream url.
     */
    public MediaSource buildMediaSource(MediaFactory media) {
        MediaItem item = MediaItem.fromUri(media.getMediaUrl());
        return new DefaultMediaSourceFactory(this).createMediaSource(item);
    }

    /**
     * Shows the cue of the loaded subtitle at the current position, or clears the line.
     */
    public void showCurrentCue() {
        if (exoPlayer == null || playerView == null) {
            return;
        }
        SubtitleParser.Cue cue = SubtitleParser.cueAt(subtitleCues, exoPlayer.getCurrentPosition());
        playerView.showCue(cue == null ? null : cue.text);
    }

    public PlayerMarkerThree getPlayerController() {
        return playerView == null ? playerBindings : playerView.getPlayerController();
    }

    public PlayerMarkerThree getPlayerMarker() {
        return getPlayerController();
    }

    public PlayerMarkerThree getBindings() {
        return playerBindings;
    }

    public PlayerMarkerThree getPlayerBindings() {
        return playerBindings;
    }

    public void releasePlayer() {
        handler.removeCallbacks(cueTick);
        if (exoPlayer != null) {
            exoPlayer.removeListener(playerBindings);
            exoPlayer.release();
            exoPlayer = null;
            playerBindings.player = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isAttached = true;
        if (exoPlayer != null) {
            playerBindings.updateProgress();
        }
    }

    @Override
    protected void onStop() {
        isAttached = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Hides the system bars while the video plays.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
