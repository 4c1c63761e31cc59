/*
 * Shows a preview screen for a Media passed in the intent and plays its trailer. onCreate chooses
 * one of three view models by the media's shape and registers an observer whose kind number picks
 * how the loaded details are applied. The public setters write title, overview, genres, media
 * type, backdrop, toolbar and banner into the layout. The play methods either hand a link straight
 * to IxvaRiaMainPlayer or first resolve it with a HostPicker, showing a quality chooser when
 * several sources come back. The binding is created in onCreate and cleared in onDestroy, so the
 * setters work only in between.
 */
package com.alnelix.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.MovieDetailBinding3;
import com.alnelix.ui.animes.StreamChooserClickListener;
import com.alnelix.ui.animes.SwitchingObserver;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.library.LibraryObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Returned by androidInjector() so Dagger can inject objects hosted by this activity.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Must be injected before onCreate, which builds all three view models from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailBinding3 binding;
    /**
     * Replaced by each play call that resolves through a host, so only the latest resolver is
     * referenced.
     */
    public HostPicker hostResolver;
    /**
     * Both play methods read the hosts API key from its settings.
     */
    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setter writes through this binding, so it must exist before any of them runs.
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // System UI is hidden through two AppUtils overloads here, and again each time focus
        // returns.
        AppUtils.hideSystemUi(this, true, 0);
        AppUtils.hideSystemUi(TrailerPreviewActivity.this);
        // Read under the key movie; the branches below dereference it, so callers must always
        // supply it.
        Media media = getIntent().getParcelableExtra("movie");
        // All three view models are created up front, though only one of them is loaded per
        // launch.
        MovieDetailViewModel movieDetailViewModel = new ViewModelProvider(TrailerPreviewActivity.this.getViewModelStore(), viewModelFactory).get(MovieDetailViewModel.class);
        SerieDetailViewModel serieDetailViewModel = new ViewModelProvider(TrailerPreviewActivity.this.getViewModelStore(), viewModelFactory).get(SerieDetailViewModel.class);
        AnimeViewModel animeViewModel = new ViewModelProvider(TrailerPreviewActivity.this.getViewModelStore(), viewModelFactory).get(AnimeViewModel.class);

        // A media with a title is loaded as a movie and observed by LibraryObserver with kind 3.
        if (media != null && media.getTitle() != null) {
            movieDetailViewModel.loadMovieDetails(media.getId());
            movieDetailViewModel.movieDetail.observe(TrailerPreviewActivity.this, new LibraryObserver(TrailerPreviewActivity.this, 3));

        } else {
            // With no title, isAnime 1 chooses the anime search observed by SwitchingObserver kind
            // 4; any other value loads serie details observed by CastDataObserver kind 9.
            if (media.getIsAnime() == 1)
            {
                animeViewModel.search(media.getId());
                animeViewModel.mediaLiveData.observe(TrailerPreviewActivity.this, new SwitchingObserver(TrailerPreviewActivity.this, 4));

            }
            else
            {
                serieDetailViewModel.getSerieDetails(media.getId());
                serieDetailViewModel.serieDetailLiveData.observe(TrailerPreviewActivity.this, new CastDataObserver(TrailerPreviewActivity.this, 9));
            }

        }
    }

    public void loadImage(String link) {
        // Glide is given the application context, so the request is not tied to this activity's
        // lifecycle, and DiskCacheStrategy.ALL keeps both source and transformed bitmaps on disk.
        Glide.with(getApplicationContext()).asBitmap().load(link).centerCrop().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.backdropImage);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Cleared after super.onDestroy, so any setter or callback that reaches binding afterwards
        // finds null.
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean isVisible) {
        super.onWindowFocusChanged(isVisible);
        // Acts only when focus is gained; losing focus leaves the system UI as it is.
        if (isVisible) {
            AppUtils.hideSystemUi(TrailerPreviewActivity.this, true, 0);
        }
    }


    public void setupToolbar() {
        // Passes null as the third argument of AppUtils.setupToolbar.
        AppUtils.setupToolbar(TrailerPreviewActivity.this, binding.toolbar, null);
    }


    public void setTitleText(String title) {
        binding.titleText.setText(title);

    }

    public void setOverviewText(String overView) {
        binding.overviewText.setText(overView);
    }

    /**
     * Called for a serie by CastDataObserver kind 9; its view is the layout's mReleaseDate, where a
     * movie shows its genres.
     */
    public void setReleaseDate(String releaseDate) {
        // Writes to genresText, the same view setGenres fills, so whichever call runs last decides
        // the text.
        binding.genresText.setText(releaseDate);
    }

    public void setGenres(List<Genre> genreList) {
        // Joins the non-null genres with a comma and space: Action, null, Drama gives Action,
        // Drama. A null or empty list leaves the view blank.
        String genres = "";
        if (genreList != null) {
            for (int i = 0; i < genreList.size(); i++) {
                if (genreList.get(i) != null) {
                    // The separator goes before every kept name except the first, so nothing
                    // trails at the end.
                    if (!genres.isEmpty()) {
                        genres = genres.concat(", ");
                    }
                    genres = genres.concat(genreList.get(i).getName());
                }
            }
        }
        binding.genresText.setText(genres);
    }

    public void setMediaType(Media media) {
        // Anime is checked first, so an anime with a name still reads ANIME; otherwise a non-null
        // name means SERIE and a null one means MOVIE.
        if (media.getIsAnime() == 1){
            binding.mediaTypeText.setText("ANIME");
        }
        else
        {

            if (media.getName() != null) {
                binding.mediaTypeText.setText("SERIE");

            } else {
                binding.mediaTypeText.setText("MOVIE");

            }
        }

    }

    /**
     * isCompatible true resolves the link through HostPicker before playing, and false plays the
     * link as given; either way, a direct start of the player finishes this screen.
     */
    @SuppressLint("StaticFieldLeak")
    public void playTrailer(String link, String title, String thumbnail, boolean isCompatible) {

        if (isCompatible)
        {
            // A link without youtube in it is taken as a bare video id and prefixed with the
            // YouTube watch address, so abc123 becomes a full watch link.
            if(!link.contains("youtube"))
            {

                link = "https://www.youtube.com/watch?v="+link;
            }
            // A new resolver is made on each call, while the static key and base URL set below are
            // shared by every HostPicker.
            hostResolver = new HostPicker(TrailerPreviewActivity.this);
            // hxfileKey is rewritten only when a non-null key passes isHostsKeyEmpty; otherwise an
            // earlier value stays.
            if (sessionManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(sessionManager) ) {
                HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(sessionManager, hostResolver);
            }
            HostPicker.apiBaseUrl = AppConstants.BASE_URL;
            // The callback must be in place before resolve runs, because results come back only
            // through it.
            hostResolver.callback = new TrailerHostCallback() {
                @Override
                public void onResult(final ArrayList<VideoSource> urls, boolean isMulti) {
                    if (isMulti) {
                        if (urls != null) {
                            // Labels are copied in list order, so the clicked position indexes
                            // urls directly.
                            CharSequence[] videoqualities = new CharSequence[urls.size()];
                            for (int i = 0; i < urls.size(); i++) {
                                videoqualities[i] = urls.get(i).label;
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                                    TrailerPreviewActivity.this,
                                    R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // Passes the callback itself, not the activity;
                            // StreamChooserClickListener kind 1 reaches the screen through
                            // TrailerHostCallback.outer.
                            builder.setItems(videoqualities, new StreamChooserClickListener(this, title,
                                    urls, thumbnail, 1));
                            builder.show();
                        } else {
                            // A multi result with no list only shows a short toast, and nothing is
                            // played.
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // A single result plays the first source and then closes this screen.
                        Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                        intent.putExtra("ixvaria_media_key",
                                com.alnelix.data.model.media.MediaFactory.create("4",null,null,"trailer",title,urls.get(0).url,thumbnail,null,null
                                        ,null,null,null,
                                        null,null,null,null,
                                        null,0,null,null
                                        ,null,0,0,null,null,0.0F,
                                        null ,null,0 ));
                        startActivity(intent);
                        finish();
                    }
                }

                // Failures are ignored here: nothing plays and the screen stays open.
                @Override
                public void onError() {

                }
            };
            hostResolver.resolve(link);

        }
        else{
            // Non-compatible links go to the player unchanged, without the youtube prefix.
            Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key",
                    com.alnelix.data.model.media.MediaFactory.create("4",null,null,"trailer",title,link,thumbnail,null,null
                            ,null,null,null,
                            null,null,null,null,
                            null,0,null,null
                            ,null,0,0,null,null,0.0F,
                            null ,null,0 ));
            startActivity(intent);
            finish();

        }



    }

    /**
     * Follows the compatible path of playTrailer, with four differences: the link is always
     * resolved, a quality choice goes through StreamOptionClickListener mode 0, the screen is not
     * finished, and a resolving error plays the fallback link instead.
     */
    public void playTrailerWithFallback(String link, String title, String thumbnail, String fallback) {
        if(!link.contains("youtube"))
        {

            link = "https://www.youtube.com/watch?v="+link;
        }
        hostResolver = new HostPicker(TrailerPreviewActivity.this);

        if (sessionManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(sessionManager) ) {
            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(sessionManager, hostResolver);
        }
        HostPicker.apiBaseUrl = AppConstants.BASE_URL;
        hostResolver.callback = new HostPicker.HostPickerItem() {
            @Override
            public void onResult(final ArrayList<VideoSource> urls, boolean isMulti) {
                if (isMulti) {
                    if (urls != null) {
                        CharSequence[] videoqualities = new CharSequence[urls.size()];
                        for (int i = 0; i < urls.size(); i++) {
                            videoqualities[i] = urls.get(i).label;
                        }
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                                TrailerPreviewActivity.this,
                                R.style.MyAlertDialogTheme);
                        builder.setTitle(getString(R.string.select_qualities));
                        builder.setCancelable(true);
                        // Uses the activity-based StreamOptionClickListener constructor, which
                        // plays the picked quality as a trailer built by MediaFactory.
                        builder.setItems(videoqualities, new StreamOptionClickListener(TrailerPreviewActivity.this, title,
                                urls, thumbnail));
                        builder.show();
                    } else {
                        Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlike playTrailer, this screen stays open after the player starts.
                    Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key",
                            com.alnelix.data.model.media.MediaFactory.create("4",null,null,"trailer",title,urls.get(0).url,thumbnail,null,null
                                    ,null,null,null,
                                    null,null,null,null,
                                    null,0,null,null
                                    ,null,0,0,null,null,0.0F,
                                    null ,null,0 ));
                    startActivity(intent);
                }
            }

            @Override
            public void onError() {

             // On error the fallback link is played as given, with no youtube prefix and no
             // resolution.
             Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key",
                        com.alnelix.data.model.media.MediaFactory.create("4",null,null,"trailer",title,fallback,thumbnail,null,null
                                ,null,null,null,
                                null,null,null,null,
                                null,0,null,null
                                ,null,0,0,null,null,0.0F,
                                null ,null,0 ));
                startActivity(intent);
            }
        };
        hostResolver.resolve(link);

    }

    public void loadBannerAd() {
        // Loads an AdMob banner into banner_container, passing null as the last argument.
        AppUtils.loadAdmobBanner(TrailerPreviewActivity.this, findViewById(R.id.banner_container), null);

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * A host resolving callback that keeps this screen, which StreamChooserClickListener kind 1 opens
     * the chosen quality from.
     */
    public abstract class TrailerHostCallback implements HostPicker.HostPickerItem {
        /**
         * Captured when the callback is created, so code holding the callback reaches the exact
         * screen that started the resolution.
         */
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }
}
