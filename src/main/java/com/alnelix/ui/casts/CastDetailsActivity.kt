/*
 * Shows one cast member's details, taken from the Cast parcelable passed under "cast". The
 * activity is injected to get a view model factory, starts an Rx request for the details on the io
 * scheduler, and sends the result into the view model's clickEvent. It watches that LiveData with
 * SwitchingObserver kind 1, which fills the screen. The subscription is added to the view model's
 * compositeDisposable, and the binding is dropped in onDestroy.
 */
package com.alnelix.ui.casts

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alnelix.R
import com.alnelix.data.model.credits.Cast
import com.alnelix.databinding.BaseContentListBinding
import com.alnelix.ui.animes.SwitchingObserver
import com.alnelix.ui.viewmodels.ErrorConsumer
import com.alnelix.ui.viewmodels.MovieDetailViewModel
import com.alnelix.ui.viewmodels.ValueConsumer
import com.alnelix.util.AppUtils

import javax.inject.Inject

/**
 * Shows the details of a cast member.
 */
class CastDetailsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything reads it, so it is always initialised by the time the
     * observers run.
     */
    lateinit var viewModel: MovieDetailViewModel
    @JvmField
    var binding: BaseContentListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the view
        // model is built below.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.item_cast_detail)
        // The details stay hidden behind the progress bar until CastDataObserver kind 0 swaps them.
        binding!!.scrollView.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        val cast = intent.getParcelableExtra<Cast>("cast")
        val model = ViewModelProvider(
            viewModelStore, viewModelFactory
        )[MovieDetailViewModel::class.java]
        viewModel = model
        // The !! throws if the intent has no "cast" extra, so callers must always provide one.
        val castId = cast!!.id.toString()
        // Requests the cast details and hands the result to the view model
        val apiKey = model.settingsManager.settings.apiKey
        // The details request is subscribed on the io scheduler and wrapped by the helper before
        // anything subscribes to it.
        val request = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(
            model.mediaRepository.apiService.getCastDetail(castId, apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        )
        // A success goes to ValueConsumer, built with clickEvent and 3, and an error goes to
        // ErrorConsumer, built with the model and 11.
        val onSuccess = ValueConsumer(model.clickEvent, 3)
        val onError = ErrorConsumer(model, 11)
        val observer = io.reactivex.rxjava3.internal.observers.LambdaObserver(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        request.subscribe(observer)
        // Keeping the observer in the model's compositeDisposable lets it be disposed together
        // with the model's other subscriptions.
        model.compositeDisposable.add(observer)
        // This activity is the lifecycle owner, so LiveData only delivers while the activity is at
        // least started and stops watching once it is destroyed.
        viewModel.clickEvent.observe(
            this, SwitchingObserver(
                this,
                1
            )
        )
        AppUtils.hideSystemUi(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding after destruction drops this activity's references to its views.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
