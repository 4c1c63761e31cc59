// Stand-in for StartApp's task wrapper: runs the wrapped task as it is.
package com.startapp;

public final class k1 implements Runnable {
    private final Runnable task;

    public k1(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
