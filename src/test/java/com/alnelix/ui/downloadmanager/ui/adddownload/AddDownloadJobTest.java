/*
 * Drives a download through the app's screens from start to end. It opens the downloads tab,
 * checks its toolbar items, opens settings and then the browser from its menu, shows
 * AddDownloadDialog over the browser, picks the temporary folder through FileManagerDialog,
 * fetches the link's details and adds the download. It then checks the finished list, the saved
 * bytes against the same link read again, and the details dialog. Each step waits for the one
 * before, since the fetch, the download and the lists update later.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog;
import com.alnelix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.alnelix.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.downloadmanager.ui.settings.SettingsActivity;
import com.alnelix.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AddDownloadJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLinkAddedFromTheDownloadsTabsBrowserEndsInTheFolderPickedAsAFinishedDownloadWhoseDetailsShow() throws Exception {
        DownloadManagerFragment tab = AppRun.openTab(R.id.navigation_download, DownloadManagerFragment.class);
        // The toolbar menu is inflated later, so an item is waited for before any is checked.
        AppRun.waitUntil(() -> tab.toolbar.getMenu().findItem(R.id.pause_all_menu) != null);
        for (int item : new int[]{R.id.pause_all_menu, R.id.resume_all_menu, R.id.browser_menu, R.id.settings_menu}) {
            assertTrue(tab.toolbar.getMenu().findItem(item).isVisible());
        }
        shadowOf(tab.requireActivity()).clickMenuItem(R.id.settings_menu);
        // getNextStartedActivity takes the settings intent away, so the next call returns the
        // browser's.
        assertEquals(SettingsActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(tab.requireActivity()).clickMenuItem(R.id.browser_menu);
        BrowserActivity host = Robolectric.buildActivity(BrowserActivity.class, shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();

        String link = Constants.SERVER_BASE_URL.replaceAll("/+$", "") + "/media/sample.wav";
        AddDownloadDialog dialog = AddDownloadDialog.newInstance(new AddInitParams());
        dialog.show(host.getSupportFragmentManager(), AddDownloadDialog.TAG);
        // The dialog's views are bound only after it is shown.
        AppRun.waitUntil(() -> dialog.binding != null && dialog.binding.addButton != null);
        dialog.getDialog().findViewById(R.id.folder_chooser_button).performClick();
        // The same intent builds the folder picker and is later used to deliver its result.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        FileManagerDialog files = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        files.fileManager.jumpToDirectory(folder.getRoot().getPath());
        files.binding.actionButton.performClick();
        // The picker's result goes back to the browser activity that asked for it, and the dialog
        // takes its folder from there.
        shadowOf(host).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        dialog.linkInput.setText(link);
        // The fetch button asks the link's size with HEAD, which the server answers as GET without the body.
        dialog.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The download is added only once the fetch has finished and filled in the link's details.
        AppRun.waitUntil(() -> dialog.viewModel.fetchState.getValue().status == AddDownloadHolder.FetchState.Status.FETCHED);
        // The name is set after the fetch, which fills the name field.
        dialog.nameInput.setText("sample-job.wav");
        dialog.binding.addButton.performClick();
        // The dialog closing marks the download as added.
        AppRun.waitUntil(() -> !dialog.alertDialog.isShowing());

        // The second page lists finished downloads; its fragment is found by the tag f1.
        tab.viewPager.setCurrentItem(1, false);
        AppRun.waitUntil(() -> tab.requireActivity().getSupportFragmentManager().findFragmentByTag("f1") != null);
        ActiveDownloadsFragment finished = (ActiveDownloadsFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("f1");
        // A single row under the chosen name marks the download as finished.
        AppRun.waitUntil(() -> finished.binding.downloadList.getChildCount() == 1
                && "sample-job.wav".equals(((TextView) finished.binding.downloadList.getChildAt(0)
                        .findViewById(R.id.download_name)).getText().toString()));

        byte[] served;
        // The link is read a second time to get the bytes the server sends.
        try (InputStream in = new URL(link).openStream()) {
            served = in.readAllBytes();
        }
        // The size found by the fetch matches the bytes actually served.
        assertEquals(served.length, dialog.viewModel.state.downloadSize);
        File file = new File(folder.getRoot(), "sample-job.wav");
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        AppRun.touch(finished.binding.downloadList.getChildAt(0));
        // The dialog is looked up once it exists and its view model is set, before its views are
        // read.
        AppRun.waitUntil(() -> finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG) != null
                && ((DownloadDetailsDialog) finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG)).viewModel != null);
        DownloadDetailsDialog details = (DownloadDetailsDialog) finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG);
        for (String shown : new String[]{"sample-job.wav", link, folder.getRoot().getPath(), "Finished"}) {
            // The shown text is the assertion's message, so a failure names the missing text.
            assertNotNull(shown, AppRun.findText(details.binding.getRoot(), shown));
        }
        // A finished download shows all its bytes as 100%.
        assertTrue(details.binding.downloadedText.getText().toString().endsWith("(100%)"));
    }
}
