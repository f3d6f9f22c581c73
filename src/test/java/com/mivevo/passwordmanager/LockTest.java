/*
 * Drives the lock screens in Robolectric by clicking their rows and keypad keys, then checks what
 * was stored through a PreferenceStore over the same Application, under the keys isPassword,
 * password, isFingerPrint and timeout. Tests seed state with setPin or prefs before building an
 * activity, because the screens read it while being set up. openDialog and lockDialog return
 * whichever dialog was shown last, and type presses keypad keys found by their digit labels.
 * leaveAndComeBack takes an activity through stop and restart, with the main looper's clock moved
 * on in between.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AutofillPermissionActivity;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.PasswordActivity;
import com.mivevo.passwordmanager.activity.RequestPermissionsActivity;
import com.mivevo.passwordmanager.activity.SettingActivity;
import com.mivevo.passwordmanager.activity.TypeActivity;
import com.mivevo.passwordmanager.utils.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.PreferenceStore;
import unnamed.Utils;

/**
 * The app lock: setting, changing and removing the PIN through the real PIN dialog (typed on the
 * keypad's keys), unlocking at start and after the timeout, and the settings rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads and writes the values the screens store, so a test can seed a PIN before building an
     * activity and check the outcome after its clicks.
     */
    private final PreferenceStore prefs = new PreferenceStore(app);

    @Before
    public void setUp() {
        // This is a static flag, so it is cleared here so that no test starts with a value left
        // behind by another test's trip to the background.
        ApplicationClass.wasBackgrounded = false;
        // Two tests depend on this value: the timeout test expects a one-minute delay, and the
        // timeout dialog test expects the row and its tick to show "1 Minute".
        prefs.putString("timeout", "1 Minute"); // what MainActivity stores on the first run
    }

    @Test
    public void settingsPasswordRowSetsAFirstPinThenAsksForItToOpenTheLockOptions() {
        // setup() runs the activity through create, start and resume; with no PIN stored, the
        // status row reads Off.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Off", text(settings, R.id.txt_password_status));

        Dialog pin = openDialog(settings, R.id.layout_password);
        // The first entry of a new PIN only moves the dialog to its re-enter step; nothing is
        // stored until a second entry matches it.
        type(pin, "1234");
        assertEquals(settings.getString(R.string.reenter_pass), text(pin, R.id.pass_title));
        // A mismatch shows a toast and stores nothing, but the dialog keeps the first PIN and
        // stays on re-enter, so the next correct entry completes the setup.
        type(pin, "1243");
        assertEquals("Enter correct pin", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("isPassword"));
        type(pin, "1234");
        assertFalse(pin.isShowing());
        assertTrue(prefs.getBoolean("isPassword"));
        assertEquals("1234", prefs.getString("password"));
        assertEquals("On", text(settings, R.id.txt_password_status));

        // Once a PIN exists, the same row asks for it instead, and the right PIN starts
        // PasswordActivity.
        Dialog ask = openDialog(settings, R.id.layout_password);
        type(ask, "1234");
        assertEquals(PasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Moves the main looper's clock 50 ms forward so that work posted with a short delay has
        // run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(ask.isShowing());
    }

    @Test
    public void passwordScreenChangesAndRemovesThePinAndStoresTheFingerprintSwitch() {
        setPin("1234");
        // The sensor must exist before the screen is built, because the fingerprint row's
        // visibility is checked straight after setup.
        giveFingerprintSensor();
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.lFingerprint).getVisibility());
        // A click turns the switch on and stores isFingerPrint as true.
        screen.findViewById(R.id.switch_fingerprint).performClick();
        assertTrue(prefs.getBoolean("isFingerPrint"));

        // Changing the PIN takes three entries: the current PIN, then the new one under
        // change_passcode, then the new one again under reenter_pass.
        Dialog change = openDialog(screen, R.id.lPinLock);
        type(change, "1234");
        assertEquals(screen.getString(R.string.change_passcode), text(change, R.id.pass_title));
        type(change, "5678");
        assertEquals(screen.getString(R.string.reenter_pass), text(change, R.id.pass_title));
        type(change, "5678");
        assertFalse(change.isShowing());
        assertEquals("5678", prefs.getString("password"));

        // The lFingerprintLock row takes the current PIN once, clears isPassword and finishes the
        // screen.
        Dialog remove = openDialog(screen, R.id.lFingerprintLock);
        type(remove, "5678");
        assertFalse(remove.isShowing());
        assertFalse(prefs.getBoolean("isPassword"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAPinTheVaultOpensBehindTheLockWhichOnlyTheRightPinOpensAndCancelLeaves() {
        setPin("1234");
        // Grants every permission in RequestPermissionsActivity.permissions before MainActivity is
        // built.
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lock is the last dialog shown while MainActivity was being set up.
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        // A wrong PIN only shows a toast; the lock stays up for another try.
        type(lock, "4321");
        assertEquals("Enter correct pin", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isShowing());
        type(lock, "1234");
        assertFalse(lock.isShowing());
        assertFalse(main.isFinishing());

        // A second MainActivity shows a new lock, and cancelling that lock finishes the activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog next = lockDialog();
        next.cancel();
        // Runs the queued main-looper work so the effect of the cancel on the activity is applied
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theLocksRemoveOptionTakesThePinFirst() {
        setPin("1234");
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog lock = lockDialog();
        // The icon opens a popup menu, and item 1 is chosen by calling the menu's listener
        // directly. Choosing it removes nothing by itself: the lock stays up and isPassword stays
        // true until the PIN is typed.
        lock.findViewById(R.id.img_logout_pass).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        assertTrue(lock.isShowing());
        assertTrue(prefs.getBoolean("isPassword"));

        type(lock, "1234");
        assertFalse(lock.isShowing());
        assertFalse(prefs.getBoolean("isPassword"));
    }

    @Test
    public void comingBackAfterTheStoredTimeoutLocksAgainAndNeverDoesNot() {
        setPin("1234");
        // The test keeps the controller rather than the activity, because leaveAndComeBack drives
        // its lifecycle.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // With the "1 Minute" timeout from setUp, 30 s away shows no dialog at all. Exactly 60 s
        // away (60000 ms, the stored delay) does show the lock, so reaching the bound counts as
        // elapsed.
        leaveAndComeBack(settings, Duration.ofSeconds(30));
        assertNull(ShadowDialog.getLatestDialog());
        leaveAndComeBack(settings, Duration.ofMinutes(1));
        assertTrue(lockDialog().isShowing());
        // Back does not dismiss the lock; only the right PIN does.
        lockDialog().onBackPressed();
        assertTrue(lockDialog().isShowing());
        type(lockDialog(), "1234");
        assertFalse(lockDialog().isShowing());

        prefs.putString("timeout", "Never");
        // Forgets the earlier lock dialog so that the null check below sees only dialogs shown
        // after this point.
        ShadowDialog.reset();
        // Under Never the delay is Long.MAX_VALUE, so even a day away does not lock.
        leaveAndComeBack(settings, Duration.ofDays(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void timeoutDialogStoresAndShowsTheChoice() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1 Minute", text(settings, R.id.txt_timeout));
        Dialog dialog = openDialog(settings, R.id.layout_timeout);
        // img_tick2 marks the stored "1 Minute" choice.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_tick2).getVisibility());

        // Picking a label closes the dialog, stores the label text and updates the row; when the
        // dialog is reopened, the tick has moved from img_tick2 to img_tick3.
        dialog.findViewById(R.id.txt_five_min).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("5 Minute", prefs.getString("timeout"));
        assertEquals("5 Minute", text(settings, R.id.txt_timeout));
        Dialog again = openDialog(settings, R.id.layout_timeout);
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_tick3).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.img_tick2).getVisibility());
    }

    @Test
    @Config(shadows = AutofillServiceSwitch.class)
    public void autofillRowShowsOnOrOffAndTypesRowOpensTheTypes() {
        // Set before the activity is built, because the row shows the value read during setup.
        AutofillServiceSwitch.enabled = false;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Off", text(settings, R.id.txt_autofill_status));

        settings.findViewById(R.id.layout_autofill).performClick();
        Intent toAutofill = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(AutofillPermissionActivity.class.getName(), toAutofill.getComponent().getClassName());
        // Flipped before the result arrives, so the status that the result handler reads is On.
        AutofillServiceSwitch.enabled = true;
        shadowOf(settings).receiveResult(toAutofill, Activity.RESULT_OK, null);
        assertEquals("On", text(settings, R.id.txt_autofill_status));

        settings.findViewById(R.id.layout_type).performClick();
        assertEquals(TypeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    // Rules the jobs rest on.

    @Test
    public void anAbandonedPinSetupDoesNotBlockTheNextOne() {
        // The first dialog is cancelled after one entry. The second must start from scratch: it
        // asks for re-entry after one entry and stores its own PIN, not the abandoned one.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog first = openDialog(settings, R.id.layout_password);
        type(first, "1234");
        first.cancel();

        Dialog second = openDialog(settings, R.id.layout_password);
        type(second, "5678");
        assertEquals(settings.getString(R.string.reenter_pass), text(second, R.id.pass_title));
        type(second, "5678");
        assertEquals("5678", prefs.getString("password"));
    }

    @Test
    public void aWrongPinNeitherChangesNorRemovesThePin() {
        setPin("1234");
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        Dialog change = openDialog(screen, R.id.lPinLock);
        // A wrong current PIN in the change dialog shows a toast and leaves the title on
        // enter_pin, so the flow does not move on.
        type(change, "0000");
        assertEquals("Please enter correct password", ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.enter_pin), text(change, R.id.pass_title));
        change.cancel();

        Dialog remove = openDialog(screen, R.id.lFingerprintLock);
        // The remove dialog stays open on a wrong PIN, and the stored PIN, the lock flag and the
        // screen are all untouched.
        type(remove, "0000");
        assertTrue(remove.isShowing());
        assertTrue(prefs.getBoolean("isPassword"));
        assertEquals("1234", prefs.getString("password"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void firstPinTurnsOnFingerprintUnlockOnlyWhereASensorIsFound() {
        SettingActivity plain = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without a sensor, setting a PIN leaves isFingerPrint false.
        type(openDialog(plain, R.id.layout_password), "1234");
        assertFalse(prefs.getBoolean("isFingerPrint"));

        // Both flags go back to false so the second screen starts from the same state as the
        // first, this time with a sensor.
        prefs.putBoolean("isPassword", false);
        prefs.putBoolean("isFirst2", false);
        giveFingerprintSensor();
        SettingActivity withSensor = Robolectric.buildActivity(SettingActivity.class).setup().get();
        type(openDialog(withSensor, R.id.layout_password), "1234");
        assertTrue(prefs.getBoolean("isFingerPrint"));
    }

    @Test
    public void everyTimeoutLabelGivesItsOwnDelay() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] labels = {R.id.txt_immedtly, R.id.txt_one_min, R.id.txt_five_min, R.id.txt_fifteen_min, R.id.txt_one_hr, R.id.txt_never};
        // Delays are in milliseconds: immediately is 0, one minute is 60000, five minutes is
        // 300000 (5 × 60 × 1000), fifteen minutes is 900000, one hour is 3600000, and Never is
        // Long.MAX_VALUE.
        long[] delays = {0, 60000, 300000, 900000, 3600000, Long.MAX_VALUE};
        for (int i = 0; i < labels.length; i++) {
            // The dialog closes on each choice, so it is reopened before each label is clicked.
            openDialog(settings, R.id.layout_timeout).findViewById(labels[i]).performClick();
            // Utils.getTimeoutMillis turns the stored label back into its delay.
            assertEquals(delays[i], Utils.getTimeoutMillis(settings));
        }
    }

    /** Stands in for the system's autofill setting, which Robolectric does not keep. */
    @Implements(AutofillManager.class)
    public static class AutofillServiceSwitch {
        /**
         * Static, so a test can flip it between building the activity and delivering its result.
         */
        static boolean enabled;

        @Implementation
        protected boolean hasEnabledAutofillServices() {
            return enabled;
        }
    }

    /**
     * Writes both keys that a completed PIN setup stores, as the first test's checks show, without
     * going through the dialog.
     */
    private void setPin(String pin) {
        prefs.putBoolean("isPassword", true);
        prefs.putString("password", pin);
    }

    private void giveFingerprintSensor() {
        // Sets both the package manager's fingerprint feature and the FingerprintManager's
        // hardware flag.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
    }

    private static Dialog openDialog(Activity activity, int row) {
        activity.findViewById(row).performClick();
        // Returns the latest dialog overall; if the click shows none, an older dialog comes back
        // instead of null.
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog lockDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void leaveAndComeBack(ActivityController<?> controller, Duration away) {
        // Pausing and stopping sends the activity to the background. idleFor then moves the
        // looper's clock forward by away, so restart and resume see that much time has passed.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        controller.restart().resume();
    }

    /** Presses the PIN keypad's digit keys, as a user would. */
    private static void type(Dialog dialog, String digits) {
        View pad = dialog.findViewById(R.id.pin_lock_view);
        for (char digit : digits.toCharArray()) {
            ArrayList<View> keys = new ArrayList<>();
            // findViewsWithText matches case-insensitively and also on partial text, so the first
            // match is taken. A digit with no matching key fails here with
            // IndexOutOfBoundsException.
            pad.findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            keys.get(0).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        // Casts the found view to TextView; an id that is missing or that is not a TextView fails
        // here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
