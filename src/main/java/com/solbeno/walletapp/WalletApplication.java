package com.solbeno.walletapp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

/**
 * Start glue: WorkManager takes its configuration from here, and Remote Config its context.
 */
public class WalletApplication extends Application implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
