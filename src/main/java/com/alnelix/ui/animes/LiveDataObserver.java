/*
 * Reacts to LiveData emissions, with the integer type given at construction selecting one of seven
 * branches. Each branch casts host, item and the emitted value to the types it expects. Types 0
 * and 5 show episode watch progress from a Resume, types 1 and 4 feed lists into adapters, and
 * types 2 and 3 close a dialog once a non-null Suggest or Report arrives. Any other type passes
 * everything to PaymentSheetActivity. The only mutable state is a flag that type 1 uses to
 * register a second observer once.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.model.suggestions.Suggest;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.ui.casts.FilmographyAdapter;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.AnimeListAdapter;
import com.alnelix.ui.mylist.MyListFragment;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.util.AppUtils;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import java.util.List;

/**
 * LiveData observer shared by several screens; {@code type} selects which handler runs.
 */
public final class LiveDataObserver implements Observer {

    public final int type;
    public final Object host;
    public final Object item;

    /**
     * Set on the first type 1 emission, so the totalPages observer is added once per instance
     * instead of on every new page list.
     */
    private boolean totalPagesObserved;

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.host;
                Episode episode = (Episode) this.item;
                Resume resume = (Resume) obj;
                // A null Resume falls to the reset at the end: progress 0 and both views gone.
                if (resume != null) {
                    // Progress is shown only when the Resume has an episode id and a position, the
                    // id equals this episode's id as a string, and the saved device id equals this
                    // device's. Any other case runs the same reset as null.
                    if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(episodeViewHolder.outer.context).equals(resume.getDeviceId())) {
                        // Percentage watched. For example, position 300 of duration 1200 gives 300
                        // × 100 / 1200 = 25.0, which the bar receives as 25 after the int cast.
                        double d = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                        episodeViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
                        episodeViewHolder.binding.timeView.setVisibility(View.VISIBLE);
                        episodeViewHolder.binding.progressBar.setProgress((int) d);
                        episodeViewHolder.binding.timeView.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
                        return;
                    }
                    // Resetting here as well as for null keeps the row from showing progress set
                    // by an earlier emission.
                    episodeViewHolder.binding.progressBar.setProgress(0);
                    episodeViewHolder.binding.progressBar.setVisibility(View.GONE);
                    episodeViewHolder.binding.timeView.setVisibility(View.GONE);
                    return;
                }
                episodeViewHolder.binding.progressBar.setProgress(0);
                episodeViewHolder.binding.progressBar.setVisibility(View.GONE);
                episodeViewHolder.binding.timeView.setVisibility(View.GONE);
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.host;
                androidx.paging.PagedListAdapter viewModel = (FilmographyAdapter) this.item;
                androidx.paging.PagedList zVar = (androidx.paging.PagedList) obj;
                if (!this.totalPagesObserved) {
                    this.totalPagesObserved = true;
                    // Registers a CastObserver of type 0 on the view model's totalPages, bound to
                    // the activity's lifecycle.
                    castDetailsActivity.viewModel.totalPages.observe(castDetailsActivity, new CastObserver(castDetailsActivity, 0));
                }
                // submitList hands each new PagedList to the adapter, which diffs it against the
                // list it currently shows.
                viewModel.submitList(zVar);
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.host;
                Dialog dialog = (Dialog) this.item;
                Suggest suggest = (Suggest) obj;
                // A null value leaves the dialog open with no message; only a non-null Suggest
                // dismisses it and shows suggest_success.
                if (suggest != null) {
                    dialog.dismiss();
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.host;
                Dialog dialog2 = (Dialog) this.item;
                Report report = (Report) obj;
                // Same rule as type 2: only a non-null Report dismisses the dialog and shows
                // report_sent.
                if (report != null) {
                    dialog2.dismiss();
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.report_sent));
                    return;
                }
                return;
            case 4:
                MyListFragment myListFragment = (MyListFragment) this.host;
                AnimeListAdapter animeListAdapter = (AnimeListAdapter) this.item;
                List animes = (List) obj;
                FragmentActivity requireActivity = myListFragment.requireActivity();
                // The list and context are assigned straight onto the adapter's fields before
                // notifying. Every emission then reattaches the adapter and sets the empty view
                // again.
                animeListAdapter.animes = animes;
                animeListAdapter.context = requireActivity;
                animeListAdapter.notifyDataSetChanged();
                myListFragment.binding.recyclerView.setAdapter(animeListAdapter);
                FavouriteFragmentBinding favouriteFragmentBinding = myListFragment.binding;
                favouriteFragmentBinding.recyclerView.setEmptyView(favouriteFragmentBinding.emptyView);
                return;
            case 5:
                AdActionHelper adActionHelper = (AdActionHelper) this.host;
                Episode episode2 = (Episode) this.item;
                Resume resume2 = (Resume) obj;
                // Same progress rules and arithmetic as type 0, applied to the series episode row,
                // whose label is remainingTimeText.
                if (resume2 != null) {
                    if (resume2.getEpisodeId() != null && resume2.getPosition() != null && resume2.getEpisodeId().equals(String.valueOf(episode2.getId())) && AppUtils.getDeviceId(adActionHelper.adapter.context).equals(resume2.getDeviceId())) {
                        double d2 = (((double) resume2.getPosition().intValue()) * 100.0d) / ((double) resume2.getDuration().intValue());
                        adActionHelper.binding.progressBar.setVisibility(View.VISIBLE);
                        adActionHelper.binding.remainingTimeText.setVisibility(View.VISIBLE);
                        adActionHelper.binding.progressBar.setProgress((int) d2);
                        adActionHelper.binding.remainingTimeText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume2, resume2.getDuration().intValue()), true));
                        return;
                    }
                    adActionHelper.binding.progressBar.setProgress(0);
                    adActionHelper.binding.progressBar.setVisibility(View.GONE);
                    adActionHelper.binding.remainingTimeText.setVisibility(View.GONE);
                    return;
                }
                adActionHelper.binding.progressBar.setProgress(0);
                adActionHelper.binding.progressBar.setVisibility(View.GONE);
                adActionHelper.binding.remainingTimeText.setVisibility(View.GONE);
                return;
            default:
                // Forwards host, item and the emitted value to a static method of
                // PaymentSheetActivity. The emitted value must be a BaseSheetViewModel.Event.
                PaymentSheetActivity.z((PaymentSheetActivity) this.host, (PaymentSheetContract.Args) this.item, (BaseSheetViewModel.Event) obj);
                return;
        }
    }

    /**
     * Argument order is host, item, then type.
     */
    public LiveDataObserver(Object obj, Object obj2, int i) {
        this.type = i;
        this.host = obj;
        this.item = obj2;
    }
}
