/*
 * Runs the lock settings screen. It shows the fingerprint row only on devices with fingerprint
 * hardware, and keeps the fingerprint switch in step with the stored isFingerPrint flag. Its two
 * lock rows each open PasswordDialogHelper with a different flag set.
 */
package com.mivevo.passwordmanager.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import unnamed.ActivityPasswordBinding;
import unnamed.BaseActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import unnamed.PasswordDialogHelper;
import unnamed.PreferenceStore;

public class PasswordActivity extends BaseActivity {

    public ActivityPasswordBinding binding;

    public PreferenceStore prefs;

    public FingerprintManagerCompat fingerprintManager;
    public PasswordDialogHelper lockManager;
    public KeyguardManager keyguardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.lFingerprintLock.setOnClickListener(this::onRemovePinClick);
        binding.lPinLock.setOnClickListener(this::onLockPinClick);
        binding.switchFingerprint.setOnCheckedChangeListener(this::onFingerprintToggle);
    }

    @Override
    public void initialize() {
        prefs = new PreferenceStore(this);

        keyguardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);

        // fingerprintManager exists only on M and later. It is read only under the same version
        // check, so it is never used while null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = FingerprintManagerCompat.from(this);
        }

        // The row is made visible only when the device reports fingerprint support and the manager
        // detects hardware.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            if (fingerprintManager.isHardwareDetected() ) {
                binding.lFingerprint.setVisibility(View.VISIBLE);
            }
        }
        // This runs in initialize, before onCreate attaches the switch listener, so restoring the
        // stored value writes nothing back.
        binding.switchFingerprint.setChecked(prefs.getBoolean("isFingerPrint"));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRemovePinClick(View view) {
        // Opens the helper with the second flag set; the lPinLock handler below sets the third
        // flag instead.
        lockManager = new PasswordDialogHelper(this,false,true,false);
        lockManager.show();
    }

    private void onLockPinClick(View view) {
        lockManager = new PasswordDialogHelper(this,false,false,true);
        lockManager.show();
    }

    private void onFingerprintToggle(CompoundButton buttonView, boolean isChecked) {
        // Each toggle writes the stored flag at once; there is no separate save step.
        prefs.putBoolean("isFingerPrint",isChecked);
    }
}
