package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeaturedFavouriteJobTest {

    static View firstFeatured(BaseActivity main) {
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        AppRun.waitUntil(() -> featured.getChildCount() > 0);
        assertEquals("Silent Harbor", ((TextView) featured.getChildAt(0).findViewById(R.id.featured_title)).getText().toString());
        return featured.getChildAt(0);
    }

    @Test
    public void aFavouritedMovieShownAgainIsTakenFromTheListByTheSameButton() {
        AppRun.touch(firstFeatured(AppRun.openHome()).findViewById(R.id.favorite_image));
        AppRun.waitUntil(() -> "Added Silent Harbor To Watchlist".equals(ShadowToast.getTextOfLatestToast()));

        // Home opened again asks the server and shows the movie as in the list.
        ImageView button = firstFeatured(AppRun.openHome()).findViewById(R.id.favorite_image);
        AppRun.waitUntil(() -> button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite);
        AppRun.touch(button);
        AppRun.waitUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The page's trailer button opens the trailer preview of the page's title, loaded by its kind. */
    private static Intent assertOpensTheTrailerPreviewOf(BaseActivity main, View page, String id) {
        AppRun.touch(page.findViewById(R.id.featured_trailer));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(id, ((Media) preview.getParcelableExtra("movie")).getId());
        return preview;
    }

    @Test
    public void theTrailerButtonsOfAFeaturedMovieAndSerieOpenTheirTrailerPreviews() {
        BaseActivity main = AppRun.openHome();
        Intent movie = assertOpensTheTrailerPreviewOf(main, firstFeatured(main), "1");
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        featured.scrollToPosition(2);
        AppRun.waitUntil(() -> AppRun.findText(featured, "Night Shift") != null);
        assertOpensTheTrailerPreviewOf(main, (View) AppRun.findText(featured, "Night Shift").getParent(), "11");
        // With the trailer setting "All" the preview hands the title's YouTube link to the host
        // resolver first.
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, movie).setup().get();
        AppRun.waitUntil(() -> preview.hostResolver != null);
        assertEquals("https://www.youtube.com/watch?v=SilentHarb1", SharedValueHolder.sharedValue);
        // The converter lists the trailer's qualities; the one picked plays under the title.
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRun.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        MediaFactory trailer = (MediaFactory) shadowOf(preview).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY);
        assertEquals("Silent Harbor " + AppRun.server().baseUrl() + "media/sample.wav", trailer.getMediaName() + " " + trailer.getMediaUrl());
        // A watch URL that the converter does not know plays the fallback link.
        preview.playTrailerWithFallback("https://www.youtube.com/watch?v=Unknown0001", "Silent Harbor", null, "https://example.invalid/trailer.mp4");
        AppRun.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals("https://example.invalid/trailer.mp4", ((MediaFactory) shadowOf(preview).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY)).getMediaUrl());
    }
}
