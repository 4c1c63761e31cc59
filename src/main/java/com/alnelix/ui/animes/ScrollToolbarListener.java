package com.alnelix.ui.animes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

/**
 * Fades the toolbar in as the page scrolls: type 0 handles AnimeDetailsActivity, and any other
 * value handles SerieDetailsActivity.
 */
public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    public final int type;
    public final AppCompatActivity activity;
    public final Media media;

    public ScrollToolbarListener(AppCompatActivity activity, Media media, int type) {
        this.type = type;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        switch (type) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) activity;
                Media anime = media;

                int scrollY = animeActivity.binding.scrollView.getScrollY();
                // ARGB colour with alpha 0xE6 and a near-black RGB.
                int color = Color.parseColor("#E6070707");
                // Alpha becomes scrollY AND 0xE6, not a smooth ramp: 100 (0x64) stays 0x64, and 1
                // gives 0 (fully transparent). From 256 upward the full 0xE6 applies and the title
                // appears.
                if (scrollY < 256) {
                    // near the top the scroll offset masks the background alpha
                    color = color & (0x00FFFFFF | scrollY << 24);
                    animeActivity.binding.durationText.setText("");
                    animeActivity.binding.durationText.setVisibility(View.GONE);
                } else {
                    animeActivity.binding.durationText.setText(anime.getName());
                    animeActivity.binding.durationText.setVisibility(View.VISIBLE);
                }
                animeActivity.binding.toolbar.setBackgroundColor(color);
                break;
            default:
                // Same logic as type 0, applied to the series screen's bindings.
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) activity;
                Media serie = media;

                int y1 = serieActivity.binding.scrollView.getScrollY();
                int c = Color.parseColor("#E6070707");
                if (y1 < 256) {
                    c = c & (0x00FFFFFF | y1 << 24);
                    serieActivity.binding.durationText.setText("");
                    serieActivity.binding.durationText.setVisibility(View.GONE);
                } else {
                    serieActivity.binding.durationText.setText(serie.getName());
                    serieActivity.binding.durationText.setVisibility(View.VISIBLE);
                }
                serieActivity.binding.toolbar.setBackgroundColor(c);
                break;
        }
    }
}
