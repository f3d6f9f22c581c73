/*
 * Tests the three autofill paths: the settings screen that turns the services on, the autofill
 * service answering fill requests, and the accessibility overlay that fills logins. setUp stores
 * three logins, two for one site and one for another, and clears the accessibility service's
 * static pick and fallback. The system autofill service is replaced through reflection by a proxy
 * whose answers follow autofillOn. Fill requests are built from a real activity's AssistStructure,
 * and accessibility events from hand-made node trees, so each test can check the exact values
 * written into each field.
 */
package com.mivevo.passwordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.provider.Settings;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillManager;
import android.view.autofill.IAutoFillManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.os.IResultReceiver;
import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AutofillPermissionActivity;
import com.mivevo.passwordmanager.activity.SavedUserPasswordActivity;
import com.mivevo.passwordmanager.service.MyAccessibilityService;
import com.mivevo.passwordmanager.service.MyAutofillService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.Credential;
import unnamed.PasswordDatabase;

@RunWith(RobolectricTestRunner.class)
public class AutofillTest {
    private Application app;
    /**
     * State of the fake system service: the proxy reports it and can switch it off.
     */
    private boolean autofillOn;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PasswordDatabase db = new PasswordDatabase(app);
        db.insertPassword(new Credential(0, "Facebook", "alice", "https://www.facebook.com", "pa55", "", "Social"));
        db.insertPassword(new Credential(0, "Facebook", "bob", "https://www.facebook.com", "b0b", "", "Social"));
        db.insertPassword(new Credential(0, "Twitter", "carol", "https://www.twitter.com", "tw1", "", "Social"));
        // These are static, so without this reset one test's chosen login or fallback would carry
        // into the next.
        MyAccessibilityService.setCredentials(null, null);
        MyAccessibilityService.setFallbackPackage(null);
    }

    private AutofillPermissionActivity permissionScreen() {
        return Robolectric.buildActivity(AutofillPermissionActivity.class).setup().get();
    }

    /** Stands for the system autofill service: answers whether this app's service is on, and turns it off. */
    private void fakeAutofillSystem(AutofillManager manager) throws Exception {
        // The manager's private binder field is swapped through reflection because the system
        // service can't be reached from the test.
        Field field = AutofillManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        field.set(manager, Proxy.newProxyInstance(IAutoFillManager.class.getClassLoader(),
                new Class<?>[]{IAutoFillManager.class}, (proxy, method, args) -> {
                    // Turning the switch off calls this method, which the proxy records by
                    // clearing autofillOn.
                    if (method.getName().equals("disableOwnedAutofillServices")) autofillOn = false;
                    // The enabled check answers asynchronously through the IResultReceiver in the
                    // third argument, with 1 for on and 0 for off.
                    if (method.getName().equals("isServiceEnabled")) ((IResultReceiver) args[2]).send(autofillOn ? 1 : 0, null);
                    return null;
                }));
    }

    @Test
    public void autofillSwitchAsksToBeTheServiceAndShowsTheRealStateOnReturn() throws Exception {
        AutofillPermissionActivity activity = permissionScreen();
        fakeAutofillSystem(activity.autofillManager);
        activity.binding.autofillSwitch.performClick();

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        // The system's state changes before the result arrives, so the screen must read that state
        // again to show the switch as on.
        autofillOn = true;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(activity.binding.autofillSwitch.isChecked());
    }

    @Test
    public void autofillSwitchOffTurnsTheServiceOffAndACancelledRequestUnticksIt() throws Exception {
        autofillOn = true;
        AutofillPermissionActivity activity = permissionScreen();
        fakeAutofillSystem(activity.autofillManager);
        // The switch starts as on, so the click that follows is the one that turns it off.
        activity.binding.autofillSwitch.setChecked(true);
        activity.binding.autofillSwitch.performClick();
        assertFalse(autofillOn);

        activity.binding.autofillSwitch.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The fake still reports the service as off, so a cancelled request leaves the switch
        // unticked.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(activity.binding.autofillSwitch.isChecked());
    }

    @Test
    public void accessibilityRowExplainsThenOpensAccessibilitySettings() {
        AutofillPermissionActivity activity = permissionScreen();
        activity.binding.accessibilityLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.accessibility_per),
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        // Nothing is opened before the user confirms the explanation dialog.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withTheServiceOnTheAccessibilityRowShowsItAndGoesStraightToSettings() {
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = app.getPackageName();
        resolved.serviceInfo.name = MyAccessibilityService.class.getName();
        AccessibilityServiceInfo enabled = new AccessibilityServiceInfo();
        enabled.setResolveInfo(resolved);
        // Lists this app's service as enabled, so the screen sees accessibility as on when it is
        // created.
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(enabled));

        AutofillPermissionActivity activity = permissionScreen();
        assertTrue(activity.binding.accessibilitySwitch.isChecked());
        activity.binding.accessibilityLayout.performClick();
        // Once the service is on, the explanation dialog is skipped.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void overlayRowOpensDrawOverSettingsAndMirrorsTheGrantOnReturn() {
        AutofillPermissionActivity activity = permissionScreen();
        assertFalse(activity.binding.overlaySwitch.isChecked());
        activity.binding.overlayLayout.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        // The grant is set before a cancelled result arrives, so the switch must follow the real
        // permission and not the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(activity.binding.overlaySwitch.isChecked());
    }

    @Test
    public void backReturnsResultOk() {
        AutofillPermissionActivity activity = permissionScreen();
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A login screen of another app, as the system hands it to the autofill service. */
    private FillRequest loginFormRequest(String appPackage, EditText... fields) {
        // A real activity provides the view tree from which the assist structure is captured.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(form);
        for (EditText field : fields) layout.addView(field);
        form.setContentView(layout);
        // Running the looper attaches the views, so the structure records them and their autofill
        // ids.
        shadowOf(Looper.getMainLooper()).idle();
        AssistStructure structure = new AssistStructure(form, true, 0);
        // The service matches logins by the requesting app's package, which is set here.
        structure.setActivityComponent(new ComponentName(appPackage, appPackage + ".LoginActivity"));
        // The request holds one context, with the first field focused.
        return new FillRequest(1, Collections.singletonList(new FillContext(1, structure, fields[0].getAutofillId())),
                Collections.emptyList(), null, 0, null, null);
    }

    private FillResponse fill(FillRequest request) {
        FillResponse[] answer = new FillResponse[1];
        IFillCallback system = new IFillCallback.Default() {
            // The service's answer is kept; answer[0] stays null unless onSuccess receives a
            // response.
            @Override public void onSuccess(FillResponse response) { answer[0] = response; }
        };
        Robolectric.setupService(MyAutofillService.class).onFillRequest(request, new CancellationSignal(), new FillCallback(system, 1));
        return answer[0];
    }

    @Test
    public void fillRequestFromAMatchingAppAnswersADatasetPerLoginAndAnotherAppNone() {
        EditText user = new EditText(app);
        user.setHint("username");
        EditText pass = new EditText(app);
        pass.setHint("password");
        List<Dataset> datasets = fill(loginFormRequest("com.facebook.katana", user, pass)).getDatasets();

        // One dataset is answered per stored login for the matching site, in the order the logins
        // were stored.
        assertEquals(2, datasets.size());
        Dataset alice = datasets.get(0);
        // Each dataset fills the username first and the password second.
        assertEquals(user.getAutofillId(), alice.getFieldIds().get(0));
        assertEquals(pass.getAutofillId(), alice.getFieldIds().get(1));
        assertEquals("alice", alice.getFieldValues().get(0).getTextValue().toString());
        assertEquals("pa55", alice.getFieldValues().get(1).getTextValue().toString());
        assertEquals("b0b", datasets.get(1).getFieldValues().get(1).getTextValue().toString());

        // An app under another first segment, with the same second one, is offered none.
        EditText other = new EditText(app);
        other.setHint("username");
        assertNull(fill(loginFormRequest("org.facebook.clone", other)));
    }

    @Test
    public void fillRequestFindsAPasswordFieldByItsIdWhenItHasNoHint() {
        EditText user = new EditText(app);
        // A hint that doesn't say "password" leaves the field to be taken as the username.
        user.setHint("email");
        EditText pass = new EditText(app);
        // With no hint, the password field is found through its view id.
        pass.setId(R.id.edt_password);
        List<Dataset> datasets = fill(loginFormRequest("com.twitter.android", user, pass)).getDatasets();

        assertEquals(1, datasets.size());
        assertEquals(pass.getAutofillId(), datasets.get(0).getFieldIds().get(1));
        assertEquals("tw1", datasets.get(0).getFieldValues().get(1).getTextValue().toString());
    }

    @Test
    public void aOneFieldScreenGetsTheUsernameAlone() {
        EditText user = new EditText(app);
        user.setHint("username");
        List<Dataset> datasets = fill(loginFormRequest("com.facebook.katana", user)).getDatasets();

        assertEquals(2, datasets.size());
        // When the screen has a single field, each dataset fills only that field with the
        // username.
        assertEquals(Collections.singletonList(user.getAutofillId()), datasets.get(1).getFieldIds());
        assertEquals("bob", datasets.get(1).getFieldValues().get(0).getTextValue().toString());
    }

    private MyAccessibilityService connectedAccessibilityService() {
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        // setupService only creates the service, so the connect callback is called here by hand.
        service.onServiceConnected();
        return service;
    }

    private AccessibilityNodeInfo node(String className) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // The class name decides which nodes the service treats as text fields or as containers.
        node.setClassName(className);
        node.setBoundsInScreen(new Rect(10, 100, 300, 150));
        return node;
    }

    private AccessibilityEvent event(int type, String appPackage, AccessibilityNodeInfo source) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(appPackage);
        // The event carries the source's class name, as a real event from that view would.
        event.setClassName(source.getClassName());
        shadowOf(event).setSourceNode(source);
        return event;
    }

    private Intent tapOverlay(MyAccessibilityService service) {
        service.overlay.popupView.findViewById(R.id.lDraw_over_select).performClick();
        // The chooser is started from the service's context, so its intent is read from the
        // application's queue.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void overlayChoiceFillsTheLoginOnTheNextWindowChange() {
        MyAccessibilityService service = connectedAccessibilityService();
        // A click on a text field in an app that has stored logins brings up the overlay.
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_VIEW_CLICKED, "com.facebook.katana", node("android.widget.EditText")));
        // The overlay is added through posted work, so it is attached only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.overlay.container.isAttachedToWindow());

        Intent chooser = tapOverlay(service);
        assertEquals(SavedUserPasswordActivity.class.getName(), chooser.getComponent().getClassName());
        SavedUserPasswordActivity activity = Robolectric.buildActivity(SavedUserPasswordActivity.class, chooser).setup().get();
        RecyclerView list = activity.binding.rvPasswords;
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list makes it create view holders, without which no row
        // could be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 1 holds the site's second stored login.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.isFinishing());

        AccessibilityNodeInfo screen = node("android.widget.FrameLayout");
        AccessibilityNodeInfo user = node("android.widget.EditText");
        AccessibilityNodeInfo pass = node("android.widget.EditText");
        // The password flag marks which of the two fields gets the password.
        pass.setPassword(true);
        shadowOf(screen).addChild(user);
        shadowOf(screen).addChild(pass);
        // The window change after the chooser closes is when the stored login is written into the
        // fields.
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.facebook.katana", screen));
        assertEquals("bob", typed(user));
        assertEquals("b0b", typed(pass));

        // The login is written once: the next page, in a browser too, keeps its fields.
        AccessibilityNodeInfo page = node("android.webkit.WebView");
        AccessibilityNodeInfo field = node("android.widget.EditText");
        shadowOf(page).addChild(field);
        AccessibilityEvent next = event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.android.chrome", page);
        // A null class name on the event makes sure the browser page is found through its source
        // node.
        next.setClassName(null);
        service.onAccessibilityEvent(next);
        // The stored login was used up by the first fill, so no action is performed on this field.
        assertTrue(shadowOf(field).getPerformedActionsWithArgs().isEmpty());
    }

    private String typed(AccessibilityNodeInfo field) {
        // Only the first action is read, so this expects ACTION_SET_TEXT to be the first action
        // performed on the field.
        Pair<Integer, Bundle> action = shadowOf(field).getPerformedActionsWithArgs().get(0);
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) action.first);
        return String.valueOf(action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
    }

    @Test
    public void overlayShowsOnlyInMatchingAppsAndInBrowsersOffersTheSiteLaunchedFromTheApp() {
        MyAccessibilityService service = connectedAccessibilityService();
        // An app with no stored logins gets no overlay.
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_VIEW_CLICKED, "com.example.notes", node("android.widget.EditText")));
        assertNull(service.overlay);

        // The fallback is a site URL, so in a browser the chooser offers that site's logins.
        MyAccessibilityService.setFallbackPackage("https://www.twitter.com");
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_VIEW_CLICKED, "com.android.chrome", node("android.widget.EditText")));
        SavedUserPasswordActivity activity = Robolectric.buildActivity(SavedUserPasswordActivity.class, tapOverlay(service)).setup().get();
        // Only the one login stored for that site is listed.
        assertEquals(1, activity.items.size());
        assertEquals("carol", activity.items.get(0).getUsername());
    }
}
