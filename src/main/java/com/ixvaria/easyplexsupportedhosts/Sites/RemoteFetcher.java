/*
 * Sends an asynchronous GET for the given URL and hands the response body, as a string, to an
 * EmptyCallback built around the host listener.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class RemoteFetcher {
    public static void fetchSources(String str, HostPickerItem hostPickerItem) {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(str);
        new ANRequest<>(builder).getAsString(new EmptyCallback(hostPickerItem));
    }
}
