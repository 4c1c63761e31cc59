// Stand-in for Fast Android Networking's ANRequest under its short name: g(listener) is getAsString.
package com.androidnetworking.common;

import com.androidnetworking.interfaces.StringRequestListener;

public class a<T> extends ANRequest<T> {
    public a(GetRequestBuilder<T> builder) {
        super(builder);
    }

    public a(PostRequestBuilder<T> builder) {
        super(builder);
    }

    public void g(StringRequestListener listener) {
        getAsString(listener);
    }
}
