/*
 * Drives AddPasswordActivity, MainActivity and TypeActivity in Robolectric by clicking their
 * views, and checks the outcome in PasswordDatabase. A flow often spans activities: the Intent a
 * click starts is taken from the shadow and passed to Robolectric.buildActivity to open the next
 * screen. A returned result goes back through receiveResult. db() opens a new PasswordDatabase
 * over the test Application on each call. insertLogin and the type inserts seed it before a screen
 * is built, and openLogin with a non-zero id opens an existing record.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AddPasswordActivity;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.RequestPermissionsActivity;
import com.mivevo.passwordmanager.activity.TypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.Credential;
import unnamed.PasswordDatabase;
import unnamed.PasswordType;
import unnamed.Utils;

/**
 * Logins as a user meets them: added from MainActivity's add sheet by picking a site or the custom
 * first row, edited and deleted from the item menu with "passId", with the password generator, and
 * typed through TypeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginsTest {

    /**
     * The Application that every screen, Intent and database in these tests is built on.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedSiteFillsNameTypeAndUrlAndTheLoginIsSaved() {
        AddPasswordActivity add = openNewLoginFromMain();
        // A new login shows the site list first and keeps the detail fields hidden until a site is
        // picked.
        assertEquals(View.GONE, add.binding.layoutDetails.getVisibility());
        // The last row checks that the site arrays line up to the end.
        pickSite(add, Utils.siteNames.length - 1);
        // Picking a site swaps the list for the detail fields, filled from the site arrays; the
        // last row gives the name Youtube and the type Entertainment.
        assertEquals(View.GONE, add.binding.layoutSiteList.getVisibility());
        assertEquals(View.VISIBLE, add.binding.layoutDetails.getVisibility());
        assertEquals("Youtube", add.binding.edtName.getText().toString());
        assertEquals("Entertainment", add.binding.edtType.getText().toString());
        add.binding.edtUsername.setText("me@example.com");
        add.binding.edtPassword.setText("s3cret!");
        // One click turns the favourite switch on, which is stored below as favorite 1.
        add.binding.switchFavorite.performClick();

        add.binding.btnSave.performClick();

        // Saving finishes the screen with RESULT_OK; row 0 is the new login because no other login
        // was stored in this test.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Credential saved = db().getAllPasswords().get(0);
        assertEquals("Youtube", saved.getName());
        assertEquals("me@example.com", saved.getUsername());
        // Only contains is checked, so the stored URL may carry a scheme or path around the host.
        assertTrue(saved.getUrl().contains("www.youtube.com"));
        assertEquals("s3cret!", saved.getPassword());
        assertEquals("Entertainment", saved.getType());
        assertEquals(1, saved.getFavorite());
    }

    @Test
    public void theCustomRowLeavesTheNameToTheUserAndStoresTypeNone() {
        AddPasswordActivity add = openLogin(0);
        // Lets the RecyclerView lay out so that the holder at position 0 exists; otherwise
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView custom = add.binding.rvSiteList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_site_name);
        assertEquals(app.getString(R.string.custom_site), custom.getText().toString());
        pickSite(add, 0);
        assertEquals("", add.binding.edtName.getText().toString());
        assertEquals("https://", add.binding.edtUrl.getText().toString());
        add.binding.edtName.setText("Intranet");
        add.binding.edtUsername.setText("jo");
        add.binding.edtUrl.setText("https://intra.example");
        add.binding.edtPassword.setText("pw");

        add.binding.btnSave.performClick();

        Credential saved = db().getAllPasswords().get(0);
        assertEquals("Intranet", saved.getName());
        // The type stored is the none string, and favorite stays 0 because the switch was never
        // touched.
        assertEquals(app.getString(R.string.none), saved.getType());
        assertEquals(0, saved.getFavorite());
    }

    @Test
    public void eachEmptyRequiredFieldIsRefusedWithAnErrorOnThatField() {
        AddPasswordActivity add = openLogin(0);
        pickSite(add, 0);
        // Cleared because the custom row prefilled it; otherwise the URL step of the loop below
        // would find the field already filled.
        add.binding.edtUrl.setText("");
        EditText[] required = {add.binding.edtName, add.binding.edtUsername, add.binding.edtUrl, add.binding.edtPassword};
        // Fields are checked in the order name, username, URL, password. Each save flags and
        // focuses the first empty field, and filling it with x moves the next save on to the next
        // field. No save follows the last fill, so nothing is stored and the screen stays open.
        for (EditText field : required) {
            add.binding.btnSave.performClick();
            assertNotNull(field.getError());
            assertTrue(field.hasFocus());
            field.setText("x");
        }
        assertTrue(db().getAllPasswords().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingFromTheItemMenuSwapsSaveForUpdateAndUpdateStores() {
        int id = insertLogin();
        MainActivity main = mainWithPermissions();
        // Calls the item menu directly with btnAdd as its anchor; item 1 starts the editor for a
        // result, with the record's id in passId.
        main.showItemMenu(main.binding.btnAdd, id, true, false, false);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        Intent toEdit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(id, toEdit.getIntExtra("passId", 0));
        AddPasswordActivity edit = Robolectric.buildActivity(AddPasswordActivity.class, toEdit).setup().get();

        // Loading the record is no change.
        assertEquals("Github", edit.binding.edtName.getText().toString());
        // In edit mode the details show at once, and only Delete is visible, with Save and Update
        // both hidden.
        assertEquals(View.VISIBLE, edit.binding.layoutDetails.getVisibility());
        assertEquals(View.GONE, edit.binding.btnSave.getVisibility());
        assertEquals(View.GONE, edit.binding.btnUpdate.getVisibility());
        assertEquals(View.VISIBLE, edit.binding.btnDelete.getVisibility());

        // Changing a field's text after loading shows Update, never Save.
        edit.binding.edtUsername.setText("octo2");
        assertEquals(View.VISIBLE, edit.binding.btnUpdate.getVisibility());
        assertEquals(View.GONE, edit.binding.btnSave.getVisibility());
        edit.binding.btnUpdate.performClick();

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Update rewrites the same row: there is still one record, with the new username and the
        // type kept as Work.
        assertEquals(1, db().getAllPasswords().size());
        assertEquals("octo2", db().getPassword(id).getUsername());
        assertEquals("Work", db().getPassword(id).getType());
    }

    @Test
    public void theFavouriteSwitchCountsAsAChangeAndIsStored() {
        int id = insertLogin();
        AddPasswordActivity edit = openLogin(id);
        // The seeded login has favorite 0, so the switch opens unchecked. A click shows Update and
        // stores 1; after reopening, the switch shows checked and a second round stores 0.
        assertFalse(edit.binding.switchFavorite.isChecked());
        edit.binding.switchFavorite.performClick();
        assertEquals(View.VISIBLE, edit.binding.btnUpdate.getVisibility());
        edit.binding.btnUpdate.performClick();
        assertEquals(1, db().getPassword(id).getFavorite());

        edit = openLogin(id);
        assertTrue(edit.binding.switchFavorite.isChecked());
        edit.binding.switchFavorite.performClick();
        edit.binding.btnUpdate.performClick();
        assertEquals(0, db().getPassword(id).getFavorite());
    }

    @Test
    public void deleteRemovesTheLoginOnlyAfterYes() {
        int id = insertLogin();
        AddPasswordActivity edit = openLogin(id);

        edit.binding.btnDelete.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.delete_record), shadowOf(ask).getMessage().toString());
        // No closes the dialog and leaves the record and the screen alone; idle runs the dialog's
        // queued work before each check.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertNotNull(db().getPassword(id));

        edit.binding.btnDelete.performClick();
        // Yes removes the record, so getPassword returns null, and finishes the screen with
        // RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertNull(db().getPassword(id));
    }

    @Test
    public void theGeneratorFollowsLengthAndSwitchesAndFillsThePassword() {
        AddPasswordActivity add = openLogin(0);
        // Position 9 is a site row rather than the custom row at 0.
        pickSite(add, 9);
        Dialog sheet = openGenerator(add);
        TextView preview = sheet.findViewById(R.id.txt_password_generated);
        // The generator opens at length 5 with all four kinds of character.
        assertEquals(5, preview.length());
        assertKinds(preview.getText().toString(), true, true, true, true);

        ((SeekBar) sheet.findViewById(R.id.seekbar_pass_length)).setProgress(15);
        // Progress 15 gives length 20: the length is the seek bar's progress plus 5, shown in
        // txt_length and applied to the preview at once.
        assertEquals("20", ((TextView) sheet.findViewById(R.id.txt_length)).getText().toString());
        assertEquals(20, preview.length());

        Switch upper = sheet.findViewById(R.id.switch_uppercase), lower = sheet.findViewById(R.id.switch_lowercase),
                number = sheet.findViewById(R.id.switch_number), special = sheet.findViewById(R.id.switch_specialChar);
        // Each switch change regenerates the preview with only the kinds still on; with upper case
        // and numbers off, only lower-case letters and specials appear.
        upper.performClick();
        number.performClick();
        assertKinds(preview.getText().toString(), false, true, false, true);
        lower.performClick();
        assertKinds(preview.getText().toString(), false, false, false, true);
        // The last kind left cannot be switched off.
        special.performClick();
        // Turning off special, the only kind left, is refused: the switch stays checked, a toast
        // explains why, and the length is kept.
        assertTrue(special.isChecked());
        assertEquals(app.getString(R.string.generate_pass_notice), ShadowToast.getTextOfLatestToast());
        assertEquals(20, preview.length());

        String before = preview.getText().toString();
        // Refresh makes a new password of the same length.
        sheet.findViewById(R.id.img_refresh_pass).performClick();
        assertEquals(20, preview.length());
        assertNotEquals(before, preview.getText().toString());

        // Use closes the sheet and copies the preview into the password field.
        sheet.findViewById(R.id.btn_usePass).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(preview.getText().toString(), add.binding.edtPassword.getText().toString());
    }

    @Test
    public void usingAGeneratedPasswordWhileEditingShowsUpdate() {
        AddPasswordActivity edit = openLogin(insertLogin());
        Dialog sheet = openGenerator(edit);
        sheet.findViewById(R.id.btn_usePass).performClick();
        // Filling the password from the generator counts as a change in edit mode, so Update
        // shows; the password has the sheet's default length of 5.
        assertEquals(View.VISIBLE, edit.binding.btnUpdate.getVisibility());
        assertEquals(5, edit.binding.edtPassword.length());
    }

    @Test
    public void theEyeIconShowsAndHidesThePassword() {
        AddPasswordActivity edit = openLogin(insertLogin());
        assertEquals(2131165356, R.drawable.ic_visibility);
        assertEquals(2131165479, R.drawable.ic_visibility_off);

        // The first click shows the password as plain text, sets the icon to ic_visibility and
        // moves the cursor to the end; the second click hides it again and switches the icon to
        // ic_visibility_off.
        edit.binding.imgShowPassword.performClick();
        assertTrue(edit.binding.edtPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.drawable.ic_visibility, NotesTest.iconOf(edit.binding.imgShowPassword));
        assertEquals(edit.binding.edtPassword.length(), edit.binding.edtPassword.getSelectionEnd());

        edit.binding.imgShowPassword.performClick();
        assertTrue(edit.binding.edtPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_visibility_off, NotesTest.iconOf(edit.binding.imgShowPassword));
    }

    @Test
    public void openUrlOpensOnlyHttpsAddresses() {
        AddPasswordActivity edit = openLogin(insertLogin());
        edit.binding.imgOpenUrl.performClick();
        // The stored https URL opens as an ACTION_VIEW intent for that address.
        Intent view = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://github.com/login", view.getDataString());

        edit.binding.edtUrl.setText("http://plain.example");
        // An http address starts nothing and shows a toast with invalid_url_msg; a null from
        // getNextStartedActivity shows that no intent was sent.
        edit.binding.imgOpenUrl.performClick();
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertEquals(app.getString(R.string.invalid_url_msg), ShadowToast.getTextOfLatestToast());

        edit.binding.edtUrl.setText("");
        // An empty URL also starts nothing and sets an error on the field instead.
        edit.binding.imgOpenUrl.performClick();
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertNotNull(edit.binding.edtUrl.getError());
    }

    @Test
    public void theTypePickerMarksTheCurrentTypeAndReturnsTheChosenOne() {
        // Types are listed in insertion order, so Shopping is row 0 and Work is row 1.
        db().insertPasswordType(new PasswordType("Shopping"));
        db().insertPasswordType(new PasswordType("Work"));
        AddPasswordActivity add = openLogin(0);
        // Site 2's type is Shopping, which the picker receives as selectType and marks as checked.
        pickSite(add, 2);

        add.binding.layoutType.performClick();
        Intent toType = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(TypeActivity.class.getName(), toType.getComponent().getClassName());
        assertEquals("Shopping", toType.getStringExtra("selectType"));
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class, toType).setup().get();
        assertEquals(View.GONE, types.binding.txtEmpty.getVisibility());
        assertTrue(row(types, 0).isChecked());
        assertEquals("Work", row(types, 1).getText().toString());
        assertFalse(row(types, 1).isChecked());

        // Clicking an unchecked row finishes TypeActivity with the name in the type extra;
        // receiveResult hands that back to the editor, which puts it in the type field.
        row(types, 1).performClick();
        assertTrue(types.isFinishing());
        Intent picked = shadowOf(types).getResultIntent();
        assertEquals("Work", picked.getStringExtra("type"));
        shadowOf(add).receiveResult(toType, shadowOf(types).getResultCode(), picked);
        assertEquals("Work", add.binding.edtType.getText().toString());
    }

    @Test
    public void addingATypeStoresItAndBlankInputStoresNothing() {
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class,
                new Intent(app, TypeActivity.class)).setup().get();
        assertEquals(View.VISIBLE, types.binding.txtEmpty.getVisibility());

        // A blank name closes the dialog without storing a type, so the empty notice stays.
        addType(types, "");
        assertTrue(db().getPasswordTypeList().isEmpty());
        assertEquals(View.VISIBLE, types.binding.txtEmpty.getVisibility());

        // A real name is stored, hides the empty notice and appears as row 0, unchecked because
        // this TypeActivity was opened with no selectType.
        addType(types, "Banking");
        assertEquals("Banking", db().getPasswordTypeList().get(0).getName());
        assertEquals(View.GONE, types.binding.txtEmpty.getVisibility());
        assertEquals("Banking", row(types, 0).getText().toString());
        assertFalse(row(types, 0).isChecked());
    }

    private AddPasswordActivity openNewLoginFromMain() {
        MainActivity main = mainWithPermissions();
        // btn_add opens the add sheet, and its lPassword row starts AddPasswordActivity for a
        // result without passId, which marks a new login.
        main.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lPassword).performClick();
        Intent toAdd = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddPasswordActivity.class.getName(), toAdd.getComponent().getClassName());
        assertFalse(toAdd.hasExtra("passId"));
        return Robolectric.buildActivity(AddPasswordActivity.class, toAdd).setup().get();
    }

    private MainActivity mainWithPermissions() {
        // Grants every permission in RequestPermissionsActivity.permissions before MainActivity is
        // built.
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the editor as the list and MainActivity's item menu do, with "passId" when editing. */
    private AddPasswordActivity openLogin(int id) {
        Intent intent = new Intent(app, AddPasswordActivity.class);
        // Id 0 means a new login, so the extra is left off rather than sent as 0.
        if (id != 0) {
            intent.putExtra("passId", id);
        }
        return Robolectric.buildActivity(AddPasswordActivity.class, intent).setup().get();
    }

    /** Taps the site row at position in the list of a new login. */
    static void pickSite(AddPasswordActivity add, int position) {
        // Scrolls first and idles so the row at position is laid out and has a holder; the second
        // idle runs the work the click queued.
        add.binding.rvSiteList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        add.binding.rvSiteList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog openGenerator(AddPasswordActivity add) {
        // imgMenu opens a popup whose item 1 is titled generate_password; its listener is called
        // directly, and the sheet is the last dialog shown.
        add.binding.imgMenu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(app.getString(R.string.generate_password), menu.getMenu().findItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        return ShadowDialog.getLatestDialog();
    }

    private static void addType(TypeActivity types, String name) {
        // The add dialog is an androidx AlertDialog, so its positive button is taken from that
        // class; idling lets the dialog close before the check.
        types.binding.btnAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_type)).setText(name);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static RadioButton row(TypeActivity types, int position) {
        // Idles so the list has bound its rows; each row's item view is itself the RadioButton.
        shadowOf(Looper.getMainLooper()).idle();
        return (RadioButton) types.binding.rvTypes.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertKinds(String password, boolean upper, boolean lower, boolean digit, boolean special) {
        // Each kind is checked both ways: it must appear when switched on and be absent when
        // switched off. Special means any character that is not an ASCII letter or digit.
        assertEquals(upper, password.matches(".*[A-Z].*"));
        assertEquals(lower, password.matches(".*[a-z].*"));
        assertEquals(digit, password.matches(".*[0-9].*"));
        assertEquals(special, password.matches(".*[^A-Za-z0-9].*"));
    }

    private PasswordDatabase db() {
        // Makes a new PasswordDatabase on every call over the same Application; the tests rely on
        // each one seeing what an earlier one stored.
        return new PasswordDatabase(app);
    }

    /** Stores a Github login of type Work and returns its id. */
    private int insertLogin() {
        // The 0 given to Credential is not used as the id; the stored id is read back from row 0,
        // which assumes no other login is stored.
        db().insertPassword(new Credential(0, "Github", "octo", "https://github.com/login", "pa55word", "", "Work"));
        return db().getAllPasswords().get(0).getId();
    }
}
