/*
 * Handles a LiveData emission according to a kind code fixed at construction, casting owner and
 * extra to the types that kind expects. Kinds 0 and 1 load a paged list into a three-column poster
 * grid. Kind 2 shows the last-watched header on a series screen and starts loading that episode's
 * resume point. Kind 3 turns the resume point into a progress bar and a time label. Kind 2 creates
 * the kind 3 observer itself, so the two always run in that order; higher kinds forward to static
 * helpers on payment and challenge screens.
 */
package com.alnelix.ui.library

import android.view.View
import androidx.lifecycle.Observer
import androidx.mediarouter.media.r
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnelix.data.local.entity.History
import com.alnelix.data.local.entity.Media
import com.alnelix.data.model.media.Resume
import com.alnelix.ui.networks.NetworksAdapter
import com.alnelix.ui.seriedetails.ResumeProgressObserver
import com.alnelix.ui.seriedetails.SerieDetailsActivity
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkClickHandler
import com.alnelix.util.AppUtils
import com.alnelix.util.GridSpacingItemDecoration
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment
import com.stripe.android.paymentsheet.`BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1`
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.paymentsheet.ui.GooglePayButton
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SwitchObserver(val owner: Any?, val extra: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                var holder = owner as NetworkAdapter.NetworkViewHolder
                val recyclerView = extra as RecyclerView
                val pagingData = o as PagedList<Any?>
                // Sets up three columns with 0 dp spacing, and submits the list to the adapter's
                // posterLoader before attaching it to the RecyclerView.
                recyclerView.setLayoutManager(GridLayoutManager(holder.adapter.context, 3))
                recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(holder.adapter.context, 0)))
                holder.adapter.posterLoader.submitList(pagingData)
                recyclerView.setAdapter(holder.adapter.posterLoader)
            }
            1 -> {
                // Uses the same grid set-up as kind 0, for a NetworksAdapter holder.
                var holder2 = owner as NetworksAdapter.NetworksViewHolder
                val recyclerView2 = extra as RecyclerView
                val pagingData2 = o as PagedList<Any?>
                recyclerView2.setLayoutManager(GridLayoutManager(holder2.adapter.context, 3))
                recyclerView2.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(holder2.adapter.context, 0)))
                holder2.adapter.posterLoader.submitList(pagingData2)
                recyclerView2.setAdapter(holder2.adapter.posterLoader)
            }
            2 -> {
                var activity = owner as SerieDetailsActivity
                val media = extra as Media
                val history = o as History?
                if (history != null) {
                    activity.binding.headerLayout.setVisibility(View.VISIBLE)
                    activity.binding.commentsText.setText(history.title)
                    // Local resume data is used only when resumeOffline is 1 and the history has
                    // an episode id. It is observed through a kind 3 SwitchObserver that takes
                    // this history as its extra.
                    if (activity.settingsManager.settings.resumeOffline == 1 && history.episodeId != null) {
                        activity.mediaRepository.observeResume(history.episodeId.toInt()).observe(activity, SwitchObserver(activity, history, 3))
                    } else {
                        // Otherwise the resume point is fetched with the user's token on the io
                        // scheduler and delivered on the main thread to ResumeProgressObserver. A
                        // null episodeId is sent as the text "null".
                        activity.mediaRepository.fetchResume("${history.episodeId}", activity.settingsManager.settings.token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResumeProgressObserver(activity, history))
                    }
                    activity.binding.commentsLayout.setOnClickListener(BookmarkClickHandler(activity, media, history, 6))
                    // Returning here skips the hide below, so only a null history hides the
                    // header.
                    return
                }
                activity.binding.headerLayout.setVisibility(View.GONE)
            }
            3 -> {
                var activity2 = owner as SerieDetailsActivity
                val history2 = extra as History
                val resume = o as Resume?
                if (resume != null) {
                    // A resume is shown only when tmdb and position are set, tmdb matches the
                    // history's tmdbId and the device id matches this device. Any other resume
                    // resets the bar to 0 and hides the three views.
                    if (resume.tmdb == null || resume.resumePosition == null || !resume.tmdb.equals(history2.tmdbId) || !AppUtils.getDeviceId(activity2).equals(resume.deviceId)) {
                        activity2.binding.loadingBar.setProgress(0)
                        activity2.binding.loadingBar.setVisibility(View.GONE)
                        activity2.binding.seeAllText.setVisibility(View.GONE)
                        activity2.binding.infoLayout.setVisibility(View.GONE)
                        return
                    }
                    // Computes the truncated percentage watched: position 1800 of duration 3600
                    // gives 1800 * 100.0 / 3600 = 50.0, so 50. A zero duration yields Infinity or
                    // NaN, which toInt turns into Int.MAX_VALUE or 0.
                    val p = (resume.resumePosition * 100.0 / resume.movieDuration).toInt()
                    activity2.binding.infoLayout.setVisibility(View.VISIBLE)
                    activity2.binding.loadingBar.setVisibility(View.VISIBLE)
                    activity2.binding.seeAllText.setVisibility(View.VISIBLE)
                    activity2.binding.loadingBar.setProgress(p)
                    activity2.binding.seeAllText.setText(AppUtils.formatTime(r.c(resume, resume.movieDuration), true))
                    return
                }
                // A null resume gets the same reset as a mismatched one.
                activity2.binding.loadingBar.setProgress(0)
                activity2.binding.loadingBar.setVisibility(View.GONE)
                activity2.binding.seeAllText.setVisibility(View.GONE)
                activity2.binding.infoLayout.setVisibility(View.GONE)
            }
            // Kinds 4 to 6 and the final branch cast owner to a nullable type and then apply !!,
            // so a null owner throws NullPointerException. Extra and the emitted value are cast to
            // the parameter types of the forwarded call. Any kind outside 0 to 6 reaches the
            // ChallengeActivity branch.
            4 -> (owner as AddPaymentMethodsAdapter?)!!.let { BaseAddPaymentMethodFragment.k(it, extra as `BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1`, o as Boolean?) }
            5 -> (owner as PaymentOptionsActivity?)!!.let { PaymentOptionsActivity.v(it, extra as PaymentOptionContract.Args, o as BaseSheetViewModel.Event?) }
            6 -> (owner as PaymentSheetAddPaymentMethodFragment?)!!.let { PaymentSheetAddPaymentMethodFragment.n(it, extra as GooglePayButton, o as PaymentSheetViewState?) }
            else -> (owner as ChallengeActivity?)!!.let { ChallengeActivity.q(it, extra, o as ChallengeResponseData?) }
        }
    }
}
