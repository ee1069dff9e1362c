/*
 * Settles a worker's outer future while holding the worker's lock. If the constraints are flagged
 * as unmet, it marks the future for retry. Otherwise it chains the future to the given inner
 * future, so the outer one completes with its result.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintCheckTask(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.mLock) {
            // Retry when the constraints became unmet, otherwise hand on the inner future's result
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
