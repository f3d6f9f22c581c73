/*
 * Runs AddAddressActivity under Robolectric the way users reach it, through MainActivity's add
 * sheet or an intent carrying an id. Each test fills the screen through its binding, saves,
 * updates or deletes, and then reads the stored rows back with a new PasswordDatabase. The helpers
 * share one pattern: start or click something, then idle the main looper so posted work finishes
 * before the asserts. Photo and recording slots are driven by handing fake results to the
 * activity's result launchers, and the file helpers come from NotesTest.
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
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AddAddressActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.AddAddressBinding;
import unnamed.Address;
import unnamed.PasswordDatabase;

/**
 * The address editor as the app opens it: from MainActivity's add sheet (no id) or from the list
 * with "addressId".
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Robolectric gives each test a new application, so the tests start with an empty database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs everything queued on the main thread, such as dialog and list callbacks, so the
        // asserts see the finished state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity's add sheet, row "Address": the intent it launches opens the editor. */
    private AddAddressActivity openFromAddSheet() {
        // Granted first, because without them MainActivity hands over to the permission screen
        // instead of showing the add button.
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lAddress).performClick();
        // Consuming the started intent proves that the sheet's row launches the editor, and it is
        // the exact intent used to open it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return start(intent);
    }

    /** What the list and the item menu send for an existing address. */
    private AddAddressActivity openForEdit(int id) {
        return start(new Intent(app, AddAddressActivity.class).putExtra("addressId", id));
    }

    private static AddAddressActivity start(Intent intent) {
        // setup() runs create, start and resume, so the binding and the saved data are loaded
        // before the method returns.
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void pickCountry(AddAddressActivity a, String name) {
        a.binding.ccp.performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The name must be in countryList; indexOf returns -1 for a missing name, and no country
        // would be picked.
        int position = a.countryList.indexOf(name);
        // Clicking by position goes through the dialog's own item handler, which sets both the
        // country text and its dial code.
        picker.getListView().performItemClick(null, position, position);
        idle();
    }

    private static void fillEveryField(AddAddressActivity a) {
        AddAddressBinding b = a.binding;
        b.tName.setText("Home");
        // Position 2 is stored as "Mrs" for the title and "Female" for the gender, as the create
        // test checks.
        b.spinTitle.setSelection(2);
        b.spinGender.setSelection(2);
        b.tFirstName.setText("Jane");
        b.tMiddleName.setText("Q");
        b.tLastName.setText("Doe");
        b.tAddress1.setText("1 High Street");
        b.tAddress2.setText("Flat 2");
        b.tCity.setText("Leeds");
        b.tState.setText("Yorkshire");
        b.tCompany.setText("Acme");
        b.tWebsite.setText("https://acme.example");
        b.tPhone.setText("0113 496 0000");
        b.tZip.setText("LS1 1AA");
        b.tDob.setText("01/02/1980");
        // The country is picked before the mobile number, and saving joins its dial code and the
        // mobile with a space.
        pickCountry(a, "United Kingdom");
        b.tMobile.setText("7700900123");
        b.tEmail.setText("jane@acme.example");
        // A checked default radio is stored as checkState 1.
        b.rDefaultAddress.setChecked(true);
        idle();
    }

    private Address onlyAddress() {
        PasswordDatabase db = new PasswordDatabase(app);
        // Asserting exactly one row catches both a missed save and an update that inserts a new
        // row.
        assertEquals(1, db.getAllAddresses().size());
        return db.getAllAddresses().get(0);
    }

    /** The camera goes through FileProvider, whose cached roots NotesTest explains. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        NotesTest.clearFileProviderRoots();
    }

    @Test
    public void createAnAddressWithEveryFieldFromTheAddSheet() {
        AddAddressActivity a = openFromAddSheet();
        // A new address shows Save, and hides Delete because there is nothing to delete yet.
        assertEquals(View.VISIBLE, a.binding.btnSave.getVisibility());
        assertEquals(View.GONE, a.binding.btnDelete.getVisibility());
        fillEveryField(a);
        // The country picked from the list fills its dial code.
        assertEquals("United Kingdom", a.binding.ccp.getText().toString());
        assertEquals("+44", a.binding.tCountryCode.getText().toString());

        NotesTest.tap(a.binding.selectType);
        Intent toType = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TypeActivity.class.getName(), toType.getComponent().getClassName());
        // The chosen type comes back in the "type" extra of TypeActivity's result and is stored as
        // given.
        shadowOf(a).receiveResult(toType, Activity.RESULT_OK, new Intent().putExtra("type", "Family"));
        a.binding.btnSave.performClick();

        // A successful save finishes the screen with RESULT_OK so that the opener can refresh its
        // list.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Address s = onlyAddress();
        assertEquals("Home", s.getName());
        assertEquals("Mrs", s.getTitle());
        assertEquals("Female", s.getGender());
        assertEquals("Jane Q Doe", s.getFirstName() + " " + s.getMiddleName() + " " + s.getLastName());
        assertEquals("1 High Street|Flat 2|Leeds|Yorkshire|LS1 1AA|United Kingdom", s.getAddressLine1() + "|"
                + s.getAddressLine2() + "|" + s.getCity() + "|" + s.getState() + "|" + s.getZipCode() + "|" + s.getCountry());
        assertEquals("Acme", s.getCompany());
        assertEquals("https://acme.example", s.getWebsite());
        assertEquals("0113 496 0000", s.getTelephone());
        assertEquals("01/02/1980", s.getDateOfBirth());
        // The stored phone is "<dial code> <mobile>", joined with a single space.
        assertEquals("+44 7700900123", s.getPhone());
        assertEquals("jane@acme.example", s.getEmail());
        assertEquals("Family", s.getType());
        assertEquals(1, s.getCheckState());
    }

    @Test
    public void anEmptyNameIsRefused() {
        AddAddressActivity a = start(new Intent(app, AddAddressActivity.class));
        // Another field is filled, so the refusal comes from the blank name alone and not from an
        // empty form.
        a.binding.tCity.setText("Leeds");
        a.binding.btnSave.performClick();

        assertNotNull(a.binding.tName.getError());
        assertFalse(a.isFinishing());
        // The error is shown on the name field, the screen stays open, and no row is written.
        assertFalse(new PasswordDatabase(app).hasAddresses());
    }

    @Test
    public void thePleaseSelectEntriesAreNotStored() {
        AddAddressActivity a = start(new Intent(app, AddAddressActivity.class));
        // Without a choice, the country picker shows its placeholder text.
        assertEquals("Please Select", a.binding.ccp.getText().toString());
        a.binding.tName.setText("Work");
        a.binding.btnSave.performClick();

        Address s = onlyAddress();
        // A placeholder left in title, gender or country is stored as null, never as its text.
        assertNull(s.getTitle());
        assertNull(s.getGender());
        assertNull(s.getCountry());
    }

    @Test
    public void editShowsEverySavedFieldAndUpdateStoresTheFirstChange() {
        AddAddressActivity first = openFromAddSheet();
        fillEveryField(first);
        first.binding.btnSave.performClick();
        int id = onlyAddress().getId();

        AddAddressActivity a = openForEdit(id);
        AddAddressBinding b = a.binding;
        assertEquals("Home", b.tName.getText().toString());
        assertEquals("Mrs", b.spinTitle.getSelectedItem());
        assertEquals("Female", b.spinGender.getSelectedItem());
        assertEquals("Jane|Q|Doe|1 High Street|Flat 2|Leeds|Yorkshire|Acme|https://acme.example|0113 496 0000|LS1 1AA|01/02/1980",
                b.tFirstName.getText() + "|" + b.tMiddleName.getText() + "|" + b.tLastName.getText() + "|"
                        + b.tAddress1.getText() + "|" + b.tAddress2.getText() + "|" + b.tCity.getText() + "|"
                        + b.tState.getText() + "|" + b.tCompany.getText() + "|" + b.tWebsite.getText() + "|"
                        + b.tPhone.getText() + "|" + b.tZip.getText() + "|" + b.tDob.getText());
        assertEquals("United Kingdom", b.ccp.getText().toString());
        // On load the stored phone is split at the space: the code goes to tCountryCode and the
        // rest to tMobile.
        assertEquals("+44", b.tCountryCode.getText().toString());
        assertEquals("7700900123", b.tMobile.getText().toString());
        assertEquals("jane@acme.example", b.tEmail.getText().toString());
        assertTrue(b.rDefaultAddress.isChecked());
        // Loading is no change: neither Save nor Update shows, only Delete.
        assertEquals(View.GONE, b.btnSave.getVisibility());
        assertEquals(View.GONE, b.btnUpdate.getVisibility());
        assertEquals(View.VISIBLE, b.btnDelete.getVisibility());

        // Any text change counts as an edit, and it brings Update into view.
        b.tCity.setText("York");
        assertEquals(View.VISIBLE, b.btnUpdate.getVisibility());
        b.btnUpdate.performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Address s = onlyAddress();
        assertEquals("York", s.getCity());
        // Fields that were not touched keep their stored values after the update.
        assertEquals("Mrs", s.getTitle());
        assertEquals("+44 7700900123", s.getPhone());
        assertEquals(1, s.getCheckState());
    }

    @Test
    public void changingOnlyTheCompanyShowsUpdateAndStoresIt() {
        AddAddressActivity first = start(new Intent(app, AddAddressActivity.class));
        first.binding.tName.setText("Work");
        first.binding.btnSave.performClick();
        AddAddressActivity a = openForEdit(onlyAddress().getId());

        // The company field alone must also count as a change, or no Update button would show.
        a.binding.tCompany.setText("Acme");
        assertEquals(View.VISIBLE, a.binding.btnUpdate.getVisibility());
        a.binding.btnUpdate.performClick();
        assertEquals("Acme", onlyAddress().getCompany());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheAddressAfterYes() {
        AddAddressActivity first = start(new Intent(app, AddAddressActivity.class));
        first.binding.tName.setText("Old");
        first.binding.btnSave.performClick();
        AddAddressActivity a = openForEdit(onlyAddress().getId());

        a.binding.btnDelete.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer closes only the dialog, and the address stays stored.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        assertTrue(new PasswordDatabase(app).hasAddresses());

        a.binding.btnDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(new PasswordDatabase(app).hasAddresses());
    }

    @Test
    public void aPhotoFromTheGalleryAndARecordedClipAreSavedAndShownWhenReopenedFromTheVault() throws Exception {
        // A real image file under the cache directory stands for the user's gallery choice.
        File picture = new File(NotesTest.writePhoto(new File(app.getCacheDir(), "picked.png")));
        AddAddressActivity a = start(new Intent(app, AddAddressActivity.class));
        a.binding.tName.setText("With files");

        a.binding.lFirstImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lGallery).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The gallery option uses ACTION_PICK, and the picked Uri returns as the result's data.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        a.binding.lFirstRecording.performClick();
        Intent record = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AudioRecordingActivity.class.getName(), record.getComponent().getClassName());
        String clip = new File(app.getFilesDir(), "REC_AUDIO_1.mp3").getAbsolutePath();
        // AudioRecordingActivity returns the clip's path in "RecordedPath"; the label appears once
        // a first recording exists.
        shadowOf(a).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("RecordedPath", clip));
        assertEquals(View.VISIBLE, a.binding.txtFirst.getVisibility());

        a.binding.btnSave.performClick();
        Address s = onlyAddress();
        // Only existence is checked for the stored image path, while the clip's path must match
        // exactly.
        assertTrue(new File(s.getFirstImagePath()).exists());
        assertEquals(clip, s.getFirstRecordingPath());
        // The second slot was never used, so it stays null.
        assertNull(s.getSecondImagePath());

        // Opening from the vault list must load the stored photo into the image view.
        AddAddressActivity reopened = start(NotesTest.openFromVault("With files"));
        NotesTest.assertShowsPhoto(reopened.binding.imgFirst);
    }

    // Rules the jobs rest on.

    @Test
    public void everyCountryIsListedOnceWithADialCodeThatSurvivesTheMobileSplit() {
        AddAddressActivity a = start(new Intent(app, AddAddressActivity.class));
        // Each name is a key in dialCodes, so equal sizes prove that no name repeats.
        assertTrue(a.countryNames.length > 200);
        // A repeated name would overwrite another country's code; a space in a code would be cut
        // off by the "<code> <mobile>" split when the address is opened again.
        assertEquals(a.countryNames.length, a.dialCodes.size());
        for (String name : a.countryNames) {
            // The pattern is a plus sign and one to four digits, with no spaces, so the code goes
            // back intact when the phone is split on load.
            assertTrue(name + " " + a.dialCodes.get(name), a.dialCodes.get(name).matches("\\+\\d{1,4}"));
        }
    }

    @Test
    public void aCancelledCameraShotLeavesTheSlotAsItWas() throws Exception {
        AddAddressActivity a = start(new Intent(app, AddAddressActivity.class));
        a.binding.tName.setText("No photo");
        a.binding.lSecondImage.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lCamera).performClick();

        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // The camera writes to a content Uri from the app's FileProvider, whose authority is
        // checked here.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.continuum.passwordmanager.provider", output.getAuthority());
        // A cancelled result carries no data, and the slot must stay empty.
        shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
        a.binding.btnSave.performClick();
        assertNull(onlyAddress().getSecondImagePath());

        // A slot that had a photo keeps it.
        Address saved = onlyAddress();
        String photo = NotesTest.writePhoto(new File(app.getFilesDir(), "kept.png"));
        saved.setSecondImagePath(photo);
        // The photo path is written straight to the database, so the editor loads a slot that is
        // already filled.
        new PasswordDatabase(app).updateAddress(saved, saved.getId());
        AddAddressActivity editing = openForEdit(saved.getId());
        editing.binding.lSecondImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCamera).performClick();
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The name is changed because loading alone shows no Update button.
        editing.binding.tName.setText("Still a photo");
        editing.binding.btnUpdate.performClick();
        // Cancelling the camera on a filled slot keeps the old path.
        assertEquals(photo, onlyAddress().getSecondImagePath());
    }
}
