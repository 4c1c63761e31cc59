package androidx.appcompat;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.bouncycastle.math.raw.Interleave;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class LibraryHelpers {

    private LibraryHelpers() {
    }

    /**
     * Spreads each of the first count words of x over two words of zz, bit i to bit 2i.
     */
    public static void expand64To128(long[] x, int count, long[] zz) {
        Interleave.expand64To128(x, 0, count, zz, 0);
    }

    /**
     * Whether Google Play services are there, so that Cast can be used.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Rethrows the errors that must not be swallowed (virtual machine errors and the like).
     */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    /**
     * The X.509 certificate of the DER bytes, or null when they hold another kind.
     */
    public static X509Certificate toX509Certificate(byte[] encoded) throws CertificateException {
        java.security.cert.Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
        return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
    }

    /**
     * Glide's request manager for the context.
     */
    public static RequestManager glideWith(Context context) {
        return Glide.with(context);
    }

    /**
     * Writes the text to the file in UTF-8, replacing what it held.
     */
    public static void writeUtf8Text(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
