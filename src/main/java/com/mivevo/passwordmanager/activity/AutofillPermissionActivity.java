/*
 * Shows whether the autofill service, the accessibility service and the draw-over-other-apps
 * permission are enabled, and sends the user to the matching system settings screens to change
 * them. onCreate inflates the views, sets each switch from the current system state and wires
 * listeners. Each listener launches a settings intent through the shared launcher; its result
 * callback resets ApplicationClass.wasBackgrounded and, for autofill and overlay, reads the state
 * again. accessibilityPending is shared by the accessibility click handler, the dialog and
 * onResume, and decides whether a tap shows the explanation dialog first. onResume refreshes the
 * accessibility switch and warns when overlay permission is still missing.
 */
package com.mivevo.passwordmanager.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.utils.ApplicationClass;

import unnamed.AutofillPermissionBinding;
import unnamed.BaseActivity;
import androidx.activity.result.ActivityResult;
import com.mivevo.passwordmanager.activity.ResultLauncher;
import unnamed.Utils;

public class AutofillPermissionActivity extends BaseActivity {

    /**
     * Assigned only on API 26 and above in onCreate, so it stays null on older devices; the toggle
     * handler checks for that.
     */
    public AutofillManager autofillManager;
    public AutofillPermissionBinding binding;
    /**
     * While true, tapping the accessibility row opens settings directly and skips the dialog;
     * onResume sets it when the service is enabled and clears it otherwise.
     */
    public boolean accessibilityPending = false;

    /**
     * One launcher serves all three sections; each launch passes its own result callback.
     */
    public ResultLauncher<Intent, ActivityResult> launcher = ResultLauncher.createForActivity(this);

    // ── Autofill callbacks ────────────────────────────────────────────────────

    private void onAutofillResult(ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
        // On OK the switch shows the real service state instead of assuming success; any other
        // result code, such as backing out of the settings screen, unchecks it.
        if (result.getResultCode() == RESULT_OK) {
            binding.autofillSwitch.setChecked(autofillManager.hasEnabledAutofillServices());
        } else {
            binding.autofillSwitch.setChecked(false);
        }
    }

    private void onAutofillToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The settings request is made only when no autofill service is enabled, so checking
            // the switch while one already is does nothing.
            if (autofillManager != null && !autofillManager.hasEnabledAutofillServices()) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE);
                // The data URI names the package the system should offer as the autofill service.
                intent.setData(Uri.parse("package:com.continuum.passwordmanager"));
                launcher.launch(intent, result -> onAutofillResult(result));
            }
        } else {
            if (autofillManager != null && autofillManager.hasEnabledAutofillServices()) {
                // Turning the switch off disables autofill at once without opening settings; the
                // platform honours this only when this app's service is the current one.
                autofillManager.disableAutofillServices();
            }
        }
    }

    // ── Accessibility callbacks ───────────────────────────────────────────────

    private void onAccessibilityClicked(View view) {
        if (!accessibilityPending) {
            showAccessibilityDialog();
        } else {
            // Cleared before launching, so the next tap shows the dialog again unless onResume
            // finds the service enabled.
            accessibilityPending = false;
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.launch(intent, result -> onAccessibilityResult(result));
        }
    }

    public static void onAccessibilityResult(ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
    }

    // ── Overlay callbacks ─────────────────────────────────────────────────────

    private void onOverlayClicked(View view) {
        launcher.launch(
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                result -> onOverlayResult(result)
        );
    }

    private void onOverlayResult(ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
        // Settings.canDrawOverlays exists only from API 23, so on older versions the switch is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.overlaySwitch.setChecked(Settings.canDrawOverlays(this));
        }
    }

    // ── Accessibility dialog ──────────────────────────────────────────────────

    public void showAccessibilityDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.permission_dailoge);
        // Not cancelable, so the dialog closes only through OK or Cancel.
        dialog.setCancelable(false);

        TextView diagTitle = dialog.findViewById(R.id.text_dialog);
        TextView diagDesc  = dialog.findViewById(R.id.text_dialog1);
        diagTitle.setText(R.string.accessibility_per);
        diagDesc.setText(R.string.accessibility);

        Button okBtn     = dialog.findViewById(R.id.btnOk);
        Button cancelBtn = dialog.findViewById(R.id.btnCancle);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.launch(intent, result -> clearAccessibilityFlag(result));
                // Set after launching, so a later tap on the row skips this dialog; onResume may
                // clear it again.
                accessibilityPending = true;
            }

            public static void clearAccessibilityFlag(ActivityResult result) {
                ApplicationClass.wasBackgrounded = false;
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // ── Activity lifecycle ────────────────────────────────────────────────────

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller before closing; the back button in the layout takes the
        // same path.
        setResult(RESULT_OK, new Intent(AutofillPermissionActivity.this, SettingActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = AutofillPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back button
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        // Autofill section
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager = getSystemService(AutofillManager.class);
            binding.autofillLayout.setVisibility(View.VISIBLE);
            // The switch gets its state before the listener is attached, so this initial
            // setChecked does not call onAutofillToggled.
            binding.autofillSwitch.setChecked(autofillManager.hasEnabledAutofillServices());
            binding.autofillSwitch.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onAutofillToggled(buttonView, isChecked)
            );
        } else {
            binding.autofillLayout.setVisibility(View.GONE);
        }

        // Accessibility section
        binding.accessibilitySwitch.setChecked(Utils.isAccessibilityServiceEnabled(this));
        // The accessibility and overlay switches only display state; taps are handled by the
        // surrounding layouts.
        binding.accessibilitySwitch.setClickable(false);
        binding.accessibilityLayout.setOnClickListener(view -> onAccessibilityClicked(view));

        // Overlay section
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.overlaySwitch.setChecked(Settings.canDrawOverlays(this));
        }
        binding.overlaySwitch.setClickable(false);
        binding.overlayLayout.setOnClickListener(view -> onOverlayClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume because the accessibility result callbacks do not update the
        // switch themselves.
        binding.accessibilitySwitch.setChecked(Utils.isAccessibilityServiceEnabled(this));
        if (Utils.isAccessibilityServiceEnabled(this)) {
            accessibilityPending = true;
            // Warns only when the accessibility service is on but overlay permission is missing,
            // and only on API 23 and above where it can be checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "you must be enable draw-over permission.", Toast.LENGTH_SHORT).show();
            }
        } else {
            accessibilityPending = false;
        }
    }
}
