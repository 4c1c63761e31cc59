/*
 * Dispatches LiveData updates to many screens through one Observer class. Each instance pairs a
 * target object with a kind number, and onChanged switches on that kind to cast both the target
 * and the emitted value and update the matching screen. Branches cover library genre and network
 * lists, login results, comments, favourites, player rows, search suggestions, favourite status,
 * subscription plans and related streams. Several branches hand off to static methods of payment
 * library classes. The kind given at construction must agree with the target's type and the
 * LiveData's value type, or the casts throw ClassCastException.
 */
package com.alnelix.ui.library;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.login.LoginActivity;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.FavouriteStreamingFragment;
import com.alnelix.ui.player.activities.GenreItemSelectedListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.PlayerSetupObserver2;
import com.alnelix.ui.plans.PlansAdapter;
import com.alnelix.ui.search.SearchFragment;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingStreamAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.model.Address;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodFpxView;

import kotlin.Unit;

 /**
  * Raw Observer, so onChanged takes Object and every branch casts its value itself.
  */
 public final class LiveDataObserverDispatcher implements Observer {
    /**
     * Values 0 to 16 pick a case; any other value falls through to the default branch.
     */
    public final int kind;
    /**
     * The screen, listener or library object a branch updates; its runtime type must match what
     * the kind's case casts it to.
     */
    public final Object target;
    public LiveDataObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind)
        {
            case 0:
                LibraryGenresFragment genresFragment = (LibraryGenresFragment) target;
                GenresByID category = (GenresByID) value;
                // An empty genre list only shows noResults; the spinner keeps its previous items
                // and listener.
                if (!category.getGenres().isEmpty()) {
                    genresFragment.binding.noResults.setVisibility(View.GONE);
                    genresFragment.binding.planetsSpinner.setItem(category.getGenres());
                    genresFragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSpinnerListener(genresFragment));
                } else {
                    genresFragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
                
            case 1:
                GenresFragment genresFragment1 = (GenresFragment) target;
                GenresByID category1 = (GenresByID) value;
                // The filter button is wired before the emptiness check, so it gets its listener
                // even when no genres arrive.
                genresFragment1.binding.filterBtn.setOnClickListener(new ClickActionListener(genresFragment1, 0));
                if (!category1.getGenres().isEmpty()) {
                    genresFragment1.binding.noResults.setVisibility(View.GONE);
                    genresFragment1.binding.planetsSpinner.setItem(category1.getGenres());
                    // Same as case 0, but uses GenreSpinnerListener2 and GenresFragment instead of
                    // the library fragment.
                    genresFragment1.binding.planetsSpinner.setOnItemSelectedListener(new GenreSpinnerListener2(genresFragment1));
                } else {
                    genresFragment1.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NetworksFragment networksFragment = (NetworksFragment) target;
                GenresByID category2 = (GenresByID) value;
                if (!category2.getNetworks().isEmpty()) {
                    // The adapter gets its network list, context and repository before the notify
                    // and before it is attached, so the first bind already has all three.
                    networksFragment.adapter.networks = category2.getNetworks();
                    networksFragment.adapter.context = networksFragment.requireActivity();
                    networksFragment.adapter.repository = networksFragment.repository;
                    networksFragment.adapter.notifyDataSetChanged();
                    // Three-column grid for the network tiles.
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                            AppUtils.dpToPx(networksFragment.requireActivity(), 0)));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                } else {
                    // With no networks the adapter and layout manager are not set, and only the
                    // empty message appears.
                    networksFragment.binding.noMoviesFound.setVisibility(View.VISIBLE);
                }



                break;
            case 3:
                // The target here is the sort listener, not a fragment; its fragment's adapter
                // receives the new paged list.
                SortSelectionListener listener2 = (SortSelectionListener) target;
                PagedList listPagingData2 = (PagedList) value;
                listener2.fragment.adapter.submitList(listPagingData2);
                break;
            case 4:
                LoginActivity loginActivity = (LoginActivity) target;
                Resource<AuthToken> resource = (Resource<AuthToken>) value;
                // The form is hidden and the loader shown on every result, before the status is
                // checked.
                loginActivity.hideKeyboard();
                loginActivity.formContainer.setVisibility(View.GONE);
                loginActivity.loader.setVisibility(View.VISIBLE);
                // Any status other than SUCCESS restores the form, hides the loader and shows the
                // login error dialog.
                if (resource.status != Resource.Status2.SUCCESS) {
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                    loginActivity.loader.setVisibility(View.GONE);
                    DialogUtils.showLoginErrorDialog(loginActivity);
                } else {
                    // On success the token is saved before the base activity starts, and finish()
                    // removes the login screen from the back stack; the loader stays visible until
                    // then.
                    loginActivity.sessionManager2.saveToken(resource.data);
                    Intent i = new Intent(loginActivity, BaseActivity.class);
                    loginActivity.startActivity(i);
                    loginActivity.finish();
                }
                break;
            case 5:
                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) target;
                HomeContent homeContent2 = (HomeContent) value;
                // Comments are rebuilt together with the activity's ad manager and stream
                // repository, and the notify then refreshes the list.
                movieDetailsActivity2.commentsController.setData(homeContent2.getComments(), movieDetailsActivity2,
                        movieDetailsActivity2.adManager, movieDetailsActivity2.streamRepository);
                movieDetailsActivity2.commentsController.notifyDataSetChanged();
                break;


            case 6:
                FavouriteStreamingFragment favouriteStreamingFragment = (FavouriteStreamingFragment) target;
                UserProfile profile = (UserProfile) value;
                    // The adapter is attached before its list and context are set; the notify that
                    // follows makes it read them.
                    favouriteStreamingFragment.binding.recyclerView.setAdapter(favouriteStreamingFragment.favouriteStreamsAdapter);
                    favouriteStreamingFragment.favouriteStreamsAdapter.mediaList = profile.getFavoritesStreaming();
                    favouriteStreamingFragment.favouriteStreamsAdapter.context = favouriteStreamingFragment.requireActivity();
                    favouriteStreamingFragment.favouriteStreamsAdapter.notifyDataSetChanged();
                    // Set the empty view
                    favouriteStreamingFragment.binding.recyclerView.setEmptyView(favouriteStreamingFragment.binding.emptyView);
                break;
            case 7:
                PlayerSetupObserver2 observer = (PlayerSetupObserver2) target;

                // With a null value no layout manager or list is set, but the adapter is still
                // attached below.
                if (value !=  null)
                {
                    // The target is an observer whose listener's parent owns the player activity;
                    // the series row scrolls horizontally.
                    observer.listener.parent.player.binding.rvSeriesFeatured.setLayoutManager(new LinearLayoutManager(observer.listener.parent.player,LinearLayoutManager.HORIZONTAL,false));
                    observer.listener.parent.player.binding.rvSeriesFeatured.addItemDecoration(new GridSpacingItemDecoration(1,
                            AppUtils.dpToPx(observer.listener.parent.player,0)));

                    ((com.alnelix.ui.player.adapters.MediaAdapter) observer.listener.parent.player.genreMediaAdapter).submitList((PagedList) value);

                }
                observer.listener.parent.player.binding.rvSeriesFeatured.setAdapter(((com.alnelix.ui.player.adapters.MediaAdapter) observer.listener.parent.player.genreMediaAdapter));


                break;

            case 8:
                SearchFragment searchFragment = (SearchFragment) target;
                HomeContent homeContent = (HomeContent) value;
                // getContext() is null once the fragment is detached, and that null is passed on
                // to the adapter as is.
                searchFragment.searchAdapter.setItems(homeContent.getSuggested(),
                        searchFragment.getContext(),
                        searchFragment.sessionManager,
                        searchFragment.appConfigManager,
                        searchFragment.sessionManager2,
                        searchFragment.mediaRepository,
                        searchFragment.libraryRepository);
              
                break;
            case 9:
                SerieDetailsActivity serieDetailsActivity1 = (SerieDetailsActivity) target;
                MediaResponse mediaResponse = (MediaResponse) value;
                // Status 1 means the series is in favourites; any other status is treated as not
                // in favourites and shows the add icon.
                if (mediaResponse.getStatus() == 1) {
                    serieDetailsActivity1.inFavorites = true;
                    serieDetailsActivity1.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity1.inFavorites = false;
                    serieDetailsActivity1.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                }
                break;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                HomeContent mContent = (HomeContent) value;

                    // A cancelable, untitled plans dialog is built fresh on each emission.
                    Dialog dialog = new Dialog(settingsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);

                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);

                    // lp is edited in place; width, height and bottom gravity only take effect
                    // when it is applied after show().
                    lp.width = WindowManager.LayoutParams.FILL_PARENT;
                    lp.height =WindowManager.LayoutParams.FILL_PARENT;
                    lp.gravity= Gravity.BOTTOM;

                    RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter= new PlansAdapter();

                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity,LinearLayoutManager.HORIZONTAL,false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                            AppUtils.dpToPx(settingsActivity,0)));
                    recyclerView.setAdapter(plansAdapter);
                    // Plans are set after the adapter is attached, together with the session
                    // manager.
                    plansAdapter.setPlans(mContent.getPlans(),
                            settingsActivity.sessionManager);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog,16));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                break;

            case 11:
                StreamingetailsActivity streamingetailsActivity1 = (StreamingetailsActivity) target;
                HomeContent mHomeContent = (HomeContent) value;

        StreamingStreamAdapter streamingStreamAdapter = new StreamingStreamAdapter();

            // When the stored preference still equals its default, finishAffinity() closes the
            // task's activities. The method does not return, so the related list below is still
            // filled.
            if (streamingetailsActivity1.preferences.getString(streamingetailsActivity1.prefKey,streamingetailsActivity1.defaultPrefValue).equals(streamingetailsActivity1.defaultPrefValue))
            {
                streamingetailsActivity1.finishAffinity();

            }
        // The list and context are assigned to a new adapter before it is attached; the notify on
        // an unattached adapter has no bound views to refresh.
        streamingStreamAdapter.mediaList = mHomeContent.getRelateds();
        streamingStreamAdapter.context = streamingetailsActivity1;
        streamingStreamAdapter.notifyDataSetChanged();
        streamingetailsActivity1.binding.recyclerView.setAdapter(streamingStreamAdapter);
        streamingetailsActivity1.binding.recyclerView.setHasFixedSize(true);
        streamingetailsActivity1.binding.recyclerView.setNestedScrollingEnabled(false);
        streamingetailsActivity1.binding.recyclerView.setLayoutManager(new LinearLayoutManager
                (streamingetailsActivity1,LinearLayoutManager.HORIZONTAL,false));
        streamingetailsActivity1.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                AppUtils.dpToPx(streamingetailsActivity1,0)));

        // contentLayout is shown when the adapter reports no items and hidden otherwise.
        if (streamingStreamAdapter.getItemCount() == 0) {
            streamingetailsActivity1.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            streamingetailsActivity1.binding.contentLayout.setVisibility(View.GONE);
        }
    
                break;


            case 12:
                // Cases 12 to 15 pass the cast target and value unchanged to a static method of
                // the target's own class.
                GooglePayLauncherActivity.o((GooglePayLauncherActivity) target, (GooglePayLauncher.Result) value);
                break;
            case 13:
                PaymentSheetActivity.E((PaymentSheetActivity) target, (Boolean) value);
                break;
            case 14:
                CardDataCollectionFragment.m((CardDataCollectionFragment) target, (Address) value);
                break;
            case 15:
                ChallengeFragment.n((ChallengeFragment) target, (Unit) value);
                break;
            case 16: {
                // A genre was picked in the player's movies list: its paged movies fill the row.
                IxvaRiaMainPlayer moviesPlayer = ((GenreItemSelectedListener) target).parent.player;
                com.alnelix.ui.player.adapters.MediaPagingAdapter moviesAdapter = (com.alnelix.ui.player.adapters.MediaPagingAdapter) moviesPlayer.genreMediaAdapter;
                // As in case 7, a null value still attaches the adapter, but here the paging
                // adapter and the rvFeatured row are used.
                if (value != null) {
                    moviesPlayer.binding.rvFeatured.setLayoutManager(new LinearLayoutManager(moviesPlayer, LinearLayoutManager.HORIZONTAL, false));
                    moviesPlayer.binding.rvFeatured.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(moviesPlayer, 0)));
                    moviesAdapter.submitList((PagedList) value);
                }
                moviesPlayer.binding.rvFeatured.setAdapter(moviesAdapter);
                break;
            }
            default:

                // Any kind outside 0 to 16 lands here, so its target must be an
                // AddPaymentMethodFpxView and its value BankStatuses.
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) target, (BankStatuses) value);
        }
    }
    
}
