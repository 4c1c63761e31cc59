package androidx.versionedparcelable;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.compose.ui.text.PackedRange;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alnelix.R;
import com.nimbusds.jose.shaded.ow2asm.Label;
import com.nimbusds.jose.shaded.ow2asm.MethodVisitor;
import com.nimbusds.jose.shaded.ow2asm.Type;

import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class Helpers implements dagger.Marker {
    public static com.androidnetworking.gsonparserfactory.b gsonParserFactory;
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * Scales the relative X, Y and Z values in lstarToArgb; the Y entry is 100, so a relative Y of
     * 1 becomes 100.
     */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] SRGB_TO_XYZ = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    public static final int[] CIRCLE_INDICATOR_ATTRS = {R.attr.ci_animator, R.attr.ci_animator_reverse, R.attr.ci_drawable, R.attr.ci_drawable_unselected, R.attr.ci_gravity, R.attr.ci_height, R.attr.ci_margin, R.attr.ci_orientation, R.attr.ci_width};
    public static final long[] j_3 = {2791191049453778211L, 2791191049453778402L, 6L};

    /**
     * Carry-less product of two 3-word polynomials, worked in 44-bit limbs.
     * The output array also serves as the lookup table for {@link #H}.
     */
    public static void G(long[] x, long[] y, long[] zz) {
        long x0 = x[0];
        long x1 = x[1];
        // The operands are repacked into 44-bit limbs: a0 holds bits 0..43, a1 holds bits 44..87
        // and a2 holds bits 88..131, so only the low 4 bits of x[2] survive the mask.
        long a2 = ((x[2] << 40) ^ (x1 >>> 24)) & 0xfffffffffffL;
        long a1 = ((x1 << 20) ^ (x0 >>> 44)) & 0xfffffffffffL;
        long a0 = x0 & 0xfffffffffffL;
        long y0 = y[0];
        long y1 = y[1];
        long b2 = ((y1 >>> 24) ^ (y[2] << 40)) & 0xfffffffffffL;
        long b1 = ((y1 << 20) ^ (y0 >>> 44)) & 0xfffffffffffL;
        long b0 = y0 & 0xfffffffffffL;
        // Five 2-word limb products are stored at offsets 0, 2, 4, 6 and 8. This uses five calls
        // to H instead of the nine of a schoolbook 3x3 limb multiply.
        long[] prod = new long[10];
        // zz is passed as H's lookup table, so it needs at least 8 words, and zz[0] must already
        // be 0, because H never writes table[0].
        H(zz, a0, b0, prod, 0);
        H(zz, a2, b2, prod, 2);
        long aSum = a0 ^ a1 ^ a2;
        long bSum = b0 ^ b1 ^ b2;
        H(zz, aSum, bSum, prod, 4);
        long aShift = (a1 << 1) ^ (a2 << 2);
        long bShift = (b1 << 1) ^ (b2 << 2);
        H(zz, a0 ^ aShift, b0 ^ bShift, prod, 6);
        H(zz, aSum ^ aShift, bSum ^ bShift, prod, 8);
        // The five products are combined here by XOR and shifts into limb coefficients. The >>> 44
        // terms carry bits above 44 into the next limb.
        long m0 = prod[6] ^ prod[8];
        long m1 = prod[7] ^ prod[9];
        long n0 = (m0 << 1) ^ prod[6];
        long n1 = m0 ^ (m1 << 1) ^ prod[7];
        long u0 = prod[0];
        long u1 = prod[1] ^ prod[0] ^ prod[4];
        long u2 = prod[1] ^ prod[5];
        long c0 = u0 ^ n0 ^ (prod[2] << 4) ^ (prod[2] << 1);
        long c1 = u1 ^ n1 ^ (prod[3] << 4) ^ (prod[3] << 1) ^ (c0 >>> 44);
        long c2 = u2 ^ m1 ^ (c1 >>> 44);
        long c1Low = c1 & 0xfffffffffffL;
        long q0 = ((c0 & 0xfffffffffffL) >>> 1) ^ ((c1Low & 1L) << 43);
        long q2 = c2 >>> 1;
        // Each shift-and-XOR ladder sets every bit to the XOR of itself and all lower bits, which
        // divides by (1 + x) over GF(2). For example, 0b101 becomes 0b011. The q0 >>> 43 and q1
        // >>> 43 terms carry the running XOR across limbs.
        q0 ^= q0 << 1;
        q0 ^= q0 << 2;
        q0 ^= q0 << 4;
        q0 ^= q0 << 8;
        q0 ^= q0 << 16;
        q0 = (q0 ^ (q0 << 32)) & 0xfffffffffffL;
        long q1 = (c1Low >>> 1) ^ ((c2 & 1L) << 43) ^ (q0 >>> 43);
        q1 ^= q1 << 1;
        q1 ^= q1 << 2;
        q1 ^= q1 << 4;
        q1 ^= q1 << 8;
        q1 ^= q1 << 16;
        q1 = (q1 ^ (q1 << 32)) & 0xfffffffffffL;
        q2 ^= q1 >>> 43;
        q2 ^= q2 << 1;
        q2 ^= q2 << 2;
        q2 ^= q2 << 4;
        q2 ^= q2 << 8;
        q2 ^= q2 << 16;
        q2 ^= q2 << 32;
        zz[0] = u0;
        zz[1] = u1 ^ q0 ^ prod[2];
        zz[2] = u2 ^ q1 ^ q0 ^ prod[3];
        zz[3] = q1 ^ q2;
        zz[4] = prod[2] ^ q2;
        zz[5] = prod[3];
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        // Repacks the six 44-bit-aligned limbs into 64-bit words. A product of two 132-bit
        // operands needs at most five words, so zz[5] ends as 0.
        zz[0] = z0 ^ (z1 << 44);
        zz[1] = (z1 >>> 20) ^ (z2 << 24);
        zz[2] = (z2 >>> 40) ^ (z3 << 4) ^ (z4 << 48);
        zz[3] = (z3 >>> 60) ^ (z5 << 28) ^ (z4 >>> 16);
        zz[4] = z5 >>> 36;
        zz[5] = 0L;
    }

    /** Multiplies two 44-bit limbs using a table of small multiples of y; the result goes to zz at offset. */
    public static void H(long[] table, long x, long y, long[] zz, int offset) {
        // table[i] becomes the carry-less product i*y for i from 1 to 7. table[0] is never written
        // and must hold 0.
        table[1] = y;
        table[2] = table[1] << 1;
        table[3] = table[2] ^ y;
        table[4] = table[2] << 1;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        // The low 15 bits of x are looked up 3 bits at a time, and each entry is shifted to its
        // digit position.
        int bits = (int) x;
        long low = table[bits & 7] ^ (table[(bits >>> 3) & 7] << 3) ^ (table[(bits >>> 6) & 7] << 6) ^ (table[(bits >>> 9) & 7] << 9)
                ^ (table[(bits >>> 12) & 7] << 12);
        long high = 0L;
        // The loop handles bits 30..44 and then 15..29 and stops when shift reaches 0. part >>>
        // -shift equals part >>> (64 - shift), which collects the bits that part << shift pushes
        // past bit 63.
        int shift = 30;
        do {
            int chunk = (int) (x >>> shift);
            long part = table[chunk & 7] ^ (table[(chunk >>> 3) & 7] << 3) ^ (table[(chunk >>> 6) & 7] << 6)
                    ^ (table[(chunk >>> 9) & 7] << 9) ^ (table[(chunk >>> 12) & 7] << 12);
            low ^= part << shift;
            high ^= part >>> -shift;
            shift -= 15;
        } while (shift > 0);
        // Unlike I, H overwrites its two output words rather than XORing into them. The product of
        // 44-bit limbs splits into a 44-bit low limb and the rest.
        zz[offset] = 0xfffffffffffL & low;
        zz[offset + 1] = (low >>> 44) ^ (high << 20);
    }

    public static void checkArgument(boolean condition, Object message) {
        if (condition) {
            return;
        }
        // String.valueOf turns a null message into the text "null" instead of failing.
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    public static void J(long[] x, long[] zz) {
        androidx.appcompat.LibraryHelpers.expand64To128(x, 4, zz);
    }

    /** Expands x into zz, spreading the low byte of x[2] into every other bit of zz[4]. */
    public static void K(long[] x, long[] zz) {
        // The low byte of x[2] spreads to even bits. For example, 0xA5 (bits 0, 2, 5, 7) becomes
        // 0x4411 (bits 0, 4, 10, 14).
        androidx.appcompat.LibraryHelpers.expand64To128(x, 2, zz);
        int top = (int) x[2] & 0xff;
        int spread = (top | (top << 4)) & 0xf0f;
        spread = (spread | (spread << 2)) & 0x3333;
        zz[4] = (spread | (spread << 1)) & 0x5555 & 0xffffffffL;
    }

    public static int dpToPx(Context context, float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density.
        float applyDimension = TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
        // Adding 0.5 and truncating rounds half up for positive sizes. Truncation goes toward zero
        // for negatives, so -1.7 px becomes -1, and negatives are never forced to 1.
        int rounded = (int) (applyDimension + 0.5);
        // Never round a positive size down to zero pixels
        return (rounded != 0 || !(applyDimension > 0.0f)) ? rounded : 1;
    }

    public static String formatFileSize(Context context, long size) {
        // Only a negative size gives the not-available string; 0 is formatted like any other size.
        return size >= 0 ? Formatter.formatFileSize(context, size) : context.getString(R.string.not_available);
    }

    /** Relative luminance (0..100) of a colour with L* = 50. */
    public static float midGrayLuminance() {
        // For L* 50 this is (66/116)^3 * 100, which is about 18.42.
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }

    public static LifecycleOwner getViewTreeLifecycleOwner(View view) {
        // The view's own tag wins. Otherwise ancestors are searched until an owner is found or a
        // parent is not a View, such as the view root, and the result is null when none is tagged.
        LifecycleOwner owner = (LifecycleOwner) view.getTag(com.appnext.R.id.view_tree_lifecycle_owner);
        if (owner != null) {
            return owner;
        }
        for (ViewParent parent = view.getParent(); owner == null && (parent instanceof View); parent = parent.getParent()) {
            owner = (LifecycleOwner) ((View) parent).getTag(com.appnext.R.id.view_tree_lifecycle_owner);
        }
        return owner;
    }

    public static boolean hasExactLength(String value, int length) {
        // An empty string is rejected even when length is 0, and a null value throws from equals.
        return !value.equals("") && value.length() == length;
    }

    public static boolean isEmptyOrWithinLength(String value, int maxLength) {
        return value.equals("") || value.length() <= maxLength;
    }

    public static boolean isHexColor(String value) {
        // Accepts "#abc" or "#A1B2C3" but not "#abcd" or a value without '#'. The pattern is
        // compiled on every call.
        return Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(value).matches();
    }

    /**
     * For any non-null value this gives the same result as isEmptyOrWithinLength.
     */
    public static boolean isEmptyOrAtMost(String value, int maxLength) {
        if (value.equals("")) {
            return true;
        }
        return !value.equals("") && value.length() <= maxLength;
    }

    public static boolean hasUuidLength(String value) {
        // Only the length is tested, so any 36 characters pass.
        return value.length() == 36;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    public static void setFormattedSize(TextView textView, long size, String format) {
        String formatSize = formatFileSize(textView.getContext(), size);
        if (format != null) {
            // The formatted size is the single argument, so a format such as "Size: %s" puts it
            // after the label. A null format shows the size alone.
            formatSize = String.format(format, formatSize);
        }
        textView.setText(formatSize);
    }

    public static void a0(long[] x, long[] zz) {
        long[] wide = new long[8];
        // The 4 words of x are expanded into an 8-word buffer, which W then reduces to 4 words in
        // zz.
        androidx.appcompat.LibraryHelpers.expand64To128(x, 4, wide);
        W(wide, zz);
    }

    public static void b0(long[] x, long[] zz) {
        long[] wide = new long[5];
        K(x, wide);
        X(wide, zz);
    }

    /**
     * The expand-and-reduce step runs count times, with each result fed back through K. A count of
     * 0 or less still runs once, because the check follows the first step. zz may be x, since K
     * reads x before X writes zz.
     */
    public static void d0(long[] x, int count, long[] zz) {
        long[] wide = new long[5];
        K(x, wide);
        while (true) {
            X(wide, zz);
            count--;
            if (count <= 0) {
                return;
            }
            K(zz, wide);
        }
    }

    public static void c0(long[] x, int count, long[] zz) {
        // This works like d0 with 4-word values, an 8-word buffer and W as the reducer. It also
        // runs once even for a count of 0 or less.
        long[] wide = new long[8];
        androidx.appcompat.LibraryHelpers.expand64To128(x, 4, wide);
        while (true) {
            W(wide, zz);
            count--;
            if (count <= 0) {
                return;
            }
            androidx.appcompat.LibraryHelpers.expand64To128(zz, 4, wide);
        }
    }

    public static LiveData liveData(Function2 block) {
        // The coroutine block starts when the LiveData gains an active observer. It is cancelled
        // if no observer stays active for 5000 ms.
        return new CoroutineLiveData<>(EmptyCoroutineContext.INSTANCE, 5000L, block);
    }

    public static String getterName(String name) {
        char upperCase;
        int length = name.length();
        char[] chars = new char[length + 3];
        chars[0] = 'g';
        chars[1] = 'e';
        chars[2] = 't';
        // Only ASCII a..z is upper-cased, by subtracting 32 (' '). "size" gives "getSize", "URL"
        // gives "getURL", and an empty name throws from charAt(0).
        char first = name.charAt(0);
        if (first < 'a' || first > 'z') {
            upperCase = first;
        } else {
            upperCase = (char) (first - ' ');
        }
        chars[3] = upperCase;
        for (int index = 1; index < length; index++) {
            chars[index + 3] = name.charAt(index);
        }
        return new String(chars);
    }

    public static Label[] newLabels(int count) {
        // Every slot gets its own new Label instance.
        Label[] items = new Label[count];
        for (int index = 0; index < count; index++) {
            items[index] = new Label();
        }
        return items;
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloats(float first, float second) {
        // Masking the second value stops a negative bit pattern from sign-extending over the
        // first. packFloats(1f, -0f) gives 0x3F80000080000000.
        return (Float.floatToIntBits(second) & 4294967295L) | ((long) Float.floatToIntBits(first) << 32);
    }

    /** Packs a text range, start in the high 32 bits and end in the low 32 bits. */
    public static final long packTextRange(int start, int end) {
        // Both ends must be non-negative, but end may be less than start. packTextRange(2, 5)
        // gives 0x0000000200000005.
        long valid;
        if (start >= 0) {
            valid = 1;
        } else {
            valid = 0;
        }
        if (valid == 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ']').toString());
        }
        if (end < 0) {
            valid = 0;
        }
        if (valid == 0) {
            throw new IllegalArgumentException(("end cannot negative. [end: " + end + ']').toString());
        }
        return (end & 4294967295L) | ((long) start << 32);
    }

    /** Clamps both ends of a packed range to 0..length. */
    public static final long coerceTextRange(long range, int length) {
        // The arithmetic shift recovers start from the high 32 bits.
        int start = (int) (range >> 32);
        // coerceIn throws IllegalArgumentException if length is negative. With start 3, end 10 and
        // length 6 the result is (3, 6), and an unchanged range is returned as the same long.
        int coercedStart = RangesKt.coerceIn(start, 0, length);
        int coercedEnd = RangesKt.coerceIn(PackedRange.end(range), 0, length);
        if (coercedStart == start && coercedEnd == PackedRange.end(range)) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    public static boolean isStatusError(int status) {
        // Covers 400 through 599.
        return status >= 400 && status < 600;
    }

    public static boolean isStatusOnHold(int status) {
        // Only these two exact codes count; 199 does not.
        return status == 197 || status == 198;
    }

    public static boolean isStatusFinished(int status) {
        // The finished states are the 2xx range plus the error range of isStatusError, so 300 to
        // 399 and the on-hold codes are not finished.
        return (status >= 200 && status < 300) || (status >= 400 && status < 600);
    }

    public static void R(long[] x, long[] y, long[] zz) {
        long[] wide = new long[8];
        // F builds the unreduced 8-word product in a fresh, zeroed array, as I's XOR accumulation
        // requires, and W then reduces it to 4 words.
        F(x, y, wide);
        W(wide, zz);
    }

    public static void S(long[] x, long[] y, long[] zz) {
        long[] wide = new long[8];
        // G needs its zz as an 8-word table, so 8 words are allocated here even though X reads
        // only the first 5.
        G(x, y, wide);
        X(wide, zz);
    }

    /** Multiplies x and y and XORs the unreduced product into zz. */
    public static void T(long[] x, long[] y, long[] zz) {
        long[] wide = new long[8];
        // zz therefore needs 8 words, and the sum stays unreduced until it is given to W.
        F(x, y, wide);
        k(zz, wide, zz);
    }

    /** Multiplies x and y and XORs the unreduced product into zz. */
    public static void U(long[] x, long[] y, long[] zz) {
        long[] wide = new long[8];
        // zz needs at least 5 words and stays unreduced; X reduces such a sum.
        G(x, y, wide);
        l(zz, wide, zz);
    }

    public static void k(long[] x, long[] y, long[] zz) {
        // Each zz[i] depends only on x[i] and y[i], so zz may be the same array as x or y.
        zz[0] = x[0] ^ y[0];
        zz[1] = x[1] ^ y[1];
        zz[2] = x[2] ^ y[2];
        zz[3] = x[3] ^ y[3];
        zz[4] = x[4] ^ y[4];
        zz[5] = x[5] ^ y[5];
        zz[6] = x[6] ^ y[6];
        long last = x[7];
        zz[7] = y[7] ^ last;
    }

    public static void l(long[] x, long[] y, long[] zz) {
        zz[0] = x[0] ^ y[0];
        zz[1] = x[1] ^ y[1];
        zz[2] = x[2] ^ y[2];
        zz[3] = x[3] ^ y[3];
        long last = x[4];
        zz[4] = y[4] ^ last;
    }

    /** Reduces an 8-word product to 4 words. */
    public static void W(long[] xx, long[] zz) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        // Words 4 to 7 fold down with shifts of 23, 33 and 41 bits, with high words treated before
        // the lower words they feed into.
        long t5 = x5 ^ (x7 >>> 31);
        long t4 = (x4 ^ ((x7 >>> 41) ^ (x7 << 33))) ^ (x6 >>> 31);
        long t3 = (x3 ^ (x7 << 23)) ^ (((x6 >>> 41) ^ (x6 << 33)) ^ (t5 >>> 31));
        // zz[3] keeps 41 bits, so results span 233 bits. The bits above that fold back into zz[0]
        // and, shifted by 10, into zz[1].
        long carry = t3 >>> 41;
        zz[0] = (x0 ^ (t4 << 23)) ^ carry;
        zz[1] = (((x1 ^ (t5 << 23)) ^ (t4 >>> 41)) ^ (t4 << 33)) ^ (carry << 10);
        zz[2] = (x2 ^ (x6 << 23)) ^ (((t5 >>> 41) ^ (t5 << 33)) ^ (t4 >>> 31));
        zz[3] = 0x1ffffffffffL & t3;
    }

    /** Reduces a 5-word product to 3 words. */
    public static void X(long[] xx, long[] zz) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        // x4 folds into words 1 and 2 with shifts of 61, 63, -5, 1 and 3. t3 then folds into words
        // 0 and 1 the same way.
        long t3 = x3 ^ (x4 >>> 59);
        long t2 = x2 ^ ((((x4 ^ (x4 << 5)) ^ (x4 >>> 1)) ^ (x4 >>> 3)) ^ (t3 >>> 59));
        // zz[2] keeps only 3 bits, so results span 131 bits. The bits above fold into zz[0] with
        // shifts of 0, 2, 3 and 8.
        long carry = t2 >>> 3;
        zz[0] = (((((x0 ^ (t3 << 61)) ^ (t3 << 63)) ^ carry) ^ (carry << 2)) ^ (carry << 3)) ^ (carry << 8);
        zz[1] = ((((((x1 ^ (x4 << 61)) ^ (x4 << 63)) ^ (t3 >>> 3)) ^ (t3 >>> 1)) ^ t3) ^ (t3 << 5)) ^ (carry >>> 56);
        zz[2] = t2 & 7;
    }

    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        // getViewTreeLifecycleOwner reads this tag back from the view itself or from any
        // descendant.
        view.setTag(com.appnext.R.id.view_tree_lifecycle_owner, owner);
    }

    public static void setViewTreeViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(com.appnext.R.id.view_tree_view_model_store_owner, owner);
    }

    /** Splits a 4-word polynomial into 59-bit limbs. */
    public static void E(long[] x, long[] zz) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        // The mask is 2^59 - 1. zz[3] is left unmasked, and bits 49..63 of x[3] are shifted out of
        // it.
        zz[0] = 576460752303423487L & x0;
        zz[1] = 576460752303423487L & ((x1 << 5) ^ (x0 >>> 59));
        zz[2] = 576460752303423487L & ((x2 << 10) ^ (x1 >>> 54));
        zz[3] = (x3 << 15) ^ (x2 >>> 49);
    }

    /** Carry-less product of two 4-word polynomials into an 8-word result. */
    public static void F(long[] x, long[] y, long[] zz) {
        long[] xLimbs = new long[4];
        long[] yLimbs = new long[4];
        E(x, xLimbs);
        E(y, yLimbs);
        long[] table = new long[8];
        // I XORs into zz, so zz must start zeroed. These four calls add the four limb products at
        // offsets 0 to 3.
        I(table, xLimbs[0], yLimbs[0], zz, 0);
        I(table, xLimbs[1], yLimbs[1], zz, 1);
        I(table, xLimbs[2], yLimbs[2], zz, 2);
        I(table, xLimbs[3], yLimbs[3], zz, 3);
        // This top-down XOR pass, and the one after it with step 2, add the shifted copies that
        // the Karatsuba middle terms need. The later calls XOR in the pair and half-sum cross
        // products.
        for (int index = 5; index > 0; index--) {
            zz[index] ^= zz[index - 1];
        }
        I(table, xLimbs[0] ^ xLimbs[1], yLimbs[0] ^ yLimbs[1], zz, 1);
        I(table, xLimbs[2] ^ xLimbs[3], yLimbs[2] ^ yLimbs[3], zz, 3);
        for (int index = 7; index > 1; index--) {
            zz[index] ^= zz[index - 2];
        }
        long xLow = xLimbs[0] ^ xLimbs[2];
        long xHigh = xLimbs[1] ^ xLimbs[3];
        long yLow = yLimbs[0] ^ yLimbs[2];
        long yHigh = yLimbs[1] ^ yLimbs[3];
        I(table, xLow ^ xHigh, yLow ^ yHigh, zz, 3);
        // The products of the half sums go into a separate 3-word buffer, so they can be added at
        // offsets 2 to 5 as shown.
        long[] middle = new long[3];
        I(table, xLow, yLow, middle, 0);
        I(table, xHigh, yHigh, middle, 1);
        long m0 = middle[0];
        long m1 = middle[1];
        long m2 = middle[2];
        zz[2] ^= m0;
        zz[3] = m0 ^ m1 ^ zz[3];
        zz[4] ^= m1 ^ m2;
        zz[5] ^= m2;
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        long z6 = zz[6];
        long z7 = zz[7];
        // Repacks eight 59-bit-aligned limbs into 64-bit words; each shift grows by 5, because 64
        // - 59 is 5.
        zz[0] = z0 ^ (z1 << 59);
        zz[1] = (z1 >>> 5) ^ (z2 << 54);
        zz[2] = (z2 >>> 10) ^ (z3 << 49);
        zz[3] = (z3 >>> 15) ^ (z4 << 44);
        zz[4] = (z4 >>> 20) ^ (z5 << 39);
        zz[5] = (z5 >>> 25) ^ (z6 << 34);
        zz[6] = (z6 >>> 30) ^ (z7 << 29);
        zz[7] = z7 >>> 35;
    }

    /** Multiplies two 59-bit limbs using a table of small multiples of y and XORs the result into zz at offset. */
    public static void I(long[] table, long x, long y, long[] zz, int offset) {
        // As in H, table[0] is read but never written, so it must be 0; F passes a fresh array.
        table[1] = y;
        table[2] = table[1] << 1;
        table[3] = table[2] ^ y;
        table[4] = table[2] << 1;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        int bits = (int) x;
        long first = table[bits & 7];
        long low = (table[(bits >>> 3) & 7] << 3) ^ first;
        long high = 0L;
        // The loop covers shifts 54 down to 6 in steps of 6, which is nine passes. With the first
        // 6 bits that makes 60 bits, enough for a 59-bit limb.
        int shift = 54;
        do {
            int chunk = (int) (x >>> shift);
            long part = table[chunk & 7] ^ (table[(chunk >>> 3) & 7] << 3);
            low ^= part << shift;
            high ^= part >>> -shift;
            shift -= 6;
        } while (shift > 0);
        // The product is XORed into zz, not stored, which lets F accumulate several products at
        // the same offset.
        zz[offset] ^= 0x7ffffffffffffffL & low;
        zz[offset + 1] ^= (low >>> 59) ^ (high << 5);
    }

    /** Converts an L* lightness to a neutral colour; below 1 is black, above 99 is white. */
    public static int lstarToArgb(float lightness) {
        if (lightness < 1.0f) {
            // This is opaque black, 0xFF000000; the next return, -1, is opaque white, 0xFFFFFFFF.
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        float fy = (lightness + 16.0f) / 116.0f;
        // Above L* 8, Y is the cube of fy; at or below it, Y is linear in L*. For L* 50, fy is
        // about 0.569 and Y about 0.184.
        float yRelative = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
        // With a* and b* of zero, X and Z use the same f value as Y, so the colour is neutral.
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        float xRelative = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zRelative = !aboveEpsilon ? ((fy * 116.0f) - 16.0f) / 903.2963f : cube;
        // Each relative value is scaled by WHITE_POINT_D65 before conversion.
        return androidx.core.graphics.ColorUtils.XYZToColor(xRelative * WHITE_POINT_D65[0], yRelative * WHITE_POINT_D65[1], zRelative * WHITE_POINT_D65[2]);
    }

    /** Linearizes an sRGB channel (0..255) and scales it to 0..100. */
    public static float linearized(int channel) {
        float value = channel / 255.0f;
        // Channel 255 gives 100. Channel 10 is 0.039, which is below 0.04045, so it takes the
        // linear branch and gives about 0.30.
        return (value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316)) * 100.0f;
    }

    public static List e(com.solretix.dependencies.internal.minidev.json.JSONArray array) throws ParseException {
        // A null array gives null, and an empty array gives an empty list.
        if (array == null) {
            return null;
        }
        LinkedList encodedCertificates = new LinkedList<>();
        for (int index = 0; index < array.size(); index++) {
            Object item = array.get(index);
            if (item == null) {
                // The ParseException names the failing index and uses error offset 0. Strings are
                // wrapped here without being decoded.
                throw new ParseException(android.support.v4.media.session.DialogAndTextHelpers.joinWithNumber("The X.509 certificate at position ", index,
                        " must not be null"), 0);
            }
            if (!(item instanceof String)) {
                throw new ParseException(android.support.v4.media.session.DialogAndTextHelpers.joinWithNumber("The X.509 certificate at position ", index,
                        " must be encoded as a Base64 string"), 0);
            }
            encodedCertificates.add(new com.nimbusds.jose.util.Base64((String) item));
        }
        return encodedCertificates;
    }

    public static List f(List list) throws ParseException {
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList();
        for (int index = 0; index < list.size(); index++) {
            // Null entries are skipped, so the result can be shorter than the input. Indexes in
            // messages refer to input positions.
            if (list.get(index) != null) {
                byte[] encoded = ((com.nimbusds.jose.util.Base64) list.get(index)).decode();
                X509Certificate x509Certificate = null;
                try {
                    x509Certificate = androidx.appcompat.LibraryHelpers.toX509Certificate(encoded);
                } catch (CertificateException ignored) {
                }
                // A CertificateException and a null result both end here, as one ParseException.
                if (x509Certificate == null) {
                    throw new ParseException(android.support.v4.media.RxAndTextHelpers.withNumber("Invalid X.509 certificate at position ", index), 0);
                }
                linkedList.add(x509Certificate);
            }
        }
        return linkedList;
    }

    /** Decodes the payload part of a dot-separated token, or returns null if there is none. */
    public static String c(String token) {
        // The dot is escaped because split takes a regex. Trailing empty parts are dropped, so
        // "abc." yields one part and returns null.
        String[] parts = token.split("\\.");
        if (parts.length > 1) {
            // Flag 8 is Base64.URL_SAFE. For "a.b.c" only "b" is decoded, and an empty middle part
            // decodes to an empty string.
            byte[] decoded = Base64.decode(parts[1], 8);
            if (decoded == null) {
                Throwable cause = new Throwable("Null decodedBytes");
                throw new com.solretix.shared.models.exceptions.a("InvalidInputException", cause);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
        return null;
    }

    public static String joinForLog(Object... objects) {
        if (objects.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : objects) {
            if (obj != null) {
                sb.append(obj.toString());
            } else {
                // A null renders as " null ", and every item gets a trailing space, so joinForLog("a",
                // null) gives "a  null  ".
                sb.append(" null ");
            }
            sb.append(" ");
        }
        return sb.toString();
    }

    public static void logDebug(String message) {
        // Logging needs logEnabled set and logLevel at or below the call's level. logLevel defaults to 4, so the debug
        // calls stay off until logLevel is lowered.
        if (logEnabled && message != null && logLevel <= 3) {
            Log.d("CSJ_VIDEO_MEDIA", message);
        }
    }

    public static void logDebug(String message, Throwable throwable) {
        // Unlike the one-argument form, a null message is not filtered out here.
        if (logEnabled && logLevel <= 3) {
            Log.d("CSJ_VIDEO_MEDIA", message, throwable);
        }
    }

    public static void logInfo(String tag, String message) {
        // With the default logLevel of 4, info messages print as soon as logEnabled is set.
        if (logEnabled && message != null && logLevel <= 4) {
            Log.i(tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        if (logEnabled && logLevel <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public static void logVerbose(String tag, Object... objects) {
        if (logEnabled && logLevel <= 4) {
            // The objects are joined only after the gate passes, so disabled logging builds no
            // string.
            Log.v(tag, joinForLog(objects));
        }
    }

    public static int logLevel = 4;
    /**
     * This defaults to false, so nothing logs until it is set.
     */
    public static boolean logEnabled;

    /** Emits the static valueOf call that boxes a primitive of the given type. */
    public static void emitBoxing(MethodVisitor methodVisitor, Type type) {
        int sort = type.sort;
        // Sort 12 is handled as 10. It then falls to the default case like 0, 9 or any other
        // value, so nothing is emitted.
        if (sort == 12) {
            sort = 10;
        }
        switch (sort) {
            case 1:
                // 184 is the JVM invokestatic opcode; sorts 1 to 8 each call the matching
                // wrapper's valueOf.
                methodVisitor.visitMethodInsn(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false);
                return;
            case 2:
                methodVisitor.visitMethodInsn(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false);
                return;
            case 3:
                methodVisitor.visitMethodInsn(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false);
                return;
            case 4:
                methodVisitor.visitMethodInsn(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false);
                return;
            case 5:
                methodVisitor.visitMethodInsn(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false);
                return;
            case 6:
                methodVisitor.visitMethodInsn(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false);
                return;
            case 7:
                methodVisitor.visitMethodInsn(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false);
                return;
            case 8:
                methodVisitor.visitMethodInsn(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false);
                return;
            default:
                return;
        }
    }

    public static String checkNotEmpty(String value, Object message) {
        // A null value throws NullPointerException, and an empty string throws
        // IllegalArgumentException, both carrying the same message.
        checkNotNull(value, message);
        checkArgument(!TextUtils.isEmpty(value), message);
        return value;
    }

    public static String checkNotEmptyIfPresent(String value, Object message) {
        // Null passes through unchanged, while an empty string still fails.
        return value != null ? checkNotEmpty(value, message) : value;
    }

    public static boolean isEmptyOrHasLength(String value, int length) {
        return value.equals("") || value.length() == length;
    }
}
