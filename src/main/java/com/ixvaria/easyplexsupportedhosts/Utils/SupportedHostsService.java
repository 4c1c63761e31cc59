package com.ixvaria.easyplexsupportedhosts.Utils;

import com.ixvaria.easyplexsupportedhosts.Sites.PurchaseInfo;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * The supported-hosts licence lookup: the purchase code goes to the licence server, which answers
 * with the buyer and the item bought. A refused or failed lookup reaches the caller's error path.
 */
public interface SupportedHostsService {

    @GET("purchases/{code}")
    @Headers({"Accept: application/json"})
    Observable<PurchaseInfo> fetchPurchaseInfo(@Path("code") String code);
}
