/*
 * Inflates the login editor layout and resolves its children into final fields in one pass, so
 * callers reach each view without their own lookups. Either inflate overload ends in bind, which
 * checks every required id in a fixed order and builds the instance only when all are present. A
 * missing view stops the process with an exception naming it. The fields never change after
 * construction, and the binding keeps no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.GoogleNativeAdView;

/**
 * Holds typed references to every child view of the login editor layout. The root must be a
 * LinearLayout.
 */
public final class ActivityAddPasswordBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it was given.
   */
  public final LinearLayout rootView;

  /**
   * Typed as GoogleNativeAdView, so the cast in bind fails unless the view under native_ad_view is
   * that class or a subclass.
   */
  public final GoogleNativeAdView nativeAdView;

  public final Button btnDelete;

  public final Button btnSave;

  public final Button btnUpdate;

  public final EditText edtName;

  public final EditText edtNotes;

  public final EditText edtPassword;

  public final EditText edtType;

  public final EditText edtUrl;

  public final EditText edtUsername;

  public final ImageView imgBack;

  public final ImageView imgMenu;

  public final ImageView imgOpenUrl;

  public final ImageView imgShowPassword;

  public final LinearLayout layoutDetails;

  public final LinearLayout layoutSiteList;

  public final RelativeLayout layoutType;

  /**
   * Cast only to RecyclerView in bind, so any RecyclerView subclass placed under rv_site_list is
   * accepted.
   */
  public final RecyclerView rvSiteList;

  /**
   * The framework Switch; the cast in bind requires an android.widget.Switch or subclass under
   * switch_favorite.
   */
  public final Switch switchFavorite;

  /**
   * Stores the views exactly as given. Only bind checks them against the layout, so the
   * constructor takes them unchecked.
   */
  public ActivityAddPasswordBinding(LinearLayout rootView, GoogleNativeAdView nativeAdView,
      Button btnDelete, Button btnSave, Button btnUpdate, EditText edtName, EditText edtNotes,
      EditText edtPassword, EditText edtType, EditText edtUrl, EditText edtUsername,
      ImageView imgBack, ImageView imgMenu, ImageView imgOpenUrl, ImageView imgShowPassword,
      LinearLayout layoutDetails, LinearLayout layoutSiteList, RelativeLayout layoutType,
      RecyclerView rvSiteList, Switch switchFavorite) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnUpdate = btnUpdate;
    this.edtName = edtName;
    this.edtNotes = edtNotes;
    this.edtPassword = edtPassword;
    this.edtType = edtType;
    this.edtUrl = edtUrl;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.imgOpenUrl = imgOpenUrl;
    this.imgShowPassword = imgShowPassword;
    this.layoutDetails = layoutDetails;
    this.layoutSiteList = layoutSiteList;
    this.layoutType = layoutType;
    this.rvSiteList = rvSiteList;
    this.switchFavorite = switchFavorite;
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
  public static ActivityAddPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and the root is added by hand afterwards. Passing the
   * parent still lets the inflater build layout params for the root. With attachToParent true the
   * parent must be non-null, since addView is called on it. The binding wraps the inflated root,
   * not the parent.
   */
  public static ActivityAddPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 19 required children under rootView; the first missing one is reported.
   */
  public static ActivityAddPasswordBinding bind(View rootView) {
    // Holds the id being looked up; when a check fails it still names that id, which the code
    // after the block reads.
    int id;
    // Every break leaves this labeled block and skips the return, falling through to the throw;
    // only when all 19 lookups succeed does the return run.
    missingId: {
      id = R.id.native_ad_view;
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, with btn_save and edt_url both gone, id holds btn_save's id when
      // the break happens.
      GoogleNativeAdView nativeAdView = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      EditText edtNotes = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_type;
      EditText edtType = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtType == null) {
        break missingId;
      }

      id = R.id.edt_url;
      EditText edtUrl = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_open_url;
      ImageView imgOpenUrl = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgOpenUrl == null) {
        break missingId;
      }

      id = R.id.img_show_password;
      ImageView imgShowPassword = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_site_list;
      LinearLayout layoutSiteList = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutSiteList == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rv_site_list;
      RecyclerView rvSiteList = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
      if (rvSiteList == null) {
        break missingId;
      }

      id = R.id.switch_favorite;
      Switch switchFavorite = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAddPasswordBinding((LinearLayout) rootView, nativeAdView, btnDelete,
          btnSave, btnUpdate, edtName, edtNotes, edtPassword, edtType, edtUrl, edtUsername, imgBack,
          imgMenu, imgOpenUrl, imgShowPassword, layoutDetails, layoutSiteList, layoutType,
          rvSiteList, switchFavorite);
    }
    // Turns the failed id into its resource name, so the message says which view is absent instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended; callers see it at inflate or bind
    // time rather than finding a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
