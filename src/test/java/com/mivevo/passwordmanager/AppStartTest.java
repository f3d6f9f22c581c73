/*
 * Follows the app's first launch from the launcher intent through the splash screen and the
 * permission screen to the empty vault. Each activity is built from the intent the previous one
 * started, so the test checks the chain of hand-offs as well as each screen. The system permission
 * prompt is faked by answerPrompt, which returns names and results the way the platform does. The
 * second test covers denial, where the prompt is shown again until the system stops offering it.
 * The last screen is drawn to a PNG file.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.RequestPermissionsActivity;
import com.mivevo.passwordmanager.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start as a phone runs it: the launcher intent opens the splash, the splash hands on to
 * MainActivity, which asks for the permissions first. Saves a screenshot of the screen it ends on
 * as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentReachesTheEmptyVaultOncePermissionsAreGranted() throws Exception {
        // A non-null launch intent shows that the manifest declares a launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // The splash hands over through posted work, so the looper must run before it finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        // Without the permissions MainActivity hands over to the permission screen.
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        MainActivity first = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent toGate = shadowOf(first).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), toGate.getComponent().getClassName());
        RequestPermissionsActivity gate = Robolectric.buildActivity(RequestPermissionsActivity.class, toGate).setup().get();

        // The user allows everything at the system prompt.
        String[] asked = shadowOf(gate).getLastRequestedPermission().requestedPermissions;
        // The grant is made before answering, so the permission checks that follow the result
        // already pass.
        shadowOf(app).grantPermissions(asked);
        // A new int[] is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads as
        // allowed.
        answerPrompt(gate, asked, new int[asked.length]);
        Intent again = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());

        // visible() attaches the window and lays it out, giving the decor view a non-zero size for
        // the bitmap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, again).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        // With no stored items the vault shows its empty view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rEmptyView).getVisibility());
        saveScreenshot(main.getWindow().getDecorView().getRootView(), new File("target/start-screen.png"));
    }

    @Test
    public void aDenialAsksForThePermissionsAgainWhileTheSystemStillCan() {
        Intent toGate = new Intent(app, RequestPermissionsActivity.class)
                .putExtra("previous_intent", new Intent(app, MainActivity.class));
        RequestPermissionsActivity gate = Robolectric.buildActivity(RequestPermissionsActivity.class, toGate).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(gate).getLastRequestedPermission();
        int[] results = new int[first.requestedPermissions.length];
        // Only the third permission is denied, so the list must hold at least three entries.
        results[2] = PackageManager.PERMISSION_DENIED;
        // A true rationale means the system may still prompt, and so the gate asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(first.requestedPermissions[2], true);

        answerPrompt(gate, first.requestedPermissions, results);

        // The whole list is asked for again, in a new prompt.
        assertNotSame(first, shadowOf(gate).getLastRequestedPermission());
        assertArrayEquals(first.requestedPermissions, shadowOf(gate).getLastRequestedPermission().requestedPermissions);
        assertFalse(gate.isFinishing());

        // Once the system no longer shows the prompt for it, the screen closes and nothing opens.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(first.requestedPermissions[2], false);
        answerPrompt(gate, first.requestedPermissions, results);
        // No screen is started after giving up, so the app does not move on without the
        // permissions.
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertTrue(gate.isFinishing());
    }

    /** Answers the system permission prompt that the activity opened last, as the user would. */
    private static void answerPrompt(Activity activity, String[] permissions, int[] results) {
        // Robolectric shows requestPermissions as a started ACTION_REQUEST_PERMISSIONS intent;
        // taking it off the queue also keeps it from being mistaken for the next screen.
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        // The names and results extras are what the activity's onRequestPermissionsResult
        // receives.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        // The bitmap takes the view's measured size, and a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder is created when missing, so the first run can write the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
