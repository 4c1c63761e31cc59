// Stand-in for Fast Android Networking's Gson parser factory: holds the Gson (b) that parses answers.
package com.androidnetworking.gsonparserfactory;

import com.google.gson.Gson;

public final class b {
    public final Gson b;

    public b(Gson gson) {
        this.b = gson;
    }
}
