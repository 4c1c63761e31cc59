package com.alnelix.ui.moviedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alnelix.data.local.entity.Media;

/**
 * Fades the toolbar in with the scroll offset. The title appears once the scroll reaches 256
 * pixels.
 */
@SuppressWarnings("all")
public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int headerTransparentColor = Color.parseColor("#E6070707");
        int value = scrollY;
        // Near the top the scroll offset becomes the header's alpha and the title is hidden.
        if (value < 256) {
            // Only the alpha byte is masked, so alpha becomes scrollY & 0xE6. For example, 100
            // gives 0x64, and 255 gives 0xE6, the same as full scroll.
            value <<= 24;
            headerTransparentColor &= (0xffffff | value);
            activity.binding.yearText.setText("");
            activity.binding.yearText.setVisibility(View.GONE);
        } else {

            // From 256 on, the color keeps its full 0xE6 alpha and the title shows the movie title.
            activity.binding.yearText.setText(media.getTitle());
            activity.binding.yearText.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(headerTransparentColor);
    }
}
