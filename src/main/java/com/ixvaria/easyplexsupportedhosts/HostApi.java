/*
 * Retrofit endpoints, each returning a Call that does nothing until enqueued or executed; replies
 * are converted to the named model type and relative paths resolve against the Retrofit instance's
 * base url.
 */
package com.ixvaria.easyplexsupportedhosts;

import com.ixvaria.easyplexsupportedhosts.Core.LinkResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.ApiResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.SourceResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi.UptoboxLinkResponse;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HostApi {

    /**
     * Sends url as a form field in the POST body, which FormUrlEncoded requires; every endpoint
     * asks for JSON through the Accept header.
     */
    @Headers({"Accept: application/json"})
    @POST("supportedhosts/streamtape")
    @FormUrlEncoded
    Call<LinkResponse> fetchStreamtape(@Field("url") final String url);

    @GET("googledrive")
    @Headers({"Accept: application/json"})
    Call<LinkResponse> fetchGoogleDrive(@Path("url") final String url);

    @GET("link")
    @Headers({"Accept: application/json"})
    Call<UptoboxLinkResponse> fetchUptoboxLink(@Query("file_code") final String fileCode,
                                            @Query("token") final String token);

    @GET("direct")
    @Headers({"Accept: application/json"})
    Call<SourceResponse> fetchDirect(@Query("key") final String api,@Query("file_code") final String fileCode);

    /**
     * Takes the same key and file_code query parameters as fetchDirect but maps the reply to
     * ApiResponse instead of SourceResponse.
     */
    @GET("direct_link")
    @Headers({"Accept: application/json"})
    Call<ApiResponse> fetchDirectLink(@Query("key") final String api, @Query("file_code") final String fileCode);
}
