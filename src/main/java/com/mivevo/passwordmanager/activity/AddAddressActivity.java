/*
 * Creates, edits or deletes one address record, with up to three photos and three audio recordings
 * attached. populateForm builds the country list from a bundled JSON asset and fills the title and
 * gender spinners. When the launching intent carries a non-zero "addressId", it also loads that
 * record into every field; setupListeners then wires the widgets. In edit mode, the first change
 * reported by any listener calls enterSaveMode, which shows the update button and sets hasChanges
 * so later changes skip the call. The picking* and recording* flags say which of the three slots a
 * dialog or returned activity result applies to, and the *Path fields hold what is written to the
 * database on save or update.
 */
package com.mivevo.passwordmanager.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.utils.ApplicationClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityTracker;
import unnamed.AddAddressBinding;
import unnamed.AdInterstitialManager;
import unnamed.Address;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BitmapLoader;
import unnamed.FileUtils;
import unnamed.PasswordDatabase;
import unnamed.Utils;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

public class AddAddressActivity extends BaseActivity {

    /**
     * View binding for the screen, inflated in onCreate before populateForm and setupListeners
     * read any of its views.
     */
    public AddAddressBinding binding;

    /**
     * True only when the screen was opened for an existing record; every change listener checks it
     * before calling enterSaveMode.
     */
    public boolean isEditing = false;

    /**
     * Zero means a new record; any other value is the database id that populateForm loads and that
     * updateAddress and onDeleteConfirmed act on.
     */
    public int addressId;

    public PasswordDatabase addressRepository;

    public Address address;

    /**
     * Current spinner selections, copied from the titles and genders arrays on each selection
     * event; in edit mode they are seeded from the stored record first.
     */
    public String title,gender;

    /**
     * Only one picking flag is meant to be true when a photo action runs, and the slot click
     * handlers enforce that; populateForm sets the flag for every slot that already has a photo,
     * so several can be true until a slot is clicked. isChecked mirrors the default-address
     * checkbox.
     */
    public boolean pickingFirstImage,pickingSecondImage,pickingThirdImage,isChecked;
    /**
     * Same slot-selection rule as the picking flags, applied to the three recording slots and read
     * by onRecordingResult and onDeleteRecordingClicked.
     */
    public boolean recordingFirst, recordingSecond, recordingThird;

    public AudioPlayer audioPlayer;
    public BottomSheetDialog imageOptionsDialog, recordOptionsDialog;
    public LinearLayout deleteImageButton;
    public AdInterstitialManager interstitialManager;
    /**
     * Once true, listeners stop calling enterSaveMode; only showEditMode sets it back to false.
     */
    public boolean hasChanges = false;
    /**
     * Stored on the record as 1 when the default-address box is checked and 0 otherwise.
     */
    public int checkState = 0;
    public String firstImagePath, secondImagePath, thirdImagePath;
    /**
     * The targeted slot's path from just before createImageFile replaced it, restored by
     * onCameraResult when the camera is cancelled.
     */
    public String previousImagePath;
    public String firstRecordingPath, secondRecordingPath, thirdRecordingPath;

    /**
     * Single launcher shared by the type picker, gallery, camera and recorder; each launch call
     * supplies its own callback, so each result goes to the handler for that request.
     */
    public ResultLauncher<Intent, ActivityResult> resultLauncher = ResultLauncher.createForActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // populateForm must run before setupListeners: fields are filled with setText before any
        // TextWatcher is attached, so loading a stored record does not switch the screen into
        // update mode.
        super.onCreate(savedInstanceState);

        // Bind the layout
        binding = AddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize components and populate data
        populateForm();

        // Initialize click listeners for all buttons
        setupListeners();

    }

    /**
     * Sets up the database and ad helpers, loads the country list, fills the spinners, then either
     * loads the stored record into the form (edit mode) or shows the Save button (new record).
     */
    public void populateForm() {
        addressRepository = new PasswordDatabase(this);
        // Kept for saveNewAddress, which shows an interstitial after inserting a record.
        interstitialManager = ((ApplicationClass) getApplicationContext()).getInterstitialManager();

        // The ad view is given a fixed height of 60dp, converted to pixels for the current screen,
        // before it is set up and loaded.
        binding.adTracker.setHeight(Utils.dpToPx(60));
        binding.adTracker.setup(this, ActivityTracker.getInstance().getBannerNativeId(), true);
        binding.adTracker.loadAd();

        Intent intent = getIntent();
        // A missing extra yields 0, which selects new-record mode below.
        addressId = intent.getIntExtra("addressId", 0);

        try {
            // Expects an object whose "country" array holds objects with "name" and "dialCode"; a
            // JSONException stops the loop but keeps the countries already read.
            JSONObject obj = new JSONObject(readCountryJson());
            JSONArray m_jArry = obj.getJSONArray("country");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String name = jo_inside.getString("name");
                String dialCode = jo_inside.getString("dialCode");
                // dialCodes is keyed by name, so a repeated name keeps only the last dial code,
                // while countryList still gets one entry per array element.
                dialCodes.put(name, dialCode);
                countryList.add(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("error", "onCreate: " + e.getMessage());
        }

        // Turns the list into a String[] in file order, so a position in the country dialog equals
        // an index into countryNames.
        countryNames = Arrays.copyOf(countryList.toArray(), countryList.size(), String[].class);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinTitle.setAdapter(adapter);

        ArrayAdapter<String> genAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, genders);
        genAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinGender.setAdapter(genAdapter);

        if (addressId != 0) {
            isEditing = true;
            // Save is hidden in edit mode; the Update button only appears after the first change,
            // through enterSaveMode.
            binding.btnSave.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);

            address = addressRepository.getAddress(addressId);

            binding.tName.setText(address.getName());

            if (address.getTitle() != null) {
                // Selects the matching position without breaking out of the loop; for example, a
                // stored "Dr" selects position 4. A title not in the array leaves the spinner
                // where it was.
                for (int i = 0; i < titles.length; i++) {
                    if (address.getTitle().equals(titles[i])) {
                        binding.spinTitle.setSelection(i);
                    }
                }
            } else
                binding.spinTitle.setSelection(0);
            // Seeding title with the stored value means a selection event for the restored title
            // compares equal in the spinner listener and does not count as a change.
            title = address.getTitle();

            binding.tFirstName.setText(address.getFirstName());
            binding.tLastName.setText(address.getLastName());
            binding.tMiddleName.setText(address.getMiddleName());
            binding.tAddress1.setText(address.getAddressLine1());
            binding.tAddress2.setText(address.getAddressLine2());
            binding.tCity.setText(address.getCity());
            binding.tState.setText(address.getState());
            binding.tCompany.setText(address.getCompany());
            binding.tWebsite.setText(address.getWebsite());
            binding.tPhone.setText(address.getTelephone());
            binding.tZip.setText(address.getZipCode());

            // Set before the spinner is positioned, so the gender listener sees the restored value
            // as unchanged.
            gender = address.getGender();
            if (address.getGender() != null) {
                for (int i = 0; i < genders.length; i++) {
                    if (address.getGender().equals(genders[i])) {
                        binding.spinGender.setSelection(i);
                    }
                }
            } else
                binding.spinGender.setSelection(0);

            binding.tDob.setText(address.getDateOfBirth());

            // A null country shows the please_select string, which saveNewAddress and
            // updateAddress recognise and do not store as a country.
            if (address.getCountry() != null) {
                binding.ccp.setText(address.getCountry());
            } else
                binding.ccp.setText(getResources().getString(R.string.please_select));

            // Stored as "<country code> <mobile>"
            String[] split = address.getPhone().split(" ");
            // The first token becomes the dial code and only the second token becomes the mobile
            // number; for example, "+44 7700900123" gives "+44" and "7700900123", while "+1 555
            // 0100" shows "+1" and "555".
            if (split != null && split.length != 0) {
                binding.tCountryCode.setText(split[0]);
                if (split.length > 1)
                    binding.tMobile.setText(split[1]);
            }

            binding.tEmail.setText(address.getEmail());

            // Checking the box here happens before its listener is attached, so it does not count
            // as a change.
            checkState = address.getCheckState();
            isChecked = checkState == 1;
            binding.rDefaultAddress.setChecked(isChecked);

            binding.tAddressType.setText(address.getType());

            // For each slot with a stored photo, the path is kept, the slot's flag is set and the
            // image is loaded into the slot's view with Glide.
            if (address.getFirstImagePath() != null) {
                firstImagePath = address.getFirstImagePath();
                pickingFirstImage = true;
                Glide.with(this).load(firstImagePath).into(binding.imgFirst);
            }

            if (address.getSecondImagePath() != null) {
                secondImagePath = address.getSecondImagePath();
                pickingSecondImage = true;
                Glide.with(this).load(secondImagePath).into(binding.imgSecond);
            }

            if (address.getThirdImagePath() != null) {
                thirdImagePath = address.getThirdImagePath();
                pickingThirdImage = true;
                Glide.with(this).load(thirdImagePath).into(binding.imgThird);
            }

            // Each stored recording path is kept and shown as a play icon with its duration.
            if (address.getFirstRecordingPath() != null) {
                firstRecordingPath = address.getFirstRecordingPath();
                recordingFirst = true;
                showFirstRecording(firstRecordingPath);
            }

            if (address.getSecondRecordingPath() != null) {
                secondRecordingPath = address.getSecondRecordingPath();
                recordingSecond = true;
                showSecondRecording(secondRecordingPath);
            }

            if (address.getThirdRecordingPath() != null) {
                thirdRecordingPath = address.getThirdRecordingPath();
                recordingThird = true;
                showThirdRecording(thirdRecordingPath);
            }

        } else {
            // New record: Save is visible and Delete is hidden; Update stays hidden because
            // enterSaveMode only runs in edit mode.
            isEditing = false;
            binding.btnSave.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the back and country buttons, the spinners, the checkbox, a text watcher on every text
     * field, and the photo, recording, save, update and delete actions.
     */
    public void setupListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.ccp.setOnClickListener(this::showCountryPicker);

        // Spinner and UI change listeners for edit mode
        binding.spinTitle.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
                // Counts as a change only in edit mode, with a known previous title that differs
                // from the new pick; for example, stored "Mr" changed to "Dr" calls enterSaveMode
                // once.
                if (isEditing && title != null && !title.equals(titles[pos]) && !hasChanges) {
                    enterSaveMode();
                }
                // Always records the current pick, so saveNewAddress and updateAddress read the
                // spinner's latest value.
                title = titles[pos];
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });

        binding.spinGender.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
                // Same rule as the title spinner: only a real change from a known gender in edit
                // mode enters save mode.
                if (isEditing && gender != null && !gender.equals(genders[pos]) && !hasChanges) {
                    enterSaveMode();
                }
                gender = genders[pos];
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });

        // Through onCheckedChanged, keeps checkState and isChecked in line with the checkbox.
        binding.rDefaultAddress.setOnCheckedChangeListener(this::onCheckedChanged);

        // Text watchers for edit mode
        binding.tAddressType.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tFirstName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tLastName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tMiddleName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tAddress1.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tAddress2.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tCity.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tState.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tCompany.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tWebsite.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tPhone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tZip.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tDob.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tCountryCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tMobile.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });
        binding.tEmail.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isEditing && !hasChanges) enterSaveMode();
            }
        });

        // UI actions
        binding.selectType.setOnClickListener(this::openTypePicker);
        binding.lFirstImage.setOnClickListener(this::onFirstImageClicked);
        binding.lSecondImage.setOnClickListener(this::onSecondImageClicked);
        binding.lThirdImage.setOnClickListener(this::onThirdImageClicked);
        binding.lFirstRecording.setOnClickListener(this::onFirstRecordingClicked);
        binding.lSecondRecording.setOnClickListener(this::onSecondRecordingClicked);
        binding.lThirdRecording.setOnClickListener(this::onThirdRecordingClicked);
        binding.btnSave.setOnClickListener(this::saveNewAddress);
        binding.btnUpdate.setOnClickListener(this::updateAddress);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
    }

    private void onBackClicked(View v) { onBackPressed(); }

    /**
     * The parameter isChecked shadows the field, so the field is written as this.isChecked; the
     * checkbox state sets checkState to 1 or 0.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isEditing) {
            if (!hasChanges)
                enterSaveMode();
        }
        if (!isChecked) {
            checkState = 0;
            this.isChecked = false;
        } else {
            checkState = 1;
            this.isChecked = true;
        }
    }

    /**
     * Lists countryNames in a dialog; the tapped position is passed to onCountrySelected.
     */
    private void showCountryPicker(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.please_select));

        builder.setItems(countryNames, this::onCountrySelected).create().show();
    }

    /**
     * which indexes countryNames, and the dial code comes from dialCodes for that name; setting
     * tCountryCode also fires its watcher, but hasChanges is already true by then in edit mode.
     */
    private void onCountrySelected(DialogInterface dialog, int which) {
        if (isEditing) {
            if (!hasChanges)
                enterSaveMode();
        }
        binding.ccp.setText(countryNames[which]);
        binding.tCountryCode.setText(dialCodes.get(countryNames[which]));
        dialog.dismiss();
    }

    /**
     * Index 0 of each array is the placeholder entry, and spinner positions equal array indexes.
     */
    public String[] titles = new String[]{"Please Select", "Mr", "Mrs", "Ms", "Dr"};
    public String[] genders = new String[]{"Please Select", "Male", "Female", "Other"};

    public String[] countryNames;
    public ArrayList<String> countryList = new ArrayList<>();
    public HashMap<String, String> dialCodes = new HashMap<>();

    /**
     * Reads the whole country.json asset into memory and decodes it as UTF-8; on an IOException it
     * logs and returns null.
     */
    public String readCountryJson() {
        String readString = null;
        try {
            InputStream inputStream = getAssets().open("country.json");
            // The buffer is sized from available() and filled with a single read call before the
            // stream is closed.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            readString = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return readString;
    }

    /**
     * Each image-slot handler sets its own flag and clears the other two, so the options dialog
     * and its results act on exactly that slot.
     */
    private void onFirstImageClicked(View v) {
        pickingFirstImage = true;
        pickingSecondImage = false;
        pickingThirdImage = false;
        showImageOptions();
    }

    private void onSecondImageClicked(View v) {
        pickingSecondImage = true;
        pickingFirstImage = false;
        pickingThirdImage = false;
        showImageOptions();
    }

    private void onThirdImageClicked(View v) {
        pickingThirdImage = true;
        pickingSecondImage = false;
        pickingFirstImage = false;
        showImageOptions();
    }

    /**
     * A slot that already has a recording opens the play/delete options; an empty slot goes
     * straight to the recorder.
     */
    private void onFirstRecordingClicked(View v) {
        recordingFirst = true;
        recordingSecond = false;
        recordingThird = false;

        if (firstRecordingPath != null) {
            showRecordOptions(firstRecordingPath);
        } else {
            startRecording();
        }
    }

    /**
     * Opens TypeActivity, passing the current type as "selectType" only when the field is
     * non-empty.
     */
    private void openTypePicker(View v) {
        Intent intent = new Intent(this, TypeActivity.class);
        if (!binding.tAddressType.getText().toString().isEmpty()) {
            intent.putExtra("selectType", binding.tAddressType.getText().toString());
        }

        resultLauncher.launch(intent, this::onTypeSelected);
    }

    private void onTypeSelected(ActivityResult result) {
        // Proceeds only when getResultCode() equals RESULT_OK and getData() is non-null. Otherwise
        // the current type is kept.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // Read from the "type" extra of the returned intent.
            String type = result.getData().getStringExtra("type");
            // Enters save mode before setting the text; otherwise the tAddressType watcher would
            // trigger it.
            if (isEditing && !hasChanges) {
                enterSaveMode();
            }
            binding.tAddressType.setText(type);
        }
    }

    /**
     * Builds the camera/gallery/delete bottom sheet for the targeted slot. Delete is shown only
     * when that slot has a path; for example, clicking the second slot while secondImagePath is
     * set shows it.
     */
    public void showImageOptions() {
        imageOptionsDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        imageOptionsDialog.setContentView(R.layout.image_option_layout);
        LinearLayout camera = imageOptionsDialog.findViewById(R.id.lCamera);
        LinearLayout gallery = imageOptionsDialog.findViewById(R.id.lGallery);
        // Kept in a field, but only used inside this dialog.
        deleteImageButton = imageOptionsDialog.findViewById(R.id.lDelete_image);
        //register menu options
        camera.setOnClickListener(this::onCameraOptionClicked);
        gallery.setOnClickListener(this::onGalleryOptionClicked);
        if (pickingFirstImage && firstImagePath != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        } else if (pickingSecondImage && secondImagePath != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        } else if (pickingThirdImage && thirdImagePath != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        } else {
            deleteImageButton.setVisibility(View.GONE);
        }
        deleteImageButton.setOnClickListener(this::onDeleteImageClicked);
        imageOptionsDialog.show();
    }

    /**
     * The path is captured by the play handler; the delete handler instead uses the recording
     * flags to pick the slot.
     */
    public void showRecordOptions(final String path) {
        recordOptionsDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        recordOptionsDialog.setContentView(R.layout.record_option_layout);
        LinearLayout play = recordOptionsDialog.findViewById(R.id.lPlay_rec);
        LinearLayout delete = recordOptionsDialog.findViewById(R.id.lDelete_rec);
        //register menu options
        play.setOnClickListener(v -> onPlayRecordingClicked(path, v));
        delete.setOnClickListener(this::onDeleteRecordingClicked);
        recordOptionsDialog.show();
    }

    /**
     * launchCamera creates the target file and starts the camera before the sheet is dismissed.
     */
    private void onCameraOptionClicked(View v) {
        launchCamera();
        imageOptionsDialog.dismiss();
    }

    /**
     * Asks any app that handles ACTION_PICK for an image; the returned content Uri is handled by
     * onGalleryResult.
     */
    private void onGalleryOptionClicked(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        resultLauncher.launch(intent, this::onGalleryResult);
        imageOptionsDialog.dismiss();
    }

    /**
     * On RESULT_OK, decodes the picked image, saves a copy as a new JPEG file named "Image_" plus
     * the current milliseconds, and stores that file's path in the targeted slot. The slot is
     * chosen in order: first, then second, then third flag.
     */
    private void onGalleryResult(ActivityResult result) {
        // Resets the application-wide wasBackgrounded flag whenever the picker returns, whatever
        // the result code.
        ApplicationClass.wasBackgrounded = false;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            if (isEditing) {
                if (!hasChanges) {
                    enterSaveMode();
                }
            }
            if (pickingFirstImage) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The slot now points at the saved copy rather than the picked Uri, so the stored
                // path is a local file that Glide can load later.
                firstImagePath = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", bitmap);
                binding.imgFirst.setImageBitmap(bitmap);
            } else if (pickingSecondImage) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                secondImagePath = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", bitmap);
                binding.imgSecond.setImageBitmap(bitmap);
            } else if (pickingThirdImage) {
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                thirdImagePath = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", bitmap);
                binding.imgThird.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Removes the targeted slot's photo file if it exists, clears the path, restores the add-image
     * placeholder and clears the flag. The delete option is only shown when that slot's path is
     * set.
     */
    private void onDeleteImageClicked(View v) {
        if (isEditing) {
            if (!hasChanges) {
                enterSaveMode();
            }
        }
        if (pickingFirstImage) {
            File file = new File(firstImagePath);
            if (file.exists()) {
                file.delete();
            }
            firstImagePath = null;
            binding.imgFirst.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            pickingFirstImage = false;
        } else if (pickingSecondImage) {
            File file = new File(secondImagePath);
            if (file.exists()) {
                file.delete();
            }
            secondImagePath = null;
            binding.imgSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            pickingSecondImage = false;
        } else if (pickingThirdImage) {
            File file = new File(thirdImagePath);
            if (file.exists()) {
                file.delete();
            }
            thirdImagePath = null;
            binding.imgThird.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            pickingThirdImage = false;
        }
        imageOptionsDialog.dismiss();
    }

    /**
     * Creates an AudioPlayer for the recording file, then closes the options sheet.
     */
    private void onPlayRecordingClicked(String path, View v) {
        audioPlayer = new AudioPlayer(this, new File(path));
        recordOptionsDialog.dismiss();
    }

    /**
     * Deletes the targeted recording file if it exists, returns the slot's button to the
     * placeholder, resets and hides its duration label, and clears the path and flag so the next
     * click starts a new recording.
     */
    private void onDeleteRecordingClicked(View v) {
        if (isEditing) {
            if (!hasChanges) {
                enterSaveMode();
            }
        }
        if (recordingFirst) {
            File file = new File(firstRecordingPath);
            if (file.exists()) {
                file.delete();
            }
            binding.btnFirst.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            binding.txtFirst.setText("00:00");
            binding.txtFirst.setVisibility(View.GONE);
            firstRecordingPath = null;
            recordingFirst = false;
        } else if (recordingSecond) {
            File file = new File(secondRecordingPath);
            if (file.exists()) {
                file.delete();
            }
            binding.btnSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            binding.txtSecond.setText("00:00");
            binding.txtSecond.setVisibility(View.GONE);
            secondRecordingPath = null;
            recordingSecond = false;
        } else if (recordingThird) {
            File file = new File(thirdRecordingPath);
            if (file.exists()) {
                file.delete();
            }
            binding.btnThird.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_image));
            binding.txtThird.setText("00:00");
            binding.txtThird.setVisibility(View.GONE);
            thirdRecordingPath = null;
            recordingThird = false;
        }

        recordOptionsDialog.dismiss();
    }

    /**
     * uri is the FileProvider Uri of the file createImageFile made, and that file's path is
     * already in the slot, so RESULT_OK only decodes the image, corrects its rotation with
     * Utils.fixOrientation and displays it.
     */
    private void onCameraResult(Uri uri, ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (isEditing) {
                if (!hasChanges) {
                    enterSaveMode();
                }
            }
            if (pickingFirstImage) {
                Bitmap bitmap = null;
                try{
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                }catch (IOException e){
                    e.printStackTrace();
                }
                // Applies the orientation correction to the decoded image before it is displayed.
                bitmap = Utils.fixOrientation(bitmap, this, uri);
                binding.imgFirst.setImageBitmap(bitmap);
            } else if (pickingSecondImage) {
                Bitmap bitmap = null;
                try{
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                }catch (IOException e){
                    e.printStackTrace();
                }
                bitmap = Utils.fixOrientation(bitmap, this, uri);
                binding.imgSecond.setImageBitmap(bitmap);
            } else if (pickingThirdImage) {
                Bitmap bitmap = null;
                try{
                    bitmap = BitmapLoader.loadBitmap(uri, this);
                }catch (IOException e){
                    e.printStackTrace();
                }
                bitmap = Utils.fixOrientation(bitmap, this, uri);
                binding.imgThird.setImageBitmap(bitmap);
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            // The slot gets back the photo it had before the camera was opened.
            if (pickingFirstImage) {
                firstImagePath = previousImagePath;
            } else if (pickingSecondImage) {
                secondImagePath = previousImagePath;
            } else if (pickingThirdImage) {
                thirdImagePath = previousImagePath;
            }
        }
    }

    /**
     * On RESULT_OK, stores the returned "RecordedPath" extra in the targeted slot and shows its
     * play icon and duration; any other result code leaves the slot unchanged.
     */
    private void onRecordingResult(ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (isEditing) {
                if (!hasChanges) {
                    enterSaveMode();
                }
            }
            if (recordingFirst) {
                firstRecordingPath = data.getStringExtra("RecordedPath");
                showFirstRecording(firstRecordingPath);
            } else if (recordingSecond) {
                secondRecordingPath = data.getStringExtra("RecordedPath");
                showSecondRecording(secondRecordingPath);
            } else if (recordingThird) {
                thirdRecordingPath = data.getStringExtra("RecordedPath");
                showThirdRecording(thirdRecordingPath);
            }
        }
    }

    /**
     * Starts AudioRecordingActivity; the recording flags set by the slot click decide where
     * onRecordingResult stores the path.
     */
    public void startRecording() {
        Intent intent = new Intent(this, AudioRecordingActivity.class);
        resultLauncher.launch(intent, this::onRecordingResult);
    }

    /**
     * Swaps the slot button to a play icon tinted colorPrimary and shows the track duration. Any
     * exception is caught and logged, so the UI may be only partly updated.
     */
    public void showFirstRecording(String path) {
        try {
            binding.btnFirst.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
            binding.btnFirst.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtFirst.setVisibility(View.VISIBLE);
            binding.txtFirst.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the first slot: existing recording opens options, empty slot starts the
     * recorder.
     */
    private void onSecondRecordingClicked(View v) {
        recordingSecond = true;
        recordingFirst = false;
        recordingThird = false;

        if (secondRecordingPath != null) {
            showRecordOptions(secondRecordingPath);
        } else {
            startRecording();
        }
    }

    /**
     * Same flow as the first slot, for the third recording.
     */
    private void onThirdRecordingClicked(View v) {
        recordingThird = true;
        recordingSecond = false;
        recordingFirst = false;

        if (thirdRecordingPath != null) {
            showRecordOptions(thirdRecordingPath);
        } else {
            startRecording();
        }
    }

    /**
     * Creates the target file first, which already stores its path in the targeted slot, then
     * launches the camera with that file as EXTRA_OUTPUT. If file creation fails or returns null,
     * a toast is shown or the camera is simply not launched.
     */
    public final void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (Exception ex) {
            // Error occurred while creating the File
            Toast.makeText(this, "Error occurred while creating the File", Toast.LENGTH_SHORT).show();
        }

        if (photoFile != null) {
            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(AddAddressActivity.this, "com.continuum.passwordmanager.provider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // On API 21 and below, the Uri is attached as clip data with read/write grant flags so
            // the camera app may write to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                cameraIntent.setClipData(ClipData.newRawUri("", photoURI));
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // The lambda captures photoURI so onCameraResult can decode the exact file the camera
            // wrote.
            resultLauncher.launch(cameraIntent, result -> onCameraResult(photoURI, result));
        }
    }

    public final File createImageFile() {
        // The nested ternary picks first if pickingFirstImage, else second if pickingSecondImage,
        // else third; so with only the second flag set, previousImagePath is secondImagePath.
        previousImagePath = pickingFirstImage ? firstImagePath : pickingSecondImage ? secondImagePath : thirdImagePath;
        if (pickingFirstImage) {
            // The new name is the current milliseconds followed by "_Image.jpg"; the slot path is
            // replaced before the camera runs, which is why cancel restores previousImagePath.
            firstImagePath = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(firstImagePath);
        } else if (pickingSecondImage) {
            secondImagePath = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(secondImagePath);
        } else if (pickingThirdImage) {
            thirdImagePath = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(thirdImagePath);
        }
        // No slot flag set: launchCamera gets null and does not start the camera.
        return null;
    }

    /**
     * Same display update as showFirstRecording, for the second slot's button and label.
     */
    public void showSecondRecording(String path) {
        try {
            binding.btnSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
            binding.btnSecond.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtSecond.setVisibility(View.VISIBLE);
            binding.txtSecond.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same display update as showFirstRecording, for the third slot's button and label.
     */
    public void showThirdRecording(String path) {
        try {
            binding.btnThird.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
            binding.btnThird.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtThird.setVisibility(View.VISIBLE);
            binding.txtThird.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows Update, hides Save and sets hasChanges, so the listeners' !hasChanges guard makes this
     * run once per edit session.
     */
    public void enterSaveMode() {
        binding.btnUpdate.setVisibility(View.VISIBLE);
        hasChanges = true;
        binding.btnSave.setVisibility(View.GONE);
    }

    /**
     * Reverses enterSaveMode: hides Update, shows Save and clears hasChanges.
     */
    public void showEditMode() {
        binding.btnUpdate.setVisibility(View.GONE);
        hasChanges = false;
        binding.btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * An empty name sets an error on the field, focuses it and returns true, which stops both save
     * and update.
     */
    public boolean isNameMissing() {
        if (binding.tName.getText().toString().isEmpty()) {
            binding.tName.setError("Please Enter Name");
            binding.tName.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Save the current address data to the database.
     *
     * @param view The view that triggered the save (save button).
     */
    private void saveNewAddress(View view) {
        // Builds a fresh Address from the current widget values and inserts it; the name check
        // must pass first.
        if (!isNameMissing()) {
            address = new Address();
            address.setName(binding.tName.getText().toString());

            // Title, gender and country are only set when they differ from the please_select
            // string; otherwise they stay unset on the new object.
            if(!title.equals(getResources().getString(R.string.please_select))) {
                address.setTitle(title);
            }

            address.setFirstName(binding.tFirstName.getText().toString());
            address.setLastName(binding.tLastName.getText().toString());
            address.setMiddleName(binding.tMiddleName.getText().toString());
            address.setAddressLine1(binding.tAddress1.getText().toString());
            address.setAddressLine2(binding.tAddress2.getText().toString());
            address.setCity(binding.tCity.getText().toString());
            address.setState(binding.tState.getText().toString());
            address.setCompany(binding.tCompany.getText().toString());
            address.setWebsite(binding.tWebsite.getText().toString());
            address.setTelephone(binding.tPhone.getText().toString());
            address.setZipCode(binding.tZip.getText().toString());

            if(!gender.equals(getResources().getString(R.string.please_select))) {
                address.setGender(gender);
            }

            address.setDateOfBirth(binding.tDob.getText().toString());

            if(!binding.ccp.getText().toString().equals(getResources().getString(R.string.please_select))) {
                address.setCountry(binding.ccp.getText().toString());
            }

            // Joined with one space, matching the split in populateForm; for example, "+91" and
            // "98765" are stored as "+91 98765".
            address.setPhone(binding.tCountryCode.getText().toString() + " " + binding.tMobile.getText().toString());
            address.setEmail(binding.tEmail.getText().toString());
            address.setCheckState(checkState);
            address.setType(binding.tAddressType.getText().toString());

            // File paths
            address.setFirstImagePath(firstImagePath);
            address.setSecondImagePath(secondImagePath);
            address.setThirdImagePath(thirdImagePath);
            address.setFirstRecordingPath(firstRecordingPath);
            address.setSecondRecordingPath(secondRecordingPath);
            address.setThirdRecordingPath(thirdRecordingPath);

            addressRepository.insertAddress(address);

            // finishWithResult is passed as the callback, so the activity finishes with RESULT_OK
            // from there instead of directly here.
            interstitialManager.showAd(this, true, this::finishWithResult);
        }
    }

    /**
     * Update the existing address data and close the activity.
     *
     * @param view The view that triggered the update (update button).
     */
    private void updateAddress(View view) {
        if (!isNameMissing()) {
            // Builds a new Address from the form, the same way as saveNewAddress; the row to
            // overwrite is picked by addressId in updateAddress, not by this object.
            address = new Address();
            address.setName(binding.tName.getText().toString());

            if(!title.equals(getResources().getString(R.string.please_select))) {
                address.setTitle(title);
            }

            address.setFirstName(binding.tFirstName.getText().toString());
            address.setLastName(binding.tLastName.getText().toString());
            address.setMiddleName(binding.tMiddleName.getText().toString());
            address.setAddressLine1(binding.tAddress1.getText().toString());
            address.setAddressLine2(binding.tAddress2.getText().toString());
            address.setCity(binding.tCity.getText().toString());
            address.setState(binding.tState.getText().toString());
            address.setCompany(binding.tCompany.getText().toString());
            address.setWebsite(binding.tWebsite.getText().toString());
            address.setTelephone(binding.tPhone.getText().toString());
            address.setZipCode(binding.tZip.getText().toString());

            if(!gender.equals(getResources().getString(R.string.please_select))) {
                address.setGender(gender);
            }

            address.setDateOfBirth(binding.tDob.getText().toString());

            if(!binding.ccp.getText().toString().equals(getResources().getString(R.string.please_select))) {
                address.setCountry(binding.ccp.getText().toString());
            }

            address.setPhone(binding.tCountryCode.getText().toString() + " " + binding.tMobile.getText().toString());
            address.setEmail(binding.tEmail.getText().toString());
            address.setCheckState(checkState);
            address.setType(binding.tAddressType.getText().toString());

            // File paths
            address.setFirstImagePath(firstImagePath);
            address.setSecondImagePath(secondImagePath);
            address.setThirdImagePath(thirdImagePath);
            address.setFirstRecordingPath(firstRecordingPath);
            address.setSecondRecordingPath(secondRecordingPath);
            address.setThirdRecordingPath(thirdRecordingPath);

            addressRepository.updateAddress(address, addressId);
            // Resets the button state and edit flag before returning RESULT_OK to the caller.
            showEditMode();
            isEditing = false;
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Show a dialog to confirm deleting the address.
     *
     * @param view The view that triggered the delete (delete button).
     */
    private void showDeleteDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_record);
        // Only Yes deletes; No just dismisses through the static onDialogCancel.
        builder.setPositiveButton(getString(R.string.yes), this::onDeleteConfirmed);
        builder.setNegativeButton(getString(R.string.no), AddAddressActivity::onDialogCancel);
        builder.show();
    }

    /**
     * Handle the delete confirmation.
     *
     * @param dialog The dialog interface.
     * @param which  The button that was clicked.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // The delete button is only visible in edit mode, so addressId here is the non-zero id
        // loaded in populateForm.
        addressRepository.deleteAddress(addressId);
        dialog.dismiss();
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Handle cancellation of the delete confirmation dialog.
     *
     * @param dialog The dialog interface.
     * @param which  The button that was clicked.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {
        // Static because it uses no activity state, which lets it be passed as
        // AddAddressActivity::onDialogCancel.
        dialog.dismiss();
    }

    /**
     * Finish the activity and return the result to the caller.
     */
    private void finishWithResult() {
        // Sends RESULT_OK with an empty intent, the same result update and delete return.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

}
