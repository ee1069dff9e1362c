/*
 * Tests the task that ConstraintTrackingWorker runs to settle its outcome. Each test builds a
 * worker with a chosen constraint flag and runs ConstraintCheckTask on a second thread while the
 * test thread holds the worker's lock. It checks that the task blocks until the lock is released.
 * With unmet constraints the worker's future ends as retry at once, whatever the inner future
 * later gives. With met constraints it stays open until the inner future is set, then carries that
 * exact result.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintCheckTaskTest {

    private ConstraintTrackingWorker worker(boolean constraintsUnmet) {
        // Run attempt count 0, and Runnable::run as the executor argument runs any submitted work
        // inline; the remaining collaborators are null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                Runnable::run, null, null, null, null);
        ConstraintTrackingWorker worker =
                new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
        // Sets the flag directly, so the task reads this value without any real constraint
        // tracking.
        worker.mAreConstraintsUnmet = constraintsUnmet;
        return worker;
    }

    /** Runs the task on another thread while this one holds the worker's lock: it must wait. */
    private void runWhileLockHeld(ConstraintTrackingWorker worker, SettableFuture<Result> inner)
            throws Exception {
        Thread thread = new Thread(new ConstraintCheckTask(worker, inner));
        synchronized (worker.mLock) {
            thread.start();
            // The 200 ms join gives the thread time to reach the synchronized block. It must be
            // BLOCKED there, which proves the worker's future has not been completed yet.
            thread.join(200);
            assertEquals(Thread.State.BLOCKED, thread.getState());
            assertFalse(worker.mFuture.isDone());
        }
        // Once the lock is released the task runs to its end before the caller's assertions
        // continue.
        thread.join();
    }

    @Test
    public void unmetConstraintsRetryTheWorker() throws Exception {
        ConstraintTrackingWorker worker = worker(true);
        SettableFuture<Result> inner = SettableFuture.create();
        runWhileLockHeld(worker, inner);
        assertTrue(worker.mFuture.isDone());
        // Setting the inner future afterwards must not replace the retry that was already stored.
        inner.set(Result.success());
        assertEquals(Result.retry(), worker.mFuture.get());
    }

    @Test
    public void metConstraintsHandTheInnerResultOn() throws Exception {
        ConstraintTrackingWorker worker = worker(false);
        SettableFuture<Result> inner = SettableFuture.create();
        runWhileLockHeld(worker, inner);
        // With met constraints the task only links the inner future, so the worker's future waits
        // on it.
        assertFalse(worker.mFuture.isDone());
        Result result = Result.success(new Data.Builder().putString("k", "v").build());
        inner.set(result);
        assertEquals(result, worker.mFuture.get());
    }
}
