/*
 * Inflates the password settings layout and binds five required children to final fields: an
 * image, three LinearLayouts and a switch. Both inflate overloads end in bind, which looks the ids
 * up in a fixed order and throws a NullPointerException naming the first absent one. The instance
 * is built only when all are found.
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
 * Holds typed references to the views of the app-password screen. The root must be a LinearLayout.
 */
public final class ActivityPasswordBinding {
  public final LinearLayout rootView;

  public final ImageView imgBack;

  public final LinearLayout lFingerprint;

  public final LinearLayout lFingerprintLock;

  public final LinearLayout lPinLock;

  public final Switch switchFingerprint;

  /**
   * Takes the views unchecked; only bind verifies them, so a binding built here directly can hold
   * nulls.
   */
  public ActivityPasswordBinding(LinearLayout rootView, ImageView imgBack, LinearLayout lFingerprint, LinearLayout lFingerprintLock, LinearLayout lPinLock, Switch switchFingerprint) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lFingerprint = lFingerprint;
    this.lFingerprintLock = lFingerprintLock;
    this.lPinLock = lPinLock;
    this.switchFingerprint = switchFingerprint;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs layout params during inflation. attachToParent true then
   * adds the root to it and needs it non-null.
   */
  public static ActivityPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPasswordBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this block with id left at the view just tried, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lFingerprint;
      LinearLayout lFingerprint = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lFingerprint == null) {
        break missingId;
      }

      id = R.id.lFingerprintLock;
      LinearLayout lFingerprintLock = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lFingerprintLock == null) {
        break missingId;
      }

      id = R.id.lPinLock;
      LinearLayout lPinLock = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lPinLock == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      Switch switchFingerprint = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after all five children were found.
      return new ActivityPasswordBinding((LinearLayout) rootView, imgBack, lFingerprint, lFingerprintLock, lPinLock, switchFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
