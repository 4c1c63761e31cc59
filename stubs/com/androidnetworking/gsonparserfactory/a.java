// Stand-in for Fast Android Networking's string-map type token (a map of header names to values).
package com.androidnetworking.gsonparserfactory;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class a extends TypeToken<HashMap<String, String>> {
}
