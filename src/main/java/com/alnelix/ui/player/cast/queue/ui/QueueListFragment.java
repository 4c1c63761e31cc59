/*
 * Puts QueueListAdapter in a vertical RecyclerView and serves as its callback. A tapped row's tag,
 * the queue item id, goes to the current cast session's remote media client, which jumps the
 * device's queue to that item. onDestroyView releases the adapter so its queue listener lives only
 * as long as the view.
 */
package com.alnelix.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The cast queue list; a tapped item is played on the device.
 */
public class QueueListFragment extends Fragment implements QueueListAdapter.Callback {

    private QueueListAdapter adapter;
    /** The queue the list shows. */
    public CastQueueManager queueDataProvider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        queueDataProvider = CastQueueManager.getInstance(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new QueueListAdapter(inflater.getContext());
        adapter.setCallback(this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onItemViewClicked(View view) {
        RemoteMediaClient client = getRemoteMediaClient();
        // Nothing happens when no cast session is current or when the row holds no Integer id.
        if (client != null && view.getTag() instanceof Integer) {
            client.queueJumpToItem((Integer) view.getTag(), null);
        }
    }

    public RemoteMediaClient getRemoteMediaClient() {
        // Yields null when the session manager has no current cast session.
        CastSession session = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    @Override
    public void onDestroyView() {
        // The adapter is still null if onCreateView never ran for this fragment.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroyView();
    }
}
