/*
 * Fades a details screen's toolbar in as the page scrolls, and shows the title once the page is
 * far enough down. On each scroll event the listener reads the scroll view's offset and derives
 * the toolbar background alpha from it. It also switches durationText between empty-and-gone and
 * the media name. The type picks whether the activity is an anime or a series details screen.
 */
package com.alnelix.ui.animes;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * 0 casts the activity to AnimeDetailsActivity and every other value casts it to
     * SerieDetailsActivity, so the activity must match or the cast throws.
     */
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
                int color = Color.parseColor("#E6070707");
                // Alpha is 0xE6 scaled by scrollY / 256: 100 gives 89, and 0 gives 0 (fully
                // transparent). From 256 upward the full 0xE6 applies and the title
                // appears.
                if (scrollY < 256) {
                    // near the top the scroll offset scales the background alpha
                    color = (Color.alpha(color) * scrollY / 256) << 24 | (color & 0x00FFFFFF);
                    animeActivity.binding.durationText.setText("");
                    animeActivity.binding.durationText.setVisibility(View.GONE);
                } else {
                    animeActivity.binding.durationText.setText(anime.getName());
                    animeActivity.binding.durationText.setVisibility(View.VISIBLE);
                }
                // Set on every scroll event, so the color follows the offset without any stored
                // state.
                animeActivity.binding.toolbar.setBackgroundColor(color);
                break;
            default:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) activity;
                Media serie = media;

                int y1 = serieActivity.binding.scrollView.getScrollY();
                int c = Color.parseColor("#E6070707");
                if (y1 < 256) {
                    // Same formula as the anime branch: an offset of 200 gives 230 * 200 / 256 =
                    // 179 as alpha, with the RGB bits kept by the mask.
                    c = (Color.alpha(c) * y1 / 256) << 24 | (c & 0x00FFFFFF);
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
