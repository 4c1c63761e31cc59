/*
 * Shows one season's episodes in the player list and turns a chosen episode into playback. Binding
 * a row loads its poster and texts, attaches saved progress from local LiveData or a one-shot
 * server fetch, and, on the first bind after adsStarted was cleared, sets up the session's ad
 * provider. EpisodeViewHolder.playEpisode stops the current player, then offers a quality dialog
 * or sends the first source to EmbedActivity, the HostPicker resolver or startPlayback.
 * startPlayback fills mediaParams, calls IxvaRiaMainPlayer.playMedia, then fills history and saves
 * it on the io scheduler. Context and playerActivity are cast to IxvaRiaMainPlayer, so they must
 * be that activity or the casts throw.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.AbstractMediaItemBinding;
import com.alnelix.ui.animes.DialogItemClickListener;
import com.alnelix.ui.animes.TaggedCallback;
import com.alnelix.ui.home.adapters.EpisodeClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.moviedetails.MediaObserver;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.IxvaRiaPlayerActivity;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists one season's episodes inside the player. It sets up the configured interstitial provider
 * once per attach. When an episode is played, it fills mediaParams and history and loads the media
 * into the IxvaRiaMainPlayer.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {
    public final String contentId;
    public final String season;
    /**
     * Set true once the ad block in onBindViewHolder has run; cleared by either detach callback
     * and at the start of playEpisode, after which the next bind runs the ad setup again.
     */
    public boolean adsStarted;
    /**
     * Receives the subscription of each history save started by startPlayback.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final String contentName;
    public final String contentImage;
    public final PlayerController playerActivity;
    public final AppConfigManager configManager;
    public final SessionManager userManager;
    public final SessionManager2 sessionManager;
    public final MediaRepository mediaRepository;
    public final Context context;
    /**
     * Not set by the constructor; getItemCount reports 0 while it is null, whereas
     * onBindViewHolder reads it without a check.
     */
    public List<Episode> episodes;
    /**
     * interstitial, startAppAd and maxInterstitial are assigned only by their matching provider
     * branch in onBindViewHolder and stay null otherwise.
     */
    public Interstitial interstitial;
    public StartAppAd startAppAd;
    public MaxInterstitialAd maxInterstitial;
    /**
     * mediaParams and history hold the values built by the latest startPlayback call and are
     * replaced on each one.
     */
    public MediaFactory mediaParams;
    public History history;


    /**
     * Only stores its arguments; no ad or repository work happens until the first bind.
     */
    public EpisodeAdapter(String contentId, String season, String contentName, String contentImage, PlayerController playerActivity, AppConfigManager configManager, SessionManager userManager, SessionManager2 sessionManager, MediaRepository mediaRepository, Context context) {
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.adsStarted = false;
        this.contentId = contentId;
        this.season = season;
        this.contentName = contentName;
        this.contentImage = contentImage;
        this.playerActivity = playerActivity;
        this.configManager = configManager;
        this.userManager = userManager;
        this.sessionManager = sessionManager;
        this.mediaRepository = mediaRepository;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<Episode> list = this.episodes;
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        // The RecyclerView only asks for positions below getItemCount, so position indexes
        // episodes directly.
        final Episode episode = this.episodes.get(position);
        AppUtils.loadImage(this.context, viewHolder.binding.poster, episode.getImageUrl());

        // Provider names are compared with localized string resources and at most one branch runs;
        // adsStarted becomes true even when nothing matched, so an unknown provider is not
        // rechecked on every bind. The IronSource, StartApp and Appodeal branches also need a
        // non-null key or id, and nothing is set up when it is missing.
        if (!this.adsStarted) {
            String provider = this.userManager.get().getAdProvider();
            if (this.context.getString(R.string.vungle).equals(provider)) {
                String placement = this.userManager.get().getVunglePlacementId();
                // The load result goes to a callback that does nothing.
                Vungle.loadAd(placement, new VungleAdLoadNoOpCallback());
            } else if (this.context.getString(R.string.applovin).equals(provider)) {
                String unitId = this.userManager.get().getAppLovinUnitId();
                // context must be an IxvaRiaMainPlayer. This cast and the ones below throw
                // otherwise.
                this.maxInterstitial = new MaxInterstitialAd(unitId, (IxvaRiaMainPlayer) this.context);
                this.maxInterstitial.loadAd();
            } else if (this.context.getString(R.string.appnext).equals(provider)) {
                Appnext.init(this.context);
                String id = this.userManager.get().getAppNextPlacementId();
                this.interstitial = new Interstitial(this.context, id);
                this.interstitial.loadAd();
            } else if (this.context.getString(R.string.ironsource).equals(provider) && this.userManager.get().getIronSourceKey() != null) {
                String key = this.userManager.get().getIronSourceKey();
                IronSource.init((IxvaRiaMainPlayer) this.context, key, IronSource.AD_UNIT.INTERSTITIAL);
            } else if (this.context.getString(R.string.startapp).equals(provider) && this.userManager.get().getStartAppId() != null) {
                String id = this.userManager.get().getStartAppId();
                if (id != null) {
                    // Only creates the StartApp object; no ad is loaded here.
                    this.startAppAd = new StartAppAd(this.context);
                }
            } else if (this.context.getString(R.string.appodeal).equals(provider) && this.userManager.get().getAppodealKey() != null) {
                String key = this.userManager.get().getAppodealKey();
                // The same value 3 is passed to Appodeal.destroy in both detach callbacks.
                Appodeal.initialize((IxvaRiaMainPlayer) this.context, key, 3);
            }
            this.adsStarted = true;
        }

        // The binding field named rating receives the episode title and the one named title gets
        // the number plus a dash, so episode 4 reads "4 -".
        viewHolder.binding.rating.setText(episode.getTitle());
        viewHolder.binding.title.setText(String.valueOf(episode.getNumber()) + " -");
        viewHolder.binding.year.setText(episode.getYear());

        // A recycled holder may still observe the previous episode's progress; removing that
        // observer first keeps an old episode's value from landing on this row.
        if (viewHolder.resumeLiveData != null) {
            viewHolder.resumeLiveData.removeObserver(viewHolder.resumeObserver);
            viewHolder.resumeLiveData = null;
        }
        // Resume mode 1 observes local progress for this episode id, tied to the player activity's
        // lifecycle; any other mode asks the server once with the user token, fetching on the io
        // scheduler and delivering to ResumeProgressObserver2 on the main thread.
        if (this.userManager.get().getResumeMode() == 1) {
            viewHolder.resumeObserver = new MediaObserver(viewHolder, episode, 2);
            viewHolder.resumeLiveData = this.mediaRepository.observeResume(episode.getId());
            viewHolder.resumeLiveData.observe((IxvaRiaMainPlayer) this.context, viewHolder.resumeObserver);
        } else {
            this.mediaRepository.fetchResume(String.valueOf(episode.getId()), this.userManager.get().token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(viewHolder, episode));
        }
        // Tapping the row hands the holder, episode and position to EpisodeClickListener.
        viewHolder.binding.root.setOnClickListener(new EpisodeClickListener(viewHolder, episode, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = AbstractMediaItemBinding.LAYOUT_ID;
        // Inflates row_player_episodes through data binding; the holder takes an
        // AbstractMediaItemBinding, so the layout's binding must be that type or the cast throws.
        AbstractMediaItemBinding binding = (AbstractMediaItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, parent, false);

        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing adsStarted lets a later attach set up ads again, and Appodeal is torn down with
        // the value it was initialized with.
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsStarted = false;
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Runs for every row scrolled off screen, so the ad setup repeats on the next bind rather
        // than once per attach.
        super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
        this.adsStarted = false;
        Appodeal.destroy(3);
    }

    /**
     * Holds one row's binding and its current progress subscription, and carries the play logic
     * for the row's episode.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final AbstractMediaItemBinding binding;
        // The saved-progress source and observer currently bound to this row, if any.
        androidx.lifecycle.LiveData resumeLiveData;
        androidx.lifecycle.Observer resumeObserver;

        public EpisodeViewHolder(AbstractMediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stops what is playing and starts the given episode; in quality-picker mode the user
         * picks a source from a dialog, otherwise only the first source is used, and an empty
         * source list makes get(0) throw.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, int position, Context context) {
            // Clearing the flag makes the next bind run the ad setup again.
            EpisodeAdapter.this.adsStarted = false;
            IxvaRiaPlayerActivity playerActivity = (IxvaRiaMainPlayer) EpisodeAdapter.this.playerActivity;
            // Throws a NullPointerException at once when no player activity was passed to the
            // adapter.
            Objects.requireNonNull(playerActivity);
            playerActivity.binding.framlayoutMediaEnded.setVisibility(View.GONE);
            IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) context;
            // The old stream is released and stopped before a new source is chosen, so it does not
            // keep playing while a dialog or the resolver waits.
            player.releasePlayer();
            player.stopPlayback();
            if (EpisodeAdapter.this.userManager.get().getQualityPickerMode() == 1) {
                // One label per source, built as quality label, " - ", host name, e.g. "720p -
                // hostA"; the dialog listener gets the holder, episode, context and position, and
                // the early return skips the first-source path below.
                String[] labels = new String[episode.getSources().size()];
                int i = 0;
                while (i < episode.getSources().size()) {
                    labels[i] = episode.getSources().get(i).getQualityLabel() + " - " + episode.getSources().get(i).getHostName();
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new DialogItemClickListener(this, episode, context, position, 1));
                builder.show();
                return;
            }
            String url = episode.getSources().get(0).getUrl();
            // An embed flag of 1 wins over the resolver flag; with neither set, the URL plays as
            // given.
            if (episode.getSources().get(0).getEmbedFlag() == 1) {
                openEmbed(url);
            } else if (episode.getSources().get(0).getResolverFlag() == 1) {
                HostPicker picker = new HostPicker(context);
                // The key and base address are static on HostPicker, so they apply to every
                // picker created later. When this condition fails, any earlier override stays in
                // place.
                if (EpisodeAdapter.this.userManager.get().getHostOverride() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(EpisodeAdapter.this.userManager)) {
                    String hostOverride = EpisodeAdapter.this.userManager.get().getHostOverride();
                    HostPicker.hxfileKey = hostOverride;
                }
                // Also static, reset to AppConstants.BASE_URL on every resolve.
                String serverUrl = AppConstants.BASE_URL;
                HostPicker.apiBaseUrl = serverUrl;
                picker.callback = new HostPicker.HostPickerItem() {
                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", 0).show();
                    }

                    @Override
                    public void onResult(ArrayList<VideoSource> videoSources, boolean isM3u8) {
                        // A non-m3u8 result plays the first resolved URL, paired with the
                        // episode's first source.
                        if (!isM3u8) {
                            startPlayback(episode, videoSources.get(0).url, position, episode.getSources().get(0));
                        } else if (videoSources != null) {
                            CharSequence[] labels = new CharSequence[videoSources.size()];
                            for (int i = 0; i < videoSources.size(); i++) {
                                labels[i] = videoSources.get(i).label;
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                            builder.setTitle(context.getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            builder.setItems(labels, new DialogItemClickListener(EpisodeViewHolder.this, episode, videoSources, position, 2));
                            builder.show();
                        } else {
                            // Reached only when the result is m3u8 and the list is null.
                            Toast.makeText(context, "NULL", 0).show();
                        }
                    }
                };
                // Resolution is asynchronous; playback starts later from the callback above, not
                // from this call.
                picker.resolve(episode.getSources().get(0).getUrl());
            } else {
                startPlayback(episode, episode.getSources().get(0).getUrl(), position, episode.getSources().get(0));
            }
        }

        /**
         * Opens the URL in EmbedActivity under the extra key "link", started from the adapter's
         * context.
         */
        public final void openEmbed(String link) {
            Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
            intent.putExtra("link", link);
            EpisodeAdapter.this.context.startActivity(intent);
        }

        /**
         * Builds the play request and history entry for one episode and URL; source supplies only
         * the server, while quality, priority, size, audio language and referer always come from
         * the episode's first source, even when another source was chosen.
         */
        public final void startPlayback(Episode episode, String videoUrl, int position, EpisodeSource source) {
            Integer valueOf = android.support.v4.media.EpisodeAndTextHelpers.episodeId(episode);
            String title = episode.getTitle();
            String imageUrl = episode.getImageUrl();
            String qualityTag = episode.getSources().get(0).getQualityLabel();
            // Appends season, "E", episode number, " : " and title to the builder made from "S0";
            // the same text serves as media title and history title.
            String episodeTitle = android.support.v4.media.EpisodeAndTextHelpers.builderOf("S0").append(EpisodeAdapter.this.season).append("E").append(episode.getNumber())
                    .append(" : ").append(episode.getTitle()).toString();
            int priority = episode.getSources().get(0).getPriority();
            int size = episode.getSources().get(0).getSize();
            String audioQuality = episode.getSources().get(0).getAudioLanguage();
            String referer = episode.getSources().get(0).getReferer();
            // A rating that is null or not a number throws here, before playMedia, so nothing
            // starts playing.
            float rating = Float.parseFloat(episode.getRating());
            // Selected season, episode URL, download URL, media id and media type come from the
            // player's current PlayerBindings; the passed source's server is given twice.
            EpisodeAdapter.this.mediaParams = MediaFactory.create(EpisodeAdapter.this.contentId, null, qualityTag, "1", episodeTitle, videoUrl, imageUrl,
                    null,
                    valueOf, EpisodeAdapter.this.season, source.getServer(),
                    EpisodeAdapter.this.contentName, title, EpisodeAdapter.this.contentImage, position,
                    source.getServer(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getSelectedSeason(),
                    priority, null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getEpisodeUrl(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getDownloadUrl(),
                    null,
                    null, ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getMediaId(), ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getMediaType(), rating, audioQuality, referer, size);
            ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).playMedia(EpisodeAdapter.this.mediaParams);
            // The history entry is filled only after playMedia has been called with the new
            // params.
            EpisodeAdapter.this.history = new History(EpisodeAdapter.this.contentId, EpisodeAdapter.this.contentId, imageUrl, episodeTitle, "", "");
            EpisodeAdapter.this.history.setRating(Float.parseFloat(episode.getRating()));
            EpisodeAdapter.this.history.type = ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getMediaType();
            // Overwritten further down by getVideoUrl, which is the value that is kept.
            EpisodeAdapter.this.history.videoUrl = ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getDownloadUrl();
            EpisodeAdapter.this.history.setTitle(episodeTitle);
            EpisodeAdapter.this.history.setImageUrl(episode.getImageUrl());
            EpisodeAdapter.this.history.episodeNumber = episode.getNumber();
            History history = EpisodeAdapter.this.history;
            history.contentName = EpisodeAdapter.this.contentName;
            history.seriesFlag = "1";
            history.setContentId(EpisodeAdapter.this.contentId);
            // Receives the adapter position as text, e.g. position 3 gives "3", not the season.
            EpisodeAdapter.this.history.seasonNumber = String.valueOf(position);
            EpisodeAdapter.this.history.streamUrl = source.getServer();
            EpisodeAdapter.this.history.episodeName = episode.getTitle();
            EpisodeAdapter.this.history.sourceUrl = source.getServer();
            EpisodeAdapter.this.history.videoUrl = ((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getVideoUrl();
            EpisodeAdapter.this.history.season = EpisodeAdapter.this.season;
            EpisodeAdapter.this.history.contentImage = EpisodeAdapter.this.contentImage;
            EpisodeAdapter.this.history.setLink(((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getEpisodeUrl());
            EpisodeAdapter.this.history.setSelectedSeason(((PlayerBindings) ((IxvaRiaMainPlayer) EpisodeAdapter.this.context).getBindings()).getSelectedSeason());
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = EpisodeAdapter.this.disposables;
            // The save work in TaggedCallback runs as a Completable on the io scheduler, and its
            // subscription is added to disposables through subscribeTracked.
            TaggedCallback callback = new TaggedCallback(this, 7);
            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(callback), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        }
    }
}
