/*
 * One mutable static string, shared across the whole process.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

public final class SharedValueHolder {
    public static String sharedValue;
}
