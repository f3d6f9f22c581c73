/*
 * Lists the site names a new login can start from, with row 0 shown as the custom-site entry. Each
 * holder sends its position at tap time to itemClickListener. The caller maps that position back
 * to its own site data. The displayed list and siteNames have the same length, so positions match
 * one to one.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;

import java.util.ArrayList;

/**
 * Lists the known site names for a new login. Row 0 (a blank name) is the custom entry, where the
 * user types the name. The listener gets the row's position, which indexes Utils' site arrays.
 */
public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Index 0 holds the custom entry's slot; its stored text is never displayed.
     */
    public ArrayList<String> siteNames;
    public ItemClickListener itemClickListener;

    public TypeListAdapter(Activity activity, ArrayList<String> siteNames) {
        this.activity = activity;
        this.siteNames = siteNames;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txt_site_name);
            // The whole row is clickable, not only the text, and a tap before setItemClickListener
            // is ignored.
            view.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(getAdapterPosition());
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.site_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 0 shows the string resource instead of siteNames.get(0), so the list's first element
        // only reserves the position.
        if (position == 0)
            holder.nameView.setText(R.string.custom_site);
        else
            holder.nameView.setText(siteNames.get(position));
    }

    @Override
    public int getItemCount() {
        // The count includes row 0, so an empty list shows no custom row either.
        return siteNames.size();
    }
}
