/*
 * Runs the main screen of the vault. It lists stored credentials, notes and addresses as category
 * rows, switches between all items and one record kind from the navigation drawer, and supports
 * search, add, edit, delete, launch and copy on records. It also handles leaving the app through
 * rating and exit dialogs. The four show flags set in initialize and NavItemClick decide what
 * refreshList and the search branch of onSearchFocusChange load from PasswordDatabase, and each
 * rebuilds an adapter on the same RecyclerView. Add and edit screens start through resultLauncher,
 * and each callback that gets RESULT_OK calls refreshList so the list shows the saved change.
 */
package com.mivevo.passwordmanager.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.AdUtils;
import com.mivevo.googlead.GoogleNativeAdView;
import com.mivevo.passwordmanager.service.MyAccessibilityService;
import com.mivevo.passwordmanager.utils.ApplicationClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import unnamed.ActivityMainBinding;
import androidx.activity.result.ActivityResult;
import unnamed.ActivityTracker;
import unnamed.Address;
import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import androidx.appcompat.app.ActionBarDrawerToggle;
import unnamed.Note;
import unnamed.Credential;
import unnamed.PasswordDatabase;
import unnamed.PasswordDialogHelper;
import unnamed.PasswordListAdapter;
import unnamed.PreferenceStore;
import unnamed.Utils;

public class MainActivity extends BaseActivity{

    /**
     * Inflated in onCreate before any other method runs, and every view this class touches is
     * reached through it.
     */
    public ActivityMainBinding binding;

    /**
     * Built with the activity object, before onCreate runs. The same instance goes to both
     * adapters, and every screen started here passes a callback that receives its ActivityResult.
     */
    public ResultLauncher<Intent, ActivityResult> resultLauncher = ResultLauncher.createForActivity(this);

    /**
     * Flat list of records, used only while the search field has focus; it stays null until the
     * field first gains focus.
     */
    public PasswordListAdapter recordAdapter;
    /**
     * Category titles shown when not searching; refreshList replaces it on every call.
     */
    public CategoryAdapter categoryAdapter;

    public PreferenceStore prefs;
    public PasswordDatabase database;

    /**
     * Non-null only when a lock is stored, and initialize uses that to decide whether to offer the
     * autofill dialog.
     */
    public PasswordDialogHelper lockManager;

    /**
     * Written only by refreshList in all-items mode, so in the single-kind modes they keep
     * whatever they last held.
     */
    public boolean hasPasswords,hasNotes,hasAddresses;
    /**
     * View mode: initialize and each mode branch of NavItemClick set all four together, so exactly
     * one is true at a time.
     */
    public boolean showAll,showPasswords,showNotes,showAddresses;

    /**
     * True while the search field has focus; cleared wherever the search view is collapsed or
     * closed.
     */
    public boolean searchActive;
    /**
     * Mirrors whether the lock dialog was shown at start.
     */
    public boolean isPasswordSet = false;

    /**
     * Fetched only in showAutofillDialog on O and later, so it stays null on older systems and
     * when a lock exists.
     */
    public AutofillManager autofillManager;

    /**
     * Category titles handed to CategoryAdapter: a favourite row first when any favourite exists,
     * then kinds or type names; refreshList clears and refills this same list.
     */
    public ArrayList<String> visibleItems = new ArrayList<>();

    /**
     * Recreated on each tap of the add button; it is null until then, which onBackPressed checks
     * before using it.
     */
    public BottomSheetDialog bottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission screen takes over, initialize and setupSearch are skipped, so
            // prefs, database and both adapters stay null for this instance.
            if (RequestPermissionsActivity.redirectIfNoPermissions(this)){
                return;
            }
        }
        initialize();
        setupSearch();
    }

    @Override
    public void initialize() {
        prefs = new PreferenceStore(this);
        database = new PasswordDatabase(this);

        // Runs while isFirstTime reads false; writing it true makes the block run once, seeding
        // the minute1 string as timeout and autofill as off.
        if (!prefs.getBoolean("isFirstTime")){
            prefs.putBoolean("isFirstTime",true);
            prefs.putString("timeout",getString(R.string.minute1));
            prefs.putBoolean("isAutofill",false);
        }

        // With a stored lock, the lock dialog is shown over the list as soon as the screen opens.
        if (prefs.getBoolean("isPassword")) {
            lockManager = new PasswordDialogHelper(this,false,false,false);
            lockManager.show();
            isPasswordSet = true;
        }

        // The autofill dialog is offered only when no lock dialog was shown, so the two never open
        // together at start.
        if (lockManager == null){
            showAutofillDialog();
            isPasswordSet = false;
        }

        // The banner ad view gets a fixed 60 dp height before it is set up and loaded.
        binding.adView.setHeight(Utils.dpToPx(60));
        binding.adView.setup(this, ActivityTracker.getInstance().getBannerNativeId(),true);
        binding.adView.loadAd();

        // The toggle is built without a toolbar; the drawer is opened from imgToggle through
        // openNavDrawer instead.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,binding.drawer,null,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        binding.imgToggle.setOnClickListener(this::openNavDrawer);
        // Starts in all-items mode, so the first refreshList builds the overall category rows.
        showAll=true;
        showPasswords=false;
        showNotes=false;
        showAddresses=false;
        refreshList();
    }

    public void setupSearch(){
        binding.btnAdd.setOnClickListener(this::showAddSheet);
        final SearchManager mSearchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        binding.searchView.setSearchableInfo(mSearchManager.getSearchableInfo(getComponentName()));
        // Both callbacks filter recordAdapter, which onSearchFocusChange builds when the field
        // gains focus. Empty text is skipped, so clearing the field keeps the last filtered
        // result. Returning false leaves the SearchView's own handling in place.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.isEmpty())
                    recordAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!newText.isEmpty())
                    recordAdapter.getFilter().filter(newText);
                return false;
            }
        });
        binding.searchView.setOnQueryTextFocusChangeListener(this::onSearchFocusChange);
        binding.searchView.setOnCloseListener(this::onSearchClose);
    }

    private void showAddSheet(View v) {
        // A new sheet is built each time and kept in the field, so the three open handlers and
        // back press can dismiss it.
        bottomSheet = new BottomSheetDialog(this, R.style.TransparentDialog);
        bottomSheet.setContentView(R.layout.bottomsheet_layout);
        LinearLayout lPassword = bottomSheet.findViewById(R.id.lPassword);
        LinearLayout lNotes = bottomSheet.findViewById(R.id.lNotes);
        LinearLayout lAddress = bottomSheet.findViewById(R.id.lAddress);

        lPassword.setOnClickListener(this::openAddPassword);
        lNotes.setOnClickListener(this::openAddNote);
        lAddress.setOnClickListener(this::openAddAddress);
        bottomSheet.show();
    }

    private void onSearchFocusChange(View view, boolean hasFocus) {
        searchActive = hasFocus;
        // On focus, the add button and title are hidden, and the category rows are swapped for
        // every record of the current mode. In showAll mode that is passwords, then notes, then
        // addresses; in showNotes mode it is only notes.
        if (hasFocus) {
            binding.btnAdd.setVisibility(View.GONE);
            binding.txtMainTitle.setVisibility(View.GONE);
            // Cleared before the rebuild, so filtering during the rebuild never reaches the
            // previous list.
            recordAdapter = null;

            // Raw list because Credential, Note and Address records are mixed in one adapter.
            ArrayList items = new ArrayList();

            ArrayList<Credential> passwords = database.getAllPasswords();
            ArrayList<Note> notes = database.getAllNotes();
            ArrayList<Address> addresses = database.getAllAddresses();
            if (showAll) {
                items.addAll(passwords);
                items.addAll(notes);
                items.addAll(addresses);
            } else if (showPasswords) {
                items.addAll(passwords);
            } else if (showNotes) {
                items.addAll(notes);
            } else if (showAddresses) {
                items.addAll(addresses);
            }

            recordAdapter = new PasswordListAdapter(this, items, resultLauncher);
            binding.allItemList.setLayoutManager(new LinearLayoutManager(this));
            binding.allItemList.setAdapter(recordAdapter);
            binding.allItemList.setEmptyView(binding.rEmptyView);
        } else {
            // When focus leaves while the keyboard is active, only the keyboard is hidden and the
            // search stays open. Otherwise an expanded search is collapsed and the category rows
            // come back.
            if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()) {
                Utils.hideKeyboard(this);
            } else if (!binding.searchView.isIconified()) {
                binding.searchView.onActionViewCollapsed();
                searchActive = false;
                binding.btnAdd.setVisibility(View.VISIBLE);
                binding.txtMainTitle.setVisibility(View.VISIBLE);
                refreshList();
            }
        }
    }

    /**
     * Restores the category view. Returning false lets SearchView clear its text and iconify
     * itself as usual.
     */
    private boolean onSearchClose() {
        searchActive = false;
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.txtMainTitle.setVisibility(View.VISIBLE);
        refreshList();
        return false;
    }

    public void NavItemClick(View view) {
        // The four mode branches set one flag, rebuild the rows and retitle the screen. The other
        // branches leave the mode as it is and start another screen.
        if (view.getId() == R.id.lAll_item) {
            showAll=true;
            showPasswords=false;
            showNotes=false;
            showAddresses=false;
            refreshList();
            binding.txtMainTitle.setText(getResources().getString(R.string.all_item));
        }else if (view.getId() == R.id.lPassword_stg){
            showAll=false;
            showPasswords=true;
            showNotes=false;
            showAddresses=false;
            visibleItems.clear();
            refreshList();
            binding.txtMainTitle.setText(getResources().getString(R.string.password));
        }else if (view.getId() == R.id.lNotes_stg){
            showAll=false;
            showPasswords=false;
            showNotes=true;
            showAddresses=false;
            visibleItems.clear();
            refreshList();
            binding.txtMainTitle.setText(getResources().getString(R.string.secure_notes));
        }else if (view.getId() == R.id.lAddress_stg){
            showAll=false;
            showPasswords=false;
            showNotes=false;
            showAddresses=true;
            visibleItems.clear();
            refreshList();
            binding.txtMainTitle.setText(getResources().getString(R.string.address));
        }  else if (view.getId() == R.id.lSetting_stg){
            Intent intent = new Intent(this,SettingActivity.class);
            startActivity(intent);
        }else if (view.getId() == R.id.lMore_app){
            // Tries the store app's scheme first and falls back to the web address when no app
            // handles it.
            try {
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:"+getString(R.string.dev_name)));
                startActivity(intent);
            }catch (ActivityNotFoundException e){
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://play.google.com/store/apps/developer?id="+getString(R.string.dev_name)));
                startActivity(intent);
            }
        }else if (view.getId() == R.id.lFeedack){
            // Opens an email composer prefilled with the address from resources and the subject
            // "Feedback".
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/email");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[]{getString(R.string.company_email)});
            intent.putExtra(Intent.EXTRA_SUBJECT,"Feedback");
            startActivity(intent);
        }else if (view.getId() == R.id.lShare){
            Intent intent= new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the menu_share_link string followed by the package name.
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.menu_share_link)+"com.continuum.passwordmanager");
            startActivity(Intent.createChooser(intent, "Share link using"));
        }else if (view.getId() == R.id.lReview){
            // Same store-app-then-web fallback as the more-apps row, pointed at this app's own
            // listing.
            try {
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.continuum.passwordmanager"));
                startActivity(intent);
            }catch (ActivityNotFoundException e){
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getResources().getString(R.string.menu_share_link)+"com.continuum.passwordmanager"));
                startActivity(intent);
            }
        }else if (view.getId() == R.id.lPrivacy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(getResources().getString(R.string.policy_url)));
            startActivity(browserIntent);
        }
        // Every click closes the drawer, including those that start another screen.
        closeDrawer();
    }

    public final void closeDrawer(){
        // Any exception while closing is printed and swallowed, so NavItemClick and onBackPressed
        // still finish.
        try {
            if (binding.drawer.isDrawerOpen(GravityCompat.START))
                binding.drawer.closeDrawer(GravityCompat.START);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void refreshList() {
        // Rebuilds the category titles for the current mode. In showAll mode a favourite row comes
        // first if any kind has a favourite, then one row per kind that has records. For example,
        // favourite passwords with passwords and notes stored give favourite, password, secure
        // notes. In a single-kind mode, the favourite row for that kind is followed by the
        // database's type names.
        visibleItems.clear();
        if (showAll){
            hasPasswords = database.hasPasswords();
            hasNotes = database.hasNotes();
            hasAddresses = database.hasAddresses();
            if (database.hasFavoritePasswords() || database.hasFavoriteNotes() || database.hasFavoriteAddresses())
                visibleItems.add(getResources().getString(R.string.favorite));
            if (hasPasswords)
                visibleItems.add(getResources().getString(R.string.password));
            if (hasNotes)
                visibleItems.add(getResources().getString(R.string.secure_notes));
            if (hasAddresses)
                visibleItems.add(getResources().getString(R.string.address));
        }
        else if (showPasswords){
            if (database.hasFavoritePasswords())
                visibleItems.add(getResources().getString(R.string.favorite));
            visibleItems.addAll(database.getPasswordTypes());
        }
        else if (showNotes){
            if (database.hasFavoriteNotes())
                visibleItems.add(getResources().getString(R.string.favorite));
            visibleItems.addAll(database.getNoteTypes());
        }
        else if (showAddresses){
            if (database.hasFavoriteAddresses())
                visibleItems.add(getResources().getString(R.string.favorite));
            visibleItems.addAll(database.getAddressTypes());
        }

        // No titles means nothing is stored for this mode, so the empty view is shown in place of
        // the list.
        if (visibleItems.size() == 0){
            binding.rEmptyView.setVisibility(View.VISIBLE);
        }else {
            binding.rEmptyView.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are set on every call, over the same visibleItems list.
        categoryAdapter = new CategoryAdapter(this, visibleItems,resultLauncher);
        binding.allItemList.setLayoutManager(new LinearLayoutManager(this));
        binding.allItemList.setAdapter(categoryAdapter);
    }

    private void openNavDrawer(View view) {
        // The keyboard is hidden first so it does not stay up over the opened drawer.
        Utils.hideKeyboard(this);
        binding.drawer.openDrawer(Gravity.LEFT);
    }

    private void openAddPassword(View view) {
        Intent intent = new Intent(this, AddPasswordActivity.class);
        // The sheet is dismissed after the launch. This relies on bottomSheet having been set by
        // showAddSheet, the only place these handlers are attached.
        resultLauncher.launch(intent, this::onPasswordResult);
        bottomSheet.dismiss();
    }

    private void onPasswordResult(ActivityResult result) {
        // Only a saved result refreshes; a cancelled add leaves the list as it was.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    public void showItemMenu(View btn,int id,boolean isPass,boolean isNote,boolean isAdd){
        // Items 1 and 2 (edit, delete) appear for every record. Items 3 to 5 (launch, copy user,
        // copy password) are added only for credentials.
        PopupMenu menu = new PopupMenu(this, btn);
        menu.getMenu().add(Menu.NONE, 1, 1, getResources().getString(R.string.edit));
        menu.getMenu().add(Menu.NONE, 2, 2, getResources().getString(R.string.delete));
        if (isPass) {
            menu.getMenu().add(Menu.NONE, 3, 3, getResources().getString(R.string.launch));
            menu.getMenu().add(Menu.NONE, 4, 4, getResources().getString(R.string.copy_user));
            menu.getMenu().add(Menu.NONE, 5, 5, getResources().getString(R.string.copy_pass));
        }
        // Loaded by id before the menu opens; it is read only by items 3 to 5, which exist only
        // for credentials.
        Credential password = database.getPassword(id);
        // Shared by both copy items and reset to empty after each copy, so the next copy starts
        // empty.
        StringBuilder sb = new StringBuilder();
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // Each kind flag opens its own edit screen under its own extra key, and each has
                // its own result callback.
                if (isPass) {
                    Intent i = new Intent(MainActivity.this, AddPasswordActivity.class);
                    i.putExtra("passId", id);
                    resultLauncher.launch(i, this::onEditPasswordResult);
                }
                if (isNote) {
                    Intent i = new Intent(MainActivity.this, AddNotesActivity.class);
                    i.putExtra("noteId", id);
                    resultLauncher.launch(i, this::onEditNoteResult);
                }
                if (isAdd) {
                    Intent i = new Intent(MainActivity.this, AddAddressActivity.class);
                    i.putExtra("addressId", id);
                    resultLauncher.launch(i, this::onEditAddressResult);
                }
            } else if (item.getItemId() == 2) {
                // Deletion waits for the yes button, then removes the record of the flagged kind
                // and rebuilds the rows.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(R.string.delete_record);
                builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    if (isPass) database.deletePassword(id);
                    if (isNote) database.deleteNote(id);
                    if (isAdd) database.deleteAddress(id);
                    refreshList();
                    dialog.dismiss();
                });
                builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
                builder.show();
            } else if (item.getItemId() == 3) {
                if (isPass) {
                    // When the accessibility service is enabled, the record's URL is handed to it
                    // as a fallback package before the browser opens.
                    if (Utils.isAccessibilityServiceEnabled(this)) {
                        MyAccessibilityService.setFallbackPackage(password.getUrl());
                    }
                    if (password.getUrl().startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url = password.getUrl();
                        intent.setData(Uri.parse(url));
                        // Set before leaving for the browser and cleared again by onLaunchResult
                        // when the result comes back.
                        Utils.timeoutSet = true;
                        resultLauncher.launch(intent, MainActivity::onLaunchResult);
                    } else {
                        Toast.makeText(this, R.string.invalid_url_msg, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (item.getItemId() == 4) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the username to the clipboard as plain text and confirms with a toast;
                // item 5 does the same with the password.
                sb.append(password.getUsername());
                clipboard.setText(sb.toString());
                Toast.makeText(this, R.string.copy_text_user, Toast.LENGTH_SHORT).show();
                sb.setLength(0);
            } else if (item.getItemId() == 5) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                sb.append(password.getPassword());
                clipboard.setText(sb.toString());
                Toast.makeText(this, R.string.copy_text_pass, Toast.LENGTH_SHORT).show();
                sb.setLength(0);
            }
            // Returning false leaves the menu's default handling of the click in place.
            return false;
        });
        menu.show();
    }

    private void onEditPasswordResult(ActivityResult result) {
        // Only a saved edit refreshes the rows.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    /**
     * Static and independent of the result code: on returning from the browser it clears
     * wasBackgrounded and timeoutSet.
     */
    public static void onLaunchResult(ActivityResult result) {
        ApplicationClass.wasBackgrounded = false;
        Utils.timeoutSet = false;
    }

    private void openAddNote(View view) {
        Intent intent = new Intent(this, AddNotesActivity.class);
        // Same pattern as openAddPassword: launch the note screen, then dismiss the add sheet.
        resultLauncher.launch(intent, this::onNoteResult);
        bottomSheet.dismiss();
    }

    private void onNoteResult(ActivityResult result) {
        // A saved note refreshes the rows; a cancel does nothing.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    private void onEditNoteResult(ActivityResult result) {
        // Only a saved note edit refreshes the rows.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    private void openAddAddress(View view) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Launches the address screen, then dismisses the add sheet.
        resultLauncher.launch(intent, this::onAddressResult);
        bottomSheet.dismiss();
    }

    private void onAddressResult(ActivityResult result) {
        // A saved address refreshes the rows; a cancel does nothing.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    private void onEditAddressResult(ActivityResult result) {
        // Only a saved address edit refreshes the rows.
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void showAutofillDialog() {
        // Works only on O and later, and shows the dialog only while isAutofill is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager = getSystemService(AutofillManager.class);
            if (!prefs.getBoolean("isAutofill")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                View v = getLayoutInflater().inflate(R.layout.autofill_setting_dialog_layout,null);
                Switch switchautoFill = v.findViewById(R.id.switch_autofill);
                builder.setView(v);
                builder.setPositiveButton("Ok", (dialog, id) -> dialog.dismiss());
                AlertDialog alertDialog = builder.create();
                // Switching on with no enabled service opens the system picker for this package. A
                // result of RESULT_OK stores isAutofill and closes the dialog, and RESULT_CANCELED
                // only closes it. If this app is already the service, nothing happens. Switching
                // off disables the service only when this app is the current one.
                switchautoFill.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (autofillManager != null && !autofillManager.hasEnabledAutofillServices()) {
                            Intent intent = new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE);
                            intent.setData(Uri.parse("package:com.continuum.passwordmanager"));
                            resultLauncher.launch(intent, result -> {
                                if (result.getResultCode() == RESULT_OK) {
                                    prefs.putBoolean("isAutofill", true);
                                    alertDialog.dismiss();
                                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                                    alertDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        if (autofillManager != null && autofillManager.hasEnabledAutofillServices()) {
                            autofillManager.disableAutofillServices();
                        }
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is handled in order: open drawer, expanded search, open add sheet, and only
        // then the rating or exit flow.
        if (binding.drawer.isOpen()) closeDrawer();
        else if (!binding.searchView.isIconified()) {
            binding.searchView.onActionViewCollapsed();
            binding.btnAdd.setVisibility(View.VISIBLE);
            binding.txtMainTitle.setVisibility(View.VISIBLE);
            searchActive = false;
            refreshList();
        } else if (bottomSheet != null && bottomSheet.isShowing()) bottomSheet.dismiss();
        else {
            onBackRating();
        }
    }

    // Shows the rating dialog on the first exit and every time the counter wraps around, otherwise the exit sheet
    public void onBackRating(){
        // Any exception is logged and dropped, so that back press neither finishes nor shows a
        // dialog.
        try {
            // Once ratingGiven is stored, every exit skips straight to the exit sheet.
            if (!prefs.getBoolean("ratingGiven",false)) {
                // ratingCnt cycles from 1 up to Utils.ratingInterval. Reaching ratingInterval, or
                // reading 0 on the very first exit, resets it to 1 and shows the rating dialog. If
                // ratingInterval were 3, exits would go rating, exit sheet, exit sheet, rating, and
                // so on.
                if (prefs.getInt("ratingCnt") == Utils.ratingInterval || prefs.getInt("ratingCnt") == 0) {
                    prefs.putInt("ratingCnt",1);
                    showRatingDialog();
                    // exitAdCnt counts how many times the rating dialog has been shown here.
                    prefs.putInt("exitAdCnt",prefs.getInt("exitAdCnt")+1);
                } else {
                    prefs.putInt("ratingCnt",prefs.getInt("ratingCnt")+1);
                    showExitDialog(this);
                }
            }else {
                showExitDialog(this);
            }
        }catch (Exception e){
            Log.e("wwwww", "ratingDialog: "+e.getMessage());
        }
    }

    public void showRatingDialog() {
        // Any failure while building the dialog is ignored, so no dialog appears and the activity
        // stays open.
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_d);
            try {
                // Guards against a null window; the dialog still shows, just without the
                // transparent background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Button rateBtn = dialog.findViewById(R.id.okay);
            TextView cancelBtn = dialog.findViewById(R.id.cancel);
            ImageView btnClose = dialog.findViewById(R.id.loutClose);
            // Only the close icon keeps the app open; the rate and later buttons both finish the
            // activity.
            btnClose.setOnClickListener((view)-> onRatingClose (dialog, view));
            rateBtn.setOnClickListener(v -> onRateClick(dialog, v));
            cancelBtn.setOnClickListener(v -> onRateLater(dialog, v));
            dialog.show();
        }catch (Exception e)
        {
        }
    }

    private void onRateClick(Dialog dialog, View view) {
        // ratingGiven is stored only when a network connection exists at tap time, so an offline
        // tap leaves the rating cycle running.
        if (Utils.isNetworkConnected(this)){
            prefs.putBoolean("ratingGiven",true);
        }
        try {
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.continuum.passwordmanager"));
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.menu_share_link)+"com.continuum.passwordmanager"));
            startActivity(intent);
        }
        dialog.dismiss();
        // The activity finishes after the store is opened, ending this exit.
        finish();
    }

    private void onRateLater(Dialog dialog, View view) {
        // Declining also finishes the activity, since the dialog was reached from a back press.
        dialog.dismiss();
        finish();
    }

    public void showExitDialog(Activity activity){
        // When AdUtils.canShowAd allows it, a bottom sheet with a native ad and a confirm row is
        // shown; otherwise the activity finishes at once.
        if (AdUtils.canShowAd(activity)){
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity,R.style.BottomSheetDialog);
            View sheetView = LayoutInflater.from(activity).inflate(R.layout.exit_dialog, null);
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.show();
            RelativeLayout rlConfirmExit = sheetView.findViewById(R.id.rlConfirmExit);
            rlConfirmExit.setOnClickListener(v->onExitConfirm(mBottomSheetDialog, activity, v));
            GoogleNativeAdView adView = sheetView.findViewById(R.id.adView);
            adView.setup(activity, ActivityTracker.getInstance().getExitNativeId(),false);
            adView.loadAd();
        }else {
            activity.finish();
        }
    }

    /**
     * Static so it can serve any activity passed to showExitDialog; it closes the sheet, then
     * finishes that activity.
     */
    public static void onExitConfirm(BottomSheetDialog mDialog, Activity activity, View view) {
        mDialog.dismiss();
        activity.finish();
    }

    public static void onRatingClose(Dialog d, View view) { d.dismiss(); }
}
