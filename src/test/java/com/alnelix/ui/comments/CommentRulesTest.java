/*
 * Checks that a comment's menu offers delete only to its author. comments() signs in with the
 * given account, waits for that account's name so the dialog opens under it, opens anime 21's
 * details and its comments dialog, and waits for the comment total. menuOf waits for a comment
 * with the given text and opens the options menu of its row. The test posts as one user, views the
 * same comment as another, then signs back in as the author and deletes it.
 */
package com.alnelix.ui.comments;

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
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Who may delete a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {

    /** Signs in, opens the anime's comments and waits until they are loaded. */
    private static Dialog comments(String email, String password, String name) {
        BaseActivity main = AppRun.mainScreen(email, password);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Until the name shows, the dialog could still open under the account of the sign-in
        // before.
        AppRun.waitUntil(() -> name.contentEquals(home.detailBinding.nameText.getText()));
        Media anime = new Media();
        anime.setId("21");
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", anime)).setup().get();
        AppRun.waitUntil(() -> "Star Lantern".contentEquals(screen.binding.countryText.getText()));
        AppRun.touch(screen.binding.favoriteButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        AppRun.waitUntil(() -> total.getText().toString().endsWith(screen.getString(R.string.comments_size)));
        // Opening the comments must not close the details screen.
        assertFalse(screen.isFinishing());
        return dialog;
    }

    private static PopupMenu menuOf(Dialog dialog, String text) {
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // A comment posted just before may not be listed yet, so its text is waited for.
        AppRun.waitUntil(() -> AppRun.findText(list, text) != null);
        ((View) AppRun.findText(list, text).getParent()).findViewById(R.id.more_comment_options).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void anotherUsersCommentOffersNoDelete() {
        // The time suffix keeps the text unique, so neither user's menuOf can match an older
        // comment.
        String text = "Bob was here " + System.nanoTime();
        Dialog bobs = comments("bob@example.com", "bob-pass", "Bob Demo");
        ((EditText) bobs.findViewById(R.id.comment_message)).setText(text);
        bobs.findViewById(R.id.add_comment_btn).performClick();
        // The author sees delete on his own comment.
        assertTrue(menuOf(bobs, text).getMenu().findItem(R.id.delete_menu).isVisible());

        PopupMenu seenByAlice = menuOf(comments("alice@example.com", "alice-pass", "Alice Demo"), text);
        // The same comment seen by another account has its delete item hidden.
        assertFalse(seenByAlice.getMenu().findItem(R.id.delete_menu).isVisible());

        // Bob takes his comment away again.
        Dialog again = comments("bob@example.com", "bob-pass", "Bob Demo");
        PopupMenu own = menuOf(again, text);
        // The delete item's listener is called directly, as a tap on that item would.
        shadowOf(own).getOnMenuItemClickListener().onMenuItemClick(own.getMenu().findItem(R.id.delete_menu));
        RecyclerView list = again.findViewById(R.id.rv_comments);
        // Waiting for the row to go confirms the delete and leaves no test comment behind.
        AppRun.waitUntil(() -> AppRun.findText(list, text) == null);
    }
}
