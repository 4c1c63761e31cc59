package com.alnelix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;

import org.junit.Test;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamingJobTest {

    @Test
    public void theLiveTabListsTheChannelsOfTheFirstCategory() {
        StreamingFragment live = AppRun.openTab(R.id.navigation_live, StreamingFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        RecyclerView list = live.binding.recyclerView;
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("City News 24", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
    }
}
