/*
 * Full-screen launch screen that moves to MainActivity once SecurityChecker allows it. onCreate
 * hides the system UI and hides it again whenever the bars come back. On API 28 and above the
 * layout also extends into the display cutout. onCreate then creates a SecurityChecker whose
 * callback calls proceed, and proceed in turn calls openMainActivity. onDestroy releases the
 * checker and clears the field.
 */
package com.mivevo.passwordmanager.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.continuum.passwordmanager.R;

import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import unnamed.SecurityChecker;

public class SplashScreenActivity extends BaseActivity {

    public SecurityChecker securityChecker;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Back ends the whole process rather than only finishing this screen.
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hideSystemUi();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets the layout draw under the system bars and, with short-edge cutout mode, into
            // the cutout area.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        securityChecker = new SecurityChecker(this, this::checkThenNavigate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (securityChecker != null) {
            securityChecker.release();
            // Set to null after release so the check above skips it on any later pass.
            securityChecker = null;
        }
    }

    private void checkThenNavigate() {
        // Two-step handoff: the checker signals here, then proceed decides whether to call
        // openMainActivity.
        securityChecker.proceed(this, this::openMainActivity);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing this screen keeps back navigation from MainActivity from returning to the
        // splash.
        finish();
    }

    public final void hideSystemUi() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Sticky immersive mode lets a swipe show the bars for a moment; the listener below
        // applies these flags again once the fullscreen bit clears.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // Re-enter fullscreen whenever the system bars come back.
    private void onUiVisibilityChanged(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }
}
