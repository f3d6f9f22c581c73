/*
 * Inflates the settings layout and binds nine required children to final fields: the header view,
 * a back image, four row layouts and three status TextViews. Both inflate overloads end in bind,
 * which tries the ids in a fixed order and throws a NullPointerException naming the first absent
 * view. The instance is created only once all nine are found, and the fields never change
 * afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.GoogleNativeAdView;

/**
 * Holds typed references to the views of the settings screen. The root must be a LinearLayout.
 */
public final class ActivitySettingBinding {
  public final LinearLayout rootView;

  /**
   * Bound as GoogleNativeAdView, so the cast in bind fails unless header_view holds that class or
   * a subclass.
   */
  public final GoogleNativeAdView headerView;

  public final ImageView imgBack;

  public final LinearLayout layoutAutofill;

  public final LinearLayout layoutPassword;

  public final LinearLayout layoutTimeout;

  /**
   * A LinearLayout here, while the login editor binding types its layout_type as RelativeLayout.
   * Each binding looks the same id name up in its own layout with its own cast.
   */
  public final LinearLayout layoutType;

  public final TextView txtAutofillStatus;

  public final TextView txtPasswordStatus;

  public final TextView txtTimeout;

  /**
   * Stores the views without checking; only bind guarantees they are non-null.
   */
  public ActivitySettingBinding(LinearLayout rootView, GoogleNativeAdView headerView, ImageView imgBack, LinearLayout layoutAutofill, LinearLayout layoutPassword, LinearLayout layoutTimeout, LinearLayout layoutType, TextView txtAutofillStatus, TextView txtPasswordStatus, TextView txtTimeout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imgBack = imgBack;
    this.layoutAutofill = layoutAutofill;
    this.layoutPassword = layoutPassword;
    this.layoutTimeout = layoutTimeout;
    this.layoutType = layoutType;
    this.txtAutofillStatus = txtAutofillStatus;
    this.txtPasswordStatus = txtPasswordStatus;
    this.txtTimeout = txtTimeout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false. When attachToParent is true the root is added to the
   * parent afterwards, which needs the parent to be non-null.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out here with id still naming that view. For example, if only
    // txt_timeout is missing, all eight earlier checks pass and id holds txt_timeout's id at the
    // throw.
    missingId: {
      id = R.id.header_view;
      GoogleNativeAdView headerView = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_autofill;
      LinearLayout layoutAutofill = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutAutofill == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_timeout;
      LinearLayout layoutTimeout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutTimeout == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.txt_autofill_status;
      TextView txtAutofillStatus = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtAutofillStatus == null) {
        break missingId;
      }

      id = R.id.txt_password_status;
      TextView txtPasswordStatus = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtPasswordStatus == null) {
        break missingId;
      }

      id = R.id.txt_timeout;
      TextView txtTimeout = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtTimeout == null) {
        break missingId;
      }

      // Runs only after all nine checks pass; the root cast to LinearLayout is the final check.
      return new ActivitySettingBinding((LinearLayout) rootView, headerView, imgBack, layoutAutofill, layoutPassword, layoutTimeout, layoutType, txtAutofillStatus, txtPasswordStatus, txtTimeout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
