package com.ixvaria.easyplexsupportedhosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnelix.AppRun;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links that HostPicker cannot turn into a stream: each one ends in the caller's onError. */
@RunWith(RobolectricTestRunner.class)
public class HostPickerErrorsTest {

    /** Resolves the link through a new HostPicker and returns "error" or the labels of the sources. */
    private static String resolve(String link) throws Exception {
        String[] got = new String[1];
        HostPicker picker = new HostPicker(RuntimeEnvironment.getApplication());
        picker.callback = new HostPicker.HostPickerItem() {
            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                got[0] = String.valueOf(sources);
            }

            @Override
            public void onError() {
                got[0] = "error";
            }
        };
        picker.resolve(link);
        long deadline = System.currentTimeMillis() + 10_000;
        while (got[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer for " + link, got[0] != null);
        return got[0];
    }

    @Test
    public void aLinkOfNoKnownHostOrAHostAnsweringAnErrorGoesToOnError() throws Exception {
        AppRun.server();
        String vidmoly = "https://vidmoly.to:" + System.getProperty("stubserver.httpsPort");
        // The same host serves its player page; a page it does not have is answered with an error.
        assertEquals("[Normal]", resolve(vidmoly + "/embed-vm1211.html"));
        assertEquals("error", resolve(vidmoly + "/embed-nosuch1211.html"));
        // A link on a host that no rule names is not fetched at all.
        assertEquals("error", resolve("https://videos.example.org/e/vd1211"));
    }
}
