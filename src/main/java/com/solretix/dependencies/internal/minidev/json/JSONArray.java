package com.solretix.dependencies.internal.minidev.json;

import java.util.ArrayList;

/**
 * The app's own JSON array: a list of parsed values, which androidx.versionedparcelable.Helpers.e reads
 * by index.
 */
public class JSONArray extends ArrayList<Object> {
}
