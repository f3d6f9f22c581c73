/*
 * Answers system autofill requests with one dataset for each saved login whose URL matches the
 * requesting app. The package of the latest screen is turned into a domain-style key, and the
 * store is searched with that key. For every match, the view tree of every window is walked for
 * fields: the first field found gets the username, and the second, if there is one, gets the
 * password. Each dataset shows its username and password in a small RemoteViews row.
 */
package com.mivevo.passwordmanager.service;

import android.app.assist.AssistStructure;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import com.continuum.passwordmanager.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Credential;
import unnamed.PasswordDatabase;
import unnamed.Utils;

public class MyAutofillService extends AutofillService {
    /**
     * Kept between requests, so a request with a null package reuses the previous key.
     */
    public String targetPackage = null;

    /**
     * The last fill context holds the screen that triggered this request.
     */
    public static AssistStructure getAssistStructure(FillRequest request) {
        List<FillContext> context = request.getFillContexts();
        return context.get(context.size() - 1).getStructure();
    }

    /**
     * A node whose hint holds a login or password keyword is added and its children are skipped. A
     * node with any other hint is added if it is a text field, and its children are still walked.
     * A node with no hint is added only if its id entry contains "password", which also ends that
     * branch. Nodes are visited depth-first, so the list keeps on-screen tree order.
     */
    public void collectFillableNodes(AssistStructure.ViewNode node, List<AssistStructure.ViewNode> outNodes) {
        if (node.getHint() != null) {
            if (node.getHint().contains("username") || node.getHint().contains("password") || node.getHint().contains("Password") || node.getHint().contains("email") || node.getHint().contains("Phone")) {
                outNodes.add(node);
                return;
            } else if (node.getClassName().contains("EditText") || node.getClassName().contains("AutoCompleteTextView")) {
                outNodes.add(node);
            }
        } else if (node.getIdEntry() != null && node.getIdEntry().contains("password")) {
            outNodes.add(node);
            return;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collectFillableNodes(node.getChildAt(i), outNodes);
        }
    }

    @Override
    public void onFillRequest(FillRequest request, CancellationSignal cancellationSignal, FillCallback callback) {
        AssistStructure structure = getAssistStructure(request);
        PasswordDatabase credentialStore = new PasswordDatabase(getApplicationContext());

        FillResponse.Builder fillResponse = new FillResponse.Builder();
        int windowCount = structure.getWindowNodeCount();
        List<AssistStructure.ViewNode> fillableNodes = new ArrayList<>();
        ArrayList<Credential> credentials = new ArrayList<>();
        String appPackage = structure.getActivityComponent().getPackageName();
        if (appPackage != null) {
            // The package's first two segments in domain order, e.g. com.facebook.katana gives
            // facebook.com, so an app under another first segment is not offered these logins.
            targetPackage = Utils.getSecondPart(appPackage) + "." + appPackage.split("\\.")[0];
        }
        if (targetPackage != null) {
            credentials = credentialStore.searchPasswordsByUrl(targetPackage);
        }
        if (credentials.size() != 0) {
            for (int i = 0; i < credentials.size(); i++) {
                String username = credentials.get(i).getUsername();
                String password = credentials.get(i).getPassword();
                RemoteViews template = new RemoteViews(getPackageName(), R.layout.autofildata_service_layout);
                template.setTextViewText(R.id.text_user, username);
                template.setTextViewText(R.id.text_pass, password);
                // The tree is walked again for every login, so each dataset targets the same
                // fields in the same order.
                fillableNodes.clear();
                for (int j = 0; j < windowCount; j++) {
                    AssistStructure.WindowNode windowNode = structure.getWindowNodeAt(j);
                    AssistStructure.ViewNode node = windowNode.getRootViewNode();
                    collectFillableNodes(node, fillableNodes);
                }
                if (fillableNodes.size() != 0) {
                    AssistStructure.ViewNode userNode = fillableNodes.get(0);
                    // A screen with a single matching field, such as a username-only first step,
                    // gets the username alone.
                    Dataset.Builder dataset = new Dataset.Builder(template)
                            .setValue(userNode.getAutofillId(), AutofillValue.forText(username));
                    // Only the second field found is treated as the password, even when a later
                    // field has a password hint.
                    if (fillableNodes.size() > 1) {
                        AssistStructure.ViewNode passwordNode = fillableNodes.get(1);
                        dataset.setValue(passwordNode.getAutofillId(), AutofillValue.forText(password));
                    }
                    fillResponse.addDataset(dataset.build());
                }
            }
        }
        // When no login matched, no fields were collected, and null tells the system there is
        // nothing to offer.
        if (fillableNodes.size() != 0) {
            callback.onSuccess(fillResponse.build());
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onSaveRequest(SaveRequest request, SaveCallback callback) {

    }

    @Override
    public void onConnected() {
        super.onConnected();
    }
}
