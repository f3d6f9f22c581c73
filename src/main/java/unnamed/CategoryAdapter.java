/*
 * Builds the main list's rows and draws them with two kinds of holder. The constructor walks the
 * headings in order and appends each one, then either the selection's favourites (only for a first
 * Favorite heading) or the records under that heading. Which records apply depends on the
 * activity's showAll and show flags, read from the activity at build time. Record rows are drawn
 * by sharing the rows list with a PasswordListAdapter, so one position index is valid in both
 * adapters.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.MainActivity;
import com.mivevo.passwordmanager.activity.ResultLauncher;

import java.util.ArrayList;

/**
 * The main list: each heading that MainActivity.refreshList builds, followed by that heading's
 * records. Record rows are bound by a PasswordListAdapter over the same rows (icon, texts, and the
 * tap that opens the editor), and get the item menu on top.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; getItemViewType returns one of them, and onCreateViewHolder picks its
     * holder by it.
     */
    public static final int TYPE_HEADING = 0;
    public static final int TYPE_RECORD = 1;

    public MainActivity activity;
    /** Headings (String) and records (Credential, Note, Address) in display order. */
    public ArrayList<Object> rows = new ArrayList<>();
    /**
     * Built over this adapter's own rows list, so index i here is index i there.
     */
    public PasswordListAdapter recordAdapter;

    public static class HeadingHolder extends RecyclerView.ViewHolder {
        public TextView headingView;

        public HeadingHolder(View view) {
            super(view);
            headingView = view.findViewById(R.id.txt_category_heading);
        }
    }

    public CategoryAdapter(MainActivity activity, ArrayList<String> headings, ResultLauncher<Intent, ActivityResult> launcher) {
        this.activity = activity;
        for (int i = 0; i < headings.size(); i++) {
            String heading = headings.get(i);
            rows.add(heading);
            // refreshList puts Favorite first whenever the selection has favourites, so a first
            // Favorite heading without any is a stored type of that name.
            ArrayList<Object> favorites = i == 0 && activity.getString(R.string.favorite).equals(heading)
                    ? getFavorites() : new ArrayList<>();
            // Example: headings [Favorite, Work] with two favourites give rows Favorite, fav1,
            // fav2, Work, then the Work records.
            rows.addAll(favorites.isEmpty() ? getRecords(heading) : favorites);
        }
        recordAdapter = new PasswordListAdapter(activity, rows, launcher);
    }

    /**
     * The favourites of the current selection.
     */
    public ArrayList<Object> getFavorites() {
        // Adds in fixed order: passwords, then notes, then addresses; in the all view all three
        // kinds are included.
        PasswordDatabase db = activity.database;
        ArrayList<Object> records = new ArrayList<>();
        if (activity.showAll || activity.showPasswords) records.addAll(db.getFavoritePasswords());
        if (activity.showAll || activity.showNotes) records.addAll(db.getFavoriteNotes());
        if (activity.showAll || activity.showAddresses) records.addAll(db.getFavoriteAddresses());
        return records;
    }

    /**
     * In the all view the headings are the record kinds; in a single-kind view they are the stored
     * types.
     */
    public ArrayList<Object> getRecords(String heading) {
        PasswordDatabase db = activity.database;
        ArrayList<Object> records = new ArrayList<>();
        // Flags are tested in this order, so showAll wins over any single-kind flag; a heading
        // that matches none of the three labels yields an empty list.
        if (activity.showAll) {
            if (activity.getString(R.string.password).equals(heading)) {
                records.addAll(db.getAllPasswords());
            } else if (activity.getString(R.string.secure_notes).equals(heading)) {
                records.addAll(db.getAllNotes());
            } else if (activity.getString(R.string.address).equals(heading)) {
                records.addAll(db.getAllAddresses());
            }
        } else if (activity.showPasswords) {
            records.addAll(db.getPasswordsByType(heading));
        } else if (activity.showNotes) {
            records.addAll(db.getNotesByType(heading));
        } else if (activity.showAddresses) {
            records.addAll(db.getAddressesByType(heading));
        }
        return records;
    }

    @Override
    public int getItemViewType(int i) {
        // Any String row is a heading; every other row is treated as a record.
        return rows.get(i) instanceof String ? TYPE_HEADING : TYPE_RECORD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_HEADING) {
            return new HeadingHolder(inflater.inflate(R.layout.category_heading_layout, parent, false));
        }
        // Inner-class holder bound to recordAdapter, so its own bind code can fill it.
        return recordAdapter.new ViewHolder(inflater.inflate(R.layout.password_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object row = rows.get(i);
        if (holder instanceof HeadingHolder) {
            ((HeadingHolder) holder).headingView.setText((String) row);
            return;
        }
        // Position i is passed through unchanged, relying on the shared rows list.
        recordAdapter.onBindViewHolder((PasswordListAdapter.ViewHolder) holder, i);
        // Anything not a Credential or a Note is cast to Address; any other row type throws
        // ClassCastException here.
        int id = row instanceof Credential ? ((Credential) row).getId()
                : row instanceof Note ? ((Note) row).getId() : ((Address) row).getId();
        View menuButton = holder.itemView.findViewById(R.id.txt_item_menu);
        // Runs after recordAdapter's bind, so the visibility and listener set here are the ones
        // that remain.
        menuButton.setVisibility(View.VISIBLE);
        // The row and its id are captured in each bind, so a recycled holder opens the menu for
        // the row it now shows.
        menuButton.setOnClickListener(v -> activity.showItemMenu(v, id,
                row instanceof Credential, row instanceof Note, row instanceof Address));
    }
}
