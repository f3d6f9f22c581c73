/*
 * Keeps the app behind a fixed list of runtime permissions. A caller runs redirectIfNoPermissions
 * when it starts. If any permission is missing, the caller's intent is saved as the
 * "previous_intent" extra, the caller finishes, and this screen asks for the whole list. When
 * every result comes back granted, the saved intent is started again. A denial the system will no
 * longer prompt for closes the screen; any other denial repeats the request.
 */
package com.mivevo.passwordmanager.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

public class RequestPermissionsActivity extends Activity {

    /**
     * Checked and requested as one set, and the system reports results back in this same order.
     */
    public static String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET",
    };

    /**
     * Restored from the "previous_intent" extra in onCreate and relaunched once every permission
     * is granted.
     */
    public Intent previousIntent;

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermissions(Context context) {
        Trace.beginSection("hasPermission");
        try {
            // Stops at the first permission not granted, so the result is true only when every
            // listed permission is granted.
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;

        } finally {
            // Runs on both return paths, so the trace section always closes.
            Trace.endSection();
        }
    }

    // Replaces the given activity with this one until every permission is granted.
    public static boolean redirectIfNoPermissions(Activity requiredActivity) {
        boolean result = false;
        if (!hasPermissions(requiredActivity)) {
            // A true result means the caller has already been finished and this screen has been
            // started in its place.
            result = true;
            Intent resultIntent = new Intent(requiredActivity, RequestPermissionsActivity.class);
            // Carries the caller's own intent so it can be replayed after the permissions are
            // granted.
            resultIntent.putExtra("previous_intent", requiredActivity.getIntent());
            requiredActivity.startActivity(resultIntent);
            requiredActivity.finish();
        }
        return result;
    }

    public final void requestAllPermissions() {
        Trace.beginSection("requestPermissions");
        // Request code 1 is not checked in onRequestPermissionsResult, which treats every result
        // the same way.
        requestPermissions(permissions, 1);
        Trace.endSection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle parameters = getIntent().getExtras();
        // Read before the request is sent, because the result handler relaunches this intent.
        this.previousIntent = ((Intent) parameters.get("previous_intent"));
        requestAllPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array counts as all granted here, since allGranted finds no denial
        // in it.
        if (allGranted(grantResults)) {
            // Relaunch the original intent without an animation.
            this.previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(this.previousIntent);
            finish();
            // Zero resources also suppress the closing transition, so the swap back to the
            // original screen is not animated.
            overridePendingTransition(0, 0);
            return;
        }
        // A denial asks for the full list again while the system still shows its prompt. A
        // permission that it will no longer ask for closes this screen, which would else loop.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                finish();
                return;
            }
        }
        requestAllPermissions();
    }

    /**
     * Returns true for an empty array.
     */
    public final boolean allGranted(int[] grantResults) {
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
