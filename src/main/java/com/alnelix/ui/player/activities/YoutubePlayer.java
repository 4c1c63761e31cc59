package com.alnelix.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.R;
import com.alnelix.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

/**
 * Plays the video named by the "link" intent extra in a full-window YouTube player view.
 */
public class YoutubePlayer extends AppCompatActivity
{
    public YouTubePlayerView playerView;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer;



    @Override
    public void onBackPressed() {
        if (playerView.c.a)
            playerView.a.f_3.b();
        else
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open player menu is closed on every configuration change, such as a rotation.
        playerView.getPlayerUiController().getMenu().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        AppUtils.setupWindow(this,true,0);
        AppUtils.setupSystemUi(this);

        // The extra is read once here. If it is missing, link is null and is passed on unchanged.
        String link =  getIntent().getStringExtra("link");

        getLifecycle().a(playerView);
        playerView.a.getYouTubePlayer$core_release().f(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a() {
            @Override
            public void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                // Playback starts at 0 seconds. The player is stored so the activity can reach it
                // later.
                youTubePlayer.e(link,0f);
            }
        });

    }
}
