/*
 * Handles a click on an item of a list dialog in one of two ways, chosen by an int mode. In mode 0
 * the target is a MediaPagingAdapter2 and the payload a Media. The clicked index picks a video
 * source of the first episode of the first season, and that source's flags send it to an embed
 * screen, to the host resolver with a SupportedHostsCallback2, or straight to the player. In any
 * other mode the target is a SettingsActivity and the payload a list of language names, and the
 * picked entry becomes the stored default subtitle language.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;
import android.content.Intent;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.util.AppConstants;

import java.util.List;
import java.util.Objects;

public final class PlayerDialogListener implements DialogInterface.OnClickListener {
    /**
     * onClick casts target and payload according to this value, so the caller must pair the mode
     * with matching types, or a ClassCastException is thrown.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public PlayerDialogListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // mode 0 plays the chosen episode source, any other mode stores the chosen subtitle language
        switch (this.mode) {
            default:
                // The list's indexes must match the dialog items; an index past the end of the
                // list throws before anything is stored.
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                List list = (List) this.payload;
                // String.valueOf turns the chosen element into text, so a null entry is stored as
                // the word null.
                settingsActivity.sharedPreferencesEditor.putString("subs_default_lang", String.valueOf(list.get(which))).apply();
                settingsActivity.sharedPreferences.getString("subs_default_lang", "English");
                // The label is read back from the preferences, falls back to English when the key
                // is absent, and is formatted into the current_default_lang2 string.
                settingsActivity.binding.currentSubsDefaultLang.setText((CharSequence) String.format(settingsActivity.getString(R.string.current_default_lang2), settingsActivity.sharedPreferences.getString("subs_default_lang", "English")));
                dialogInterface.dismiss();
                return;
            case 0: 
                break;
        }
        MediaPagingAdapter2 mediaPagingAdapter2 = (MediaPagingAdapter2)this.target;
        Media media = (Media)this.payload;
        Objects.requireNonNull(mediaPagingAdapter2);
        // Everything below reads season 0, episode 0 and video index which, so the media needs at
        // least one season, one episode and more than which videos, or get throws. A non-empty
        // header replaces the global AppConstants.header, while a null or empty one keeps the
        // previous value for later requests.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
            AppConstants.header = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader();
        }
        // The user agent follows the same rule: only a non-empty value overwrites
        // AppConstants.userAgent.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
            AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent();
        }
        // These locals exist only to be passed by position to SupportedHostsCallback2 or
        // MediaFactory.create; the argument order in those calls, not the local names, decides
        // where each value ends up.
        String embedId = String.valueOf(media.getSeasons().get(0).getId());
        Integer episodeNumber = android.support.v4.media.EpisodeAndTextHelpers.episodeId(media.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String poster = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String title2 = media.getSeasons().get(0).getSeasonNumber();
        String title1 = media.getSeasons().get(0).getSeasonNumber();
        String episodeKey = String.valueOf(((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        String stillPath = ((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        // Float.parseFloat throws if the vote average is null or not numeric, which ends the click
        // before any navigation.
        float rating = Float.parseFloat(((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        String quality = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getServer();
        String nme = androidx.activity.result.PagingTextHelpers.builderOf("S0", title2, "E").append(((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String playUrl = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink();
        String poster2 = media.getPosterPath();
        Integer eid = ((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
        Integer eqid = ((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getSkipRecapStartIn();
        int vidid = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getHls();
        int tmdId = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrm();
        String drmUuid = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmUuid();
        String drmLicenseUri = ((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmLicenseUri();
        // Only the last genre's name survives the loop, and an empty genre list leaves genreName
        // unchanged. MediaFactory.create reads this field later, both here and in the host
        // callbacks.
        for (Genre genre : media.getGenres()) {
            mediaPagingAdapter2.genreName = genre.getName();
        }
        // Routing: embed equal to 1 opens EmbedActivity with the link, supportedHosts equal to 1
        // resolves the link first, and anything else plays the link directly. Embed is checked
        // first, so a source with both flags goes to the embed screen.
        if (((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(mediaPagingAdapter2.context, EmbedActivity.class);
            intent.putExtra("link", playUrl);
            mediaPagingAdapter2.context.startActivity(intent);
        } else if (((EpisodeSource)((Episode)((SerieSeason)media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            mediaPagingAdapter2.hostResolver = new com.ixvaria.easyplexsupportedhosts.HostPicker(mediaPagingAdapter2.context);
            // The static hxfile key is set only when a hosts token exists and the helper reports
            // the key as not empty; otherwise it keeps its previous value.
            if (mediaPagingAdapter2.preferenceManager.getSettings().getHostsToken() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(mediaPagingAdapter2.preferenceManager)) {
                com.ixvaria.easyplexsupportedhosts.HostPicker hostPicker = mediaPagingAdapter2.hostResolver;
                com.ixvaria.easyplexsupportedhosts.HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(mediaPagingAdapter2.preferenceManager, hostPicker);
            }
            com.ixvaria.easyplexsupportedhosts.HostPicker hostPicker = mediaPagingAdapter2.hostResolver;
            String serverUrl = AppConstants.BASE_URL;
            Objects.requireNonNull(hostPicker);
            // This is a static field, so the base address is shared by every resolver instance.
            com.ixvaria.easyplexsupportedhosts.HostPicker.apiBaseUrl = serverUrl;
            // The callback captures every value needed to build the media later. It is assigned
            // before resolve(playUrl) starts, so results from the resolver find it in place.
            mediaPagingAdapter2.hostResolver.callback = new SupportedHostsCallback2(mediaPagingAdapter2, media, quality, nme, stillPath, episodeNumber, title2, episodeKey, embedId, episodeName, title1, poster, vidid, poster2, eid, eqid, rating, drmUuid, drmLicenseUri, tmdId);
            mediaPagingAdapter2.hostResolver.resolve(playUrl);
        } else {
            // This direct path plays at once. The adapter's context must be an IxvaRiaMainPlayer
            // or the cast fails.
            mediaPagingAdapter2.selectedMedia = MediaFactory.create(media.getId(), null, quality, "1", nme, playUrl, stillPath, null, episodeNumber, title2, episodeKey, embedId, episodeName, title1, null, poster, media.getPremium(), vidid, null, media.getBackdropPath(), poster2, eid, eqid, mediaPagingAdapter2.genreName, media.getImdbExternalId(), rating, drmUuid, drmLicenseUri, tmdId);
            ((IxvaRiaMainPlayer)mediaPagingAdapter2.context).playMedia(mediaPagingAdapter2.selectedMedia);
        }
    }
}
