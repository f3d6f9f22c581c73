/*
 * Lists the saved credentials for one package, passed in the "packageName" intent extra. The full
 * package name is shown as the title. Utils.getSecondPart reduces it to the key for the URL search
 * in PasswordDatabase. The matches go to a PasswordAdapter shown in a vertical list.
 */
package com.mivevo.passwordmanager.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import unnamed.BaseActivity;
import unnamed.Credential;
import unnamed.PasswordDatabase;
import unnamed.Utils;
import unnamed.ActivitySavedPasswordBinding;
import unnamed.PasswordAdapter;

public class SavedUserPasswordActivity extends BaseActivity {

    public String packageName;
    public ArrayList<Credential> items;
    public PasswordAdapter adapter;
    public PasswordDatabase dataStore;
    public ActivitySavedPasswordBinding binding;

    /**
     * Built as a field so it registers before the activity starts; it is handed to the adapter so
     * list rows can launch activities for results.
     */
    public ResultLauncher<Intent, ActivityResult> resultLauncher = ResultLauncher.createForActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dataStore = new PasswordDatabase(this);

        packageName = getIntent().getStringExtra("packageName");
        binding.txtTitle.setText(packageName);

        // The search uses only the reduced key, not the full package name that appears in the
        // title.
        items = dataStore.searchPasswordsByUrl(Utils.getSecondPart(packageName));
        adapter = new PasswordAdapter(this, items, resultLauncher);
        binding.rvPasswords.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPasswords.setAdapter(adapter);

    }
}
