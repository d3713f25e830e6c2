/*
 * Checks auto lock. Utils.startWorker enqueues unique work named Utils.LOCK_WORK, which after
 * Utils.LOCK_DELAY_MINUTES starts PassActivity in a new task. Creating PassActivity cancels work
 * still pending. Config instruments androidx.work, and the test advances work timing by moving the
 * main looper clock.
 */
package com.solbeno.walletapp.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solbeno.walletapp.Activities.PassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.work")
public class AutoLockTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private WorkInfo.State state() throws Exception {
        // startWorker runs twice in the test, and the last entry is the most recently enqueued
        // work.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(Utils.LOCK_WORK).get();
        return infos.get(infos.size() - 1).getState();
    }

    /** Waits for the work's state while the main looper's clock moves on by step each turn. */
    private WorkInfo.State await(WorkInfo.State wanted, Duration step) throws Exception {
        // Makes at most 100 turns; the sleep gives WorkManager's background threads time to update
        // the state. Duration.ZERO only waits, without moving the clock.
        for (int i = 0; i < 100 && state() != wanted; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(50);
        }
        return state();
    }

    @Test
    public void lockOpensPassActivityAfterDelayAndUnlockCancelsIt() throws Exception {
        Utils.startWorker(app);
        assertEquals(WorkInfo.State.ENQUEUED, await(WorkInfo.State.ENQUEUED, Duration.ZERO));
        // One minute short of the delay the work is still ENQUEUED; further one-minute steps carry
        // it to SUCCEEDED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(Utils.LOCK_DELAY_MINUTES - 1));
        Thread.sleep(200);
        assertEquals(WorkInfo.State.ENQUEUED, state());
        assertEquals(WorkInfo.State.SUCCEEDED, await(WorkInfo.State.SUCCEEDED, Duration.ofMinutes(1)));
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(PassActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Utils.startWorker(app);
        assertEquals(WorkInfo.State.ENQUEUED, await(WorkInfo.State.ENQUEUED, Duration.ZERO));
        // Only creating PassActivity happens here, and that alone must move the pending work to
        // CANCELLED.
        Robolectric.buildActivity(PassActivity.class).setup();
        assertEquals(WorkInfo.State.CANCELLED, await(WorkInfo.State.CANCELLED, Duration.ZERO));
    }
}
