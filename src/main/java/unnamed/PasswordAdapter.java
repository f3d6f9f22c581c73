/*
 * Shows each saved login as a row with its name and username, and hands the chosen login to the
 * accessibility service. onCreateViewHolder inflates a row from the activity. onBindViewHolder
 * fills the row and sets its tap action. A tap stores the username and password in
 * MyAccessibilityService's static state and then finishes the activity, so the list closes right
 * away. The actual filling happens later, outside this adapter, when the service sees the next
 * window change.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.ResultLauncher;
import com.mivevo.passwordmanager.service.MyAccessibilityService;

import java.util.ArrayList;

/**
 * Lists the saved logins offered by the accessibility overlay. Choosing one hands its username and
 * password to MyAccessibilityService, which fills them on the next window change, and closes the
 * list.
 */
public class PasswordAdapter extends RecyclerView.Adapter<PasswordAdapter.ViewHolder> {
    /**
     * The activity inflates each row and is finished once a login is chosen.
     */
    public Activity activity;
    public ArrayList<Credential> items;
    public ResultLauncher<Intent, ActivityResult> launcher;

    public PasswordAdapter(Activity activity, ArrayList<Credential> items, ResultLauncher<Intent, ActivityResult> launcher) {
        this.activity = activity;
        this.items = items;
        this.launcher = launcher;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView usernameView;

        public ViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.saved_item_name);
            this.usernameView = view.findViewById(R.id.saved_item_username);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.saved_password_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Captured as final so that each row's click lambda keeps the login that was bound to that
        // row.
        final Credential credential = items.get(i);
        viewHolder.nameView.setText(credential.getName());
        viewHolder.usernameView.setText(credential.getUsername());
        // The listener is set again on every bind, so a recycled row always acts for the login it
        // shows now.
        viewHolder.itemView.setOnClickListener(view -> {
            // The values are kept in static state, so they outlive this activity, which finishes
            // on the next line.
            MyAccessibilityService.setCredentials(credential.getUsername(), credential.getPassword());
            // Closing the chooser returns to the screen underneath, where the service writes the
            // stored login.
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
