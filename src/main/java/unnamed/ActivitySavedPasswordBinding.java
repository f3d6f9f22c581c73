/*
 * Inflates the saved-password layout and binds a RecyclerView and a title TextView to final
 * fields. bind looks up rv_passwords, then txt_title, and throws naming the first missing one. The
 * binding exists only if both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;

/**
 * Holds typed references to the child views of the saved-password layout. The root must be a
 * LinearLayout.
 */
public final class ActivitySavedPasswordBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvPasswords;

  public final TextView txtTitle;

  public ActivitySavedPasswordBinding(LinearLayout rootView, RecyclerView rvPasswords,
      TextView txtTitle) {
    this.rootView = rootView;
    this.rvPasswords = rvPasswords;
    this.txtTitle = txtTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySavedPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added by addView after
   * inflation. bind then runs on the root.
   */
  public static ActivitySavedPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySavedPasswordBinding bind(View rootView) {
    int id;
    // If rv_passwords is missing, id still holds its id at the break, so the message names that
    // view even when txt_title is also absent.
    missingId: {
      id = R.id.rv_passwords;
      RecyclerView rvPasswords = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
      if (rvPasswords == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySavedPasswordBinding((LinearLayout) rootView, rvPasswords, txtTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
