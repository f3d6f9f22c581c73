/*
 * Screen for creating, editing or deleting a note with a name, body text, type, favorite flag, up
 * to three images and three audio recordings. onCreate inflates the binding, loadNote fills the
 * form from PasswordDatabase when a noteId extra is given, and bindListeners attaches the handlers
 * afterwards. Tapping a slot sets that slot's selected flag, and the camera, gallery, recording
 * and delete callbacks act on whichever flag is set. In edit mode the first change swaps the
 * delete and save buttons for the update button. saveNewNote and updateNote copy every field into
 * the Note and write it to the database.
 */
package com.mivevo.passwordmanager.activity;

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
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.utils.ApplicationClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;

import unnamed.ActivityAddNotesBinding;
import androidx.activity.result.ActivityResult;
import unnamed.AdInterstitialManager;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BitmapLoader;
import unnamed.ActivityTracker;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import unnamed.FileUtils;
import unnamed.Note;
import unnamed.PasswordDatabase;
import unnamed.Utils;

public class AddNotesActivity extends BaseActivity {

    /**
     * Inflated in onCreate. Every method reads and writes views through it, so no handler may run
     * before onCreate assigns it.
     */
    public ActivityAddNotesBinding binding;
    /**
     * Starts empty for a new note. In edit mode loadNote replaces it with the stored row, and the
     * save methods overwrite its fields from the form before writing it.
     */
    public Note note = new Note();
    public PasswordDatabase noteDatabase;
    /**
     * favoriteState mirrors favorite as 0 or 1, which is what Note.setFavorite receives. noteId is
     * 0 for a new note, because 0 is the default when the extra is missing.
     */
    public int favoriteState = 0, noteId;
    public boolean favorite;
    /**
     * Per-slot file paths, where null means the slot is empty. They are written into the Note as
     * they stand, nulls included, on insert or update.
     */
    public String imagePath1, imagePath2, imagePath3, audioPath1, audioPath2, audioPath3;
    /**
     * Path the chosen image slot held before createImageFile overwrote it. onCameraResult puts it
     * back when the capture is cancelled.
     */
    public String previousImagePath;
    /**
     * selectImageN and selectAudioN leave only their own flag set, but loadNote may set several at
     * once. saveVisible records that the update button is showing, so enableSaveButton runs only
     * once per edit.
     */
    public boolean image1Selected, image2Selected, image3Selected, audio1Selected, audio2Selected, audio3Selected, isEditing = false, saveVisible = false;
    public LinearLayout deleteImageButton;
    public BottomSheetDialog imageOptionsDialog, recordOptionsDialog;
    public AdInterstitialManager interstitialManager;
    /**
     * File created by createImageFile for the camera app to write the photo into.
     */
    public File cameraFile = null;
    /**
     * One launcher serves the camera, gallery, recording and type screens, and each launch passes
     * its own result callback.
     */
    public ResultLauncher<Intent, ActivityResult> resultLauncher = ResultLauncher.createForActivity(this);
    public AudioPlayer audioPlayer;

    /**
     * Sets up the database, interstitial manager and banner, then fills the form when an existing
     * note is opened. This must run before bindListeners. Otherwise the setText and setChecked calls
     * here would fire the watchers and show the update button for unchanged data.
     */
    public void loadNote() {
        noteDatabase = new PasswordDatabase(this);

        interstitialManager = ((ApplicationClass) getApplicationContext()).getInterstitialManager();

        binding.adViewNote.setHeight(Utils.dpToPx(60));
        binding.adViewNote.setup(this, ActivityTracker.getInstance().getBannerNativeId(), true);
        binding.adViewNote.loadAd();

        Intent intent = getIntent();

        // A missing extra gives 0, so a plain launch opens the screen in create mode.
        noteId = intent.getIntExtra("noteId", 0);
        if (noteId != 0) {

            isEditing = true;
            binding.btnDeleteNote.setVisibility(View.VISIBLE);
            binding.btnSaveNote.setVisibility(View.GONE);

            // The row is read by id. Each setText and setChecked below then fills the form before
            // any watcher is attached.
            note = noteDatabase.getNote(noteId);
            binding.edtNameNote.setText(note.getName());
            binding.edtNote.setText(note.getNote());
            favoriteState = note.getFavorite();
            favorite = favoriteState == 1;
            binding.switchFavNote.setChecked(favorite);
            binding.edtTypeNote.setText(note.getType());

            // Each non-null stored path fills its slot and sets its flag. After loading, every
            // filled slot is flagged until the user taps a slot.
            if (note.getImagePath1() != null) {
                imagePath1 = note.getImagePath1();
                image1Selected = true;
                Glide.with(this)
                        .load(imagePath1)
                        .into(binding.imageNote1);
            }
            if (note.getImagePath2() != null) {
                imagePath2 = note.getImagePath2();
                image2Selected = true;
                Glide.with(this)
                        .load(imagePath2)
                        .into(binding.imageNote2);
            }
            if (note.getImagePath3() != null) {
                imagePath3 = note.getImagePath3();
                image3Selected = true;
                Glide.with(this)
                        .load(imagePath3)
                        .into(binding.imageNote3);
            }
            if (note.getAudioPath1() != null) {
                audioPath1 = note.getAudioPath1();
                audio1Selected = true;
                // showAudioN marks the slot as recorded and shows the track duration.
                showAudio1(audioPath1);
            }
            if (note.getAudioPath2() != null) {
                audioPath2 = note.getAudioPath2();
                audio2Selected = true;
                showAudio2(audioPath2);
            }
            if (note.getAudioPath3() != null) {
                audioPath3 = note.getAudioPath3();
                audio3Selected = true;
                showAudio3(audioPath3);
            }

        } else {
            isEditing = false;
            binding.btnDeleteNote.setVisibility(View.GONE);
            binding.btnSaveNote.setVisibility(View.VISIBLE);
        }
    }

    public final void dispatchCameraIntent() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // createImageFile both stores the new path in the selected slot and returns the File. If
        // it throws, only a toast is shown.
        try {
            cameraFile = createImageFile();
        }
        catch (Exception e) {
            Toast.makeText(AddNotesActivity.this, "Error occurred while creating the File", Toast.LENGTH_SHORT).show();
        }

        // createImageFile returns null when no image slot is flagged, and then no camera is
        // launched.
        if (cameraFile != null) {

            // FileProvider turns the file into a content URI under the given authority, so the
            // camera app can write to it through EXTRA_OUTPUT.
            final Uri mFileUri = FileProvider.getUriForFile(AddNotesActivity.this, "com.continuum.passwordmanager.provider", cameraFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);

            // On API 21 and older, the URI is also put in ClipData with read and write grant
            // flags, so the camera app receives access to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                cameraIntent.setClipData(ClipData.newRawUri("", mFileUri));
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The URI is captured in the lambda so onCameraResult can load the photo from the same
            // location the camera wrote to.
            resultLauncher.launch(cameraIntent, result -> onCameraResult(mFileUri, result));
        }
    }

    public void showImageOptions() {

        // A new sheet is built on each call, and the field keeps it so that the option handlers
        // can dismiss it.
        imageOptionsDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        imageOptionsDialog.setContentView(R.layout.image_option_layout);

        LinearLayout layoutCamera = imageOptionsDialog.findViewById(R.id.lCamera);
        LinearLayout layoutGallery = imageOptionsDialog.findViewById(R.id.lGallery);

        deleteImageButton = imageOptionsDialog.findViewById(R.id.lDelete_image);

        layoutCamera.setOnClickListener(this::onCameraOption);
        layoutGallery.setOnClickListener(this::onGalleryOption);

        // Because selectImageN clears the other two flags, this chain in effect tests only the
        // tapped slot. Example: tapping slot 2 while imagePath2 is set makes the first test false
        // and the second true, so Delete is shown.
        if (image1Selected && imagePath1 != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        }
        else if (image2Selected && imagePath2 != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        }
        else if (image3Selected && imagePath3 != null) {
            deleteImageButton.setVisibility(View.VISIBLE);
        }
        else {
            deleteImageButton.setVisibility(View.GONE);
        }
        deleteImageButton.setOnClickListener(this::onDeleteImage);

        imageOptionsDialog.show();
    }

    /**
     * The play handler captures audioPath at the time the sheet opens. Delete instead reads the
     * audioNSelected flags.
     */
    public void showRecordOptions(String audioPath) {

        recordOptionsDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        recordOptionsDialog.setContentView(R.layout.record_option_layout);

        LinearLayout layoutPlay = recordOptionsDialog.findViewById(R.id.lPlay_rec);
        LinearLayout layoutDelete = recordOptionsDialog.findViewById(R.id.lDelete_rec);

        layoutPlay.setOnClickListener((view) -> onPlayAudio(audioPath, view));

        layoutDelete.setOnClickListener(this::onDeleteAudio);

        recordOptionsDialog.show();
    }

    /**
     * The recorded file path comes back through onRecordResult, which writes it into the slot
     * whose audio flag is set.
     */
    public void startRecording() {
        Intent intent = new Intent(this, AudioRecordingActivity.class);
        resultLauncher.launch(intent, this::onRecordResult);
    }

    /**
     * Swaps the slot icon for the filled, primary-tinted one and shows the duration text. An
     * exception is only printed, so a slot can be left partly updated. showAudio2 and showAudio3
     * do the same for their slots.
     */
    public void showAudio1(String path) {
        try {
            binding.imgRecord1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_audio_filled));
            binding.imgRecord1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtAudioTime1.setVisibility(View.VISIBLE);
            binding.txtAudioTime1.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAudio2(String path) {
        try {
            binding.imgRecord2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_audio_filled));
            binding.imgRecord2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtAudioTime2.setVisibility(View.VISIBLE);
            binding.txtAudioTime2.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAudio3(String path) {
        try {
            binding.imgRecord3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_audio_filled));
            binding.imgRecord3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.txtAudioTime3.setVisibility(View.VISIBLE);
            binding.txtAudioTime3.setText(Utils.getTrackDuration(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the save button and shows the update button. Callers check saveVisible first, so
     * repeated edits do not redo the swap.
     */
    public void enableSaveButton() {
        binding.btnUpdateNote.setVisibility(View.VISIBLE);
        saveVisible = true;
        binding.btnSaveNote.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // loadNote must come before bindListeners, so that filling the form does not count as a
        // user change.
        loadNote();
        bindListeners();
    }

    public void bindListeners() {

        binding.imgBack.setOnClickListener(this::onBackClicked);

        binding.switchFavNote.setOnCheckedChangeListener(this::onFavoriteChanged);

        // All three watchers only react in afterTextChanged. In edit mode the first keystroke in
        // any field reveals the update button, and later keystrokes do nothing because saveVisible
        // is already true.
        binding.edtTypeNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEditing && !saveVisible) {
                    enableSaveButton();
                }
            }
        });

        binding.edtNameNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEditing && !saveVisible) {
                    enableSaveButton();
                }
            }
        });

        binding.edtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEditing && !saveVisible) {
                    enableSaveButton();
                }
            }
        });

        // The type is picked on a separate screen rather than typed, and onTypeSelected writes it
        // back into edtTypeNote.
        binding.rTypePass.setOnClickListener(this::openTypeScreen);

        binding.rImage1.setOnClickListener(this::selectImage1);
        binding.rImage2.setOnClickListener(this::selectImage2);
        binding.rImage3.setOnClickListener(this::selectImage3);

        binding.rRecord1.setOnClickListener(this::selectAudio1);
        binding.rRecord2.setOnClickListener(this::selectAudio2);
        binding.rRecord3.setOnClickListener(this::selectAudio3);

        // Only one of these buttons is visible at a time. Create mode shows save, edit mode shows
        // delete, and an edit reveals update.
        binding.btnSaveNote.setOnClickListener(this::saveNewNote);

        binding.btnUpdateNote.setOnClickListener(this::updateNote);

        binding.btnDeleteNote.setOnClickListener(this::showDeleteDialog);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Toggling the switch counts as an edit. The boolean and the 0/1 state are kept in step, and
     * only favoriteState is saved.
     */
    private void onFavoriteChanged(CompoundButton buttonView, boolean isChecked) {
        if (isEditing && !saveVisible) {
            enableSaveButton();
        }

        if (!isChecked) {
            favoriteState = 0;
            favorite = false;
        }
        else {
            favoriteState = 1;
            favorite = true;
        }
    }

    private void openTypeScreen(View v) {
        Intent intent = new Intent(this, TypeActivity.class);

        // The current type is passed as selectType only when the field is non-empty, so an empty
        // field sends no extra.
        if (!binding.edtTypeNote.getText().toString().isEmpty()) {
            intent.putExtra("selectType", binding.edtTypeNote.getText().toString());
        }

        resultLauncher.launch(intent, this::onTypeSelected);
    }

    private void onTypeSelected(ActivityResult result) {

        // A cancelled screen or a missing result intent leaves the type unchanged.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String type = result.getData().getStringExtra("type");

            if (isEditing && !saveVisible) {
                enableSaveButton();
            }

            // setText also fires the type watcher. Since enableSaveButton has already set
            // saveVisible, that watcher does nothing more.
            binding.edtTypeNote.setText(type);
        }
    }

    /**
     * Clearing the other two flags makes the camera, gallery and delete callbacks act on slot 1
     * only. selectImage2 and selectImage3 follow the same pattern.
     */
    private void selectImage1(View v) {
        image1Selected = true;
        image2Selected = false;
        image3Selected = false;

        showImageOptions();
    }

    private void selectImage2(View v) {
        image2Selected = true;
        image1Selected = false;
        image3Selected = false;

        showImageOptions();
    }

    private void selectImage3(View v) {
        image3Selected = true;
        image2Selected = false;
        image1Selected = false;

        showImageOptions();
    }

    /**
     * An empty slot starts a recording straight away. A filled slot instead opens the play/delete
     * sheet for its existing path.
     */
    private void selectAudio1(View v) {
        audio1Selected = true;
        audio2Selected = false;
        audio3Selected = false;

        if (audioPath1 != null) {
            showRecordOptions(audioPath1);
        } else {
            startRecording();
        }
    }

    private void selectAudio2(View v) {
        audio2Selected = true;
        audio1Selected = false;
        audio3Selected = false;

        if (audioPath2 != null) {
            showRecordOptions(audioPath2);
        } else {
            startRecording();
        }
    }

    private void selectAudio3(View v) {
        audio3Selected = true;
        audio2Selected = false;
        audio1Selected = false;

        if (audioPath3 != null) {
            showRecordOptions(audioPath3);
        } else {
            startRecording();
        }
    }

    private void onCameraOption(View v) {

        // The camera is launched first and the sheet is dismissed afterwards, even if no file
        // could be created.
        dispatchCameraIntent();

        imageOptionsDialog.dismiss();
    }

    private void onGalleryOption(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");

        resultLauncher.launch(intent, this::onGalleryResult);

        imageOptionsDialog.dismiss();
    }

    /**
     * Deleting counts as an edit in edit mode. The slot's file is removed from storage if it
     * exists, the placeholder is shown again and the path is cleared, so the next save stores null
     * for that slot.
     */
    private void onDeleteImage(View v) {

        if (isEditing && !saveVisible) {
            enableSaveButton();
        }

        // Only the single flagged slot is cleared. Example: after tapping slot 3, the first two
        // flags are false, so only imagePath3 and imageNote3 are reset.
        if (image1Selected) {
            File imageFile = new File(imagePath1);
            if (imageFile.exists()) {
                imageFile.delete();
            }

            imagePath1 = null;
            binding.imageNote1.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            image1Selected = false;
        }
        else if (image2Selected) {
            File imageFile = new File(imagePath2);
            if (imageFile.exists()) {
                imageFile.delete();
            }

            imagePath2 = null;
            binding.imageNote2.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            image2Selected = false;
        }
        else if (image3Selected) {
            File imageFile = new File(imagePath3);
            if (imageFile.exists()) {
                imageFile.delete();
            }

            imagePath3 = null;
            binding.imageNote3.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            image3Selected = false;
        }

        imageOptionsDialog.dismiss();
    }

    /**
     * The image is already written to the path made by createImageFile, so on RESULT_OK this only
     * loads a preview. On RESULT_CANCELED the slot path is cleared so an empty file is not saved
     * with the note, and the slot gets back the photo it had.
     */
    private void onCameraResult(Uri uri, ActivityResult result) {

        // Reset on every return from the launched screen, before the result code is checked.
        ApplicationClass.wasBackgrounded = false;

        if (result.getResultCode() == RESULT_OK) {

            if (isEditing && !saveVisible) {
                enableSaveButton();
            }

            // The bitmap is read back from the content URI the camera wrote to. It is passed
            // through Utils.fixOrientation before display, and imagePath already points at the
            // file.
            if (image1Selected) {
                Bitmap bitmap1 = null;
                try {
                    bitmap1 = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                bitmap1 = Utils.fixOrientation(bitmap1, this, uri);

                binding.imageNote1.setImageBitmap(bitmap1);
            }
            else if (image2Selected) {
                Bitmap bitmap2 = null;
                try {
                    bitmap2 = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                bitmap2 = Utils.fixOrientation(bitmap2, this, uri);

                binding.imageNote2.setImageBitmap(bitmap2);
            }
            else if (image3Selected) {
                Bitmap bitmap3 = null;
                try {
                    bitmap3 = BitmapLoader.loadBitmap(uri, this);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                bitmap3 = Utils.fixOrientation(bitmap3, this, uri);

                binding.imageNote3.setImageBitmap(bitmap3);
            }
        }
        else if (result.getResultCode() == RESULT_CANCELED) {
            // previousImagePath was captured in createImageFile for the same flagged slot, so
            // cancelling restores that slot's earlier value, which may be null.
            if (image1Selected) {
                imagePath1 = previousImagePath;
            }
            else if (image2Selected) {
                imagePath2 = previousImagePath;
            }
            else if (image3Selected) {
                imagePath3 = previousImagePath;
            }
        }
    }

    /**
     * Builds an AudioPlayer for the captured path, keeps it in the field and closes the sheet.
     */
    private void onPlayAudio(String audioPath, View v) {
        audioPlayer = new AudioPlayer(this, new File(audioPath));

        recordOptionsDialog.dismiss();
    }

    /**
     * Mirrors onDeleteImage for recordings. The slot's file is removed, the icon is reset, the
     * duration text goes back to "00:00" and is hidden, and the path is cleared.
     */
    private void onDeleteAudio(View v) {

        if (isEditing && !saveVisible) {
            enableSaveButton();
        }

        if (audio1Selected) {
            File audioFile = new File(audioPath1);
            if (audioFile.exists()) {
                audioFile.delete();
            }

            binding.imgRecord1.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            binding.txtAudioTime1.setText("00:00");
            binding.txtAudioTime1.setVisibility(View.GONE);

            audioPath1 = null;
            audio1Selected = false;
        }
        else if (audio2Selected) {
            File audioFile = new File(audioPath2);
            if (audioFile.exists()) {
                audioFile.delete();
            }

            binding.imgRecord2.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            binding.txtAudioTime2.setText("00:00");
            binding.txtAudioTime2.setVisibility(View.GONE);

            audioPath2 = null;
            audio2Selected = false;
        }
        else if (audio3Selected) {
            File audioFile = new File(audioPath3);
            if (audioFile.exists()) {
                audioFile.delete();
            }

            binding.imgRecord3.setImageDrawable(ContextCompat.getDrawable(AddNotesActivity.this, R.drawable.ic_add_image));
            binding.txtAudioTime3.setText("00:00");
            binding.txtAudioTime3.setVisibility(View.GONE);

            audioPath3 = null;
            audio3Selected = false;
        }

        recordOptionsDialog.dismiss();
    }

    /**
     * Only RESULT_OK is handled. The RecordedPath extra of the result intent becomes the flagged
     * slot's path and is shown through showAudioN.
     */
    private void onRecordResult(ActivityResult result) {

        ApplicationClass.wasBackgrounded = false;

        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();

            if (isEditing && !saveVisible) {
                enableSaveButton();
            }

            if (audio1Selected) {
                audioPath1 = intent.getStringExtra("RecordedPath");
                showAudio1(audioPath1);
            }
            else if (audio2Selected) {
                audioPath2 = intent.getStringExtra("RecordedPath");
                showAudio2(audioPath2);
            }
            else if (audio3Selected) {
                audioPath3 = intent.getStringExtra("RecordedPath");
                showAudio3(audioPath3);
            }
        }
    }

    /**
     * The nested ternary picks slot 1 if flagged, else slot 2 if flagged, else slot 3. Example:
     * with only slot 2 flagged and imagePath2 "a.jpg", previousImagePath becomes "a.jpg" and
     * imagePath2 is replaced by a path named "<current millis>_Image.jpg".
     */
    public final File createImageFile() {

        previousImagePath = image1Selected ? imagePath1 : image2Selected ? imagePath2 : imagePath3;
        if (image1Selected) {
            imagePath1 = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(imagePath1);
        }
        else if (image2Selected) {
            imagePath2 = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(imagePath2);
        }
        else if (image3Selected) {
            imagePath3 = FileUtils.createImagePath(this, System.currentTimeMillis() + "_Image.jpg");
            return new File(imagePath3);
        }

        // Reached only when no image flag is set. The caller then skips launching the camera.
        return null;
    }

    /**
     * Handles only RESULT_OK. The picked image is decoded and saved through FileUtils.saveBitmap
     * as "Image_<current millis>.jpg", and the returned path is stored in the slot. The note
     * therefore keeps its own copy, not the gallery URI.
     */
    private void onGalleryResult(ActivityResult result) {

        ApplicationClass.wasBackgrounded = false;

        if (result.getResultCode() == RESULT_OK) {

            Uri selectedImage = result.getData().getData();

            if (isEditing && !saveVisible) {
                enableSaveButton();
            }

            if (image1Selected) {
                Bitmap imageBitmap1 = null;
                try {
                    imageBitmap1 = BitmapLoader.loadBitmap(selectedImage, this);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }

                imagePath1 = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", imageBitmap1);

                binding.imageNote1.setImageBitmap(imageBitmap1);
            }
            else if (image2Selected) {
                Bitmap imageBitmap2 = null;
                try {
                    imageBitmap2 = BitmapLoader.loadBitmap(selectedImage, this);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }

                imagePath2 = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", imageBitmap2);

                binding.imageNote2.setImageBitmap(imageBitmap2);
            }
            else if (image3Selected) {
                Bitmap imageBitmap3 = null;
                try {
                    imageBitmap3 = BitmapLoader.loadBitmap(selectedImage, this);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }

                imagePath3 = FileUtils.saveBitmap(this, "Image_" + System.currentTimeMillis() + ".jpg", imageBitmap3);

                binding.imageNote3.setImageBitmap(imageBitmap3);
            }
        }
    }

    /**
     * Runs as the callback after the interstitial, so the screen finishes with RESULT_OK once the
     * ad flow is done.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * validateInputs returns true when a required field is empty, so the negation means the form
     * is valid. Every field, including null slot paths, is copied before the insert.
     */
    private void saveNewNote(View v) {

        if (!validateInputs()) {

            note.setName(binding.edtNameNote.getText().toString());
            note.setNote(binding.edtNote.getText().toString());
            note.setFavorite(favoriteState);
            note.setType(binding.edtTypeNote.getText().toString());
            note.setImagePath1(imagePath1);
            note.setImagePath2(imagePath2);
            note.setImagePath3(imagePath3);
            note.setAudioPath1(audioPath1);
            note.setAudioPath2(audioPath2);
            note.setAudioPath3(audioPath3);

            noteDatabase.insertNote(note);

            // The insert has already happened, so the note is saved even if the ad is never shown.
            // finishWithResult is called from the ad manager's callback.
            interstitialManager.showAd(this, true, this::finishWithResult);
        }
    }

    /**
     * Same copy as saveNewNote, but the row is updated by noteId and no ad is shown. The button
     * state and isEditing are reset before the screen finishes with RESULT_OK.
     */
    private void updateNote(View v) {
        if (!validateInputs()) {

            note.setName(binding.edtNameNote.getText().toString());
            note.setNote(binding.edtNote.getText().toString());
            note.setFavorite(favoriteState);
            note.setType(binding.edtTypeNote.getText().toString());
            note.setImagePath1(imagePath1);
            note.setImagePath2(imagePath2);
            note.setImagePath3(imagePath3);
            note.setAudioPath1(audioPath1);
            note.setAudioPath2(audioPath2);
            note.setAudioPath3(audioPath3);

            noteDatabase.updateNote(note, noteId);

            hideSaveButton();
            isEditing = false;

            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Returns true when a required field is missing. Name is checked before note text, so only the
     * first empty field gets an error and focus. Example: with both fields empty, only the name
     * field shows "Please Enter Name".
     */
    public boolean validateInputs() {
        if (binding.edtNameNote.getText().toString().isEmpty()) {
            binding.edtNameNote.setError("Please Enter Name");
            binding.edtNameNote.requestFocus();
            return true;
        }
        else if (binding.edtNote.getText().toString().isEmpty()) {
            binding.edtNote.setError("Please Enter Note");
            binding.edtNote.requestFocus();
            return true;
        }

        return false;
    }

    /**
     * Reverses enableSaveButton. Clearing saveVisible lets a later edit show the update button
     * again.
     */
    public void hideSaveButton() {
        binding.btnUpdateNote.setVisibility(View.GONE);
        saveVisible = false;
        binding.btnSaveNote.setVisibility(View.VISIBLE);
    }

    /**
     * Deletion needs confirmation. Yes runs deleteNoteConfirmed and No only closes the dialog.
     */
    private void showDeleteDialog(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.delete_record);
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), this::deleteNoteConfirmed);
        alertDialogBuilder.setNegativeButton(getString(R.string.no), AddNotesActivity::dismissDialog);
        alertDialogBuilder.show();
    }

    /**
     * Removes the row for the noteId loaded in loadNote, closes the dialog and finishes with
     * RESULT_OK.
     */
    private void deleteNoteConfirmed(DialogInterface dialog, int which) {
        noteDatabase.deleteNote(noteId);
        dialog.dismiss();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Static because it uses no activity state, so it can serve as the method reference for the No
     * button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
