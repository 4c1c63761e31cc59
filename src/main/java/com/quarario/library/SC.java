package com.quarario.library;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Holds the app's context provider (a_4, set by the Application) and the listeners waiting for it
 * (b_3). b hands back the string it is given: strings that the build hid stay hidden, nothing here
 * decodes them.
 */
public class SC {

    public static Function0<? extends Context> a_4;

    public static ArrayList<a> b_3 = new ArrayList<>();

    public static String b(String value) {
        return value;
    }
}
