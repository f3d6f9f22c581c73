/*
 * Shows a 4-digit PIN dialog over an activity in one of four modes, chosen by the constructor
 * flags: setup (enter a new PIN, then re-enter it), remove, change (verify the old PIN, then enter
 * and confirm a new one), or unlock (an optional biometric prompt alongside a PIN check). State
 * persists in PreferenceStore keys: "isPassword", "password", "resetPass", "isFingerPrint" and
 * "isFirst2". Multi-step modes work by swapping the PinLockListener: when a stage succeeds, it
 * installs the next stage's listener, so the next completed PIN goes to that stage. Call show()
 * after construction. resetState() clears per-session fields once a flow finishes.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.PasswordActivity;
import com.mivevo.passwordmanager.activity.SettingActivity;
import com.mivevo.passwordmanager.utils.ApplicationClass;

public class PasswordDialogHelper {
    public Activity activity;
    public Dialog dialog;
    public PreferenceStore prefs;
    public KeyguardManager keyguardManager;
    public FingerprintManagerCompat fingerprintManager;
    public boolean setupMode;
    public boolean removeMode;
    public boolean changeMode;
    /**
     * Set once the old PIN matches in change mode, and never cleared in the shown code.
     */
    public boolean oldPinVerified = false;
    public boolean fingerprintActive = false;
    /**
     * Holds the first entry of a new PIN until the confirmation entry is compared against it.
     */
    public String newPin = null;

    public PasswordDialogHelper(Activity activity, boolean setupMode, boolean removeMode, boolean changeMode) {
        this.activity = activity;
        prefs = new PreferenceStore(activity);
        // Clearing "resetPass" makes every new helper start the two-entry flow at its first entry.
        prefs.putBoolean("resetPass", false);

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // Below API 23 fingerprintManager stays null. The setup branch checks the version first,
        // so that null is never dereferenced there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = FingerprintManagerCompat.from(activity);
        }

        this.setupMode = setupMode;
        this.removeMode = removeMode;
        this.changeMode = changeMode;
    }

    public void show() {
        showPinDialog(activity);
    }

    /**
     * Builds a new Dialog on each call and overwrites the dialog field. The listeners dismiss
     * whatever that field holds when they run.
     */
    public void showPinDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.password_layout, null);
        dialog.setContentView(view);

        PinLockView pinLockView = view.findViewById(R.id.pin_lock_view);
        IndicatorDots indicatorDots = view.findViewById(R.id.indicator_dots);
        TextView title = view.findViewById(R.id.pass_title);
        LinearLayout fingerprintLayout = view.findViewById(R.id.lFingerprint);
        ImageView img_logout_pass = view.findViewById(R.id.img_logout_pass);

        // Hide logout button in any setting mode
        if (changeMode || removeMode || setupMode) {
            img_logout_pass.setVisibility(View.GONE);
        } else {
            img_logout_pass.setVisibility(View.VISIBLE);
        }

        // A cancel goes through dismissOrFinish: inside MainActivity it finishes the activity,
        // elsewhere it only dismisses the dialog.
        dialog.setOnCancelListener(dialogInterface -> dismissOrFinish(activity, dialogInterface));
        // Outside the vault, Back would only close the lock, so there the PIN is the way on.
        dialog.setCancelable(changeMode || removeMode || setupMode || activity instanceof MainActivity);
        img_logout_pass.setOnClickListener(view1 -> showPopupMenu(activity, img_logout_pass, view1));

        pinLockView.attachIndicatorDots(indicatorDots);
        // With length 4, onComplete fires once four digits are entered, with a 4-character string.
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        pinLockView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        pinLockView.setShowDeleteButton(true);
        pinLockView.setDeleteButton(ContextCompat.getDrawable(activity, R.drawable.ic_backspace_black), ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        pinLockView.setDeleteButtonPressedColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        if (setupMode) {
            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin) {
                    // With no stored password, the first entry is kept in newPin. Then, if
                    // "resetPass" is still false, the listener is swapped for a confirmation
                    // listener. If a password already exists, this listener acts as an unlock that
                    // opens PasswordActivity instead.
                    if (!prefs.getBoolean("isPassword")) {
                        newPin = pin;
                        if (!prefs.getBoolean("resetPass")) {
                            prefs.putBoolean("resetPass", true);
                            title.setText(activity.getString(R.string.reenter_pass));
                            pinLockView.resetPinLockView();

                            pinLockView.setPinLockListener(new PinLockListener() {
                                @Override
                                public void onComplete(String pin2) {
                                    // Entries 1234 then 1243 give a toast and a cleared pad, still
                                    // in confirmation. Entries 1234 then 1234 save "isPassword"
                                    // and "password", then reset state and dismiss.
                                    if (pin2.equals(newPin)) {
                                        prefs.putBoolean("isPassword", true);
                                        prefs.putString("password", pin2);
                                        Toast.makeText(activity, "Password set successfully!", Toast.LENGTH_SHORT).show();
                                        resetState();
                                        dialog.dismiss();
                                    } else {
                                        pinLockView.resetPinLockView();
                                        Toast.makeText(activity, "Enter correct pin", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onEmpty() {}

                                @Override
                                public void onPinChange(int i, String s) {}
                            });
                        }

                        // "isFirst2" makes this fingerprint enablement run only while that key is
                        // unset. It turns on "isFingerPrint" only when the version, the system
                        // feature and the hardware checks all pass.
                        if (!prefs.getBoolean("isFirst2")) {
                            prefs.putBoolean("isFirst2", true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                    activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) &&
                                    fingerprintManager.isHardwareDetected()) {
                                prefs.putBoolean("isFingerPrint", true);
                            }
                        }
                    } else if (pin.equals(prefs.getString("password"))) {
                        activity.startActivity(new Intent(activity, PasswordActivity.class));
                        pinLockView.resetPinLockView();
                        // The dismissal is posted 50 ms later on a Handler bound to the current
                        // thread's looper, not run immediately after starting PasswordActivity.
                        new Handler().postDelayed(this::dismissDialog, 50);
                    } else {
                        pinLockView.resetPinLockView();
                        Toast.makeText(activity, "Enter correct pin", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onEmpty() { }

                @Override
                public void onPinChange(int i, String s) { }

                private void dismissDialog() {
                    dialog.dismiss();
                }
            });
            // Clearing the flag after the listener is installed means a later showPinDialog call
            // on this helper skips the setup branch.
            setupMode = false;
        } else if (removeMode) {
            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin2) {
                    // Only a matching PIN acts: it clears "isPassword", resets state, dismisses,
                    // and then calls onBackPressed on the activity. A non-matching PIN triggers
                    // nothing here.
                    if (pin2.equals(prefs.getString("password"))) {
                        prefs.putBoolean("isPassword", false);
                        Toast.makeText(activity, "Password removed successfully", Toast.LENGTH_LONG).show();
                        resetState();
                        dialog.dismiss();
                        activity.onBackPressed();
                    }
                }

                @Override
                public void onEmpty() { }

                @Override
                public void onPinChange(int i, String s) { }
            });
        } else if (changeMode) {
            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin2) {
                    // First stage of change mode: a match updates the title, marks the old PIN
                    // verified and clears the pad. A mismatch only shows a toast.
                    if (pin2.equals(prefs.getString("password"))) {
                        title.setText(activity.getString(R.string.change_passcode));
                        oldPinVerified = true;
                        pinLockView.resetPinLockView();
                    } else {
                        Toast.makeText(activity, "Please enter correct password", Toast.LENGTH_LONG).show();
                    }

                    // Checked after the comparison so that the new-PIN listener replaces this one
                    // only once verification has succeeded.
                    if (oldPinVerified) {
                        pinLockView.setPinLockListener(new PinLockListener() {
                            @Override
                            public void onComplete(String pin3) {
                                // Second stage: this entry becomes the candidate new PIN. If
                                // "resetPass" is unset, the next listener compares the third entry
                                // against it.
                                newPin = pin3;
                                if (!prefs.getBoolean("resetPass")) {
                                    prefs.putBoolean("resetPass", true);
                                    title.setText(activity.getString(R.string.reenter_pass));
                                    pinLockView.resetPinLockView();

                                    pinLockView.setPinLockListener(new PinLockListener() {
                                        @Override
                                        public void onComplete(String pin4) {
                                            // Third stage: a match saves the new PIN. A mismatch
                                            // clears the pad and stays in this stage.
                                            if (pin4.equals(newPin)) {
                                                prefs.putBoolean("isPassword", true);
                                                prefs.putString("password", pin4);
                                                Toast.makeText(activity, "Password is changed", Toast.LENGTH_SHORT).show();
                                                resetState();
                                                dialog.dismiss();
                                            } else {
                                                pinLockView.resetPinLockView();
                                                Toast.makeText(activity, "Enter correct pin", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onEmpty() {}

                                        @Override
                                        public void onPinChange(int i, String s) {}
                                    });
                                }
                            }

                            @Override
                            public void onEmpty() {}

                            @Override
                            public void onPinChange(int i, String s) {}
                        });
                    }
                }

                @Override
                public void onEmpty() {}

                @Override
                public void onPinChange(int i, String s) {}
            });
        } else {
            // Unlock mode: the fingerprint row and biometric prompt appear only when
            // "isFingerPrint" is stored and BiometricSupport reports support. The prompt starts at
            // once, while the PIN pad stays usable alongside it.
            if (prefs.getBoolean("isFingerPrint")) {
                fingerprintLayout.setVisibility(View.VISIBLE);
                if (BiometricSupport.isSupported(activity)) {
                    new BiometricAuthenticator.Builder(activity)
                            .setTitle(" ")
                            .setSubtitle(" ")
                            .setDescription(" ")
                            .setNegativeButtonText("Use Pin")
                            .build()
                            .authenticate(new BiometricCallback() {
                                @Override
                                public void onSdkNotSupported() {}

                                @Override
                                public void onHardwareNotSupported() {}

                                @Override
                                public void onAuthenticationError(int errorCode, CharSequence errString) {
                                    // Only the lockout error is reported to the user. Every other
                                    // callback is ignored, which leaves the PIN pad as the way in.
                                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT) {
                                        Toast.makeText(activity, "Too many attempts. Try again later.", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onAuthenticationSucceeded() {
                                    // Skips the dismiss when the activity is already finishing.
                                    if (!activity.isFinishing()) {
                                        fingerprintActive = false;
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onNotEnrolled() {}

                                @Override
                                public void onInternalError(String error) {}

                                @Override
                                public void onPermissionNotGranted() {}

                                @Override
                                public void onAuthenticationFailed() {}

                                @Override
                                public void onAuthenticationCancelled() {}

                                @Override
                                public void onAuthenticationHelp(int i, CharSequence charSequence) {}
                            });
                } else {
                    fingerprintLayout.setVisibility(View.GONE);
                }
            } else {
                fingerprintLayout.setVisibility(View.GONE);
            }

            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin2) {
                    if (pin2.equals(prefs.getString("password"))) {
                        ApplicationClass.wasBackgrounded = false;
                        // removeMode can be set here by the popup menu after the dialog was built,
                        // so this listener also clears "isPassword" on a correct PIN.
                        if (removeMode) {
                            prefs.putBoolean("isPassword", false);
                            resetState();
                        }
                        // The autofill dialog is shown once after unlock in MainActivity when its
                        // isPasswordSet flag is on, and the flag is then cleared.
                        if (activity instanceof MainActivity && ((MainActivity) activity).isPasswordSet) {
                            ((MainActivity) activity).showAutofillDialog();
                            ((MainActivity) activity).isPasswordSet = false;
                        }
                        dialog.dismiss();
                    } else {
                        pinLockView.resetPinLockView();
                        Toast.makeText(activity, "Enter correct pin", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onEmpty() {}

                @Override
                public void onPinChange(int i, String s) {}
            });
        }

        dialog.show();
    }

    private boolean onRemovePasswordSelected(MenuItem menuItem) {
        // Id 1 matches the single item that showPopupMenu adds.
        if (menuItem.getItemId() == 1) {
            // The PIN is asked first: the lock's PIN listener removes it once the right PIN is in.
            removeMode = true;
            Toast.makeText(activity, R.string.enter_pin, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private void showPopupMenu(Activity activity, ImageView img_logout_pass, View view) {
        PopupMenu popupMenu = new PopupMenu(activity, img_logout_pass, Gravity.NO_GRAVITY);
        popupMenu.getMenu().add(Menu.NONE, 1, 1, activity.getResources().getString(R.string.remove_pass));
        popupMenu.setOnMenuItemClickListener(this::onRemovePasswordSelected);
        popupMenu.show();
    }

    /**
     * Runs after every successful set, change or remove. Clearing "resetPass" lets the next
     * two-entry flow start at its first entry. SettingActivity is refreshed with the stored
     * "isPassword" value, defaulting to false.
     */
    public void resetState() {
        newPin = null;
        prefs.putBoolean("resetPass", false);
        fingerprintActive = false;
        if (activity instanceof SettingActivity) {
            ((SettingActivity) activity).setPasswordStatus(prefs.getBoolean("isPassword", false), activity);
        }
    }

    /**
     * Sets fingerprintActive and builds a new dialog. The flag is cleared again on biometric
     * success or in resetState.
     */
    public void reopenForFingerprint() {
        fingerprintActive = true;
        showPinDialog(activity);
    }

    /**
     * Static so the cancel-listener lambda can call it with the dialog's interface.
     */
    public static void dismissOrFinish(Activity activity, DialogInterface dialogInterface) {
        if (activity instanceof MainActivity) {
            activity.finish();
        } else {
            dialogInterface.dismiss();
        }
    }
}
