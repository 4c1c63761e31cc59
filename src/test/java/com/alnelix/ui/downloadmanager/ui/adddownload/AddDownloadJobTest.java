package com.alnelix.ui.downloadmanager.ui.adddownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.details.DownloadDetailsDialog;
import com.alnelix.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.alnelix.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AddDownloadJobTest {

    @Test
    public void aLinkTypedIntoTheAddDownloadDialogEndsAsAFinishedEntryHoldingTheServersBytesWhoseDetailsShow() throws Exception {
        AppRun.server();
        String link = Constants.SERVER_BASE_URL.replaceAll("/+$", "") + "/media/sample.wav";
        BrowserActivity host = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        AddDownloadDialog dialog = AddDownloadDialog.newInstance(new AddInitParams());
        dialog.show(host.getSupportFragmentManager(), AddDownloadDialog.TAG);
        AppRun.waitUntil(() -> dialog.binding != null && dialog.binding.addButton != null);
        dialog.linkInput.setText(link);
        dialog.nameInput.setText("sample-job.wav");
        dialog.binding.addButton.performClick();
        AppRun.waitUntil(() -> !dialog.alertDialog.isShowing());

        ActiveDownloadsFragment finished = new ActiveDownloadsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, finished).commitNow();
        AppRun.waitUntil(() -> finished.binding.downloadList.getChildCount() == 1
                && "sample-job.wav".equals(((TextView) finished.binding.downloadList.getChildAt(0)
                        .findViewById(R.id.download_name)).getText().toString()));

        byte[] served;
        try (InputStream in = new URL(link).openStream()) {
            served = in.readAllBytes();
        }
        File file = new File(dialog.viewModel.dirPath.getPath(), "sample-job.wav");
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        AppRun.touch(finished.binding.downloadList.getChildAt(0));
        AppRun.waitUntil(() -> finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG) != null
                && ((DownloadDetailsDialog) finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG)).viewModel != null);
        DownloadDetailsDialog details = (DownloadDetailsDialog) finished.getChildFragmentManager().findFragmentByTag(DownloadDetailsDialog.TAG);
        for (String shown : new String[]{"sample-job.wav", link, file.getParent(), "Finished"}) {
            assertNotNull(shown, AppRun.findText(details.binding.getRoot(), shown));
        }
        assertTrue(details.binding.downloadedText.getText().toString().endsWith("(100%)"));
    }
}
