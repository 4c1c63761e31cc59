// Stand-in for StartApp's callable wrapper: calls the wrapped task as it is.
package com.startapp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class i1<T> implements Callable<T> {
    private final Callable<T> task;

    public i1(Callable<T> task) {
        this.task = task;
    }

    @Override
    public T call() throws Exception {
        return task.call();
    }

    /** Each task of tasks, wrapped, in the same order. */
    public static <T> List<i1<T>> a(Collection<? extends Callable<T>> tasks) {
        List<i1<T>> wrapped = new ArrayList<>(tasks.size());
        for (Callable<T> task : tasks) {
            wrapped.add(new i1<>(task));
        }
        return wrapped;
    }
}
