/*
 * Performs the action behind one entry of a host or quality picker dialog, with kind choosing
 * which of eleven branches runs. The owner, items and media fields are stored as plain Objects and
 * cast in onClick to the types that branch expects, so whoever builds the listener must pair each
 * kind with matching objects or the click throws ClassCastException. Most branches take the
 * VideoSource url at index, hand it to an AppUtils player helper or a fragment method with the
 * owner's context and session manager, then hide the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.LinkSelectionCallback;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.search.HostLinkCallback;
import com.alnelix.ui.search.HostQualityCallback;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogActionClickListener2 implements View.OnClickListener {
  // Selects which dialog action this listener performs
  public final int kind;

  /**
   * Callback or view holder whose concrete type depends on kind; every branch reaches its context
   * and session manager through it.
   */
  public final Object owner;

  /**
   * An ArrayList of VideoSource for every kind except 7, where it holds the Media whose videos
   * list is indexed instead.
   */
  public final Object items;

  /**
   * Position of the chosen entry in items, or in the Media's videos list for kind 7.
   */
  public final int index;

  /**
   * A History, LatestEpisodes, Media or HomeContent depending on kind; branches that take an
   * episode from it read the first one.
   */
  public final Object media;

  /**
   * Hidden rather than dismissed after a successful action.
   */
  public final Dialog dialog;

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:; {
        var owner = (LinkResolveCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (History) this.media;
        var dialog = this.dialog;

        // Restricting the intent to the MX Player package makes startActivity fail with
        // ActivityNotFoundException when that app is absent, which the catch below handles.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(items.get(index).url), "video/*");
        i.setPackage("com.mxtech.videoplayer.ad");
        i.putExtra("title", media.getTitle());
        // The Bundle returned with the poster extra is handed, with the settings manager and the
        // key User-Agent, to a header helper, then attached under both the Android HTTP headers
        // extra and a plain headers key.
        Bundle b = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(i, "poster", media.getPosterPath());
        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(
            owner.detailsHolder.activity.settingsManager,
            b,
            "User-Agent");
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        i.putExtra("headers", b);
        i.putExtra("secure_uri", true);
        try {
          // The dialog is hidden only after a successful launch; on the fallback path it stays on
          // screen.
          owner.detailsHolder.activity.startActivity(i);
          dialog.hide();
        } catch (ActivityNotFoundException e) {
          // MX Player is not installed: open its store page
          Intent i2 = new Intent(Intent.ACTION_VIEW);
          i2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
          owner.detailsHolder.activity.startActivity(i2);
        }
        return;
      }
      case 1:; {
        var owner = (HostsResultCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (LatestEpisodes) this.media;
        var dialog = this.dialog;

        // Kind 1 plays a latest-episode entry in an external player with the chosen url.
        AppUtils.openLatestEpisodeInExternalPlayer(
            owner.host.adapter.context,
            items.get(index).url,
            media,
            owner.host.adapter.sessionManager);

        dialog.hide();
        return;
      }
      case 2:; {
        var owner = (LinkSelectionCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (Media) this.media;
        var dialog = this.dialog;

        // Plays the first episode of the first season; a Media with no seasons or an empty episode
        // list throws IndexOutOfBoundsException here.
        AppUtils.playWithVlc(
            owner.owner.adapter.context,
            items.get(index).url,
            media.getSeasons().get(0).getEpisodes().get(0),
            owner.owner.adapter.sessionManager);

        dialog.hide();

        return;
      }
      case 3:; {
        var owner = (EpisodeClickAdapterHolder) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (Media) this.media;
        var dialog = this.dialog;

        // Kinds 3 and 5 run the same call and differ only in the owner type that supplies context
        // and session manager.
        AppUtils.playEpisode(
            owner.enclosing.adapter.context,
            items.get(index).url,
            media.getSeasons().get(0).getEpisodes().get(0),
            owner.enclosing.adapter.sessionManager);

        dialog.hide();
        return;
      }
      case 4:; {
        var owner = (HostQualityCallback) this.owner;
        var media = (Media) this.media;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var dialog = this.dialog;

        // Kind 4 leaves playback to the fragment, passing the Media's own stream option with the
        // chosen url.
        owner.fragment.playMovieLink(media, items.get(index).url, media.getStreamOption());

        dialog.hide();
        return;
      }
      case 5:; {
        var owner = (HostLinkCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (Media) this.media;
        var dialog = this.dialog;

        AppUtils.playEpisode(
            owner.fragment.adapter.context,
            items.get(index).url,
            media.getSeasons().get(0).getEpisodes().get(0),
            owner.fragment.adapter.sessionManager);

        dialog.hide();
        return;
      }
      case 6:; {
        var owner = (ItemPlayHandler) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var media = (Media) this.media;
        var index = this.index;
        var dialog = this.dialog;

        StreamLink stream = media.getVideos().get(index);
        AppUtils.playMedia(
            owner.holder.adapter.context,
            items.get(0).url,
            media,
            owner.holder.adapter.sessionManager);

        dialog.hide();

        return;
      }
      case 7:; {
        var owner = (WatchHistoryItemHolder) this.owner;
        var items = (Media) this.items;
        var index = this.index;
        var media = (History) this.media;
        var dialog = this.dialog;

        // Kind 7 plays the link of the Media's video at index, passing the Media, index and
        // History along to the watch-history holder.
        WatchHistoryViewHolder.playStream(
            owner.viewHolder,
            items,
            index,
            media,
            items.getVideos().get(index).getLink());

        dialog.hide();
        return;
      }
      case 8:; {
        var owner = (QualityResultCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (HomeContent) this.media;
        var dialog = this.dialog;

        // Kinds 8 and 9 both play the first episode of a HomeContent with the chosen url, reaching
        // the adapter through owner.owner.viewHolder.
        AppUtils.playEpisode(
            owner.owner.viewHolder.adapter.context,
            items.get(index).url,
            media.getEpisodes().get(0),
            owner.owner.viewHolder.adapter.sessionManager);

        dialog.hide();

        return;
      }
      case 9:; {
        var owner = (StreamResultCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (HomeContent) this.media;
        var dialog = this.dialog;

        AppUtils.playEpisode(
            owner.owner.viewHolder.adapter.context,
            items.get(index).url,
            media.getEpisodes().get(0),
            owner.owner.viewHolder.adapter.sessionManager);

        dialog.hide();
        return;
      }
      default:; {
        // Runs for every kind outside 0 to 9, so any unlisted value is treated as a
        // HostResultCallback click.
        var owner = (HostResultCallback) this.owner;
        var items = (ArrayList<VideoSource>) this.items;
        var index = this.index;
        var media = (HomeContent) this.media;
        var dialog = this.dialog;

        AppUtils.playEpisode(
            owner.dialogHolder.viewHolder.adapter.context,
            items.get(index).url,
            media.getEpisodes().get(0),
            owner.dialogHolder.viewHolder.adapter.sessionManager);

        dialog.hide();
        return;
      }
    }
  }

  /**
   * General constructor with kind last; the caller must match the object types to the kind.
   */
  public DialogActionClickListener2(
      Object owner, Object items, int index, Object media, Dialog dialog, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
    this.items = items;
    this.index = index;
    this.media = media;
    this.dialog = dialog;
  }

  /**
   * Fixes kind at 4; note media comes before items here, unlike the general constructor.
   */
  public DialogActionClickListener2(
      HostQualityCallback owner, Media media, ArrayList<VideoSource> items, int index, Dialog dialog) {
    super();
    kind = 4;
    this.owner = owner;
    this.media = media;
    this.items = items;
    this.index = index;
    this.dialog = dialog;
  }

  /**
   * Fixes kind at 6 for a search-result play handler.
   */
  public DialogActionClickListener2(
      ItemPlayHandler owner, ArrayList<VideoSource> items, Media media, int index, Dialog dialog) {
    super();
    kind = 6;
    this.owner = owner;
    this.items = items;
    this.media = media;
    this.index = index;
    this.dialog = dialog;
  }
}
