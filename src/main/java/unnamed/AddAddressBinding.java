/*
 * Inflates the address editor layout and binds 42 required children to final fields. These are
 * text inputs, two spinners, a switch, save, update and delete buttons, and three numbered groups
 * (first, second, third) of buttons, images, layouts and labels. Both inflate overloads end in
 * bind, which tries each id in alphabetical order of id name and throws a NullPointerException
 * naming the first absent view. The instance is built only when every lookup succeeds, and the
 * fields are never reassigned.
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
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.GoogleNativeAdView;

/**
 * Holds typed references to every child view of the add-address layout. The root must be a
 * LinearLayout.
 */
public final class AddAddressBinding {
  /**
   * Same object getRoot returns; bind gets it by casting its argument once all 42 children are
   * found.
   */
  public final LinearLayout rootView;

  /**
   * Bound as GoogleNativeAdView; the cast in bind fails unless ad_tracker holds that class or a
   * subclass.
   */
  public final GoogleNativeAdView adTracker;

  /**
   * An ImageView, not a Button, unlike btnDelete, btnSave and btnUpdate; the name prefix alone
   * does not tell the view type.
   */
  public final ImageView btnBack;

  public final Button btnDelete;

  /**
   * btnFirst, btnSecond and btnThird are ImageViews, one per numbered group. Each group also has
   * an img, two RelativeLayouts and a txt field.
   */
  public final ImageView btnFirst;

  public final Button btnSave;

  public final ImageView btnSecond;

  public final ImageView btnThird;

  public final Button btnUpdate;

  /**
   * Typed only as TextView, so bind accepts any TextView or subclass under this id.
   */
  public final TextView ccp;

  public final ImageView imgFirst;

  public final ImageView imgSecond;

  public final ImageView imgThird;

  /**
   * Six RelativeLayouts, an image layout and a recording layout for each of first, second and
   * third. Each is checked separately in bind.
   */
  public final RelativeLayout lFirstImage;

  public final RelativeLayout lFirstRecording;

  public final RelativeLayout lSecondImage;

  public final RelativeLayout lSecondRecording;

  public final RelativeLayout lThirdImage;

  public final RelativeLayout lThirdRecording;

  /**
   * The framework Switch; the cast in bind requires an android.widget.Switch or subclass under
   * r_default_address.
   */
  public final Switch rDefaultAddress;

  public final RelativeLayout selectType;

  /**
   * The spinners are only bound; this class sets no adapter or selection on them.
   */
  public final Spinner spinGender;

  public final Spinner spinTitle;

  /**
   * All t-prefixed fields are EditTexts. A view of another class under one of these ids makes bind
   * throw ClassCastException at its cast, not the missing-view error.
   */
  public final EditText tAddress1;

  public final EditText tAddress2;

  public final EditText tAddressType;

  public final EditText tCity;

  public final EditText tCompany;

  public final EditText tCountryCode;

  public final EditText tDob;

  public final EditText tEmail;

  public final EditText tFirstName;

  public final EditText tLastName;

  public final EditText tMiddleName;

  public final EditText tMobile;

  public final EditText tName;

  public final EditText tPhone;

  public final EditText tState;

  public final EditText tWebsite;

  public final EditText tZip;

  /**
   * Labels for the first, second and third groups, and the last three views bind checks.
   */
  public final TextView txtFirst;

  public final TextView txtSecond;

  public final TextView txtThird;

  /**
   * Stores the views exactly as given. Only bind checks them against the layout, so the
   * constructor takes them unchecked.
   */
  public AddAddressBinding(LinearLayout rootView,
      GoogleNativeAdView adTracker,
      ImageView btnBack,
      Button btnDelete,
      ImageView btnFirst,
      Button btnSave,
      ImageView btnSecond,
      ImageView btnThird,
      Button btnUpdate,
      TextView ccp,
      ImageView imgFirst,
      ImageView imgSecond,
      ImageView imgThird,
      RelativeLayout lFirstImage,
      RelativeLayout lFirstRecording,
      RelativeLayout lSecondImage,
      RelativeLayout lSecondRecording,
      RelativeLayout lThirdImage,
      RelativeLayout lThirdRecording,
      Switch rDefaultAddress,
      RelativeLayout selectType,
      Spinner spinGender,
      Spinner spinTitle,
      EditText tAddress1,
      EditText tAddress2,
      EditText tAddressType,
      EditText tCity,
      EditText tCompany,
      EditText tCountryCode,
      EditText tDob,
      EditText tEmail,
      EditText tFirstName,
      EditText tLastName,
      EditText tMiddleName,
      EditText tMobile,
      EditText tName,
      EditText tPhone,
      EditText tState,
      EditText tWebsite,
      EditText tZip,
      TextView txtFirst,
      TextView txtSecond,
      TextView txtThird) {
    // Assigns in declaration order with no checks. A caller must keep the 43 arguments in this
    // exact order, because neighbours often share a type and a swap still compiles.
    this.rootView = rootView;
    this.adTracker = adTracker;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnFirst = btnFirst;
    this.btnSave = btnSave;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnUpdate = btnUpdate;
    this.ccp = ccp;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.lFirstImage = lFirstImage;
    this.lFirstRecording = lFirstRecording;
    this.lSecondImage = lSecondImage;
    this.lSecondRecording = lSecondRecording;
    this.lThirdImage = lThirdImage;
    this.lThirdRecording = lThirdRecording;
    this.rDefaultAddress = rDefaultAddress;
    this.selectType = selectType;
    this.spinGender = spinGender;
    this.spinTitle = spinTitle;
    this.tAddress1 = tAddress1;
    this.tAddress2 = tAddress2;
    this.tAddressType = tAddressType;
    this.tCity = tCity;
    this.tCompany = tCompany;
    this.tCountryCode = tCountryCode;
    this.tDob = tDob;
    this.tEmail = tEmail;
    this.tFirstName = tFirstName;
    this.tLastName = tLastName;
    this.tMiddleName = tMiddleName;
    this.tMobile = tMobile;
    this.tName = tName;
    this.tPhone = tPhone;
    this.tState = tState;
    this.tWebsite = tWebsite;
    this.tZip = tZip;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }

  /**
   * Returns the LinearLayout the layout was inflated into, for use as the activity's content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so inflation has no parent to build layout params from, and
   * attachToParent false, so nothing calls addView.
   */
  public static AddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and the given parent still lets it make layout params
   * for the root. The root is added to the parent only afterwards, when attachToParent is true,
   * which needs the parent to be non-null. bind then runs on the root.
   */
  public static AddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 42 required children under rootView; the first missing one is reported by its
   * resource name.
   */
  public static AddAddressBinding bind(View rootView) {
    // Left holding the id of the last lookup tried; after a break, it names the view that was
    // missing.
    int id;
    // Each break jumps to the statement after this block, past the return; the block ends normally
    // only by returning.
    missingId: {
      id = R.id.ad_tracker;
      // Checks run in alphabetical order of id name, and when several views are missing only the
      // first in that order is named. For example, with ccp and t_zip both gone, the ccp check
      // breaks first and t_zip is never looked up.
      GoogleNativeAdView adTracker = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(rootView, id);
      if (adTracker == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_first;
      ImageView btnFirst = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_second;
      ImageView btnSecond = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      ImageView btnThird = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ccp;
      TextView ccp = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.img_first;
      ImageView imgFirst = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageView imgThird = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      // The six RelativeLayout lookups follow the images; a view of another class here fails the
      // cast, not the null check.
      id = R.id.l_first_image;
      RelativeLayout lFirstImage = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lFirstImage == null) {
        break missingId;
      }

      id = R.id.l_first_recording;
      RelativeLayout lFirstRecording = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lFirstRecording == null) {
        break missingId;
      }

      id = R.id.l_second_image;
      RelativeLayout lSecondImage = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lSecondImage == null) {
        break missingId;
      }

      id = R.id.l_second_recording;
      RelativeLayout lSecondRecording = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lSecondRecording == null) {
        break missingId;
      }

      id = R.id.l_third_image;
      RelativeLayout lThirdImage = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lThirdImage == null) {
        break missingId;
      }

      id = R.id.l_third_recording;
      RelativeLayout lThirdRecording = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (lThirdRecording == null) {
        break missingId;
      }

      id = R.id.r_default_address;
      Switch rDefaultAddress = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (rDefaultAddress == null) {
        break missingId;
      }

      id = R.id.select_type;
      RelativeLayout selectType = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // Cast to Spinner; any view under spin_gender that is not a Spinner or subclass makes this
      // line throw ClassCastException.
      id = R.id.spin_gender;
      Spinner spinGender = (Spinner) ViewBindingUtils.findChildViewById(rootView, id);
      if (spinGender == null) {
        break missingId;
      }

      id = R.id.spin_title;
      Spinner spinTitle = (Spinner) ViewBindingUtils.findChildViewById(rootView, id);
      if (spinTitle == null) {
        break missingId;
      }

      // From here the EditText checks run from t_address1 through t_zip. A null at t_city, for
      // instance, skips every later lookup, so tCompany onward are never fetched.
      id = R.id.t_address1;
      EditText tAddress1 = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tAddress1 == null) {
        break missingId;
      }

      id = R.id.t_address2;
      EditText tAddress2 = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tAddress2 == null) {
        break missingId;
      }

      // t_address_type comes after t_address2 because a digit sorts before the underscore.
      id = R.id.t_address_type;
      EditText tAddressType = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tAddressType == null) {
        break missingId;
      }

      id = R.id.t_city;
      EditText tCity = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tCity == null) {
        break missingId;
      }

      id = R.id.t_company;
      EditText tCompany = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tCompany == null) {
        break missingId;
      }

      id = R.id.t_country_code;
      EditText tCountryCode = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tCountryCode == null) {
        break missingId;
      }

      id = R.id.t_dob;
      EditText tDob = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tDob == null) {
        break missingId;
      }

      id = R.id.t_email;
      EditText tEmail = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tEmail == null) {
        break missingId;
      }

      id = R.id.t_first_name;
      EditText tFirstName = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tFirstName == null) {
        break missingId;
      }

      id = R.id.t_last_name;
      EditText tLastName = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tLastName == null) {
        break missingId;
      }

      id = R.id.t_middle_name;
      EditText tMiddleName = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tMiddleName == null) {
        break missingId;
      }

      id = R.id.t_mobile;
      EditText tMobile = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tMobile == null) {
        break missingId;
      }

      id = R.id.t_name;
      EditText tName = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tName == null) {
        break missingId;
      }

      id = R.id.t_phone;
      EditText tPhone = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tPhone == null) {
        break missingId;
      }

      id = R.id.t_state;
      EditText tState = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tState == null) {
        break missingId;
      }

      id = R.id.t_website;
      EditText tWebsite = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tWebsite == null) {
        break missingId;
      }

      // t_zip sorts before txt_first because the underscore comes before x.
      id = R.id.t_zip;
      EditText tZip = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (tZip == null) {
        break missingId;
      }

      // The three txt lookups come last; reaching them means all 39 earlier views were found.
      id = R.id.txt_first;
      TextView txtFirst = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_third;
      TextView txtThird = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      // Reached only after all 42 lookups are non-null. The root cast to LinearLayout is the one
      // check left, and it throws ClassCastException rather than the missing-view error.
      return new AddAddressBinding((LinearLayout) rootView, adTracker, btnBack, btnDelete, btnFirst,
          btnSave, btnSecond, btnThird, btnUpdate, ccp, imgFirst, imgSecond, imgThird,
          lFirstImage, lFirstRecording, lSecondImage, lSecondRecording, lThirdImage,
          lThirdRecording, rDefaultAddress, selectType, spinGender, spinTitle, tAddress1,
          tAddress2, tAddressType, tCity, tCompany, tCountryCode, tDob, tEmail, tFirstName,
          tLastName, tMiddleName, tMobile, tName, tPhone, tState, tWebsite, tZip, txtFirst,
          txtSecond, txtThird);
    }
    // getResourceName returns the package-qualified name of the failed id. For a missing t_zip the
    // message therefore ends in ":id/t_zip", preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name. Nothing in this class catches it,
    // so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
