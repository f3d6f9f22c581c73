/*
 * Watches accessibility events from other apps for two jobs: placing or removing a credential
 * popup next to text fields, and typing a chosen login into the next matching window.
 * onServiceConnected must run first, because it creates the credential store that every event
 * reads and subscribes to clicks, focus changes and window changes in all packages. Each event is
 * tested against every stored URL: the event's package must contain that URL's part, or contain
 * "chrome" or "browser". A click on a field opens an OverlayPopup there. A window change fills
 * editable leaves with the static username and password from setCredentials, then clears them so
 * the fill happens only once.
 */
package com.mivevo.passwordmanager.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.OverlayPopup;
import unnamed.PasswordDatabase;
import unnamed.Utils;

public class MyAccessibilityService extends AccessibilityService {
    public ArrayList<View> views = new ArrayList<>();
    /**
     * The one popup currently shown, null until the first click on a field; every path that
     * creates a new popup dismisses the old one first.
     */
    public OverlayPopup overlay;
    public PasswordDatabase credentialStore;
    /**
     * Scratch list filled by collectEditableNodes, which only appends to it, so every caller
     * clears it before walking.
     */
    public ArrayList<AccessibilityNodeInfo> editNodes = new ArrayList<>();
    /**
     * Static so other screens can hand over the login to fill; both values being null means
     * nothing is waiting to be filled.
     */
    public static String username;
    public static String password;
    /**
     * Package name given to the popup when the click comes from a browser rather than from an app
     * whose package matches a stored URL.
     */
    public static String fallbackPackage;
    /**
     * The last nodes written to; each fill overwrites them, and nothing else in this class reads
     * them.
     */
    public AccessibilityNodeInfo usernameNode, passwordNode;
    public static void setCredentials(String user, String pass) {
        username = user;
        password = pass;
    }

    /**
     * Depth-first walk that appends, in child order, each leaf whose class name contains EditText
     * or AutoCompleteTextView. A text field that has children is not added itself, only its
     * matching descendants. A null node, which getChild can return, ends that branch.
     */
    public final void collectEditableNodes(AccessibilityNodeInfo node) {
        if (node == null || node.getClassName() == null) return;

        int childCount = node.getChildCount();
        if (childCount == 0 && (node.getClassName().toString().contains("EditText") || node.getClassName().toString().contains("AutoCompleteTextView"))) {
            // Add leaf EditText nodes only
            editNodes.add(node);
        } else {
            // Recursively traverse children
            for (int i = 0; i < childCount; i++) {
                collectEditableNodes(node.getChild(i));
            }
        }
    }
    /**
     * Treats the keyboard as open when any window in getWindows is an input-method window; that
     * window list is available because onServiceConnected requests interactive windows.
     */
    public boolean isKeyboardOpen() {
        List<AccessibilityWindowInfo> windows = getWindows();
        for (int i = 0; i < windows.size(); i++) {
            AccessibilityWindowInfo window = windows.get(i);
            if (window.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                Log.i("hhhhhhhhh", "keyboard is opened!");
                return true; // Keyboard is visible
            }
        }
        return false; // Keyboard is hidden
    }
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Read on every event. A null list skips all click and window handling below, and each
        // stored URL gets its own pass through that handling.
        ArrayList<String> passwordUrls = credentialStore.getPasswordUrls();
        AccessibilityNodeInfo rootNode = event.getSource();
        // A source whose view id contains "back" moves the popup while the keyboard is open, and
        // dismisses the popup once the keyboard is gone.
        if (rootNode != null && event.getSource().getViewIdResourceName() != null && event.getSource().getViewIdResourceName().contains("back")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isKeyboardOpen()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    AccessibilityNodeInfo root = getRootInActiveWindow();
                    editNodes.clear();
                    collectEditableNodes(root);
                    for (AccessibilityNodeInfo node : editNodes) {
                        Rect bounds = new Rect();
                        node.getBoundsInScreen(bounds);
                        if (overlay != null) {
                            overlay.updatePosition(bounds);
                        }
                        // Only the first editable field of the active window sets the popup
                        // position.
                        break;
                    }
                } else {
                    if (overlay != null) {
                        overlay.dismiss();
                    }
                }
            }
        }
        if (passwordUrls != null) {
            for (int k = 0; k < passwordUrls.size(); k++) {
                AccessibilityNodeInfo rnode;
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    if (event.getClassName() != null && event.getPackageName() != null) {
                        // Browsers match by name on every pass, so a browser click opens the popup
                        // on the first URL pass.
                        if (event.getPackageName().toString().contains(Utils.getSecondPart(passwordUrls.get(k))) || event.getPackageName().toString().contains("chrome") || event.getPackageName().toString().contains("browser")) {
                            if (event.getClassName().toString().contains("EditText") || event.getClassName().toString().contains("AutoCompleteTextView")) {
                                rnode = event.getSource();
                                editNodes.clear();
                                // The source is the clicked field itself, so the walk usually
                                // yields just that node; for each node found, the old popup is
                                // dismissed and a new one is shown at that node's screen bounds.
                                collectEditableNodes(rnode);
                                for (AccessibilityNodeInfo node : editNodes) {
                                    Rect bounds = new Rect();
                                    node.getBoundsInScreen(bounds);
                                    if (overlay != null) {
                                        overlay.dismiss();
                                    }
                                    // An app whose package contains the URL's part gets its own
                                    // package name; a browser gets fallbackPackage instead.
                                    if (event.getPackageName().toString().contains(Utils.getSecondPart(passwordUrls.get(k)))) {
                                        overlay = new OverlayPopup(this, event.getPackageName().toString(), bounds);
                                    } else {
                                        overlay = new OverlayPopup(this, fallbackPackage, bounds);
                                    }
                                    overlay.show();
                                }
                                // Leaves the URL loop, so one click opens one popup however many
                                // stored URLs match.
                                break;
                            }
                        } else Log.d("ggggggg", "onAccessibilityEvent: else of not match app data ");
                    }
                } else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                        if (event.getPackageName() != null && (event.getPackageName().toString().contains(Utils.getSecondPart(passwordUrls.get(k))) || event.getPackageName().toString().contains("chrome") || event.getPackageName().toString().contains("browser"))) {
                        // A window change reported with a non-text-field class triggers the fill;
                        // one reported for a text field dismisses the popup instead.
                        if (!String.valueOf(event.getClassName()).contains("EditText") && !String.valueOf(event.getClassName()).contains("AutoCompleteTextView")) {
                            rnode = event.getSource();
                            editNodes.clear();
                            // Only a login chosen in SavedUserPasswordActivity is written, and only
                            // into the window that follows the choice.
                            if (username != null || password != null) collectEditableNodes(rnode);
                            Log.d("ggggggg", "lll: " + editNodes.size());
                            // A leaf with non-empty text gets the username or the password when
                            // its text holds a login or password keyword, and is left alone
                            // otherwise. A leaf with empty or null text gets the password if it is
                            // a password field, and the username if not. For example, a form with
                            // an empty email field and a password field gets the username in the
                            // first and the password in the second.
                            for (AccessibilityNodeInfo node : editNodes) {
                                Bundle args = new Bundle();
                                if (node.getText() != null) {
                                    if (!node.getText().toString().isEmpty()) {
                                        // Matching is case-sensitive, so text such as "Email" or
                                        // "EMAIL" matches no keyword and that field stays
                                        // unchanged.
                                        if (node.getText().toString().contains("email") || node.getText().toString().contains("username") || node.getText().toString().contains("Phone") || node.getText().toString().contains("email") || node.getText().toString().contains("Username")) {
                                            usernameNode = node;
                                            args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, username);
                                            usernameNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                        } else if (node.getText().toString().contains("Password") || node.getText().toString().contains("password")) {
                                            passwordNode = node;
                                            args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, password);
                                            passwordNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                        }
                                    } else if (node.isPassword()) {
                                        passwordNode = node;
                                        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, password);
                                        passwordNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                    } else {
                                        usernameNode = node;
                                        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, username);
                                        usernameNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                    }
                                } else if (node.isPassword()) {
                                    passwordNode = node;
                                    args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, password);
                                    passwordNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                } else {
                                    usernameNode = node;
                                    args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, username);
                                    usernameNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
                                }
                            }
                            // Clearing the login after a write means later URL passes and later
                            // events collect nothing. If no field was found, the login is kept for
                            // the next window change.
                            if (!editNodes.isEmpty()) setCredentials(null, null);
                        } else {
                            if (overlay != null) {
                                overlay.dismiss();
                            }
                        }
                    }
                } else {
                    // Any other event type, such as a focus event, dismisses the popup.
                    if (overlay != null) {
                        overlay.dismiss();
                    }
                }
            }
        }
    }
    /**
     * Static, so it can be set without a service instance; the value is read only when a browser
     * field is clicked.
     */
    public static void setFallbackPackage(String fallback) {
        fallbackPackage = fallback;
    }

    @Override
    public void onInterrupt() {
        // Required override. Can be left empty.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();

        // Initialize service configuration
        credentialStore = new PasswordDatabase(getApplicationContext());
        // Replaces the service configuration, so the service receives exactly these event types
        // and flags.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();

        // Define the events the service is interested in
        info.eventTypes = AccessibilityEvent.TYPE_VIEW_CLICKED |
                AccessibilityEvent.TYPE_VIEW_FOCUSED |
                AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;

        // Define feedback type
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;

        // Specify timeout for event notification
        info.notificationTimeout = 100;

        // Optionally, define the package names or leave blank for all packages
        info.packageNames = null; // For all apps

        // Only applicable for Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Interactive windows make getWindows work in isKeyboardOpen, and reported view ids
            // make the "back" check in onAccessibilityEvent possible.
            info.flags = AccessibilityServiceInfo.DEFAULT |
                    AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS |
                    AccessibilityServiceInfo.FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY |
                    AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS |
                    AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS |
                    AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        }

        setServiceInfo(info);
    }

}
