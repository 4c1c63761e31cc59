/*
 * Checks, under Robolectric, that a signed-in user can post a comment on an anime's details screen
 * and then delete it from that comment's own menu. The test signs in, waits for the account to
 * load, opens the details activity for anime id 21, opens the comments dialog through the favorite
 * button and waits for the comment total before posting. Views that fill in later are read only
 * after AppRun.waitUntil has seen them change.
 */
package com.alnelix.ui.animes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class AnimeCommentsJobTest {

    @Test
    public void aPostedCommentShowsInTheListAndItsMenuDeletesIt() {
        BaseActivity main = AppRun.mainScreen("alice@example.com", "alice-pass");
        // The signed-in account arrives (the drawer shows its name) before the anime is opened.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppRun.waitUntil(() -> "Alice Demo".contentEquals(home.detailBinding.nameText.getText()));
        Media anime = new Media();
        // The details screen loads the anime by this id alone, so no other field is set.
        anime.setId("21");
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", anime)).setup().get();
        // The title reaching countryText marks the anime as loaded before its comments are opened.
        AppRun.waitUntil(() -> "Star Lantern".contentEquals(screen.binding.countryText.getText()));

        AppRun.touch(screen.binding.favoriteButton);
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        TextView total = comments.findViewById(R.id.comment_total);
        // A total ending in the comments_size text means the list has loaded.
        AppRun.waitUntil(() -> total.getText().toString().endsWith(screen.getString(R.string.comments_size)));

        // The time suffix makes the text unique, so the lookups below match only this comment.
        String text = "Lovely lanterns " + System.nanoTime();
        ((EditText) comments.findViewById(R.id.comment_message)).setText(text);
        comments.findViewById(R.id.add_comment_btn).performClick();
        AppRun.waitUntil(() -> AppRun.findText(list, text) != null);

        TextView posted = AppRun.findText(list, text);
        // The comment shows its age.
        TextView age = ((View) posted.getParent()).findViewById(R.id.text_view_time_item_comment);
        // The time text sits in the same row as the message, so it is found through the message's
        // parent.
        assertFalse(age.getText().toString().isEmpty());
        ((View) posted.getParent()).findViewById(R.id.more_comment_options).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.delete_menu).isVisible());
        // The menu's listener is called directly with the delete item, as a tap on that item
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        AppRun.waitUntil(() -> AppRun.findText(list, text) == null);
        // Deleting a comment leaves the details screen open.
        assertFalse(screen.isFinishing());
    }
}
