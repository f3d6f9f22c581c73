/*
 * Shows the stored password types as radio buttons and marks the one whose name equals
 * selectedType. Each holder wires its button once, in its constructor, to report the tapped
 * position to typeSelectListener. Bind only sets the text and the checked state, so the caller
 * must find the type through the position. The adapter does not change the checked row by itself.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;

import java.util.ArrayList;

/**
 * Lists the stored password types, with the one named selectedType checked. The listener gets the
 * tapped row's position in the list.
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    public Activity activity;
    public ArrayList<PasswordType> types;
    /**
     * Matched by name, not by id, so every type that shares this name shows as checked.
     */
    public String selectedType;
    public TypeSelectListener typeSelectListener;

    public TypeAdapter(Activity activity, ArrayList<PasswordType> types, String selectedType) {
        this.activity = activity;
        this.types = types;
        this.selectedType = selectedType;
    }

    public void setTypeSelectListener(TypeSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton typeView;

        public ViewHolder(View view) {
            super(view);
            typeView = view.findViewById(R.id.rb_type);
            // Wired once per holder rather than on every bind; the position is read at tap time,
            // so a recycled holder reports its current row.
            typeView.setOnClickListener(v -> {
                // A tap before setTypeSelectListener has been called does nothing.
                if (typeSelectListener != null)
                    typeSelectListener.onTypeSelected(getAdapterPosition());
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.type_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = types.get(position).getName();
        holder.typeView.setText(name);
        // If selectedType is null, equals is false for every row, and no button is checked.
        holder.typeView.setChecked(name.equals(selectedType));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
