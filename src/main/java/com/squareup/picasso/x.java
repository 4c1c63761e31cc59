package com.squareup.picasso;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that runs submitted actions ordered by their priority.
 */
public final class x extends ThreadPoolExecutor {

  /**
   * The queue is unbounded, so the pool never grows past its core size; at most three actions run
   * at once.
   */
  public x() {
    super(3, 3, 0, TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<Runnable>(), new Utils.PicassoThreadFactory());
  }

  /** Sets both the core and the maximum pool size. */
  public final void a(int threadCount) {
    setCorePoolSize(threadCount);
    setMaximumPoolSize(threadCount);
  }

  @SuppressWarnings("NullableProblems") @Override
  public final Future<?> submit(Runnable task) {
    // Only instances of BitmapHunter can be submitted, since anything else fails this cast. The wrapper makes
    // each queue entry comparable, which the priority queue needs for ordering.
    a ftask = new a((BitmapHunter) task);
    execute(ftask);
    return ftask;
  }

  public static final class a extends FutureTask<BitmapHunter>
      implements Comparable {
    public final BitmapHunter a;

    public a(BitmapHunter action) {
      super(action, null);
      this.a = action;
    }

    @Override public final int compareTo(Object o) {
      a other = (a) o;
      Picasso.Priority p1 = a.priority;
      Picasso.Priority p2 = other.a.priority;

      // Larger priority ordinal comes first; equal priorities compare by the actions' int field.
      return (p1 == p2) ? a.sequence - other.a.sequence : p2.ordinal() - p1.ordinal();
    }
  }
}
