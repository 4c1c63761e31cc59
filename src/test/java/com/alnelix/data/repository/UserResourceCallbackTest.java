/*
 * Feeds UserResourceCallback a 422 refusal, an IOException and a successful profile, each into its
 * own LiveData, then reads what it posted. A refusal and a failure must both give ERROR with no
 * data; success gives SUCCESS carrying the same user.
 */
package com.alnelix.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.remote.Resource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import retrofit2.Response;

/**
 * The sign-up with a plan (LoginViewModel.loginWithCredentials) reports through this callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UserResourceCallbackTest {

    private static Resource<UserProfile> posted(MutableLiveData<Resource<UserProfile>> live) {
        // Runs pending main-looper tasks first, so a value sent with postValue is visible; calling
        // it twice reads the same value.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    @Test
    public void aRefusedOrFailedSignUpIsAnErrorWithNoUser() {
        MutableLiveData<Resource<UserProfile>> refused = new MutableLiveData<>();
        // Passing null as the Call works only while the callback does not use its Call argument.
        new UserResourceCallback(refused).onResponse(null,
                Response.error(422, ResponseBody.create("{\"message\":\"bad card\"}", MediaType.get("application/json"))));
        assertEquals(Resource.Status2.ERROR, posted(refused).status);
        assertNull(posted(refused).data);

        MutableLiveData<Resource<UserProfile>> failed = new MutableLiveData<>();
        new UserResourceCallback(failed).onFailure(null, new IOException("no route"));
        assertEquals(Resource.Status2.ERROR, posted(failed).status);
        assertNull(posted(failed).data);

        MutableLiveData<Resource<UserProfile>> accepted = new MutableLiveData<>();
        UserProfile user = new UserProfile();
        user.setName("Ann");
        new UserResourceCallback(accepted).onResponse(null, Response.success(user));
        assertEquals(Resource.Status2.SUCCESS, posted(accepted).status);
        assertEquals("Ann", posted(accepted).data.getName());
    }
}
