/*
 * Lists password types from PasswordDatabase, lets the user add one, and returns a chosen type to
 * the caller. The "selectType" extra marks the current choice in TypeAdapter. Tapping a row
 * reaches onTypeSelected, which sends the type name back in the "type" extra with RESULT_OK and
 * finishes. Adding a type inserts it into the database and rebuilds the list through loadTypes.
 */
package com.mivevo.passwordmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.continuum.passwordmanager.R;

import java.util.ArrayList;

import unnamed.ActivityTypeBinding;
import unnamed.BaseActivity;
import unnamed.PasswordDatabase;
import unnamed.PasswordType;
import unnamed.TypeAdapter;
import unnamed.TypeSelectListener;

public class TypeActivity extends BaseActivity implements TypeSelectListener {

    public TypeAdapter typeAdapter;
    public String selectedType;
    public ActivityTypeBinding binding;
    /**
     * Replaced on every loadTypes call; onTypeSelected indexes into it, so it has to be the same
     * list the adapter shows.
     */
    public ArrayList<PasswordType> typeList = new ArrayList<>();
    public PasswordDatabase dataStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dataStore = new PasswordDatabase(this);

        selectedType = getIntent().getStringExtra("selectType");
        loadTypes();

        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.btnAdd.setOnClickListener(this::showAddTypeDialog);
    }

    public void loadTypes() {
        // Reloaded from the database each time, so a newly inserted type shows up.
        typeList = dataStore.getPasswordTypeList();
        // Builds a new adapter on each reload instead of updating the old one, so the listener is
        // set again at the end.
        typeAdapter = new TypeAdapter(this, typeList, selectedType);
        binding.rvTypes.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTypes.setAdapter(typeAdapter);
        // The empty-state text appears when the database returns no types.
        binding.rvTypes.setEmptyView(binding.txtEmpty);
        typeAdapter.setTypeSelectListener(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showAddTypeDialog(View view) {
        AlertDialog.Builder typeDialog = new AlertDialog.Builder(this);
        typeDialog.setTitle(getString(R.string.enter_new_type));
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_type_layout, null);

        EditText typeEditText = dialogView.findViewById(R.id.edt_type);

        typeDialog.setView(dialogView);
        // Ok goes through addType, which skips empty input.
        typeDialog.setPositiveButton("Ok", (dialog, which) -> addType(typeEditText, dialog, which));
        typeDialog.setNegativeButton("Cancel", TypeActivity::dismissDialog);


        typeDialog.show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void addType(EditText typeEditText, DialogInterface dialog, int which) {
        // Only an empty string is rejected; any other text, including spaces or a name already
        // present, goes to insertPasswordType as typed.
        if (!typeEditText.getText().toString().isEmpty()) {
            dataStore.insertPasswordType(new PasswordType(typeEditText.getText().toString()));
            loadTypes();
        }
        dialog.dismiss();
    }

    @Override
    public void onTypeSelected(int position) {
        Intent intent = new Intent();
        // The position indexes typeList, which matches the adapter's data because both come from
        // the same loadTypes call.
        intent.putExtra("type", typeList.get(position).getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
