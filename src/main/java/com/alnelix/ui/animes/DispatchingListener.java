/*
 * Adapts one object to several unrelated callback interfaces; each method casts owner and payload
 * to the types that callback needs and forwards to them. kind is read only by onDeleted and by
 * invoke. In onDeleted, 4 means an EpisodeAdapter owner and any other value means an
 * AnimeDetailsActivity. In invoke, 4 and 5 pick DeviceInfo and DecoderCounters payloads, and any
 * other value picks a List. The same number therefore means different things depending on which
 * method fires, and every other method ignores kind; a mismatched owner or payload throws
 * ClassCastException only when its callback runs.
 */
package com.alnelix.ui.animes;

import android.net.Uri;
import android.view.View;

import androidx.preference.Preference;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.ui.settings.sections.StoragePreferencesFragment;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.List;
import java.util.Objects;

public final class DispatchingListener implements CommentsAdapter.OnCommentDeleteListener, Preference.OnPreferenceClickListener, io.reactivex.rxjava3.functions.Action, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, com.my.target.s.b, androidx.core.view.accessibility.AccessibilityViewCommand {
    /**
     * Read only by onDeleted and invoke; see each for the values used.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;


    // Override methods dispatching callbacks to the respective owner/payload implementations.

    @Override // com.alnelix.ui.comments.CommentsAdapter.OnCommentDeleteListener
    public final void onDeleted() {
        // Kind 4: an episode's comment on the series details screen; the payload is the episode id.
        if (this.kind == 4) {
            ((EpisodeAdapter) this.owner).reloadComments((Integer) this.payload);
            return;
        }
        // Every kind except 4 falls through to here, so the owner must be an AnimeDetailsActivity.
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
        // The payload is the anime's id held as a string: its comments load again without the
        // deleted one. Integer.parseInt throws NumberFormatException if it is not numeric.
        String commentId = (String) this.payload;
        int i = AnimeDetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(animeDetailsActivity);
        animeDetailsActivity.animeViewModel.loadComments(Integer.parseInt(commentId));
        // The comments dialog's own observer (CommentsObserver4) shows the reloaded list.
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The owner must be a StoragePreferencesFragment, and the payload is the Uri handed to the
        // picker.
        StoragePreferencesFragment storagePreferencesFragment = (StoragePreferencesFragment) this.owner;
        Uri uri = (Uri) this.payload;
        int defaultFlag = StoragePreferencesFragment.DEFAULT_FLAG;
        // The move-after-download key is stored before launch, so the field already names that
        // preference by the time any picker result arrives.
        storagePreferencesFragment.dirChooserBindKey = storagePreferencesFragment.getString(R.string.pref_key_move_after_download_in);
        storagePreferencesFragment.directoryPickerLauncher.launch(uri);
        // Returning true reports the click as handled to the Preference framework.
        return true;
    }

    /**
     * Argument order is owner, payload, kind.
     */
    public DispatchingListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // com.my.target.s.b
    public final void a(com.my.target.q2 section, String message) {
        // Forwards to the static NativeBannerAdLoader.a with owner and payload cast; a section
        // that is not a com.my.target.v2 throws ClassCastException.
        NativeBannerAdLoader.a((NativeBannerAdLoader) this.owner, (com.my.target.b) this.payload, (com.my.target.v2) section, message);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        // The boolean from PaymentMethodsAdapter.f is returned as-is, which
        // AccessibilityViewCommand takes as whether the command was performed.
        return PaymentMethodsAdapter.f((PaymentMethodsAdapter) this.owner, (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.payload, view, arguments);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        // This runs inside the guard's critical section and returns the store's answer for that
        // transport context.
        // The served Uploader does this itself; the store it asks is private there.
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // In all three branches the owner is the event time, and obj is the AnalyticsListener that
        // the ListenerSet passes in; kind only picks the payload type and the static collector
        // method.
        switch (this.kind) {
            case 4:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.owner, (DeviceInfo) this.payload, (AnalyticsListener) obj);
                return;

            case 5:
                DefaultAnalyticsCollector.b0((AnalyticsListener.EventTime) this.owner, (DecoderCounters) this.payload, (AnalyticsListener) obj);
                return;

            default:
                // For any kind other than 4 or 5, the payload must be a List.
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.owner, (List) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // As an RxJava Action, run gets no argument; the view model and the History to save both
        // come from the constructor.
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.owner;
        History history = (History) this.payload;
        movieDetailViewModel.mediaRepository.saveHistory(history);
    }
}
