/*
 * One mutable static string, into which MdCoreResolver writes each URL it resolves.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

public final class ResolvedUrlHolder {
    public static String resolvedUrl;
}
