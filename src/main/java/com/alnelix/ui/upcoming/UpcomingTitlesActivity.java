/*
 * Shows the details of one upcoming title passed in the launching intent. onCreate inflates the
 * layout with data binding, gets UpcomingViewModel from this activity's view model store through
 * the injected factory, requests the title by id with the session's api key on an io thread, and
 * posts the answer into upcomingLiveData, which a CastObserver watches under this activity's
 * lifecycle. The three @Inject fields must be filled before onCreate reads them.
 */
package com.alnelix.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.R;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.databinding.MovieDetailBinding3;
import com.alnelix.ui.casts.CastObserver;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.UpcomingViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Opens one upcoming title, given as the "upcoming" extra: its details are fetched again by id and
 * shown by CastObserver kind 7, which starts the title's trailer.
 */
public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailBinding3 binding;
    public UpcomingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(UpcomingViewModel.class);
        // The intent must carry a parcelable under "upcoming"; without it upcoming is null and the
        // request below throws a NullPointerException.
        Upcoming upcoming = getIntent().getParcelableExtra("upcoming");
        // Each result is posted into upcomingLiveData, and failures go to
        // UpcomingViewModel.onError instead of RxJava's global handler.
        LambdaObserver<Upcoming> observer = new LambdaObserver<>(viewModel.upcomingLiveData::postValue,
                e -> UpcomingViewModel.onError(viewModel, e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        viewModel.dataRepository.apiService.getUpcomingShow(upcoming.getUpcomingId(), sessionManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // The view model survives rotation, but onCreate runs again then and sends a fresh
        // request, adding another entry to the model's composite.
        viewModel.compositeDisposable.add(observer);
        viewModel.upcomingLiveData.observe(this, new CastObserver(this, 7));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference releases the view tree the binding holds once the activity is
        // destroyed.
        binding = null;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
