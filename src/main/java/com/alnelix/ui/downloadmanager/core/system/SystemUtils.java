/*
 * A collection of independent static helpers with no flow between them: pair-wise array insertion
 * and removal, a reflective setter for a View's private flag word, and a byte comparison whose
 * timing does not depend on content. It also holds Bouncy Castle lookups between elliptic-curve
 * names, OIDs and parameters, SHA digest identifier mapping, and extraction of a download href
 * from HTML. The curve lookups try named-curve tables in a fixed order, starting with X9.62, and
 * stop at the first hit. The shared state lives in static fields filled lazily by setViewFlags and
 * by the two synchronized singleton getters.
 */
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

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.Digest;

public class SystemUtils {
    /**
     * Reflective handle on View.mViewFlags; it stays null if the field does not exist, which makes
     * setViewFlags do nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so later calls skip the
     * reflection lookup.
     */
    public static boolean viewFlagsFieldFetched;
    /**
     * This field and networkHelper are process-wide singletons created on first request, and each
     * keeps the Context of its first caller.
     */
    public static ComponentImpl component;
    public static NetworkHelper networkHelper;

    /**
     * Returns a new array two elements longer, with first and second placed at index and the rest
     * shifted right, e.g. [a,b,c] at index 1 gives [a,first,second,b,c]; index may run from 0 to
     * array.length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Drops the elements at index and index+1 by copying around them, e.g. [a,x,y,b] at index 1
     * gives [a,b]; index must leave two elements to remove.
     */
    public static final Object[] removePair(Object[] array, int index) {
        Object[] result = new Object[array.length - 2];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Single-element form of removePair, e.g. [a,x,b] at index 1 gives [a,b].
     */
    public static final Object[] removeElement(Object[] array, int index) {
        Object[] result = new Object[array.length - 1];
        kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
        kotlin.collections.ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Appends every remaining element in order, leaving the enumeration exhausted.
     */
    public static void addAllElements(Vector vector, Enumeration enumeration) {
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }


    /**
     * Rounds toward positive infinity and then narrows, so 2.1f gives 3 and -2.5f gives -2; per
     * Java's narrowing rules, results beyond the int range clamp to Integer.MIN_VALUE or
     * MAX_VALUE.
     */
    public static final int ceilToInt(float value) {
        return (int) ((float) Math.ceil((double) value));
    }


    /**
     * Writes straight into the View's private flag word, so none of View's own setter logic runs
     * for this change.
     */
    public void setViewFlags(View view, int flags) {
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
                // Example: current 0x1D and flags 0x4 give 0x15, because 0x1D with bits 0xC
                // cleared is 0x11; any bits of flags outside 0xC are ORed in as well.
                int current = field.getInt(view);
                // Replace the visibility bits (mask 0xC) with the given flags
                viewFlagsField.setInt(view, flags | (current & ~0xC));
            } catch (IllegalAccessException ignored) {
            }
        }

    }

    // Compares without an early exit so the time taken does not reveal where the arrays differ
    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        // Only a length mismatch returns early, so timing can show whether the lengths differ, but
        // not where the contents differ.
        if (first.length != second.length) {
            return false;
        }
        int diff = 0;
        for (int index = 0; index < first.length; index++) {
            // XOR is zero only for equal bytes, and OR keeps any difference, e.g. 0x0F against
            // 0x0E leaves diff at 0x01.
            diff |= first[index] ^ second[index];
        }
        return diff == 0;
    }

    /**
     * Resolves a curve name to parameters by trying the X9.62, SEC, NIST, TeleTrusT, ANSSI, GOST
     * and GM tables in turn, and returns null when no table knows the name.
     */
    public static org.bouncycastle.asn1.x9.X9ECParameters getCurveByName(String name) {
        ASN1ObjectIdentifier secOid;
        org.bouncycastle.asn1.x9.X9ECParameters params = null;
        ASN1ObjectIdentifier x962Oid = org.bouncycastle.asn1.x9.X962NamedCurves.getOID(name);
        if (x962Oid != null) {
            org.bouncycastle.asn1.x9.X9ECParametersHolder holder = org.bouncycastle.asn1.x9.X962NamedCurves.getByOIDLazy(x962Oid);
            params = holder != null ? holder.getParameters() : null;
        }
        if (params == null && (secOid = org.bouncycastle.asn1.sec.SECNamedCurves.getOID(name)) != null) {
            params = org.bouncycastle.asn1.sec.SECNamedCurves.getByOID(secOid);
        }
        if (params == null) {
            ASN1ObjectIdentifier nistOid = org.bouncycastle.asn1.nist.NISTNamedCurves.getOID(name);
            if (nistOid != null) {
                // The OID found for a NIST name is looked up in the SEC parameter table, not
                // through a NIST parameter call.
                params = org.bouncycastle.asn1.sec.SECNamedCurves.getByOID(nistOid);
            }
        }
        if (params == null) {
            ASN1ObjectIdentifier teletrustOid = org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves.getOID(name);
            if (teletrustOid != null) {
                org.bouncycastle.asn1.x9.X9ECParametersHolder teletrustHolder = org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves.getByOIDLazy(teletrustOid);
                params = teletrustHolder != null ? teletrustHolder.getParameters() : null;
            }
        }
        if (params == null) {
            ASN1ObjectIdentifier anssiOid = org.bouncycastle.asn1.anssi.ANSSINamedCurves.getOID(name);
            if (anssiOid != null) {
                org.bouncycastle.asn1.x9.X9ECParametersHolder anssiHolder = org.bouncycastle.asn1.anssi.ANSSINamedCurves.getByOIDLazy(anssiOid);
                params = anssiHolder != null ? anssiHolder.getParameters() : null;
            }
        }
        if (params == null) {
            ASN1ObjectIdentifier gostOid = org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves.getOID(name);
            if (gostOid != null) {
                params = org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves.getByOIDX9(gostOid);
            }
        }
        if (params == null) {
            ASN1ObjectIdentifier gmOid = org.bouncycastle.asn1.gm.GMNamedCurves.getOID(name);
            if (gmOid != null) {
                org.bouncycastle.asn1.x9.X9ECParametersHolder gmHolder = org.bouncycastle.asn1.gm.GMNamedCurves.getByOIDLazy(gmOid);
                if (gmHolder != null) {
                    params = gmHolder.getParameters();
                }
            }
        }
        return params;
    }

    /**
     * Same search, but by OID and with no NIST step, so the order is X9.62, SEC, TeleTrusT, ANSSI,
     * GOST and GM; the result is null when none matches.
     */
    public static org.bouncycastle.asn1.x9.X9ECParameters getCurveByOid(ASN1ObjectIdentifier oid) {
        org.bouncycastle.asn1.x9.X9ECParameters params = null;
        org.bouncycastle.asn1.x9.X9ECParametersHolder holder = org.bouncycastle.asn1.x9.X962NamedCurves.getByOIDLazy(oid);
        if (holder != null) {
            params = holder.getParameters();
        }
        if (params == null) {
            params = org.bouncycastle.asn1.sec.SECNamedCurves.getByOID(oid);
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.X9ECParametersHolder teletrustHolder = org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves.getByOIDLazy(oid);
            if (teletrustHolder != null) {
                params = teletrustHolder.getParameters();
            }
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.X9ECParametersHolder anssiHolder = org.bouncycastle.asn1.anssi.ANSSINamedCurves.getByOIDLazy(oid);
            if (anssiHolder != null) {
                params = anssiHolder.getParameters();
            }
        }
        if (params == null) {
            params = org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves.getByOIDX9(oid);
        }
        if (params == null) {
            org.bouncycastle.asn1.x9.X9ECParametersHolder gmHolder = org.bouncycastle.asn1.gm.GMNamedCurves.getByOIDLazy(oid);
            if (gmHolder != null) {
                params = gmHolder.getParameters();
            }
        }
        return params;
    }

    /**
     * Maps a digest name to its AlgorithmIdentifier. Only SHA-1 carries an explicit DER NULL
     * parameter, while the SHA-2 entries carry none. Names match exactly and case-sensitively, so
     * "sha-256" throws.
     */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier getDigestIdentifier(String algorithm) {
        if (algorithm.equals("SHA-1")) {
            return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE);
        }
        if (algorithm.equals("SHA-224")) {
            return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha224);
        }
        if (algorithm.equals("SHA-256")) {
            return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256);
        }
        if (algorithm.equals("SHA-384")) {
            return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha384);
        }
        if (algorithm.equals("SHA-512")) {
            return new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha512);
        }
        throw new IllegalArgumentException("unrecognised digest algorithm: " + algorithm);
    }

    /**
     * Inverse of getDigestIdentifier that matches on the OID alone and ignores parameters, so a
     * SHA-1 identifier with or without DER NULL yields a SHA1Digest; each call returns a new
     * digest.
     */
    public static Digest createDigest(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithmId) {
        Digest digest;
        if (algorithmId.getAlgorithm().equals(org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.idSHA1)) {
            digest = new SHA1Digest();
        } else if (algorithmId.getAlgorithm().equals(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha224)) {
            digest = new SHA224Digest();
        } else if (algorithmId.getAlgorithm().equals(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256)) {
            digest = new SHA256Digest();
        } else if (algorithmId.getAlgorithm().equals(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha384)) {
            digest = new SHA384Digest();
        } else if (algorithmId.getAlgorithm().equals(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha512)) {
            digest = new SHA512Digest();
        } else {
            throw new IllegalArgumentException(new StringBuilder("unrecognised OID in digest algorithm identifier: ").append(algorithmId.getAlgorithm()).toString());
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
        // The search window starts just after the marker and ends at the first download= after it,
        // so only an href inside that span is found.
        String afterMarker = url.substring(hdLink.length() + i);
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
     * Lazy singleton: every call after the first returns the same instance, whatever context is
     * passed.
     */
    public static synchronized Component getComponent(Context context) {
        if (component == null) {
            component = new ComponentImpl(new DefaultFileSystemContract(), new ContextProvider(context));
        }
        return component;
    }

    /**
     * Same lazy pattern for NetworkHelper, which keeps the context its first caller supplied.
     */
    public static synchronized NetworkHelper getNetworkHelper(Context context) {
        if (networkHelper == null) {
            networkHelper = new NetworkHelper(context);
        }
        return networkHelper;
    }

    /**
     * Reverse lookup in the same table order as getOidByName, with Bouncy Castle's
     * CustomNamedCurves as the final fallback; the result is null if no table knows the OID.
     */
    public static String getCurveName(ASN1ObjectIdentifier oid) {
        String name = org.bouncycastle.asn1.x9.X962NamedCurves.getName(oid);
        if (name == null) {
            name = org.bouncycastle.asn1.sec.SECNamedCurves.getName(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.nist.NISTNamedCurves.getName(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves.getName(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.anssi.ANSSINamedCurves.getName(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves.getName(oid);
        }
        if (name == null) {
            name = org.bouncycastle.asn1.gm.GMNamedCurves.getName(oid);
        }
        return name == null ? org.bouncycastle.crypto.ec.CustomNamedCurves.getName(oid) : name;
    }

    /**
     * Tries each named-curve table in turn and returns the first OID found.
     */
    public static ASN1ObjectIdentifier getOidByName(String name) {
        ASN1ObjectIdentifier oid = org.bouncycastle.asn1.x9.X962NamedCurves.getOID(name);
        if (oid == null) {
            oid = org.bouncycastle.asn1.sec.SECNamedCurves.getOID(name);
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.nist.NISTNamedCurves.getOID(name);
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves.getOID(name);
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.anssi.ANSSINamedCurves.getOID(name);
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves.getOID(name);
        }
        if (oid == null) {
            oid = org.bouncycastle.asn1.gm.GMNamedCurves.getOID(name);
        }
        // If no table matched, only the name curve25519 falls back to the Cryptlib OID, and any
        // other unknown name gives null.
        return oid == null && name.equals("curve25519") ? org.bouncycastle.internal.asn1.cryptlib.CryptlibObjectIdentifiers.curvey25519 : oid;
    }
}
