/*
 * Inflates the type picker layout and binds its add and back images, an EmptyRecyclerView and an
 * empty-state TextView. Nothing here links txtEmpty to rvTypes; the list only swaps with it once a
 * caller passes it to setEmptyView. bind checks the four ids in order and throws naming the first
 * missing one. The fields never change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.example.newaccountmanager.Custom.EmptyRecyclerView;

/**
 * Holds typed references to every child view of the type picker layout. The root must be a
 * LinearLayout.
 */
public final class ActivityTypeBinding {
  public final LinearLayout rootView;

  public final ImageView btnAdd;

  public final ImageView imgBack;

  /**
   * Typed as EmptyRecyclerView, so the cast in bind requires the rv_types view in the layout to be
   * that class or a subclass.
   */
  public final EmptyRecyclerView rvTypes;

  /**
   * Candidate for rvTypes.setEmptyView; until it is passed there, its visibility is whatever the
   * layout gives it.
   */
  public final TextView txtEmpty;

  /**
   * Stores the views exactly as given. Only bind checks them against the layout, so the
   * constructor takes them unchecked.
   */
  public ActivityTypeBinding(LinearLayout rootView, ImageView btnAdd, ImageView imgBack,
      EmptyRecyclerView rvTypes, TextView txtEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgBack = imgBack;
    this.rvTypes = rvTypes;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Returns the LinearLayout the layout was inflated into, for use as the activity's content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root view becomes the binding root without
   * layout params from a parent.
   */
  public static ActivityTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation.
   */
  public static ActivityTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 4 required children under rootView; the first missing one is reported.
   */
  public static ActivityTypeBinding bind(View rootView) {
    int id;
    // Each failed check leaves id at the view just tried and breaks to the throw below. For
    // example, a missing rv_types is reported as rv_types even if txt_empty is gone too.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_types;
      EmptyRecyclerView rvTypes = (EmptyRecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new ActivityTypeBinding((LinearLayout) rootView, btnAdd, imgBack, rvTypes, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
