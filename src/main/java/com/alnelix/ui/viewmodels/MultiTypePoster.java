/*
 * RxJava consumer that posts each emitted value into one LiveData, with kind fixing which model
 * type the value is cast to before posting.
 */
package com.alnelix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.data.model.suggestions.Suggest;
import com.alnelix.data.model.upcoming.Upcoming;

public final class MultiTypePoster implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MutableLiveData liveData;

    public MultiTypePoster(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 5 map to Media, Report, Suggest, Cast, HomeContent and SettingsConfig in that
        // order; any other kind, for example 6 or -1, falls to Upcoming.
        switch (this.kind) {
            case 0:
                // postValue can be called off the main thread; if several values are posted before
                // it runs, observers see only the last.
                this.liveData.postValue((Media) object);
                return;
            case 1:
                this.liveData.postValue((Report) object);
                return;
            case 2:
                this.liveData.postValue((Suggest) object);
                return;
            case 3:
                this.liveData.postValue((Cast) object);
                return;
            case 4:
                this.liveData.postValue((HomeContent) object);
                return;
            case 5:
                this.liveData.postValue((SettingsConfig) object);
                return;
            default:
                this.liveData.postValue((Upcoming) object);
                return;
        }
    }
}
