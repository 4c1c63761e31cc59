/*
 * Implements ScheduledExecutorService by forwarding every call to the executor given at
 * construction. Before forwarding, each Runnable is passed into a new k1 and each single Callable
 * into a new i1, while task collections for invokeAll and invokeAny go through i1.a, so the
 * delegate receives these objects rather than the caller's tasks. Shutdown, awaitTermination and
 * the state queries pass straight through, and the only state held is the delegate reference.
 */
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
public class TaskWrappingExecutor implements ScheduledExecutorService {

    /**
     * Receives every forwarded call; it is not checked here, so a null delegate fails on first
     * use.
     */
    private final ScheduledExecutorService delegate;

    public TaskWrappingExecutor(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> java.util.List<Future<T>> invokeAll(java.util.Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // The collection goes through i1.a before the delegate sees it, and the returned futures
        // come straight from the delegate.
        return delegate.invokeAll(i1.a(tasks));
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return delegate.invokeAny(i1.a(tasks));
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(new k1(command), delay, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(new i1<T>(task));
    }

    @Override
    public <T> java.util.List<Future<T>> invokeAll(java.util.Collection<? extends Callable<T>> tasks,
                                                   long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(i1.a(tasks), timeout, unit);
    }

    @Override
    public <T> T invokeAny(java.util.Collection<? extends Callable<T>> tasks,
                           long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.invokeAny(i1.a(tasks), timeout, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(new i1<V>(callable), delay, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        // The delegate hands result to the future on completion, since the wrapped Runnable itself
        // returns nothing.
        return delegate.submit(new k1(task), result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate.submit(new k1(task));
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new k1(command));
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // One k1 is created per call, so the delegate reruns that same wrapper object for every
        // period.
        return delegate.scheduleAtFixedRate(new k1(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(new k1(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // The returned list is whatever the delegate still had queued, built from the wrapped
        // objects, not the caller's original tasks.
        return delegate.shutdownNow();
    }
}
