package com.squareup.picasso;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that runs submitted actions ordered by their priority.
 */
public final class PriorityHunterExecutor extends ThreadPoolExecutor {

  /**
   * The queue is unbounded, so the pool never grows past its core size; at most three actions run
   * at once.
   */
  public PriorityHunterExecutor() {
    super(3, 3, 0, TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<Runnable>(), new Utils.PicassoThreadFactory());
  }

  /** Sets both the core and the maximum pool size. */
  public final void setThreadCount(int threadCount) {
    setCorePoolSize(threadCount);
    setMaximumPoolSize(threadCount);
  }

  @SuppressWarnings("NullableProblems") @Override
  public final Future<?> submit(Runnable task) {
    // Only instances of BitmapHunter can be submitted, since anything else fails this cast. The wrapper makes
    // each queue entry comparable, which the priority queue needs for ordering.
    HunterFutureTask ftask = new HunterFutureTask((BitmapHunter) task);
    execute(ftask);
    return ftask;
  }

  public static final class HunterFutureTask extends FutureTask<BitmapHunter>
      implements Comparable {
    public final BitmapHunter hunter;

    public HunterFutureTask(BitmapHunter action) {
      super(action, null);
      this.hunter = action;
    }

    @Override public final int compareTo(Object o) {
      HunterFutureTask other = (HunterFutureTask) o;
      Picasso.Priority p1 = hunter.priority;
      Picasso.Priority p2 = other.hunter.priority;

      // Larger priority ordinal comes first; equal priorities compare by the actions' int field.
      return (p1 == p2) ? hunter.sequence - other.hunter.sequence : p2.ordinal() - p1.ordinal();
    }
  }
}
