package android.support.v4.media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The app's own small helpers (not part of any support library): a request's results handed to
 * the main thread, and a message joined with a number.
 */
public final class a {

    private a() {
    }

    /** The source's results, errors and end are delivered on the main thread. */
    public static <T> Observable<T> c(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static String d(String text, int value) {
        return text + value;
    }
}
