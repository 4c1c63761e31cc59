/*
 * Serves as one dialog click listener for four unrelated lists, chosen by the action code given to
 * the constructor. The target and data objects are cast to a different pair of types in each case,
 * so the caller must pass the matching target, data and code. In cases 0 to 2, which indexes the
 * list held in data. Code 0 loads a chosen subtitle, 1 plays a chosen video server, 2 stores a
 * subtitle size, and any other code hands a payment method to the dialog factory.
 */
package com.alnelix.ui.player.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.downloadmanager.ui.settings.sections.SettingsCallback;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.player.adapters.MediaQualityPlayCallback;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.SubtitleDownloadTask;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object target;
    public final Object data;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                final SubtitleSelectObserver2 observer = ((SubtitleSelectObserver2) this.target);
                final List<Subtitle2> strings = (List<Subtitle2>) this.data;
                SettingsCallback responseHandler;
                // The chosen subtitle's zip is downloaded to subs.zip under the player's external
                // file path, with SettingsCallback receiving the result for this observer, list
                // and index.
                SubtitleDownloadTask downloadAsyncTaskDownload = new SubtitleDownloadTask(androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.externalFilePath(observer.player, new StringBuilder(), "/subs.zip"), responseHandler = new SettingsCallback(observer, strings, which));
                downloadAsyncTaskDownload.execute(strings.get(which).getZipLink());
                Toast.makeText(observer.player, "The " + strings.get(which).getLanguage() + observer.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                // Playback is paused while the subtitle is fetched; nothing in this method resumes
                // it.
                observer.player.mediaPlayer.pause();
                final Handler handler;
                // The subtitle is loaded by type once the download had time to finish
                if ("srt".equals(strings.get(which).getType())) {
                    Looper mainLooper = Looper.getMainLooper();
                    final Handler finalHandler = new Handler(mainLooper);
                    // Each loader is posted to the main looper and runs 5000 ms later; the timing
                    // does not wait on the download task itself.
                    finalHandler.postDelayed(new SrtSubtitleLoader(observer, strings, which), 5000);
                } else {
                    if ("vtt".equals(strings.get(which).getType())) {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                        handler.postDelayed(new VttSubtitleLoader(observer, strings, which), 5000);
                    } else {
                        // A type other than srt, vtt or ssa schedules no loader, though the
                        // download still runs and the dialog still closes.
                        if ("ssa".equals(strings.get(which).getType())) {
                            Looper mainLooper = Looper.getMainLooper();
                            handler = new Handler(mainLooper);
                            handler.postDelayed(new androidx.profileinstaller.SubtitleSelectTask(observer, strings, which), 5000);
                        }
                    }
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                MediaPagingAdapter adapter = (MediaPagingAdapter) this.target;
                Media media = (Media) this.data;

                // Header and user agent are global stream settings. They are replaced only when
                // the chosen video has a non-empty value; otherwise the values from an earlier
                // selection stay in AppConstants.
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media.getVideos().get(which).getHeader();
                }
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = media.getVideos().get(which).getUserAgent();
                }

                // After the loop, genreName holds the last genre's name: Action then Drama leaves
                // Drama. An empty genre list leaves the earlier value.
                Iterator<Genre> iterator = media.getGenres().iterator();
                while (iterator.hasNext()) {
                    adapter.genreName = iterator.next().getName();
                }
                // embed == 1 opens EmbedActivity. supportedHosts == 1 resolves the link through
                // HostPicker, with the result going to MediaQualityPlayCallback. Any
                // other video is played directly.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    final Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                } else {
                    if (media.getVideos().get(which).getSupportedHosts() == 1) {
                        HostPicker supportedHosts = new HostPicker(adapter.context);
                        // The stored hosts key is copied into HostPicker's static field only when
                        // it is set and non-empty, so an earlier key otherwise remains.
                        if (adapter.settingsManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(adapter.settingsManager)) {
                            HostPicker.hxfileKey = adapter.settingsManager.getSettings().getHostsKey();
                        }
                        // The host picker's base address is the server's.
                        HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                        // The callback is set before resolve so that the resolved link reaches
                        // MediaQualityPlayCallback with this adapter, media and index.
                        supportedHosts.callback = new MediaQualityPlayCallback(adapter, media, which);
                        supportedHosts.resolve(media.getVideos().get(which).getLink());
                    } else {
                        // Direct playback builds the media from the movie and the chosen video,
                        // using the server name, the last genre name found above, and the video's
                        // ids and position. The cast requires the adapter's context to be the
                        // player activity.
                        adapter.selectedLink = MediaFactory.create(media.getId(), null, media.getVideos().get(which).getServer(), "0", media.getTitle(), media.getVideos().get(which).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(which).getStreamId(), null, media.getPosterPath(), media.getType(), null, null, adapter.genreName, null, media.getVoteAverage(), media.getVideos().get(which).getImdbId(), media.getVideos().get(which).getTmdbId(), media.getVideos().get(which).getPosition());
                        ((IxvaRiaMainPlayer) adapter.context).playMedia(adapter.selectedLink);
                    }
                }
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = ((SettingsActivity) this.target);
                ArrayList<String> value = (ArrayList<String>) this.data;
                // apply updates the in-memory preferences at once and persists in the background.
                // The label then reads subs_size back, falling back to 16f when it is absent.
                settingsActivity.sharedPreferencesEditor.putString("subs_size", value.get(which)).apply();
                settingsActivity.sharedPreferences.getString("subs_size", "16f");
                settingsActivity.binding.currentSize.setText(String.format(settingsActivity.getString(R.string.current_subtitle), settingsActivity.sharedPreferences.getString("subs_size", "16f")));
                dialog.dismiss();
                break;
            }
            default: {
                // The target and data are cast to the factory and a payment method and passed on
                // with the dialog and index.
                DeletePaymentMethodDialogFactory factory = (DeletePaymentMethodDialogFactory) this.target;
                com.stripe.android.model.PaymentMethod paymentMethod = (com.stripe.android.model.PaymentMethod) this.data;
                DeletePaymentMethodDialogFactory.b(factory, paymentMethod, dialog, which);
                break;
            }
        }
    }

    public MultiDialogClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }


}
