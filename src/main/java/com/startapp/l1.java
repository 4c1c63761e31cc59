package com.startapp;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Delegating executor that wraps every submitted task before handing it on.
 */
public class l1 implements ScheduledExecutorService {

    /**
     * All work goes to this delegate; this class never runs a task itself.
     */
    private final ScheduledExecutorService a;

    /**
     * The delegate is not checked, so a null one fails only at the first call that uses it.
     */
    public l1(ScheduledExecutorService delegate) {
        this.a = delegate;
    }

    @Override
    public <T> java.util.List<Future<T>> invokeAll(java.util.Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // Every Callable in the collection is wrapped in i1 before the delegate sees it. Results
        // and futures come straight from the delegate.
        return a.invokeAll(i1.a(tasks));
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return a.invokeAny(i1.a(tasks));
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Runnables are wrapped in k1 and Callables in i1 on every path, including periodic
        // scheduling, so no task reaches the delegate unwrapped.
        return a.schedule(new k1(command), delay, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return a.submit(new i1<T>(task));
    }

    @Override
    public <T> java.util.List<Future<T>> invokeAll(java.util.Collection<? extends Callable<T>> tasks,
                                                   long timeout, TimeUnit unit) throws InterruptedException {
        return a.invokeAll(i1.a(tasks), timeout, unit);
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends Callable<T>> tasks,
                           long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return a.invokeAny(i1.a(tasks), timeout, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return a.schedule(new i1<V>(callable), delay, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return a.submit(new k1(task), result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return a.submit(new k1(task));
    }

    /**
     * Lifecycle and status calls pass through unchanged.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return a.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        a.execute(new k1(command));
    }

    @Override
    public boolean isShutdown() {
        return a.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return a.isTerminated();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return a.scheduleAtFixedRate(new k1(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return a.scheduleWithFixedDelay(new k1(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        a.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // The returned list holds the delegate's queued entries, not the tasks the caller first
        // handed in.
        return a.shutdownNow();
    }
}
