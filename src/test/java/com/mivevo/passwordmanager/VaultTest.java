/*
 * Drives MainActivity under Robolectric on a tall screen. Records are written straight through
 * PasswordDatabase, and the test then reads back the rows the RecyclerView lays out. Each test
 * seeds data before start(), or inserts it later and clicks a drawer row to reload. It then acts
 * through the drawer, search view, row taps, popup menus, add sheet or back button. It checks the
 * rows, the launched intents, dialogs, clipboard, toasts and PreferenceStore counters. Because
 * drawer slides, dialogs and list updates are posted to the main looper, every action is followed
 * by settle() or frame() before anything is read.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AddAddressActivity;
import com.mivevo.passwordmanager.activity.AddNotesActivity;
import com.mivevo.passwordmanager.activity.AddPasswordActivity;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.RequestPermissionsActivity;
import com.mivevo.passwordmanager.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Address;
import unnamed.Credential;
import unnamed.Note;
import unnamed.PasswordDatabase;
import unnamed.PreferenceStore;
import unnamed.Utils;

/**
 * The vault screen (issue 3): MainActivity on records saved through PasswordDatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VaultTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built fresh for each test on the same application context the activity uses, so what a test
     * inserts or puts is what MainActivity reads.
     */
    private PasswordDatabase db;
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        // Grants every permission RequestPermissionsActivity lists, so MainActivity starts with
        // them already held.
        shadowOf(app).grantPermissions(RequestPermissionsActivity.permissions);
        db = new PasswordDatabase(app);
        prefs = new PreferenceStore(app);
        // Past the first run with autofill already on, so no prompt covers the vault.
        prefs.putBoolean("isFirstTime", true);
        prefs.putBoolean("isAutofill", true);
    }

    @Test
    public void browseAllShowsTheEmptyViewThenFavoritesAndOneHeadingPerKind() {
        MainActivity main = start();
        // Nothing is stored yet, so the empty view shows and shown() returns an empty list because
        // the RecyclerView is not visible.
        assertEquals(View.VISIBLE, main.binding.rEmptyView.getVisibility());
        assertEquals(List.of(), shown(main));

        login(1, "Gmail", "alice@gmail.com", "https://mail.google.com", "Email");
        login(0, "Github", "bob", "https://github.com/login", "Productivity Tools");
        note(0, "Wifi", "Home");
        address(1, "Office", "Work");
        // The four inserts come after start(), so the list only holds them once a drawer row
        // reloads it; clicking the All row does that.
        click(main, R.id.lAll_item);

        assertEquals(View.GONE, main.binding.rEmptyView.getVisibility());
        // Order traced from the inserts: favorites first (the two with favorite 1), then one
        // heading per kind, Password, Secure Notes, Address, with records under each in insertion
        // order.
        assertEquals(List.of("#Favorite", "Gmail", "Office", "#Password", "Gmail", "Github",
                "#Secure Notes", "Wifi", "#Address", "Office"), shown(main));
        assertEquals("alice@gmail.com", text(row(main, "Gmail", 0), R.id.pass_item_username));
        // Note rows keep the username view but hide it.
        assertEquals(View.GONE, row(main, "Wifi", 0).findViewById(R.id.pass_item_username).getVisibility());
    }

    @Test
    public void drawerViewsListTheFavoritesOfTheirKindThenTheStoredTypes() {
        login(1, "Gmail", "alice", "https://mail.google.com", "Email");
        login(0, "Yahoo", "al", "https://login.yahoo.com", "Email");
        login(0, "Github", "bob", "https://github.com/login", "Productivity Tools");
        note(1, "Wifi", "Home");
        note(0, "Pin", "Bank");
        address(0, "Office", "Work");
        MainActivity main = start();

        // The Password view groups logins under their stored type, with the favorites of that kind
        // first.
        click(main, R.id.lPassword_stg);
        assertEquals("Password", main.binding.txtMainTitle.getText().toString());
        assertEquals(List.of("#Favorite", "Gmail", "#Email", "Gmail", "Yahoo", "#Productivity Tools", "Github"), shown(main));
        click(main, R.id.lNotes_stg);
        // Type headings come out alphabetically, not in insertion order: Home was stored before
        // Bank, yet Bank is listed first.
        assertEquals(List.of("#Favorite", "Wifi", "#Bank", "Pin", "#Home", "Wifi"), shown(main));
        click(main, R.id.lAddress_stg);
        // No address is a favorite, so the Address view has no Favorite heading at all.
        assertEquals(List.of("#Work", "Office"), shown(main));
        assertEquals("Address", main.binding.txtMainTitle.getText().toString());
    }

    @Test
    public void drawerOpensSettingsStoreMailShareAndPolicyAndCloses() {
        MainActivity main = start();
        openDrawer(main);
        assertTrue(main.binding.drawer.isOpen());

        // click() draws a frame after the tap, which gives the drawer's closing slide time to
        // finish before the next assertion.
        click(main, R.id.lSetting_stg);
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        assertFalse(main.binding.drawer.isOpen());
        click(main, R.id.lMore_app);
        // next() takes one started intent at a time, so each check below reads exactly the launch
        // that its own click made.
        assertEquals("market://search?q=pub:Continuum", next(main).getDataString());
        click(main, R.id.lFeedack);
        Intent mail = next(main);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(main, R.id.lShare);
        // The share action launches a chooser, and the text to share sits in the intent the
        // chooser wraps.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.continuum.passwordmanager",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(main, R.id.lReview);
        assertEquals("market://details?id=com.continuum.passwordmanager", next(main).getDataString());
        click(main, R.id.lPrivacy);
        assertEquals("https://example.com/privacy", next(main).getDataString());
    }

    @Test
    public void searchListsTheSelectionsRecordsAndFiltersByNameOrUsername() throws InterruptedException {
        login(0, "Gmail", "alice", "https://mail.google.com", "Email");
        login(0, "Github", "bob", "https://github.com/login", "Productivity Tools");
        note(0, "Gym plan", "Home");
        MainActivity main = start();
        click(main, R.id.lPassword_stg);

        // Opening the search view hides the add button and lists only the records of the current
        // drawer selection; the note is absent because Password is selected.
        main.binding.searchView.setIconified(false);
        settle();
        assertTrue(main.searchActive);
        assertEquals(View.GONE, main.binding.btnAdd.getVisibility());
        assertEquals(List.of("Gmail", "Github"), shown(main));

        // The filter ignores case and matches usernames as well as names: an upper-case query
        // finds the lower-case username.
        search(main, "BOB");
        assertEquals(List.of("Github"), shown(main));
        search(main, "gm");
        assertEquals(List.of("Gmail"), shown(main));
        // A query that matches nothing brings back the empty view.
        search(main, "zzz");
        assertEquals(View.VISIBLE, main.binding.rEmptyView.getVisibility());
    }

    @Test
    public void tappingARecordOpensItsEditorAndRefreshesOnlyOnResultOk() {
        login(0, "Gmail", "alice", "https://mail.google.com", "Email");
        note(0, "Wifi", "Home");
        address(0, "Office", "Work");
        MainActivity main = start();

        row(main, "Gmail", 0).performClick();
        Intent edit = editor(main, AddPasswordActivity.class);
        assertEquals(db.getAllPasswords().get(0).getId(), edit.getIntExtra("passId", -1));
        // Inserted behind the activity's back, so it only appears if the activity reloads from the
        // database.
        login(0, "Yahoo", "al", "https://login.yahoo.com", "Email");
        // RESULT_CANCELED must not reload, so the new login stays hidden; RESULT_OK below does
        // reload and it appears.
        shadowOf(main).receiveResult(edit, Activity.RESULT_CANCELED, null);
        assertFalse(shown(main).contains("Yahoo"));
        row(main, "Gmail", 0).performClick();
        shadowOf(main).receiveResult(editor(main, AddPasswordActivity.class), Activity.RESULT_OK, null);
        assertTrue(shown(main).contains("Yahoo"));

        row(main, "Wifi", 0).performClick();
        // Each kind opens its own editor, with the record's database id in the passId, noteId or
        // addressId extra.
        assertEquals(db.getAllNotes().get(0).getId(), editor(main, AddNotesActivity.class).getIntExtra("noteId", -1));
        row(main, "Office", 0).performClick();
        assertEquals(db.getAllAddresses().get(0).getId(), editor(main, AddAddressActivity.class).getIntExtra("addressId", -1));
    }

    @Test
    public void loginRowsShowTheSitesIconByNameThenByUrlElseTheKey() throws Exception {
        AddPasswordActivity add = Robolectric.buildActivity(AddPasswordActivity.class).setup().get();
        LoginsTest.pickSite(add, 10);
        add.binding.edtUsername.setText("alice");
        add.binding.edtPassword.setText("pw");
        add.binding.btnSave.performClick();
        // The name matches no site, so the icon can only come from the URL, and the test expects
        // the Github asset.
        login(0, "Code", "bob", Utils.siteUrls[9], "Work");
        // Neither the name nor the URL matches, so the row falls back to the ic_key drawable.
        login(0, "Intranet", "jo", "https://intra.example", "Work");
        MainActivity main = start();

        assertIcon(main, "Gmail", "Gmail");
        assertIcon(main, "Code", "Github");
        assertEquals(R.drawable.ic_key, NotesTest.iconOf(row(main, "Intranet", 0).findViewById(R.id.img_item_icon)));
    }

    private void assertIcon(MainActivity main, String row, String site) throws Exception {
        ImageView icon = row(main, row, 0).findViewById(R.id.img_item_icon);
        // The icon is a bitmap built from the asset rather than a resource id, so the test decodes
        // the same asset and compares pixels with sameAs.
        Bitmap asset = BitmapFactory.decodeStream(app.getAssets().open("webicon/" + site + ".png"));
        assertTrue(asset.sameAs(((BitmapDrawable) icon.getDrawable()).getBitmap()));
    }

    @Test
    public void itemMenuEditsAndDeletesOnlyAfterYes() {
        login(0, "Gmail", "alice", "https://mail.google.com", "Email");
        note(0, "Wifi", "Home");
        address(0, "Office", "Work");
        MainActivity main = start();

        PopupMenu noteMenu = menu(main, "Wifi");
        // Notes and addresses offer only Edit and Delete (ids 1 and 2); logins add Launch, Copy
        // Username and Copy Password as ids 3, 4 and 5.
        assertEquals(2, noteMenu.getMenu().size());
        noteMenu.getMenu().performIdentifierAction(1, 0);
        assertEquals(db.getAllNotes().get(0).getId(), editor(main, AddNotesActivity.class).getIntExtra("noteId", -1));
        menu(main, "Office").getMenu().performIdentifierAction(1, 0);
        assertEquals(db.getAllAddresses().get(0).getId(), editor(main, AddAddressActivity.class).getIntExtra("addressId", -1));
        menu(main, "Gmail").getMenu().performIdentifierAction(1, 0);
        assertEquals(db.getAllPasswords().get(0).getId(), editor(main, AddPasswordActivity.class).getIntExtra("passId", -1));

        menu(main, "Gmail").getMenu().performIdentifierAction(2, 0);
        // Negative keeps the record; positive deletes it and the list reloads at once, with no
        // drawer click needed.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, db.getAllPasswords().size());
        menu(main, "Gmail").getMenu().performIdentifierAction(2, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, db.getAllPasswords().size());
        assertEquals(List.of("#Secure Notes", "Wifi", "#Address", "Office"), shown(main));

        menu(main, "Wifi").getMenu().performIdentifierAction(2, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        menu(main, "Office").getMenu().performIdentifierAction(2, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        // With the last records gone, the empty view returns.
        assertEquals(View.VISIBLE, main.binding.rEmptyView.getVisibility());
    }

    @Test
    public void itemMenuLaunchesOnlyHttpsAndCopiesUsernameAndPassword() {
        login(0, "Gmail", "alice", "https://mail.google.com", "Email");
        login(0, "Router", "admin", "http://192.168.0.1", "Home");
        MainActivity main = start();

        PopupMenu menu = menu(main, "Gmail");
        assertEquals(Arrays.asList("Edit", "Delete", "Launch", "Copy Username", "Copy Password"), titles(menu.getMenu()));
        menu.getMenu().performIdentifierAction(3, 0);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://mail.google.com", open.getDataString());

        // An http URL gets no launch at all, only a toast.
        menu(main, "Router").getMenu().performIdentifierAction(3, 0);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("Only https addresses can be opened.", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        menu = menu(main, "Gmail");
        menu.getMenu().performIdentifierAction(4, 0);
        assertEquals("alice", clipboard.getText().toString());
        assertEquals("Username copied", ShadowToast.getTextOfLatestToast());
        menu.getMenu().performIdentifierAction(5, 0);
        // login() stores the password as "pw-" plus the name, so Gmail's copied password is
        // "pw-Gmail".
        assertEquals("pw-Gmail", clipboard.getText().toString());
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addSheetOpensTheThreeEditorsAndTheListRefreshesOnResultOk() {
        MainActivity main = start();
        Class<?>[] editors = {AddPasswordActivity.class, AddNotesActivity.class, AddAddressActivity.class};
        int[] rows = {R.id.lPassword, R.id.lNotes, R.id.lAddress};
        for (int i = 0; i < 3; i++) {
            main.binding.btnAdd.performClick();
            assertTrue(main.bottomSheet.isShowing());
            main.bottomSheet.findViewById(rows[i]).performClick();
            // Tapping a sheet row dismisses the sheet before the editor starts.
            assertFalse(main.bottomSheet.isShowing());
            Intent add = editor(main, editors[i]);
            if (i == 0) {
                login(0, "Gmail", "alice", "https://mail.google.com", "Email");
                shadowOf(main).receiveResult(add, Activity.RESULT_CANCELED, null);
                // Cancelled, so the login inserted meanwhile stays hidden.
                assertEquals(List.of(), shown(main));
            } else if (i == 2) {
                // Any editor's RESULT_OK reloads everything: the address editor's result brings up
                // the login from the first pass, under a Password heading only, since it is not a
                // favorite.
                shadowOf(main).receiveResult(add, Activity.RESULT_OK, null);
                assertEquals(List.of("#Password", "Gmail"), shown(main));
            }
        }
    }

    @Test
    public void backClosesDrawerSearchAndSheetFirstThenCountsRatingAndExit() {
        MainActivity main = start();
        openDrawer(main);
        // Drawer, search and sheet each take one back press, and none of them touches ratingCnt,
        // which is still 0 below.
        main.onBackPressed();
        frame(main);
        assertFalse(main.binding.drawer.isOpen());
        main.binding.searchView.setIconified(false);
        settle();
        main.onBackPressed();
        assertTrue(main.binding.searchView.isIconified());
        assertFalse(main.searchActive);
        main.binding.btnAdd.performClick();
        main.onBackPressed();
        assertFalse(main.bottomSheet.isShowing());
        assertEquals(0, prefs.getInt("ratingCnt"));

        // First leave: the rating dialog; its close icon keeps the app open.
        main.onBackPressed();
        assertEquals(1, prefs.getInt("ratingCnt"));
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.loutClose).performClick();
        assertFalse(rating.isShowing());
        // Then the exit sheet until the count wraps around to the rating dialog again.
        main.onBackPressed();
        // Second leave, ratingCnt 2: the exit sheet.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing() && exit.findViewById(R.id.rlConfirmExit) != null);
        exit.dismiss();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().dismiss();
        // Third leave gives another exit sheet and ratingCnt 3; the fourth wraps the count to 1
        // and shows the rating dialog again, by which point exitAdCnt records the two exit sheets.
        assertEquals(3, prefs.getInt("ratingCnt"));
        main.onBackPressed();
        assertEquals(1, prefs.getInt("ratingCnt"));
        assertEquals(2, prefs.getInt("exitAdCnt"));
        // Unlike the close icon, the rating dialog's cancel button leaves the app.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateNowRecordsTheRatingOnlineAndLaterBackPressesGoToTheExitSheet() {
        MainActivity main = start();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        assertTrue(prefs.getBoolean("ratingGiven"));
        // Online, Rate now stores ratingGiven, opens the store page and finishes.
        assertEquals("market://details?id=com.continuum.passwordmanager", next(main).getDataString());
        assertTrue(main.isFinishing());

        MainActivity again = start();
        // With ratingGiven set, the first back press of the new activity goes straight to the exit
        // sheet, and ratingCnt reads 1 afterwards.
        again.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(1, prefs.getInt("ratingCnt"));
        exit.findViewById(R.id.rlConfirmExit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineRatingIsNotRecordedAndOfflineExitNeedsNoSheet() {
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = start();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        assertFalse(prefs.getBoolean("ratingGiven"));

        MainActivity again = start();
        // Captured after start, so any dialog raised at startup cannot pass for the exit sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Offline, back finishes the activity without raising a new dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aStoredTypeNamedFavoriteListsItsOwnRecords() {
        login(0, "Bank", "me", "https://bank.example", "Favorite");
        MainActivity main = start();
        click(main, R.id.lPassword_stg);
        // A type literally named Favorite still gets its own heading; with no favorite record,
        // that heading is the only one.
        assertEquals(List.of("#Favorite", "Bank"), shown(main));

        login(1, "Gmail", "alice", "https://mail.google.com", "Email");
        click(main, R.id.lPassword_stg);
        // Once a real favorite exists, the favorites group leads and the Favorite type heading
        // sorts after Email like any other type.
        assertEquals(List.of("#Favorite", "Gmail", "#Email", "Gmail", "#Favorite", "Bank"), shown(main));
    }

    @Test
    public void firstRunAutofillPromptAsksTheSystemForThisAppsService() {
        // Overrides setUp so the first-run autofill prompt appears on start.
        prefs.putBoolean("isAutofill", false);
        MainActivity main = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.Switch) prompt.findViewById(R.id.switch_autofill)).setChecked(true);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        // The RESULT_OK from the system request is what stores isAutofill and dismisses the
        // prompt.
        assertTrue(prefs.getBoolean("isAutofill"));
        assertFalse(prompt.isShowing());
    }

    // ---- helpers ----

    private MainActivity start() {
        // visible() attaches and lays out the window, so the RecyclerView has child rows and the
        // decor view a nonzero size for frame(); the tall screen set in @Config lets every row be
        // laid out at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        return main;
    }

    private static void openDrawer(MainActivity main) {
        main.binding.imgToggle.performClick();
        frame(main);
    }

    /** Drawer slides end when a frame is drawn after the clock has moved past them. */
    private static void frame(MainActivity main) {
        // Moves the paused clock a full second so posted slide steps come due; drawing then lets
        // the drawer settle at its end position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = main.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this needs an activity started
        // with visible().
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        settle();
    }

    private static void settle() {
        // Runs only the main-looper tasks that fall due within 50 ms of the paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void login(int favorite, String name, String username, String url, String type) {
        // The password is always "pw-" plus the name, which the copy test relies on.
        db.insertPassword(new Credential(favorite, name, username, url, "pw-" + name, "", type));
    }

    private void note(int favorite, String name, String type) {
        db.insertNote(new Note(favorite, name, "text", type, null, null, null, null, null, null));
    }

    private void address(int favorite, String name, String type) {
        Address address = new Address();
        // For addresses the favorite flag is carried by checkState, 0 or 1 as in the other
        // helpers.
        address.setCheckState(favorite);
        address.setName(name);
        address.setType(type);
        db.insertAddress(address);
    }

    private static void click(MainActivity main, int drawerRow) {
        // Drawer rows are looked up in the activity's whole view tree, so they can be clicked
        // while the drawer is closed.
        main.findViewById(drawerRow).performClick();
        frame(main);
    }

    private static void search(MainActivity main, String query) throws InterruptedException {
        // The filter runs on its own thread and publishes on the main looper.
        boolean[] published = {false};
        // Registered before the query is set, so a publish that happens quickly is not missed.
        main.binding.allItemList.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                published[0] = true;
            }
        });
        main.binding.searchView.setQuery(query, false);
        // Polls for up to 500 × 10 ms = 5 s, idling the main looper each round because the
        // filtered result arrives there as a posted message.
        for (int i = 0; i < 500 && !published[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the filter never published within the time limit.
        assertTrue(published[0]);
    }

    /** Row texts top to bottom: headings as "#heading", records by name. */
    private static List<String> shown(MainActivity main) {
        settle();
        RecyclerView list = main.binding.allItemList;
        List<String> rows = new ArrayList<>();
        // A hidden list, as when the empty view is up, counts as showing nothing.
        if (list.getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Heading rows are TextViews with the heading id; all other rows read their name view.
            rows.add(row.getId() == R.id.txt_category_heading ? "#" + ((TextView) row).getText() : text(row, R.id.pass_item_name));
        }
        return rows;
    }

    static View row(MainActivity main, String name, int skip) {
        RecyclerView list = main.binding.allItemList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // skip passes over earlier matches: in the All view Gmail appears under Favorite and
            // again under Password, and skip 0 returns the first.
            if (row.getId() != R.id.txt_category_heading && text(row, R.id.pass_item_name).equals(name) && skip-- == 0) return row;
        }
        // Raised when no row has the name, or fewer than skip + 1 rows do.
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static PopupMenu menu(MainActivity main, String name) {
        View button = row(main, name, 0).findViewById(R.id.txt_item_menu);
        // Fails fast if the row hides its menu button, since clicking it would raise no popup.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Lets the delete and the list reload finish before the next assertion.
        settle();
    }

    private static Intent next(MainActivity main) {
        // Reads started activities from the activity's shadow, one per call, so each check sees
        // exactly the next launch.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent editor(MainActivity main, Class<?> editor) {
        // Editors are started for a result; the returned intent is what receiveResult needs to
        // deliver one.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
