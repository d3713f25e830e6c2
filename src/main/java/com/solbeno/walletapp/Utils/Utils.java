/*
 * Shared UI helpers and the auto-lock timer. askQuestion builds a three-button dialog and routes
 * each press through one static listener. setProgress shows a dialog the user cannot cancel.
 * startWorker and stopWorker schedule and cancel one uniquely named WorkManager job. When that job
 * runs, LockWorker opens PassActivity.
 */
package com.solbeno.walletapp.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solbeno.walletapp.Activities.PassActivity;
import com.solbeno.walletapp.Interfaces.OnAnswerListener;
import com.solbeno.walletapp.databinding.AskViewBinding;
import com.solbeno.walletapp.databinding.ProgressViewBinding;

import java.util.concurrent.TimeUnit;

public class Utils {
    /**
     * The auto-lock: one unique work, replaced on every start, that locks the app after the delay.
     */
    static final String LOCK_WORK = "autoLock";
    /**
     * The lock fires this many minutes after the most recent startWorker call, unless stopWorker
     * runs first.
     */
    static final long LOCK_DELAY_MINUTES = 5;

    /**
     * One static slot for every question dialog, so whichever askQuestion or setOnAnswerListener
     * call ran last decides what every open dialog's buttons call.
     */
    private static OnAnswerListener onAnswerListener;

    /**
     * A question dialog with three answers. Each button calls the listener set last, by this call
     * or by setOnAnswerListener, then dismisses the dialog.
     */
    public static Dialog askQuestion(Context context, String title, String contain, String positive, String negative,
                                     String other, OnAnswerListener listener) {
        // This replaces the listener of any question dialog that is still open.
        onAnswerListener = listener;
        Dialog dialog = new Dialog(context);
        AskViewBinding binding = AskViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.askTitle.setText(title);
        binding.askContain.setText(contain);
        binding.askPositive.setText(positive);
        binding.askNegative.setText(negative);
        binding.askOther.setText(other);
        binding.askPositive.setOnClickListener(v -> {
            if (onAnswerListener != null) onAnswerListener.onPositive();
            dialog.dismiss();
        });
        binding.askNegative.setOnClickListener(v -> {
            if (onAnswerListener != null) onAnswerListener.onNegative();
            dialog.dismiss();
        });
        binding.askOther.setOnClickListener(v -> {
            if (onAnswerListener != null) onAnswerListener.onOther();
            dialog.dismiss();
        });
        // The dialog is returned without being shown; the caller calls show().
        return dialog;
    }

    public static void setOnAnswerListener(OnAnswerListener listener) {
        onAnswerListener = listener;
    }

    /**
     * Shows a progress dialog; the caller cancels it.
     */
    public static Dialog setProgress(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(ProgressViewBinding.inflate(LayoutInflater.from(context)).getRoot());
        // Back presses do not close the dialog, so it stays up until the caller dismisses or
        // cancels it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void startWorker(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LockWorker.class)
                .setInitialDelay(LOCK_DELAY_MINUTES, TimeUnit.MINUTES)
                .build();
        // REPLACE cancels any pending lock and starts the delay over. For example, calls at minute
        // 0 and minute 3 give a single lock at minute 8.
        WorkManager.getInstance(context).enqueueUniqueWork(LOCK_WORK, ExistingWorkPolicy.REPLACE, request);
    }

    public static void stopWorker(Context context) {
        // Cancelling by the unique name stops a pending lock whichever startWorker call queued it;
        // with nothing pending it does nothing.
        WorkManager.getInstance(context).cancelUniqueWork(LOCK_WORK);
    }

    /**
     * Opens the lock screen in a new task.
     */
    public static class LockWorker extends Worker {
        public LockWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            Intent intent = new Intent(getApplicationContext(), PassActivity.class);
            // The worker starts the activity from the application context, not from an activity,
            // and Android requires NEW_TASK in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
            // Success ends this one-time work, so WorkManager does not run it again.
            return Result.success();
        }
    }
}
