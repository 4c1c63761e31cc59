// Stand-in for the download library's queued job: runs the download it wraps.
package com.download.library;

public final class o implements Runnable {
    private final Runnable job;

    public o(Runnable job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.run();
    }
}
