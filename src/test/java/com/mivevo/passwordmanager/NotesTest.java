/*
 * Robolectric tests that drive the notes editor, AddNotesActivity, and the voice recorder,
 * AudioRecordingActivity, through their bound views, then read the results back from
 * PasswordDatabase. Each test opens the editor with openNote or openNewNoteFromMain and acts on
 * its binding views. Screens the editor starts are answered with receiveResult. The outcome is
 * checked through db(), the files on disk and the shown drawables. Every test has its own
 * application files folder and database, and FileProvider roots are emptied before each one. The
 * static helpers are package-visible so other test classes can share them, as this class uses
 * VaultTest.row.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AddNotesActivity;
import com.mivevo.passwordmanager.activity.AudioRecordingActivity;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.RequestPermissionsActivity;
import com.mivevo.passwordmanager.activity.TypeActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.Note;
import unnamed.PasswordDatabase;

/**
 * Secure notes as a user meets them: created from MainActivity's add sheet, opened for editing
 * with "noteId" as the list does, with photos from the gallery or the camera and voice clips from
 * AudioRecordingActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * The Robolectric application. Its files and cache folders hold the photos and clips written
     * here, and db() builds each PasswordDatabase on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps each authority's roots in a static map. On a phone the app's files folder
     * never moves, but Robolectric gives every test a new one, so the map is emptied first.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // This runs before every test, so that FileProvider rebuilds its roots against this test's
        // files folder rather than a folder left from an earlier test.
        clearFileProviderRoots();
    }

    /**
     * Static so other tests can empty the map too. getDeclaredField throws NoSuchFieldException if
     * the field is absent, which fails the setup instead of the test body.
     */
    static void clearFileProviderRoots() throws Exception {
        // The field is static, so get is called with null, and setAccessible is needed because the
        // field is private.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A finger tap: scrolled into view, then down and up at its centre, dispatched through its window. */
    static void tap(View view) {
        // Asking for the view's own bounds makes scrolling parents bring it on screen. The idle
        // then lets that scroll settle before the coordinates are read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (10, 200) that is 100 by 40 is hit at x =
        // 60, y = 220.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching through the root view, not calling performClick, exercises hit-testing, so a
        // covered or off-screen view would miss the tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click is posted from ACTION_UP rather than run inline, so the looper must be idled
        // before its effects can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewNoteIsSavedWithNameTextTypeAndFavourite() {
        // Goes through MainActivity's add sheet, so the intent under test is the one the app
        // really builds.
        AddNotesActivity notes = openNewNoteFromMain();
        assertEquals(View.VISIBLE, notes.binding.btnSaveNote.getVisibility());
        assertEquals(View.GONE, notes.binding.btnDeleteNote.getVisibility());
        notes.binding.edtNameNote.setText("Bank");
        notes.binding.edtNote.setText("PIN of the safe is 1234");
        notes.binding.switchFavNote.setChecked(true);

        // A real touch is used here rather than performClick, so the row must be reachable on
        // screen.
        tap(notes.binding.rTypePass);
        Intent toType = shadowOf(notes).getNextStartedActivityForResult().intent;
        assertEquals(TypeActivity.class.getName(), toType.getComponent().getClassName());
        // A new note has no type yet, so no "selectType" is passed to the picker.
        assertFalse(toType.hasExtra("selectType"));
        // Acts as TypeActivity returning "Finance", which onActivityResult writes into the type
        // field.
        shadowOf(notes).receiveResult(toType, Activity.RESULT_OK, new Intent().putExtra("type", "Finance"));
        assertEquals("Finance", notes.binding.edtTypeNote.getText().toString());

        notes.binding.btnSaveNote.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        // The database starts empty in each test, so index 0 is the note just saved.
        Note saved = db().getAllNotes().get(0);
        assertEquals("Bank", saved.getName());
        assertEquals("PIN of the safe is 1234", saved.getNote());
        assertEquals("Finance", saved.getType());
        // The favourite switch is stored as the int 1, not as a boolean.
        assertEquals(1, saved.getFavorite());
    }

    @Test
    public void aNoteWithoutNameOrTextIsRefused() {
        // Id 0 opens a blank editor with no "noteId".
        AddNotesActivity notes = openNote(0);
        notes.binding.edtNote.setText("text only");
        notes.binding.btnSaveNote.performClick();
        // With the name empty, saving only sets an error on the name field.
        assertNotNull(notes.binding.edtNameNote.getError());

        notes.binding.edtNameNote.setText("name");
        notes.binding.edtNote.setText("");
        notes.binding.btnSaveNote.performClick();
        assertNotNull(notes.binding.edtNote.getError());

        // Neither refused attempt finishes the screen or writes a row.
        assertFalse(notes.isFinishing());
        assertTrue(db().getAllNotes().isEmpty());
    }

    @Test
    public void editingShowsUpdateAfterTheFirstChangeAndWritesTheRow() throws Exception {
        String photo = writePhoto(new File(app.getFilesDir(), "kept.png"));
        // The photo goes in as the fifth constructor argument, which getImagePath1 reads back.
        int id = insertNote(new Note(0, "Wifi", "old", "Home", photo, null, null, null, null, null));
        AddNotesActivity notes = openNote(id);

        // Filling the form, photo included, is no change.
        assertEquals("Wifi", notes.binding.edtNameNote.getText().toString());
        // Loading the row fills the fields, yet both save and update stay hidden, so filling is
        // not counted as an edit.
        assertEquals(View.GONE, notes.binding.btnUpdateNote.getVisibility());
        assertEquals(View.GONE, notes.binding.btnSaveNote.getVisibility());
        assertEquals(View.VISIBLE, notes.binding.btnDeleteNote.getVisibility());

        notes.binding.rTypePass.performClick();
        // When editing, the stored type is passed on as "selectType" so the picker can start on
        // it.
        assertEquals("Home", shadowOf(notes).getNextStartedActivityForResult().intent.getStringExtra("selectType"));

        notes.binding.edtNote.setText("new password");
        // The first real text change reveals the update button.
        assertEquals(View.VISIBLE, notes.binding.btnUpdateNote.getVisibility());
        notes.binding.btnUpdateNote.performClick();

        assertTrue(notes.isFinishing());
        Note row = db().getNote(id);
        assertEquals("new password", row.getNote());
        // Fields that were not touched, such as the photo path, are written back unchanged.
        assertEquals(photo, row.getImagePath1());
        // An update rewrites the same row, so the count stays at one.
        assertEquals(1, db().getAllNotes().size());
    }

    @Test
    public void deleteRemovesTheNoteOnlyAfterYes() {
        int id = insertNote(new Note(0, "Old", "text", "", null, null, null, null, null, null));
        AddNotesActivity notes = openNote(id);

        notes.binding.btnDeleteNote.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog, and the row survives.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db().getAllNotes().size());

        notes.binding.btnDeleteNote.performClick();
        // The positive button deletes the row and finishes the editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db().getAllNotes().isEmpty());
        assertTrue(notes.isFinishing());
    }

    @Test
    public void aGalleryPhotoIsCopiedIntoItsSlotSavedAndShownWhenReopenedFromTheVault() throws Exception {
        // The picked file sits in the cache folder and is passed as a file Uri, so the editor must
        // copy it to keep it.
        Uri picked = Uri.fromFile(new File(writePhoto(new File(app.getCacheDir(), "picked.png"))));
        AddNotesActivity notes = openNote(0);

        notes.binding.rImage1.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An empty slot offers no delete option.
        assertEquals(View.GONE, sheet.findViewById(R.id.lDelete_image).getVisibility());
        sheet.findViewById(R.id.lGallery).performClick();
        Intent pick = shadowOf(notes).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The gallery result carries the picked Uri as its data.
        shadowOf(notes).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(notes.binding.imageNote1.getDrawable() instanceof BitmapDrawable);
        File copy = new File(notes.imagePath1);
        assertTrue(copy.exists());
        // imagePath1 names the copy in the files folder, not the picked file.
        assertEquals(app.getFilesDir(), copy.getParentFile());

        notes.binding.edtNameNote.setText("Passport");
        notes.binding.edtNote.setText("scan");
        notes.binding.btnSaveNote.performClick();
        assertEquals(copy.getPath(), db().getAllNotes().get(0).getImagePath1());

        // Reopened through the vault's own row intent, so this checks the list's extras as well as
        // the editor's loading.
        AddNotesActivity reopened = Robolectric.buildActivity(AddNotesActivity.class, openFromVault("Passport")).setup().get();
        // Glide fills the slot asynchronously, so the check polls.
        assertShowsPhoto(reopened.binding.imageNote1);
    }

    @Test
    public void aCameraPhotoFillsItsSlotAndCanBeDeleted() throws Exception {
        AddNotesActivity notes = openNote(0);

        notes.binding.rImage2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCamera).performClick();
        Intent camera = shadowOf(notes).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content URI under the app's FileProvider authority rather than a file
        // path.
        assertEquals("com.continuum.passwordmanager.provider", output.getAuthority());
        // The camera app writes its shot through the granted URI.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // held upright: the shot is stored sideways, with its turn in the EXIF data
        ExifInterface exif = new ExifInterface(notes.imagePath2);
        // ROTATE_90 marks a 40 by 30 landscape shot that should be shown turned a quarter.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Camera apps return no data when EXTRA_OUTPUT is set, so the result Intent is null.
        shadowOf(notes).receiveResult(camera, Activity.RESULT_OK, null);

        File shot = new File(notes.imagePath2);
        assertTrue(shot.length() > 0);
        Bitmap shown = ((BitmapDrawable) notes.binding.imageNote2.getDrawable()).getBitmap();
        // Turned 90 degrees, 40 wide by 30 high becomes 30 wide by 40 high, which proves the
        // editor applies the EXIF turn.
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());

        notes.binding.rImage2.performClick();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.lDelete_image);
        // Once the slot is filled, the sheet offers delete.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting removes the file, clears imagePath2 and restores the add-image placeholder.
        assertFalse(shot.exists());
        assertNull(notes.imagePath2);
        assertEquals(R.drawable.ic_add_image, shadowOf(notes.binding.imageNote2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCancelledCameraLeavesTheSlotAsItWas() throws Exception {
        AddNotesActivity notes = openNote(0);
        cancelCamera(notes);
        notes.binding.edtNameNote.setText("n");
        notes.binding.edtNote.setText("t");
        notes.binding.btnSaveNote.performClick();
        // A cancelled shot on a new note leaves slot 3 empty instead of pointing at an unwritten
        // file.
        assertNull(db().getAllNotes().get(0).getImagePath3());

        // A slot that had a photo keeps it.
        String photo = writePhoto(new File(app.getFilesDir(), "kept.png"));
        // The seventh constructor argument is the slot 3 path, which getImagePath3 reads.
        db().insertNote(new Note(0, "Wifi", "old", "", null, null, photo, null, null, null));
        // This relies on getAllNotes listing this second insert at index 1.
        int id = db().getAllNotes().get(1).getId();
        AddNotesActivity editing = openNote(id);
        cancelCamera(editing);
        editing.binding.edtNote.setText("new");
        editing.binding.btnUpdateNote.performClick();
        // A cancelled camera on a filled slot keeps its earlier path.
        assertEquals(photo, db().getNote(id).getImagePath3());
    }

    /**
     * Opens the camera from slot 3 and answers RESULT_CANCELED with no data.
     */
    private static void cancelCamera(AddNotesActivity notes) {
        notes.binding.rImage3.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCamera).performClick();
        Intent camera = shadowOf(notes).getNextStartedActivityForResult().intent;
        shadowOf(notes).receiveResult(camera, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void theRecorderRecordsStopsAndReturnsItsPath() {
        AddNotesActivity notes = openNote(0);
        // An empty record slot launches the recorder rather than a sheet.
        notes.binding.rRecord1.performClick();
        Intent toRecorder = shadowOf(notes).getNextStartedActivityForResult().intent;
        assertEquals(AudioRecordingActivity.class.getName(), toRecorder.getComponent().getClassName());
        AudioRecordingActivity recorder = Robolectric.buildActivity(AudioRecordingActivity.class, toRecorder).setup().get();
        // Save stays hidden until a recording has been stopped.
        assertEquals(View.GONE, recorder.binding.btnSave.getVisibility());

        recorder.binding.imgRecord.performClick();
        // The first tap creates and starts the recorder field.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.recorder).getState());
        // The button's icon is compared by its raw drawable resource id.
        assertEquals(2131165472, iconOf(recorder.binding.imgRecord));

        // The second tap stops the recording, swaps the icon back and reveals save.
        recorder.binding.imgRecord.performClick();
        assertEquals(2131165394, iconOf(recorder.binding.imgRecord));
        assertEquals(View.VISIBLE, recorder.binding.btnSave.getVisibility());
        recorder.binding.btnSave.performClick();

        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // The path comes back in the "RecordedPath" extra, as a file in the files folder with the
        // REC_AUDIO_ prefix.
        File clip = new File(shadowOf(recorder).getResultIntent().getStringExtra("RecordedPath"));
        assertEquals(app.getFilesDir(), clip.getParentFile());
        assertTrue(clip.getName().startsWith("REC_AUDIO_"));
    }

    @Test
    @Config(shadows = FailingStop.class)
    public void theRecorderFreesTheMicrophoneWhenStopFailsOrTheScreenIsLeft() {
        ActivityController<AudioRecordingActivity> screen = Robolectric.buildActivity(AudioRecordingActivity.class).setup();
        AudioRecordingActivity recorder = screen.get();
        recorder.binding.imgRecord.performClick();
        MediaRecorder first = recorder.recorder;
        recorder.binding.imgRecord.performClick();
        // Stop throws here, yet the recorder still ends released, so a failed stop does not keep
        // the microphone.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());

        recorder.binding.imgRecord.performClick();
        // The third tap starts a new MediaRecorder instance, not the released one.
        MediaRecorder second = recorder.recorder;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(second).getState());
        // Leaving the screen mid-recording runs the lifecycle to destroy, and that releases the
        // recorder.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).getState());
    }

    /** A stop with no audio captured, which MediaRecorder answers with an exception. */
    @Implements(MediaRecorder.class)
    public static class FailingStop extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            // Any RuntimeException from stop is enough for the recorder's failure path.
            throw new RuntimeException("stop failed.");
        }
    }

    @Test
    public void anAttachedClipShowsItsDurationPlaysAndIsDeleted() throws Exception {
        File clip = new File(app.getFilesDir(), "REC_AUDIO_1.mp3");
        try (OutputStream out = new FileOutputStream(clip)) {
            // The bytes are only zeros, because duration and playback come from the shadows
            // registered below.
            out.write(new byte[64]);
        }
        // The clip is registered with a duration of 65000 ms for this exact path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The player gets a duration of 65000 ms and a preparation delay of 0, so prepare
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        AddNotesActivity notes = openNote(0);

        notes.binding.rRecord2.performClick();
        Intent toRecorder = shadowOf(notes).getNextStartedActivityForResult().intent;
        shadowOf(notes).receiveResult(toRecorder, Activity.RESULT_OK, new Intent().putExtra("RecordedPath", clip.getPath()));
        assertEquals(View.VISIBLE, notes.binding.txtAudioTime2.getVisibility());
        // 65000 ms is 65 s, which is 1 minute and 5 seconds, hence "01:05".
        assertEquals("01:05", notes.binding.txtAudioTime2.getText().toString());
        assertEquals(R.drawable.ic_audio_filled, iconOf(notes.binding.imgRecord2));

        // A filled slot opens play / delete instead of the recorder.
        notes.binding.rRecord2.performClick();
        // A filled slot starts no activity.
        assertNull(shadowOf(notes).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().findViewById(R.id.lPlay_rec).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(notes.audioPlayer.player).getState());
        TextView time = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // The dialog shows elapsed over total, and it is at 00:00 right after starting.
        assertEquals("00:00 / 01:05", time.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button stops and releases the player, which leaves it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(notes.audioPlayer.player).getState());

        notes.binding.rRecord2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lDelete_rec).performClick();
        assertFalse(clip.exists());
        assertNull(notes.audioPath2);
        // Deleting removes the clip, clears audioPath2 and hides the duration label.
        assertEquals(View.GONE, notes.binding.txtAudioTime2.getVisibility());
    }

    private AddNotesActivity openNewNoteFromMain() {
        // Every permission RequestPermissionsActivity lists is granted before MainActivity starts.
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_add).performClick();
        // The notes option of the add sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.lNotes).performClick();
        Intent toNotes = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddNotesActivity.class.getName(), toNotes.getComponent().getClassName());
        // The editor is built with exactly the intent MainActivity started.
        return Robolectric.buildActivity(AddNotesActivity.class, toNotes).setup().get();
    }

    /** Opens the editor as MainActivity's item menu and the list do, with "noteId" when editing. */
    private AddNotesActivity openNote(int id) {
        Intent intent = new Intent(app, AddNotesActivity.class);
        // Id 0 means a new note, so the extra is left out.
        if (id != 0) {
            intent.putExtra("noteId", id);
        }
        return Robolectric.buildActivity(AddNotesActivity.class, intent).setup().get();
    }

    private PasswordDatabase db() {
        // A new instance on every call, all reading the same database of the application.
        return new PasswordDatabase(app);
    }

    private int insertNote(Note note) {
        db().insertNote(note);
        // Returns the id at index 0, which is only right while the table held no other rows, as in
        // the tests that call it.
        return db().getAllNotes().get(0).getId();
    }

    static int iconOf(ImageView view) {
        // The shadow records the resource a drawable was inflated from, which lets icons be
        // compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Starts the vault as the app does and taps the record's row: the intent it launches. */
    static Intent openFromVault(String name) {
        // Static, so the application is fetched here rather than from the instance field.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the vault list load its rows before one is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        VaultTest.row(main, name, 0).performClick();
        // The editor is not started here; the caller builds it from this intent.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** A solid red photo, so that a slot showing it can be told from the add-image placeholder. */
    static String writePhoto(File file) throws Exception {
        // The PNG is lossless, so the centre pixel stays pure red after decoding.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Glide decodes on its own threads and sets the image on the main looper. */
    static void assertShowsPhoto(ImageView slot) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, until the slot shows a bitmap that is not the
        // placeholder. If time runs out, the cast below fails the test.
        for (int i = 0; i < 500 && !(slot.getDrawable() instanceof BitmapDrawable && shadowOf(slot.getDrawable()).getCreatedFromResId() != R.drawable.ic_add_image); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Red is checked against a bound, not for equality, while green and blue must be exactly
        // zero.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) == 0 && Color.blue(pixel) == 0);
    }
}
