package android.support.v4.media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The app's own outlined helper: a request already put on a worker thread gets its results
 * delivered on the main thread.
 */
public final class RxAndTextHelpers {

    public static <T> Observable<T> observeOnMainThread(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /** A message and a number joined, as error texts give a size or position. */
    public static String withNumber(String text, int number) {
        return text + number;
    }
}
