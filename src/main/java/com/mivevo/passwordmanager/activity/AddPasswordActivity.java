/*
 * Screen for adding a new credential or viewing, editing and deleting an existing one, plus a
 * bottom-sheet password generator. onCreate inflates the binding, runs initViews and then
 * bindListeners. That order matters: initViews fills the fields from the repository before any
 * text watcher or favourite listener exists, so loading a record does not count as an edit. In
 * edit mode, the first change to any field, the favourite switch or the type calls showEditBar,
 * which sets editChanged and swaps in the update button. The generator shares passLength with
 * buildPassword, and save, update and delete each finish the screen with RESULT_OK.
 */
package com.mivevo.passwordmanager.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.service.MyAccessibilityService;
import com.mivevo.passwordmanager.utils.ApplicationClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityAddPasswordBinding;
import unnamed.ActivityTracker;
import unnamed.AdInterstitialManager;
import unnamed.BaseActivity;
import unnamed.Credential;
import unnamed.ItemClickListener;
import unnamed.PasswordDatabase;
import unnamed.TypeListAdapter;
import unnamed.Utils;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;

public class AddPasswordActivity extends BaseActivity implements ItemClickListener {

    /**
     * Backs the preset site list. A tapped position indexes Utils.siteNames, Utils.categories and
     * Utils.siteUrls together in onItemClick.
     */
    public ArrayList<String> typeNames;
    public TypeListAdapter typeAdapter;

    public AdInterstitialManager interstitialManager;

    /**
     * The int form of the favourite flag, 1 for favourite and 0 otherwise. This is the value
     * written through setFavorite; favorite holds the same state as a boolean.
     */
    public int favoriteState = 0;
    public boolean passwordVisible = false;
    public ActivityAddPasswordBinding binding;
    public Credential credential = new Credential();
    /**
     * editMode is true only when the screen opened with a non-zero passId. editChanged becomes
     * true on the first edit, so later watcher calls skip showEditBar.
     */
    public boolean editMode = false;
    public boolean editChanged = false;
    public boolean favorite;
    public int passId;
    /**
     * Built from this activity so that openTypePicker can start TypeActivity and get its result
     * back in onTypePicked.
     */
    public ResultLauncher<Intent, ActivityResult> typeLauncher = ResultLauncher.createForActivity(this);
    public PasswordDatabase repository;

    /**
     * The generator's length range. Seek bar progress 0..15 maps to passwords of 5..20 characters.
     */
    public int minLength = 5, maxLength = 20;
    /**
     * The current generator length, read by the seek bar listener, all four switch handlers and
     * the refresh button, so all of them build passwords of the same size.
     */
    public int passLength = minLength;

    public void initViews() {

        repository = new PasswordDatabase(this);
        ApplicationClass app = (ApplicationClass) getApplicationContext();
        interstitialManager = app.getInterstitialManager();

        binding.nativeAdView.setHeight(Utils.dpToPx(60));
        binding.nativeAdView.setup(this, ActivityTracker.getInstance().getBannerNativeId(), true);
        binding.nativeAdView.loadAd();

        // The default of 0 when the extra is absent means a new entry. Any other value is treated
        // as the id of a stored record to load.
        passId = getIntent().getIntExtra("passId", 0);
        // Edit mode skips the preset list, shows the details and delete button, and keeps save
        // hidden until hideEditBar.
        if (passId != 0) {
            binding.layoutSiteList.setVisibility(View.GONE);
            binding.layoutDetails.setVisibility(View.VISIBLE);
            binding.imgMenu.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            editMode = true;
            // The loaded credential object is reused by saveEdit, which overwrites its fields and
            // passes it back to updatePassword.
            credential = repository.getPassword(passId);
            binding.edtName.setText(credential.getName());
            binding.edtUsername.setText(credential.getUsername());
            binding.edtUrl.setText(credential.getUrl());
            binding.edtPassword.setText(credential.getPassword());
            favoriteState = credential.getFavorite();
            // The favourite switch is set before bindListeners attaches onFavoriteChanged, so this
            // does not trigger showEditBar.
            favorite = (favoriteState == 1);
            binding.switchFavorite.setChecked(favorite);
            binding.edtNotes.setText(credential.getNotes());
            binding.edtType.setText(credential.getType());
        } else {
            editMode = false;
            binding.layoutSiteList.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.layoutDetails.setVisibility(View.GONE);
            binding.imgMenu.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }

        // Built in both modes, although in edit mode the list stays hidden.
        typeNames = new ArrayList<>(Arrays.asList(Utils.siteNames));
        typeAdapter = new TypeListAdapter(AddPasswordActivity.this, typeNames);
        binding.rvSiteList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSiteList.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // Slides the preset list out and hides it. showActionButtons is posted to the view's
        // queue, so the details panel appears on a later pass and not within this click.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.left_out);
        binding.layoutSiteList.startAnimation(anim);
        binding.layoutSiteList.setVisibility(View.GONE);
        binding.layoutSiteList.post(this::showActionButtons);

        // Position 0 keeps the name empty and sets the type to the "none" string. Any other
        // position fills name and type from the parallel arrays, so position 3 takes siteNames[3]
        // and categories[3]. The URL comes from siteUrls at the same index in both cases, so the
        // three arrays must stay aligned.
        if (position != 0) {
            binding.edtName.setText(Utils.siteNames[position]);
            binding.edtType.setText(Utils.categories[position]);
        } else {
            binding.edtType.setText(getResources().getString(R.string.none));
        }
        binding.edtUrl.setText(Utils.siteUrls[position]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        bindListeners();
    }

    /**
     * Connects every control to its handler. The six text watchers all follow one rule: in edit
     * mode the first change shows the update bar, and after that editChanged makes them do
     * nothing.
     */
    public void bindListeners() {
        binding.imgBack.setOnClickListener(this::goBack);

        binding.imgMenu.setOnClickListener(this::showGenerateMenu);

        binding.switchFavorite.setOnCheckedChangeListener(this::onFavoriteChanged);

        binding.imgOpenUrl.setOnClickListener(this::openUrl);

        binding.imgShowPassword.setOnClickListener(this::togglePasswordVisibility);

        binding.edtType.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.edtUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.edtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (editMode && !editChanged)
                    showEditBar();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Tapping the type row opens the type picker instead of editing the text directly.
        binding.layoutType.setOnClickListener(this::openTypePicker);

        binding.btnSave.setOnClickListener(this::saveNew);

        binding.btnUpdate.setOnClickListener(this::saveEdit);

        // Delete is only visible in edit mode, so passId here is always a loaded record's id.
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Builds a one-item popup whose item id is 1. Choosing it inflates the generator sheet and
     * connects its length bar, four character-set switches, refresh, cancel and use buttons. The
     * listener returns false, so the click is not reported as consumed.
     */
    private void showGenerateMenu(View view) {
        PopupMenu popup = new PopupMenu(this, binding.imgMenu, Gravity.NO_GRAVITY);
        popup.getMenu().add(Menu.NONE, 1, 1, getResources().getString(R.string.generate_password));
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                BottomSheetDialog dialog = new BottomSheetDialog(AddPasswordActivity.this, R.style.TransparentDialog);
                View dialogLayout = LayoutInflater.from(AddPasswordActivity.this).inflate(R.layout.password_generate_layout, null);
                TextView txt_password_generated = dialogLayout.findViewById(R.id.txt_password_generated),
                        txt_length = dialogLayout.findViewById(R.id.txt_length),
                        txt_cancel = dialogLayout.findViewById(R.id.txt_cancel);
                ImageView img_refresh_pass = dialogLayout.findViewById(R.id.img_refresh_pass);
                SeekBar sb_pass_length = dialogLayout.findViewById(R.id.seekbar_pass_length);
                Switch switch_uppercase = dialogLayout.findViewById(R.id.switch_uppercase),
                        switch_lowercase = dialogLayout.findViewById(R.id.switch_lowercase),
                        switch_number = dialogLayout.findViewById(R.id.switch_number),
                        switch_specialChar = dialogLayout.findViewById(R.id.switch_specialChar);
                Button btn_usePass = dialogLayout.findViewById(R.id.btn_usePass);

                txt_cancel.setOnClickListener(v -> dialog.dismiss());

                // Each opening starts at minLength, as the seek bar does.
                passLength = minLength;
                txt_password_generated.setText(buildPassword(minLength,
                        switch_uppercase.isChecked(),
                        switch_lowercase.isChecked(),
                        switch_number.isChecked(),
                        switch_specialChar.isChecked()));

                // With min 5 and max 20 the bar runs from 0 to 15. Progress 7, for example, sets
                // passLength to 12.
                sb_pass_length.setMax(maxLength - minLength);
                sb_pass_length.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Every move rebuilds the password with the current switch states, so the
                        // shown length and the text always match.
                        passLength = progress + minLength;
                        txt_length.setText(String.valueOf(passLength));
                        txt_password_generated.setText(buildPassword(passLength,
                                switch_uppercase.isChecked(),
                                switch_lowercase.isChecked(),
                                switch_number.isChecked(),
                                switch_specialChar.isChecked()));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                // Each handler gets the other three switches and its own switch, so it can refuse
                // to turn off the last selected set.
                switch_uppercase.setOnCheckedChangeListener((buttonView, isChecked) -> onUppercaseChanged(
                        switch_lowercase, switch_number, switch_specialChar,
                        switch_uppercase, txt_password_generated, buttonView, isChecked
                ));
                switch_lowercase.setOnCheckedChangeListener((buttonView, isChecked) -> onLowercaseChanged(
                        switch_uppercase, switch_number, switch_specialChar,
                        switch_lowercase, txt_password_generated, buttonView, isChecked
                ));
                switch_number.setOnCheckedChangeListener((buttonView, isChecked) -> onNumberChanged(
                        switch_uppercase, switch_lowercase, switch_specialChar,
                        switch_number, txt_password_generated, buttonView, isChecked
                ));
                switch_specialChar.setOnCheckedChangeListener((buttonView, isChecked) -> onSpecialChanged(
                        switch_uppercase, switch_lowercase, switch_number,
                        switch_specialChar, txt_password_generated, buttonView, isChecked
                ));
                // Refresh draws again at the same passLength and switch states, giving a new
                // random password of the same shape.
                img_refresh_pass.setOnClickListener(v -> txt_password_generated.setText(buildPassword(passLength,
                        switch_uppercase.isChecked(),
                        switch_lowercase.isChecked(),
                        switch_number.isChecked(),
                        switch_specialChar.isChecked()))
                );

                // Copies the generated text into the password field and closes the sheet.
                btn_usePass.setOnClickListener(v -> onUsePassword(txt_password_generated, dialog, v));

                dialog.setContentView(dialogLayout);
                dialog.show();
            }
            return false;
        });
        popup.show();
    }

    /**
     * Records the favourite choice in both favoriteState and favorite. In edit mode the first
     * toggle also shows the update bar.
     */
    private void onFavoriteChanged(CompoundButton buttonView, boolean isChecked) {
        if (editMode && !editChanged)
            showEditBar();
        if (!isChecked) {
            favoriteState = 0;
            favorite = false;
        } else {
            favoriteState = 1;
            favorite = true;
        }
    }

    private void openUrl(View view) {
        if (Utils.isAccessibilityServiceEnabled(this))
            MyAccessibilityService.setFallbackPackage(binding.edtUrl.getText().toString());
        if (!binding.edtUrl.getText().toString().isEmpty()) {
            if (binding.edtUrl.getText().toString().startsWith("https://")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(binding.edtUrl.getText().toString()));
                startActivity(browserIntent);
                ApplicationClass.wasBackgrounded = false;
            } else {
                Toast.makeText(AddPasswordActivity.this, R.string.invalid_url_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            binding.edtUrl.setError("Please Enter url");
            binding.edtUrl.requestFocus();
        }
    }

    /**
     * Slides the details panel in and shows the menu button after a preset is chosen in new mode.
     */
    private void showActionButtons() {
        Animation anim = AnimationUtils.loadAnimation(
                AddPasswordActivity.this, R.anim.right_in);
        binding.layoutDetails.setVisibility(View.VISIBLE);
        binding.layoutDetails.startAnimation(anim);
        binding.imgMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps at least one character set on. If unchecking uppercase would leave all four off, it
     * re-checks uppercase and shows a notice. Re-checking fires this listener again with isChecked
     * true, which regenerates the password. Otherwise the password is rebuilt at passLength with
     * the new selection.
     */
    private void onUppercaseChanged(Switch swLowercase, Switch swNumber, Switch swSpecial, Switch swUppercase, TextView txtGenPass, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (!swLowercase.isChecked() && !swNumber.isChecked() && !swSpecial.isChecked()) {
                swUppercase.setChecked(true);
                Toast.makeText(AddPasswordActivity.this, R.string.generate_pass_notice, Toast.LENGTH_LONG).show();
            } else {
                txtGenPass.setText(buildPassword(
                        passLength, isChecked, swLowercase.isChecked(), swNumber.isChecked(), swSpecial.isChecked()
                ));
            }
        } else {
            txtGenPass.setText(buildPassword(
                    passLength, isChecked, swLowercase.isChecked(), swNumber.isChecked(), swSpecial.isChecked()
            ));
        }
    }

    /**
     * Same rule as onUppercaseChanged, applied to the lowercase switch.
     */
    private void onLowercaseChanged(Switch swUppercase, Switch swNumber, Switch swSpecial, Switch swLowercase, TextView txtGenPass, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (!swUppercase.isChecked() && !swNumber.isChecked() && !swSpecial.isChecked()) {
                swLowercase.setChecked(true);
                Toast.makeText(AddPasswordActivity.this, R.string.generate_pass_notice, Toast.LENGTH_LONG).show();
            } else {
                txtGenPass.setText(buildPassword(
                        passLength, swUppercase.isChecked(), isChecked, swNumber.isChecked(), swSpecial.isChecked()
                ));
            }
        } else {
            txtGenPass.setText(buildPassword(
                    passLength, swUppercase.isChecked(), isChecked, swNumber.isChecked(), swSpecial.isChecked()
            ));
        }
    }

    /**
     * Same rule as onUppercaseChanged, applied to the digit switch.
     */
    private void onNumberChanged(Switch swUppercase, Switch swLowercase, Switch swSpecial, Switch swNumber, TextView txtGenPass, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (!swUppercase.isChecked() && !swLowercase.isChecked() && !swSpecial.isChecked()) {
                swNumber.setChecked(true);
                Toast.makeText(AddPasswordActivity.this, R.string.generate_pass_notice, Toast.LENGTH_LONG).show();
            } else {
                txtGenPass.setText(buildPassword(
                        passLength, swUppercase.isChecked(), swLowercase.isChecked(), isChecked, swSpecial.isChecked()
                ));
            }
        } else {
            txtGenPass.setText(buildPassword(
                    passLength, swUppercase.isChecked(), swLowercase.isChecked(), isChecked, swSpecial.isChecked()
            ));
        }
    }

    /**
     * Same rule as onUppercaseChanged, applied to the special-character switch.
     */
    private void onSpecialChanged(Switch swUppercase, Switch swLowercase, Switch swNumber, Switch swSpecial, TextView txtGenPass, CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (!swUppercase.isChecked() && !swLowercase.isChecked() && !swNumber.isChecked()) {
                swSpecial.setChecked(true);
                Toast.makeText(AddPasswordActivity.this, R.string.generate_pass_notice, Toast.LENGTH_LONG).show();
            } else {
                txtGenPass.setText(buildPassword(
                        passLength, swUppercase.isChecked(), swLowercase.isChecked(), swNumber.isChecked(), isChecked
                ));
            }
        } else {
            txtGenPass.setText(buildPassword(
                    passLength, swUppercase.isChecked(), swLowercase.isChecked(), swNumber.isChecked(), isChecked
            ));
        }
    }

    // One character from each selected set first, then random characters from all selected sets
    public final String buildPassword(int length, boolean uppercase, boolean lowercase, boolean number, boolean special) {
        // The four pools hold 26, 26, 10 and 22 characters.
        String upperCaseChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
                lowerCaseChars = "abcdefghijklmnopqrstuvwxyz",
                numbers = "0123456789",
                specialChars = "!@#$%^&*()_-+=<>?/{}~|";
        // Grows into the pool of every selected set. It must end up non-empty, because nextInt(0)
        // throws IllegalArgumentException; the switch handlers keep at least one set on for this
        // reason.
        String values = "";
        // A SecureRandom draw is used for every character.
        SecureRandom rndNum = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        // The guaranteed characters are appended in a fixed order: uppercase, lowercase, digit,
        // special. The first positions therefore always follow that order.
        if (uppercase) {
            values += upperCaseChars;
            sb.append(upperCaseChars.charAt(rndNum.nextInt(upperCaseChars.length())));
        }
        if (lowercase) {
            values += lowerCaseChars;
            sb.append(lowerCaseChars.charAt(rndNum.nextInt(lowerCaseChars.length())));
        }
        if (number) {
            values += numbers;
            sb.append(numbers.charAt(rndNum.nextInt(numbers.length())));
        }
        if (special) {
            values += specialChars;
            sb.append(specialChars.charAt(rndNum.nextInt(specialChars.length())));
        }
        // Fills from the combined pool up to the target length. For example, with length 5 and
        // only uppercase and digits, the first two characters are one letter then one digit, and 3
        // more come from the 36-character pool. If length were below the number of selected sets,
        // the result would be longer than length; the 5..20 range with at most 4 sets keeps this
        // from happening.
        for (int i = sb.length(); i < length; i++) {
            sb.append(values.charAt(rndNum.nextInt(values.length())));
        }
        return sb.toString();
    }

    /**
     * Setting the password text fires the password field's watcher, which in edit mode shows the
     * update bar if no edit was recorded yet.
     */
    private void onUsePassword(TextView txtGenPass, BottomSheetDialog dialog, View v) {
        if (editMode && editChanged)
            showEditBar();
        binding.edtPassword.setText(txtGenPass.getText().toString());
        dialog.dismiss();
    }

    /**
     * Flips between plain text and masked display of the password and swaps the eye icon to match.
     */
    private void togglePasswordVisibility(View view) {
        if (!passwordVisible) {
            passwordVisible = true;
            binding.imgShowPassword.setImageDrawable(ContextCompat.getDrawable(AddPasswordActivity.this, R.drawable.ic_visibility));
            binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordVisible = false;
            binding.imgShowPassword.setImageDrawable(ContextCompat.getDrawable(AddPasswordActivity.this, R.drawable.ic_visibility_off));
            binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character so that typing continues at the end of the
        // password.
        binding.edtPassword.setSelection(binding.edtPassword.getText().toString().length());
    }

    /**
     * Sends the current type as "selectType" only when it is non-empty, so the picker gets no
     * preselection for a blank field.
     */
    private void openTypePicker(View view) {
        Intent intent = new Intent(AddPasswordActivity.this, TypeActivity.class);
        if (!binding.edtType.getText().toString().isEmpty())
            intent.putExtra("selectType", binding.edtType.getText().toString());
        typeLauncher.launch(intent, this::onTypePicked);
    }

    /**
     * Acts only on RESULT_OK with data. The "type" extra may be null if the picker did not set it,
     * and that null is put straight into the field.
     */
    private void onTypePicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                String value = result.getData().getStringExtra("type");
                if (editMode && !editChanged)
                    showEditBar();
                binding.edtType.setText(value);
            }
        }
    }

    /**
     * Validates first, then copies every field into the credential object and inserts it. The
     * screen finishes with RESULT_OK through finishWithResult, passed as the callback to the
     * interstitial manager after its ad step.
     */
    private void saveNew(View view) {
        if (isInputMissing())
            return;

        credential.setName(binding.edtName.getText().toString());
        credential.setUsername(binding.edtUsername.getText().toString());
        credential.setUrl(binding.edtUrl.getText().toString());
        credential.setPassword(binding.edtPassword.getText().toString());
        credential.setNotes(binding.edtNotes.getText().toString());
        credential.setFavorite(favoriteState);
        credential.setType(binding.edtType.getText().toString());
        //Insert the credentials to database
        repository.insertPassword(credential);
        interstitialManager.showAd(this, true, this::finishWithResult);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Copies the fields onto the loaded credential and updates the record stored under passId. It
     * then resets the edit state and finishes at once with RESULT_OK, with no ad step.
     */
    private void saveEdit(View view) {
        if (isInputMissing())
            return;

        credential.setName(binding.edtName.getText().toString());
        credential.setUsername(binding.edtUsername.getText().toString());
        credential.setUrl(binding.edtUrl.getText().toString());
        credential.setPassword(binding.edtPassword.getText().toString());
        credential.setNotes(binding.edtNotes.getText().toString());
        credential.setFavorite(favoriteState);
        credential.setType(binding.edtType.getText().toString());
        //Update credentials to database
        repository.updatePassword(credential, passId);
        hideEditBar();
        editMode = false;
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Asks before deleting. Yes goes to onDeleteConfirmed; No only closes the dialog.
     */
    private void showDeleteDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_record);
        builder.setPositiveButton(getString(R.string.yes), this::onDeleteConfirmed);
        builder.setNegativeButton(getString(R.string.no), AddPasswordActivity::dismissDialog);
        builder.show();
    }

    /**
     * Static and matching the DialogInterface.OnClickListener signature, so it can serve as a
     * method reference for the negative button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Removes the record stored under passId, closes the dialog and returns RESULT_OK so the
     * caller can refresh.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        //delete the password from database
        repository.deletePassword(passId);
        dialog.dismiss();
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows update and hides save. Setting editChanged stops every watcher and listener from
     * calling this again.
     */
    public void showEditBar() {
        binding.btnUpdate.setVisibility(View.VISIBLE);
        editChanged = true;
        binding.btnSave.setVisibility(View.GONE);
    }

    /**
     * Reverses showEditBar. saveEdit calls it just before finishing.
     */
    public void hideEditBar() {
        binding.btnUpdate.setVisibility(View.GONE);
        editChanged = false;
        binding.btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Checks name, username, URL and password in that order and stops at the first empty one, so
     * only one error and focus are shown at a time. Notes and type may be empty. Text made only of
     * spaces passes, because isEmpty checks for zero length.
     */
    public boolean isInputMissing() {
        if (binding.edtName.getText().toString().isEmpty()) {
            binding.edtName.setError("Please Enter name");
            binding.edtName.requestFocus();
            return true;
        } else if (binding.edtUsername.getText().toString().isEmpty()) {
            binding.edtUsername.setError("Please Enter Username");
            binding.edtUsername.requestFocus();
            return true;
        } else if (binding.edtUrl.getText().toString().isEmpty()) {
            binding.edtUrl.setError("Please Enter url");
            binding.edtUrl.requestFocus();
            return true;
        } else if (binding.edtPassword.getText().toString().isEmpty()) {
            binding.edtPassword.setError("Please Enter password");
            binding.edtPassword.requestFocus();
            return true;
        }
        return false;
    }
}
