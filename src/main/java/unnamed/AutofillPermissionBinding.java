/*
 * Connects the autofill permission layout to typed fields, one per view that the screen needs.
 * inflate builds the view tree and then calls bind, which looks up every required child by ID and
 * fails on the first one that is absent. Each field is final, so a binding always points at the
 * views it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.continuum.passwordmanager.R;

/**
 * Holds typed references to the child views of the autofill permission layout. The root must be a
 * LinearLayout.
 */
public final class AutofillPermissionBinding {
  public final LinearLayout rootView;

  public final LinearLayout accessibilityLayout;

  public final Switch accessibilitySwitch;

  public final LinearLayout autofillLayout;

  public final Switch autofillSwitch;

  public final ImageView backButton;

  public final LinearLayout overlayLayout;

  public final Switch overlaySwitch;

  public AutofillPermissionBinding(LinearLayout rootView, LinearLayout accessibilityLayout,
      Switch accessibilitySwitch, LinearLayout autofillLayout, Switch autofillSwitch,
      ImageView backButton, LinearLayout overlayLayout, Switch overlaySwitch) {
    this.rootView = rootView;
    this.accessibilityLayout = accessibilityLayout;
    this.accessibilitySwitch = accessibilitySwitch;
    this.autofillLayout = autofillLayout;
    this.autofillSwitch = autofillSwitch;
    this.backButton = backButton;
    this.overlayLayout = overlayLayout;
    this.overlaySwitch = overlaySwitch;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AutofillPermissionBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static AutofillPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the root, not the parent, goes to
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.autofill_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutofillPermissionBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the error names exactly the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only when every
    // view is found does the return inside it run.
    missingId: {
      id = R.id.accessibility_layout;
      LinearLayout accessibilityLayout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (accessibilityLayout == null) {
        break missingId;
      }

      id = R.id.accessibility_switch;
      Switch accessibilitySwitch = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (accessibilitySwitch == null) {
        break missingId;
      }

      id = R.id.autofill_layout;
      LinearLayout autofillLayout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (autofillLayout == null) {
        break missingId;
      }

      id = R.id.autofill_switch;
      Switch autofillSwitch = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (autofillSwitch == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.overlay_switch;
      Switch overlaySwitch = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (overlaySwitch == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new AutofillPermissionBinding((LinearLayout) rootView, accessibilityLayout,
          accessibilitySwitch, autofillLayout, autofillSwitch, backButton, overlayLayout,
          overlaySwitch);
    }
    // getResourceName yields the qualified name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
