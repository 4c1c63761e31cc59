package com.alnelix.ui.downloadmanager.core.system;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.asn1.a1;
import org.bouncycastle.asn1.o;
import org.bouncycastle.crypto.digests.a0;
import org.bouncycastle.crypto.digests.v;
import org.bouncycastle.crypto.digests.w;
import org.bouncycastle.crypto.digests.x;
import org.bouncycastle.crypto.digests.y;
import org.bouncycastle.crypto.p;

public class SystemUtils implements dagger.b {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;
    public static ComponentImpl component;
    public static NetworkHelper networkHelper;

    /**
     * Returns a new array two longer, with first at index and second at index + 1. The input array
     * is left unchanged.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        kotlin.collections.k.z(array, result, 0, 0, index, 6);
        kotlin.collections.k.y(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns a new array two shorter. An input with fewer than two elements throws
     * NegativeArraySizeException.
     */
    public static final Object[] removePair(Object[] array, int index) {
        Object[] result = new Object[array.length - 2];
        kotlin.collections.k.z(array, result, 0, 0, index, 6);
        kotlin.collections.k.y(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Returns a new array one shorter. An empty input throws NegativeArraySizeException.
     */
    public static final Object[] removeElement(Object[] array, int index) {
        Object[] result = new Object[array.length - 1];
        kotlin.collections.k.z(array, result, 0, 0, index, 6);
        kotlin.collections.k.y(array, result, index, index + 1, array.length);
        return result;
    }

    public static void addAllElements(Vector vector, Enumeration enumeration) {
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }


    /**
     * Rounds up, for example 2.1f gives 3 and -2.9f gives -2. The float-to-int cast gives 0 for
     * NaN and clamps values outside int range.
     */
    public static final int ceilToInt(float value) {
        return (int) ((float) Math.ceil((double) value));
    }


    /**
     * Writes View.mViewFlags directly by reflection. Bits of flags outside the 0xC mask are ORed
     * in as well.
     */
    public void setViewFlags(View view, int flags) {
        // The field is looked up only once. If the lookup fails, the fetched flag still gets set,
        // so later calls skip the lookup and leave the view unchanged.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }

        Field field = viewFlagsField;
        if (field != null) {
            try {
                // For example, current 0x1C and flags 0x8 give 0x18.
                int current = field.getInt(view);
                // Replace the visibility bits (mask 0xC) with the given flags
                viewFlagsField.setInt(view, flags | (current & ~0xC));
            } catch (IllegalAccessException ignored) {
            }
        }

    }

    // Compares without an early exit so the time taken does not reveal where the arrays differ
    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        // Differing lengths return at once; only equal-length inputs get the full scan. A null
        // array throws NullPointerException.
        if (first.length != second.length) {
            return false;
        }
        int diff = 0;
        for (int index = 0; index < first.length; index++) {
            diff |= first[index] ^ second[index];
        }
        return diff == 0;
    }

    /**
     * Tries the name against each curve table in a fixed order, and the first table that yields
     * parameters wins. Returns null when none do.
     */
    public static org.bouncycastle.asn1.x9.h getCurveByName(String name) {
        o secOid;
        org.bouncycastle.asn1.x9.h params = null;
        o x962Oid = (o) org.bouncycastle.asn1.x9.e.x.get(org.bouncycastle.util.k.d(name));
        if (x962Oid != null) {
            org.bouncycastle.asn1.x9.i holder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.x9.e.y.get(x962Oid);
            params = holder != null ? holder.b() : null;
        }
        if (params == null && (secOid = (o) org.bouncycastle.asn1.sec.c.H.get(org.bouncycastle.util.k.d(name))) != null) {
            params = org.bouncycastle.asn1.sec.c.e(secOid);
        }
        if (params == null) {
            // This table is keyed through k.g, where the others use k.d.
            o nistOid = (o) org.bouncycastle.asn1.nist.a.a.get(org.bouncycastle.util.k.g(name));
            if (nistOid != null) {
                params = org.bouncycastle.asn1.sec.c.e(nistOid);
            }
        }
        if (params == null) {
            o teletrustOid = (o) org.bouncycastle.asn1.teletrust.a.o.get(org.bouncycastle.util.k.d(name));
            if (teletrustOid != null) {
                org.bouncycastle.asn1.x9.i teletrustHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.teletrust.a.p.get(teletrustOid);
                params = teletrustHolder != null ? teletrustHolder.b() : null;
            }
        }
        if (params == null) {
            o anssiOid = (o) org.bouncycastle.asn1.anssi.a.b_3.get(org.bouncycastle.util.k.d(name));
            if (anssiOid != null) {
                org.bouncycastle.asn1.x9.i anssiHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.anssi.a.c.get(anssiOid);
                params = anssiHolder != null ? anssiHolder.b() : null;
            }
        }
        if (params == null) {
            // This table is looked up with the name exactly as given.
            o gostOid = (o) org.bouncycastle.asn1.cryptopro.b.a_4.get(name);
            if (gostOid != null) {
                params = org.bouncycastle.asn1.cryptopro.b.b(gostOid);
            }
        }
        if (params == null) {
            o gmOid = (o) org.bouncycastle.asn1.gm.a.c.get(org.bouncycastle.util.k.d(name));
            if (gmOid != null) {
                org.bouncycastle.asn1.x9.i gmHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.gm.a.d.get(gmOid);
                if (gmHolder != null) {
                    params = gmHolder.b();
                }
            }
        }
        return params;
    }

    /**
     * Same table order as getCurveByName, but keyed by identifier. The first non-null result wins.
     */
    public static org.bouncycastle.asn1.x9.h getCurveByOid(o oid) {
        org.bouncycastle.asn1.x9.h params = null;
        org.bouncycastle.asn1.x9.i holder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.x9.e.y.get(oid);
        if (holder != null) {
            params = holder.b();
        }
        if (params == null) {
            params = org.bouncycastle.asn1.sec.c.e(oid);
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.i teletrustHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.teletrust.a.p.get(oid);
            if (teletrustHolder != null) {
                params = teletrustHolder.b();
            }
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.i anssiHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.anssi.a.c.get(oid);
            if (anssiHolder != null) {
                params = anssiHolder.b();
            }
        }
        if (params == null) {
            params = org.bouncycastle.asn1.cryptopro.b.b(oid);
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.i gmHolder = (org.bouncycastle.asn1.x9.i) org.bouncycastle.asn1.gm.a.d.get(oid);
            if (gmHolder != null) {
                params = gmHolder.b();
            }
        }
        return params;
    }

    /**
     * Names must match exactly, including case and hyphen. Only SHA-1 is built with a second
     * argument.
     */
    public static org.bouncycastle.asn1.x509.b getDigestIdentifier(String algorithm) {
        if (algorithm.equals("SHA-1")) {
            return new org.bouncycastle.asn1.x509.b(org.bouncycastle.asn1.oiw.b.f, a1.a);
        }
        if (algorithm.equals("SHA-224")) {
            return new org.bouncycastle.asn1.x509.b(org.bouncycastle.asn1.nist.b.d);
        }
        if (algorithm.equals("SHA-256")) {
            return new org.bouncycastle.asn1.x509.b(org.bouncycastle.asn1.nist.b.a);
        }
        if (algorithm.equals("SHA-384")) {
            return new org.bouncycastle.asn1.x509.b(org.bouncycastle.asn1.nist.b.b);
        }
        if (algorithm.equals("SHA-512")) {
            return new org.bouncycastle.asn1.x509.b(org.bouncycastle.asn1.nist.b.c);
        }
        // Any other name fails instead of falling back to a default.
        throw new IllegalArgumentException(androidx.appcompat.c.g("unrecognised digest algorithm: ", algorithm));
    }

    /**
     * Recognises exactly the identifiers getDigestIdentifier produces, so the two methods must be
     * changed together. A new instance is returned on each call.
     */
    public static p createDigest(org.bouncycastle.asn1.x509.b algorithmId) {
        p digest;
        if (algorithmId.a.p(org.bouncycastle.asn1.oiw.b.f)) {
            HashMap hashMap = org.bouncycastle.crypto.util.a.a;
            digest = new v();
        } else if (algorithmId.a.p(org.bouncycastle.asn1.nist.b.d)) {
            HashMap hashMap = org.bouncycastle.crypto.util.a.a;
            digest = new w();
        } else if (algorithmId.a.p(org.bouncycastle.asn1.nist.b.a)) {
            HashMap hashMap = org.bouncycastle.crypto.util.a.a;
            digest = new x();
        } else if (algorithmId.a.p(org.bouncycastle.asn1.nist.b.b)) {
            HashMap hashMap = org.bouncycastle.crypto.util.a.a;
            digest = new y();
        } else if (algorithmId.a.p(org.bouncycastle.asn1.nist.b.c)) {
            HashMap hashMap = org.bouncycastle.crypto.util.a.a;
            digest = new a0();
        } else {
            throw new IllegalArgumentException(android.support.v4.media.b.f("unrecognised OID in digest algorithm identifier: ").append(algorithmId.a).toString());
        }
        return digest;
    }

    /**
     * Searches HTML text for the hdlink or sdlink marker and returns the first href after it, with
     * &amp; unescaped. Returns null when the text is null, the marker is absent or no href
     * follows.
     */
    public static String extractDownloadLink(String url, boolean hd) {
        int i;
        String hdLink = hd ? "id=\"hdlink\"" : "id=\"sdlink\"";
        if (url == null || (i = url.indexOf(hdLink)) == -1) {
            return null;
        }
        String afterMarker = url.substring(hdLink.length() + i);
        // A "download=" must follow the marker, otherwise indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        String linkSection = afterMarker.substring(0, afterMarker.indexOf("download="));
        // The lazy match takes only the first quoted href. For example, href="a?x=1&amp;y=2"
        // yields a?x=1&y=2.
        Matcher matcher = Pattern.compile("href=\"(.*?)\"").matcher(linkSection);
        if (matcher.find()) {
            return matcher.group(1).replace("&amp;", "&");
        }
        return null;
    }

    /**
     * Built once and shared. The context passed on later calls is ignored.
     */
    public static synchronized Component getComponent(Context context) {
        if (component == null) {
            component = new ComponentImpl(new DefaultFileSystemContract(), new ContextProvider(context));
        }
        return component;
    }

    /**
     * Built once and shared. The context passed on later calls is ignored.
     */
    public static synchronized NetworkHelper getNetworkHelper(Context context) {
        if (networkHelper == null) {
            networkHelper = new NetworkHelper(context);
        }
        return networkHelper;
    }

    /**
     * Tables are tried in the same order as the curve lookups, with one last table at the end.
     * Returns null when no table knows the identifier.
     */
    public static String getCurveName(o oid) {
        String name = (String) org.bouncycastle.asn1.x9.e.z.get(oid);
        if (name == null) {
            name = (String) org.bouncycastle.asn1.sec.c.J.get(oid);
        }
        if (name == null) {
            name = (String) org.bouncycastle.asn1.nist.a.b.get(oid);
        }
        if (name == null) {
            name = (String) org.bouncycastle.asn1.teletrust.a.q.get(oid);
        }
        if (name == null) {
            name = (String) org.bouncycastle.asn1.anssi.a.d.get(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.cryptopro.b.c(oid);
        }
        if (name == null) {
            name = (String) org.bouncycastle.asn1.gm.a.e_3.get(oid);
        }
        return name == null ? (String) org.bouncycastle.crypto.ec.a.J.get(oid) : name;
    }

    public static o getOidByName(String name) {
        o oid = (o) org.bouncycastle.asn1.x9.e.x.get(org.bouncycastle.util.k.d(name));
        if (oid == null) {
            oid = (o) org.bouncycastle.asn1.sec.c.H.get(org.bouncycastle.util.k.d(name));
        }
        if (oid == null) {
            oid = (o) org.bouncycastle.asn1.nist.a.a.get(org.bouncycastle.util.k.g(name));
        }
        if (oid == null) {
            oid = (o) org.bouncycastle.asn1.teletrust.a.o.get(org.bouncycastle.util.k.d(name));
        }
        if (oid == null) {
            oid = (o) org.bouncycastle.asn1.anssi.a.b_3.get(org.bouncycastle.util.k.d(name));
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.cryptopro.b.d(name);
        }
        if (oid == null) {
            oid = (o) org.bouncycastle.asn1.gm.a.c.get(org.bouncycastle.util.k.d(name));
        }
        // The curve25519 fallback applies only on an exact, case-sensitive match after every table
        // has missed.
        return oid == null && name.equals("curve25519") ? org.bouncycastle.asn1.cryptlib.a.a : oid;
    }
}
