package com.alnelix.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.remote.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer to a PayPal subscription: the user on success, an error (with no user) when the
 * server refuses or the call fails.
 */
public final class PaypalResultCallback implements Callback<UserProfile> {

    @SuppressWarnings("rawtypes")
    public final MutableLiveData liveData;

    @SuppressWarnings("rawtypes")
    public PaypalResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.success(response.body()));
        } else {
            liveData.postValue(Resource.error(response.message(), null));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        liveData.postValue(Resource.error(t.getMessage(), null));
    }
}
