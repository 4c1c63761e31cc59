package com.alnelix.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.remote.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer to a sign-up with a plan: the user on success, an error (with no user) when the
 * server refuses or the call fails.
 */
public final class UserResourceCallback implements Callback<UserProfile> {

    public final MutableLiveData<Resource<UserProfile>> liveData;

    public UserResourceCallback(MutableLiveData<Resource<UserProfile>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.success(response.body()));
        } else {
            liveData.postValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        liveData.postValue(Resource.error(t.getMessage(), null));
    }
}
