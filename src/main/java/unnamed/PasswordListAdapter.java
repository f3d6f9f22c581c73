/*
 * Binds rows for credentials, notes and addresses, each with its own icon and visible views. A row
 * click opens the matching editor through the ResultLauncher, and a RESULT_OK reply makes
 * MainActivity refresh its list. The Filter searches originalItems on a worker thread and
 * publishResults swaps the matches into filteredItems, which getItemCount and onBindViewHolder
 * read. The constructor points both fields at the same list, and an empty query puts that shared
 * list back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.AddAddressActivity;
import com.mivevo.passwordmanager.activity.AddNotesActivity;
import com.mivevo.passwordmanager.activity.AddPasswordActivity;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.ResultLauncher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Shows a mixed list of Credential, Note and Address objects. Filtering replaces filteredItems,
 * while originalItems keeps the full list.
 */
public class PasswordListAdapter extends RecyclerView.Adapter<PasswordListAdapter.ViewHolder> implements Filterable {
    /**
     * Used for inflation, assets, colors and intents; the result callbacks cast it to
     * MainActivity, so it must be one when an editor returns RESULT_OK.
     */
    public Activity activity;
    /**
     * The initializer is replaced by the constructor's list before any row is bound.
     */
    public ArrayList<Object> filteredItems = new ArrayList<>();
    /**
     * Starts each editor and routes its reply to the callback passed with the intent.
     */
    public ResultLauncher<Intent, ActivityResult> launcher;
    /**
     * The adapter reads this list but does not reassign it after construction.
     */
    public ArrayList<Object> originalItems;

    /**
     * Looks up the row views once per inflated row; a missing id leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RelativeLayout showPassLayout;
        public TextView nameView;
        public LinearLayout itemLayout;
        public TextView usernameView;

        public ViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.img_item_icon);
            this.nameView = view.findViewById(R.id.pass_item_name);
            this.usernameView = view.findViewById(R.id.pass_item_username);
            this.showPassLayout = view.findViewById(R.id.rShowPass);
            this.itemLayout = view.findViewById(R.id.lItem_main);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.password_item_layout, null);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever filtering moves it.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // The base returns one type for every position, so all three kinds share one layout.
        return super.getItemViewType(i);
    }

    /**
     * Both fields get the same list object, so until a filter runs, changes the caller makes to it
     * show in the rows.
     */
    public PasswordListAdapter(Activity activity, ArrayList<Object> arrayList, ResultLauncher<Intent, ActivityResult> launcher) {
        this.activity = activity;
        this.launcher = launcher;
        this.originalItems = arrayList;
        this.filteredItems = arrayList;
    }

    /**
     * Holders are recycled, so each branch sets every view it uses; credential rows make the
     * username and password views visible again after a note or address row hid them.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if ((this.filteredItems.get(i) instanceof Credential)) {
            final Credential password = (Credential) this.filteredItems.get(i);
            InputStream stream = null;
            try {
                // Looks for an asset named after the entry, e.g. name "Mail" opens
                // webicon/Mail.png; a missing asset throws IOException and leaves stream null.
                stream = this.activity.getAssets().open("webicon/" + password.getName() + ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (stream != null) {
                Drawable icon = Drawable.createFromStream(stream, null);
                // The stream is closed only after the Drawable has been decoded from it.
                try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
                viewHolder.icon.setImageDrawable(icon);
                // A transparent filter leaves the icon's own colors unchanged, while the key
                // fallback is tinted with icon_color.
                viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.transparent));
            } else {
                // Fall back to a known site's icon when no icon matches the entry name
                ArrayList siteUrls = new ArrayList();
                // Utils.siteUrls and Utils.siteNames are read as parallel arrays: the index of the
                // URL picks the asset name.
                Collections.addAll(siteUrls, Utils.siteUrls);
                // contains compares with equals, so the stored URL must match an entry exactly,
                // including case.
                if (siteUrls.contains(password.getUrl())) {
                    String siteName = Utils.siteNames[siteUrls.indexOf(password.getUrl())];
                    InputStream inputStream = null;
                    try {
                        inputStream = this.activity.getAssets().open("webicon/" + siteName + ".png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (inputStream != null) {
                        Drawable icon = Drawable.createFromStream(inputStream, null);
                        try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
                        viewHolder.icon.setImageDrawable(icon);
                        viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.transparent));
                    } else {
                        // The site is known but its asset is missing, so the generic key icon is
                        // shown.
                        viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_key));
                        viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_color));
                    }
                } else {
                    viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_key));
                    viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_color));
                }
            }
            viewHolder.nameView.setText(password.getName());
            viewHolder.usernameView.setText(password.getUsername());
            viewHolder.showPassLayout.setVisibility(View.VISIBLE);
            viewHolder.usernameView.setVisibility(View.VISIBLE);
            // The listener captures this row's entry itself, not its position.
            viewHolder.itemView.setOnClickListener(v -> openPasswordEditor(password,v));

        }
        if ((this.filteredItems.get(i) instanceof Note)) {
            final Note note = (Note) this.filteredItems.get(i);
            viewHolder.nameView.setText(note.getName());
            // Notes hide the username line and the show-password control.
            viewHolder.usernameView.setVisibility(View.GONE);
            viewHolder.showPassLayout.setVisibility(View.GONE);
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_note));
            viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.transparent));

            // Opens the note editor for the entry captured here.
            viewHolder.itemView.setOnClickListener(v -> openNoteEditor(note,v));
        }
        if ((this.filteredItems.get(i) instanceof Address)) {
            final Address address = (Address) this.filteredItems.get(i);
            viewHolder.nameView.setText(address.getName());
            viewHolder.usernameView.setVisibility(View.GONE);
            viewHolder.showPassLayout.setVisibility(View.GONE);
            // Addresses use the location icon with the same hidden views as notes.
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_loc));
            viewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.transparent));
            viewHolder.itemView.setOnClickListener(v -> openAddressEditor(address,v));
        }
    }

    private void openPasswordEditor(Credential password, View v) {
        final Intent intent = new Intent(PasswordListAdapter.this.activity, AddPasswordActivity.class);
        // AddPasswordActivity receives the entry id under passId, and onPasswordResult handles its
        // reply.
        intent.putExtra("passId", password.getId());
        launcher.launch(intent, this::onPasswordResult);
    }

    private void openNoteEditor(Note note, View v) {
        final Intent intent = new Intent(PasswordListAdapter.this.activity, AddNotesActivity.class);
        // The note id travels under noteId; onNoteResult handles the reply.
        intent.putExtra("noteId", note.getId());
        launcher.launch(intent, this::onNoteResult);
    }

    private void openAddressEditor(Address address, View v) {
        final Intent intent = new Intent(PasswordListAdapter.this.activity, AddAddressActivity.class);
        // The address id travels under addressId; onAddressResult handles the reply.
        intent.putExtra("addressId", address.getId());
        launcher.launch(intent, this::onAddressResult);
    }

    private void onNoteResult(ActivityResult result) {
        // Only RESULT_OK triggers a refresh; a cancelled editor leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) activity).refreshList();
        }
    }

    private void onPasswordResult(ActivityResult result) {
        // Same rule as onNoteResult, for the password editor.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) activity).refreshList();
        }
    }

    private void onAddressResult(ActivityResult result) {
        // Same rule as onNoteResult, for the address editor.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) activity).refreshList();
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter that reads originalItems directly, without copying it
        // first.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both sides are lowercased with the default locale, so the match ignores case,
                // e.g. query "BaNk" matches the name "My bank".
                String query = charSequence.toString().toLowerCase(Locale.getDefault());
                // This runs on a worker thread, so the shown list is left to publishResults.
                ArrayList<Object> matches;
                if (query.length() == 0) {
                    // The original list object itself is returned, so filteredItems and
                    // originalItems become the same list again.
                    matches = PasswordListAdapter.this.originalItems;
                } else {
                    // Matches keep the order they have in originalItems.
                    ArrayList found = new ArrayList();
                    for (int i = 0; i < PasswordListAdapter.this.originalItems.size(); i++) {
                        Credential password;
                        if ((PasswordListAdapter.this.originalItems.get(i) instanceof Credential)) {
                            password = (Credential) PasswordListAdapter.this.originalItems.get(i);
                            // Credentials match on name or username, while notes and addresses
                            // match on name only.
                            if (password.getName().toLowerCase(Locale.getDefault()).contains(query) || password.getUsername().toLowerCase(Locale.getDefault()).contains(query)) {
                                found.add(password);
                            }
                        }
                        if ((PasswordListAdapter.this.originalItems.get(i) instanceof Note)) {
                            Note note = (Note) PasswordListAdapter.this.originalItems.get(i);
                            if (note.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                                found.add(note);
                            }
                        }
                        if ((PasswordListAdapter.this.originalItems.get(i) instanceof Address)) {
                            Address address = (Address) PasswordListAdapter.this.originalItems.get(i);
                            if (address.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                                found.add(address);
                            }
                        }
                    }
                    matches = found;
                }
                FilterResults filterResults = new FilterResults();
                // publishResults, which Filter runs on the UI thread, assigns this list and
                // notifies the adapter.
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference rather than the contents leaves originalItems untouched;
                // notifyDataSetChanged then rebinds every row.
                PasswordListAdapter.this.filteredItems = (ArrayList) filterResults.values;
                PasswordListAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
