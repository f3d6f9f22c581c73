/*
 * Settings screen that shows and changes autofill status, the password lock, the auto-lock timeout
 * and password types. onCreate inflates the binding, initViews loads the preferences and database,
 * sets up the header ad and fills the status texts, and setListeners wires each row. The autofill
 * row opens AutofillPermissionActivity through resultLauncher and refreshes the status on
 * RESULT_OK. The timeout dialog writes the chosen label to the "timeout" preference and to
 * Utils.setTimeout, then refreshes the summary text.
 */
package com.mivevo.passwordmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.continuum.passwordmanager.R;

import androidx.activity.result.ActivityResult;
import unnamed.ActivityTracker;
import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.PasswordDatabase;
import unnamed.PasswordDialogHelper;
import unnamed.PreferenceStore;
import unnamed.Utils;
import unnamed.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {

    /**
     * Fetched again on every refreshAutofillStatus call on API 26 and above, and left null on
     * older releases.
     */
    public AutofillManager autofillManager;
    /**
     * Ticks inside the timeout dialog, reassigned each time showTimeoutDialog inflates a new
     * layout; setVisibleTick needs all six to be set.
     */
    public ImageView tickImage1, tickImage2, tickImage3, tickImage4, tickImage5, tickImage6;
    public PasswordDatabase dataStore;
    public ActivitySettingBinding binding;
    public PreferenceStore preferences;
    public TextView statusText;


    /**
     * Registered as a field initializer, before onCreate, because activity-result registration has
     * to happen before the activity starts.
     */
    public ResultLauncher<Intent, ActivityResult> resultLauncher = ResultLauncher.createForActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViews runs before setListeners because it creates preferences, which the timeout
        // handlers read and write.
        initViews();
        setListeners();
    }

    public void initViews() {
        preferences = new PreferenceStore(this);
        dataStore = new PasswordDatabase(this);

        // The header gets a fixed 60dp height, converted to pixels, before it is set up and told
        // to load its ad.
        binding.headerView.setHeight(Utils.dpToPx(60));
        binding.headerView.setup(this, ActivityTracker.getInstance().getBannerNativeId(), true);
        binding.headerView.loadAd();

        statusText = findViewById(R.id.txt_password_onOff);
        refreshAutofillStatus();
        updateTimeoutText();

        // The "isPassword" flag picks the on or off label; setPasswordStatus rewrites the same
        // text later.
        binding.txtPasswordStatus.setText(preferences.getBoolean("isPassword") ? getString(R.string.on) : getString(R.string.off));
    }

    public void setListeners() {
        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.layoutAutofill.setOnClickListener(this::openAutofillPermission);
        binding.layoutType.setOnClickListener(this::openTypeActivity);
        binding.layoutPassword.setOnClickListener(this::showPasswordPrompt);
        binding.layoutTimeout.setOnClickListener(this::showTimeoutDialog);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openAutofillPermission(View view) {
        Intent autofill = new Intent(this, AutofillPermissionActivity.class);
        // Passing a callback here replaces any earlier one on the shared launcher.
        resultLauncher.launch(autofill, this::onAutofillResult);
    }

    private void onAutofillResult(ActivityResult result) {
        // Any other result code leaves the displayed status as it was.
        if (result.getResultCode() == RESULT_OK) {
            refreshAutofillStatus();
        }
    }

    private void openTypeActivity(View view) {
        Intent intent = new Intent(this, TypeActivity.class);
        startActivity(intent);
    }

    private void showPasswordPrompt(View view) {
        new PasswordDialogHelper(this, true, false, false).reopenForFingerprint();
    }

    /**
     * Takes the label string from the given activity rather than from this one.
     */
    public void setPasswordStatus(boolean passwordSet, Activity activity) {
        binding.txtPasswordStatus.setText(activity.getString(passwordSet ? R.string.on : R.string.off));
    }

    private void showTimeoutDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.timeout);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated fresh on every call, so each dialog gets new tick views that replace the
        // fields.
        View dialogView = inflater.inflate(R.layout.timeout_layout, null);

        TextView immediately = dialogView.findViewById(R.id.txt_immedtly);
        TextView min1 = dialogView.findViewById(R.id.txt_one_min);
        TextView min5 = dialogView.findViewById(R.id.txt_five_min);
        TextView min15 = dialogView.findViewById(R.id.txt_fifteen_min);
        TextView hour1 = dialogView.findViewById(R.id.txt_one_hr);
        TextView never = dialogView.findViewById(R.id.txt_never);

        tickImage1 = dialogView.findViewById(R.id.img_tick1);
        tickImage2 = dialogView.findViewById(R.id.img_tick2);
        tickImage3 = dialogView.findViewById(R.id.img_tick3);
        tickImage4 = dialogView.findViewById(R.id.img_tick4);
        tickImage5 = dialogView.findViewById(R.id.img_tick5);
        tickImage6 = dialogView.findViewById(R.id.img_tick6);

        // Mark the currently stored timeout
        if (preferences.getString("timeout").equals(getString(R.string.immediately))) {
            // The stored value is compared with the labels in the current language, so a value
            // saved under another language matches none of them and no tick is shown.
            setVisibleTick(tickImage1);
        } else if (preferences.getString("timeout").equals(getString(R.string.minute1))) {
            setVisibleTick(tickImage2);
        } else if (preferences.getString("timeout").equals(getString(R.string.minute5))) {
            setVisibleTick(tickImage3);
        } else if (preferences.getString("timeout").equals(getString(R.string.minute15))) {
            setVisibleTick(tickImage4);
        } else if (preferences.getString("timeout").equals(getString(R.string.hour1))) {
            setVisibleTick(tickImage5);
        } else if (preferences.getString("timeout").equals(getString(R.string.never))) {
            setVisibleTick(tickImage6);
        }

        // Cancel only dismisses the dialog and leaves the preference unchanged.
        builder.setNegativeButton(getString(R.string.cancel), SettingActivity::dismissDialog);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        // Each option passes its own TextView, so the label shown on screen is exactly the text
        // that gets saved.
        immediately.setOnClickListener(view1 -> selectImmediately(immediately, dialog, view1));
        min1.setOnClickListener(view1 -> selectOneMinute(min1, dialog, view1));
        min5.setOnClickListener(view1 -> selectFiveMinutes(min5, dialog, view1));
        min15.setOnClickListener(view1 -> selectFifteenMinutes(min15, dialog, view1));
        hour1.setOnClickListener(view1 -> selectOneHour(hour1, dialog, view1));
        never.setOnClickListener(view1 -> selectNever(never, dialog, view1));

        dialog.show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void selectImmediately(TextView immediately, AlertDialog dialog, View view) {
        // The preference holds the visible label text, which updateTimeoutText later shows back
        // unchanged.
        preferences.putString("timeout", immediately.getText().toString());
        // Utils.setTimeout receives the same label text, not a number of minutes.
        Utils.setTimeout(immediately.getText().toString());
        // The summary is refreshed before dismissing, so it already shows the new choice when the
        // dialog closes.
        updateTimeoutText();
        dialog.dismiss();
    }

    private void selectNever(TextView never, AlertDialog dialog, View view) {
        // Same sequence as selectImmediately: save, pass to Utils, refresh the summary, dismiss.
        preferences.putString("timeout", never.getText().toString());
        Utils.setTimeout(never.getText().toString());
        updateTimeoutText();
        dialog.dismiss();
    }

    private void selectOneHour(TextView hour1, AlertDialog dialog, View view) {
        preferences.putString("timeout", hour1.getText().toString());
        Utils.setTimeout(hour1.getText().toString());
        updateTimeoutText();
        dialog.dismiss();
    }

    private void selectFifteenMinutes(TextView min15, AlertDialog dialog, View view) {
        preferences.putString("timeout", min15.getText().toString());
        Utils.setTimeout(min15.getText().toString());
        updateTimeoutText();
        dialog.dismiss();
    }

    private void selectFiveMinutes(TextView min5, AlertDialog dialog, View view) {
        preferences.putString("timeout", min5.getText().toString());
        Utils.setTimeout(min5.getText().toString());
        updateTimeoutText();
        dialog.dismiss();
    }

    private void selectOneMinute(TextView min1, AlertDialog dialog, View view) {
        preferences.putString("timeout", min1.getText().toString());
        Utils.setTimeout(min1.getText().toString());
        updateTimeoutText();
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void setVisibleTick(View imageView) {
        // Hides all six before showing one, so at most one tick is visible at a time.
        tickImage1.setVisibility(View.GONE);
        tickImage2.setVisibility(View.GONE);
        tickImage3.setVisibility(View.GONE);
        tickImage4.setVisibility(View.GONE);
        tickImage5.setVisibility(View.GONE);
        tickImage6.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    public void refreshAutofillStatus() {
        // AutofillManager exists from API 26; older releases check the app's accessibility service
        // through Utils instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager = getSystemService(AutofillManager.class);
            if (autofillManager.hasEnabledAutofillServices()) {
                // The enabled state uses the primary color and the disabled state uses gray, in
                // both branches.
                binding.txtAutofillStatus.setText(getResources().getString(R.string.on));
                binding.txtAutofillStatus.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                binding.txtAutofillStatus.setText(getResources().getString(R.string.off));
                binding.txtAutofillStatus.setTextColor(ContextCompat.getColor(this, R.color.gray2));
            }
        } else {
            if (Utils.isAccessibilityServiceEnabled(this)) {
                binding.txtAutofillStatus.setText(getResources().getString(R.string.on));
                binding.txtAutofillStatus.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                binding.txtAutofillStatus.setText(getResources().getString(R.string.off));
                binding.txtAutofillStatus.setTextColor(ContextCompat.getColor(this, R.color.gray2));
            }
        }
    }

    public void updateTimeoutText() {
        // Shows the stored label as it is; an unset key shows whatever PreferenceStore returns for
        // a missing key.
        binding.txtTimeout.setText(preferences.getString("timeout"));
    }
}
