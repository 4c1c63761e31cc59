package com.alnelix.ui.mylist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyListJobTest {

    @Test
    public void aMovieFavouritedFromTheHomeShowsInMyListAndRemovingItEmptiesTheList() {
        BaseActivity main = AppRun.openHome();
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        assertEquals("Silent Harbor", ((TextView) featured.getChildAt(0).findViewById(R.id.featured_title)).getText().toString());
        AppRun.touch(featured.getChildAt(0).findViewById(R.id.favorite_image));
        AppRun.waitUntil(() -> "Added Silent Harbor To Watchlist".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(main).clickMenuItem(R.id.mylist);
        FragmentManager fragments = main.getSupportFragmentManager();
        AppRun.waitUntil(() -> fragments.findFragmentByTag("MyListFragment2") != null
                && fragments.findFragmentByTag("MyListFragment2").getChildFragmentManager().findFragmentByTag("f0") != null);
        FavouriteMoviesFragment movies = (FavouriteMoviesFragment) fragments.findFragmentByTag("MyListFragment2").getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = movies.binding.recyclerView;
        AppRun.waitUntil(() -> list.getChildCount() == 1);

        // The title's remove button asks first, naming the title.
        AppRun.touch(list.getChildAt(0).findViewById(R.id.deleteFromHistory));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Silent Harbor", ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        AppRun.touch(confirm.findViewById(R.id.view_delete_from_history));
        AppRun.waitUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads 300 ms after the removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.waitUntil(() -> list.getChildCount() == 0);
    }
}
