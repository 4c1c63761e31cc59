/*
 * Activity that plays one YouTube video with the android-youtube-player library. onCreate hides
 * the system UI, ties the player view to the activity lifecycle, and loads the link extra once the
 * player is ready. A fullscreen listener records the exit function while the player is full
 * screen. onBackPressed uses it to leave full screen before it would finish the activity.
 */
package com.alnelix.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.R;
import com.alnelix.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity
{
    public YouTubePlayerView playerView;
    /**
     * Set in onReady, so it stays null until the player is ready.
     */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;
    // Set while the player is full screen: the served player hands over how to leave it.
    public Function0<Unit> exitFullscreen;



    @Override
    public void onBackPressed() {
        if (exitFullscreen != null)
            exitFullscreen.invoke();
        else
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The served player draws its own controls in the page and has no menu to close here.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        AppUtils.hideSystemUi(this,true,0);
        AppUtils.hideSystemUi(this);

        // loadVideo expects a video id, so the link extra must hold the id and not a full address.
        // A missing extra gives null, which is passed straight to loadVideo.
        String link =  getIntent().getStringExtra("link");

        // The view observes the activity lifecycle so it can pause and release itself along with
        // the activity.
        getLifecycle().addObserver(playerView);
        playerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(@NotNull android.view.View fullscreenView, @NotNull Function0<Unit> exit) {
                exitFullscreen = exit;
            }

            @Override
            public void onExitFullscreen() {
                exitFullscreen = null;
            }
        });
        playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                // Starts the video at 0 seconds.
                youTubePlayer.loadVideo(link,0f);
            }
        });

    }
}
