package com.ixvaria.easyplexsupportedhosts;

import com.ixvaria.easyplexsupportedhosts.Core.LinkResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.ApiResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.SourceResponse;
import com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi.UptoboxLinkResponse;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.c;
import retrofit2.http.e;
import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.s;
import retrofit2.http.t;

/**
 * All calls send an Accept header asking for JSON. The value passed as api travels under the name
 * key, and fileCode under file_code.
 */
public interface HostApi {

    @Headers({"Accept: application/json"})
    @o("supportedhosts/streamtape")
    @e
    Call<LinkResponse> fetchStreamtape(@c("url") final String url);

    @f("googledrive")
    @Headers({"Accept: application/json"})
    Call<LinkResponse> fetchGoogleDrive(@s("url") final String url);

    @f("link")
    @Headers({"Accept: application/json"})
    Call<UptoboxLinkResponse> fetchUptoboxLink(@t("file_code") final String fileCode,
                                            @t("token") final String token);

    @f("direct")
    @Headers({"Accept: application/json"})
    Call<SourceResponse> fetchDirect(@t("key") final String api,@t("file_code") final String fileCode);

    /**
     * Identical parameters to fetchDirect, but the result is read as an ApiResponse instead of a
     * SourceResponse.
     */
    @f("direct_link")
    @Headers({"Accept: application/json"})
    Call<ApiResponse> fetchDirectLink(@t("key") final String api, @t("file_code") final String fileCode);
}
