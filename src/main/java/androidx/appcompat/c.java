package androidx.appcompat;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The app's own outlined helpers: string joins, and a database or network action run on a
 * scheduler whose subscription is kept with the caller's others.
 */
public final class c {

    private c() {
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    public static void l(Completable action, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(action.subscribeOn(scheduler).subscribe());
    }
}
