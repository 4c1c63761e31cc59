/*
 * Implements one LiveData observer that serves many screens, with kind choosing the branch. Owner
 * and data are cast to the types that branch expects, and the emitted value is cast the same way.
 * A kind paired with the wrong owner or data throws ClassCastException when the first value
 * arrives. Kinds 0 to 6 have their own branches, and any other number falls through to the last
 * one.
 */
package com.alnelix.ui.animes

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnelix.data.local.entity.History
import com.alnelix.data.model.media.MediaResponse
import com.alnelix.data.model.media.Resume
import com.alnelix.data.model.report.Report
import com.alnelix.data.model.HomeContent
import com.alnelix.data.model.comments.Comment
import com.alnelix.ui.base.BaseActivity
import com.alnelix.ui.downloadmanager.core.storage.AppDatabase
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage
import com.alnelix.ui.home.HomeFragment
import com.alnelix.ui.login.LoginActivity
import com.alnelix.ui.seriedetails.CommentSendObserver
import com.alnelix.ui.seriedetails.SerieDetailsActivity
import com.alnelix.util.AppConstants
import com.alnelix.util.AppUtils
import com.alnelix.util.GridSpacingItemDecoration
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.views.ChallengeActivity

/**
 * Owner is the screen or object being updated, data is the extra object that branch needs, and
 * kind picks which of the eight branches runs.
 */
class ChangeObserver(
    @JvmField val owner: Any,
    @JvmField val data: Any,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = owner as AnimeDetailsActivity
                val history = data as History
                val resume = value as Resume?
                if (resume != null) {
                    // The resume bar is shown only if the saved position belongs to this title's
                    // tmdb id and was recorded on this same device.
                    if (resume.tmdb != null && resume.resumePosition != null && resume.tmdb.equals(history.tmdbId)
                        && AppUtils.getDeviceId(activity).equals(resume.deviceId)) {
                        // The saved position as a percentage of the duration, for example 30 of
                        // 120 gives 30 * 100.0 / 120 = 25.0, which sets progress to 25.
                        val progress = resume.resumePosition.toInt() * 100.0 / resume.movieDuration.toInt()
                        activity.binding.headerLayout.visibility = View.VISIBLE
                        activity.binding.seeAllText.visibility = View.VISIBLE
                        activity.binding.loadingBar.visibility = View.VISIBLE
                        activity.binding.loadingBar.progress = progress.toInt()
                        activity.binding.seeAllText.text = AppUtils.formatTime(
                            androidx.mediarouter.media.r.c(resume, resume.movieDuration.toInt()), true)
                    } else {
                        // A resume from another title or device hides the bar and resets progress
                        // to 0, just as a null value does below.
                        activity.binding.loadingBar.progress = 0
                        activity.binding.loadingBar.visibility = View.GONE
                        activity.binding.seeAllText.visibility = View.GONE
                        activity.binding.headerLayout.visibility = View.GONE
                    }
                } else {
                    activity.binding.loadingBar.progress = 0
                    activity.binding.loadingBar.visibility = View.GONE
                    activity.binding.seeAllText.visibility = View.GONE
                    activity.binding.headerLayout.visibility = View.GONE
                }
            }
            1 -> {
                val activity = owner as AnimeDetailsActivity
                val dialog = data as Dialog
                val report = value as Report?
                if (report != null) {
                    // A null report leaves the dialog open and shows no toast.
                    dialog.dismiss()
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val storage = owner as DownloadStorage
                val database = data as AppDatabase
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                if (database.databaseCreated.value != null) {
                    // The list is forwarded only once databaseCreated holds a value. postValue
                    // delivers it on the main thread, whichever thread this runs on.
                    storage.downloads.postValue(list)
                }
            }
            3 -> {
                val fragment = owner as HomeFragment
                val recyclerView = data as RecyclerView
                val pagedList = value as PagedList<*>?
                if (pagedList != null) {
                    // Each non-null page list builds a three-column grid with zero dp spacing. The
                    // list is submitted before the adapter is attached.
                    recyclerView.layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(3,
                        AppUtils.dpToPx(fragment.requireActivity(), 0)))
                    fragment.gridPagingAdapter.submitList(pagedList)
                    recyclerView.adapter = fragment.gridPagingAdapter
                }
            }
            4 -> {
                val activity = owner as LoginActivity
                val token = data as String
                val response = value as MediaResponse?
                if (response != null && response.status.equals("match")) {
                    // A "match" status with a stored access token goes straight to BaseActivity
                    // and finishes the login screen.
                    if (activity.sessionManager2.login.accessToken != null) {
                        activity.code_access_enable.visibility = View.GONE
                        activity.startActivity(Intent(activity, BaseActivity::class.java))
                        activity.finish()
                    } else {
                        // Without a token, the code the user entered (data) is saved under
                        // ACCESS_CODE_KEY and the login form is shown instead.
                        activity.sharedPreferencesEditor = activity.sharedPreferences.edit()
                        activity.sharedPreferencesEditor.putString(AppConstants.ACCESS_CODE_KEY, token)
                        activity.sharedPreferencesEditor.apply()
                        activity.code_access_enable.visibility = View.GONE
                        activity.formContainer.visibility = View.VISIBLE
                    }
                } else {
                    // A null response or any status other than "match" hides the loader and shows
                    // the access code prompt again.
                    activity.loader.visibility = View.GONE
                    activity.code_access_enable.visibility = View.VISIBLE
                    activity.formContainer.visibility = View.GONE
                }
            }
            5 -> {
                val observer = owner as CommentSendObserver
                val recyclerView = data as RecyclerView
                val homeContent = value as HomeContent
                val commentsAdapter = observer.activity.commentsAdapter
                val comments: List<Comment> = homeContent.comments
                val serieActivity: SerieDetailsActivity = observer.activity
                commentsAdapter.setData(comments, serieActivity, serieActivity.authManager, serieActivity.mediaRepository)
                // The !! means the RecyclerView must already have an adapter here, and it scrolls
                // using that adapter's count from before the new comments are attached.
                recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
                recyclerView.adapter = observer.activity.commentsAdapter
                observer.activity.commentsAdapter.notifyDataSetChanged()
            }
            6 -> {
                val activity = owner as PaymentOptionsActivity
                val args = data as PaymentOptionContract.Args
                val event = value as BaseSheetViewModel.Event?
                PaymentOptionsActivity.y(activity, args, event)
            }
            else -> {
                // Every kind not matched above, negative numbers included, ends up here.
                val activity = owner as ChallengeActivity
                val job = data as Any
                val success = value as Boolean?
                ChallengeActivity.p(activity, job, success)
            }
        }
    }
}
