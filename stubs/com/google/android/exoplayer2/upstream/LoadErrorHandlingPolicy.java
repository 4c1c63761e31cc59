// Stand-in for ExoPlayer: how load errors are retried.
package com.google.android.exoplayer2.upstream;

public interface LoadErrorHandlingPolicy {
    int getMinimumLoadableRetryCount(int dataType);
}
