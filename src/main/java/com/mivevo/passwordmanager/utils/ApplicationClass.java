/*
 * Sets up shared app state at launch and locks the app behind a password dialog once it has stayed
 * in the background longer than a set timeout. Each stopped activity schedules a delayed mark, and
 * starting an activity cancels it. Pausing or destroying an activity clears the mark, and resuming
 * checks the mark together with the stored timeout and isPassword preferences. Because
 * onActivityPaused clears the flag, the flag lasts until a resume only when the delay fires after
 * the last pause, as happens while the app sits in the background.
 */
package com.mivevo.passwordmanager.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mivevo.passwordmanager.activity.PasswordActivity;
import com.mivevo.passwordmanager.activity.SplashScreenActivity;

import unnamed.ActivityTracker;
import unnamed.AdInterstitialManager;
import unnamed.PasswordDialogHelper;
import unnamed.PreferenceStore;
import unnamed.Utils;

public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks {
    public PreferenceStore preferences;
    public AdInterstitialManager interstitialManager;
    public static boolean wasBackgrounded = false;
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static ApplicationClass instance;
    /**
     * Replaced on every stop, so onActivityStarted cancels only what the latest stop posted.
     */
    public Handler handler;

    /**
     * Creates the manager on first use and refreshes the existing one on every later call.
     */
    public AdInterstitialManager getInterstitialManager() {
        if (interstitialManager == null) {
            interstitialManager = new AdInterstitialManager(this);
        } else {
            interstitialManager.refresh();
        }
        return interstitialManager;
    }

    public final void initialize() {
        ActivityTracker.getInstance().init(this);
        getInterstitialManager();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Callbacks fire only once activities exist, which is after preferences below has been
        // set; onActivityResumed needs it.
        registerActivityLifecycleCallbacks(this);
        preferences = new PreferenceStore(this);
        initialize();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A return before the timeout drops the pending mark of the last stop.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A missing timeout or "Never" turns the lock off and clears the flag.
        if (preferences.getString("timeout") != null) {
            if (!preferences.getString("timeout").equals("Never")) {
                // The password and splash screens leave the flag set, so the check waits for the
                // next resume of another activity.
                if (wasBackgrounded && !(activity instanceof PasswordActivity) && !(activity instanceof SplashScreenActivity)) {
                    Log.e("qqqqqqqq", "fff: " + preferences.getBoolean("isPassword"));
                    if (preferences.getBoolean("isPassword")) {
                        new PasswordDialogHelper(activity, false, false, false).show();
                        // The flag is cleared only after the dialog is shown, so it stays set
                        // while isPassword is false.
                        wasBackgrounded = false;
                    }
                }
            } else {
                wasBackgrounded = false;
            }
        } else {
            wasBackgrounded = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Example: with a timeout of 60000 ms from Utils.getTimeoutMillis, leaving for 30 s and
        // coming back removes the runnable before it runs. Leaving for 90 s sets the flag, and the
        // next resume shows the dialog.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping PasswordActivity never marks the app as backgrounded.
                if (!(activity instanceof PasswordActivity)) {
                    wasBackgrounded = true;
                }

            }
        }, Utils.getTimeoutMillis(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        wasBackgrounded = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        wasBackgrounded = false;
    }
}
