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
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void aFeaturedMoviesTrailerTakesItsYoutubeLink() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media featured = new Media();
        featured.setId("1");
        featured.setTitle("Silent Harbor");
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, new Intent().putExtra("movie", featured)).setup().get();
        // The trailer setting "All" hands the title's YouTube link to the host resolver first.
        AppRun.waitUntil(() -> preview.hostResolver != null);
        assertEquals("https://www.youtube.com/watch?v=SilentHarb1", SharedValueHolder.sharedValue);
    }
}
