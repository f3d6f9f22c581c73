/*
 * Wraps the add-notes screen layout in a holder of typed view references. inflate builds the view
 * tree from R.layout.activity_add_notes, attaches it to the parent only when asked, and hands the
 * root to bind. bind looks up each required child by id and either passes all of them to the
 * constructor or throws, naming the first id it could not find. Callers then reach the views
 * through the final fields and reach the tree through getRoot.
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
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.GoogleNativeAdView;

/**
 * Instances come from bind or from the constructor; the class only holds references and keeps no
 * other state.
 */
public final class ActivityAddNotesBinding {
  /**
   * Every field is final and set once by the constructor. When the binding comes from bind, none
   * of them is null, because bind throws before constructing if any lookup returns null.
   */
  public final LinearLayout rootView;

  /**
   * The ad view is looked up and required like every other child, so a layout without it cannot be
   * bound at all.
   */
  public final GoogleNativeAdView adViewNote;

  public final Button btnDeleteNote;

  public final Button btnSaveNote;

  public final Button btnUpdateNote;

  public final EditText edtNameNote;

  public final EditText edtNote;

  public final EditText edtTypeNote;

  /**
   * Image, record and audio-time views come in numbered triples. bind fetches each member
   * separately, so a layout missing any one of the three fails the whole bind.
   */
  public final ImageView imageNote1;

  public final ImageView imageNote2;

  public final ImageView imageNote3;

  public final ImageView imgBack;

  public final ImageView imgRecord1;

  public final ImageView imgRecord2;

  public final ImageView imgRecord3;

  public final ImageView imgType;

  public final RelativeLayout rImage1;

  public final RelativeLayout rImage2;

  public final RelativeLayout rImage3;

  public final RelativeLayout rRecord1;

  public final RelativeLayout rRecord2;

  public final RelativeLayout rRecord3;

  public final RelativeLayout rTypePass;

  public final ScrollView scrollNote;

  public final Switch switchFavNote;

  public final TextView txtAudioTime1;

  public final TextView txtAudioTime2;

  public final TextView txtAudioTime3;

  /**
   * Stores the given views as they are, with no null or type checks; only bind makes sure every
   * view was found.
   */
  public ActivityAddNotesBinding(LinearLayout rootView,
      GoogleNativeAdView adViewNote, Button btnDeleteNote,
      Button btnSaveNote, Button btnUpdateNote, EditText edtNameNote,
      EditText edtNote, EditText edtTypeNote, ImageView imageNote1,
      ImageView imageNote2, ImageView imageNote3, ImageView imgBack,
      ImageView imgRecord1, ImageView imgRecord2, ImageView imgRecord3,
      ImageView imgType, RelativeLayout rImage1, RelativeLayout rImage2,
      RelativeLayout rImage3, RelativeLayout rRecord1,
      RelativeLayout rRecord2, RelativeLayout rRecord3,
      RelativeLayout rTypePass, ScrollView scrollNote,
      Switch switchFavNote, TextView txtAudioTime1,
      TextView txtAudioTime2, TextView txtAudioTime3) {
    this.rootView = rootView;
    this.adViewNote = adViewNote;
    this.btnDeleteNote = btnDeleteNote;
    this.btnSaveNote = btnSaveNote;
    this.btnUpdateNote = btnUpdateNote;
    this.edtNameNote = edtNameNote;
    this.edtNote = edtNote;
    this.edtTypeNote = edtTypeNote;
    this.imageNote1 = imageNote1;
    this.imageNote2 = imageNote2;
    this.imageNote3 = imageNote3;
    this.imgBack = imgBack;
    this.imgRecord1 = imgRecord1;
    this.imgRecord2 = imgRecord2;
    this.imgRecord3 = imgRecord3;
    this.imgType = imgType;
    this.rImage1 = rImage1;
    this.rImage2 = rImage2;
    this.rImage3 = rImage3;
    this.rRecord1 = rRecord1;
    this.rRecord2 = rRecord2;
    this.rRecord3 = rRecord3;
    this.rTypePass = rTypePass;
    this.scrollNote = scrollNote;
    this.switchFavNote = switchFavNote;
    this.txtAudioTime1 = txtAudioTime1;
    this.txtAudioTime2 = txtAudioTime2;
    this.txtAudioTime3 = txtAudioTime3;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the inflated root and not the
   * parent passed to inflate.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated without a parent's layout params and
   * the caller must add it to a hierarchy.
   */
  public static ActivityAddNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddNotesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself afterwards, so bind always
    // gets the layout's own top view. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it. Each child is also
   * cast to its field type, so a view with the right id but another class throws
   * ClassCastException.
   */
  public static ActivityAddNotesBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // break leaves this labeled block early and skips the return, so control reaches the error
    // path with id still holding the lookup that failed.
    missingId: {
      // The order of the lookups decides which id is reported. If both btn_save_note and img_back
      // are missing, the block stops at btn_save_note, which is checked first, and img_back is
      // never looked up.
      id = R.id.adView_note;
      GoogleNativeAdView adViewNote = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(rootView, id);
      if (adViewNote == null) {
        break missingId;
      }

      id = R.id.btn_delete_note;
      Button btnDeleteNote = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnDeleteNote == null) {
        break missingId;
      }

      id = R.id.btn_save_note;
      Button btnSaveNote = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnSaveNote == null) {
        break missingId;
      }

      id = R.id.btn_update_note;
      Button btnUpdateNote = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnUpdateNote == null) {
        break missingId;
      }

      id = R.id.edt_name_note;
      EditText edtNameNote = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtNameNote == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_type_note;
      EditText edtTypeNote = (EditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (edtTypeNote == null) {
        break missingId;
      }

      id = R.id.image_note1;
      ImageView imageNote1 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imageNote1 == null) {
        break missingId;
      }

      id = R.id.image_note2;
      ImageView imageNote2 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imageNote2 == null) {
        break missingId;
      }

      id = R.id.image_note3;
      ImageView imageNote3 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imageNote3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_record1;
      ImageView imgRecord1 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgRecord1 == null) {
        break missingId;
      }

      id = R.id.img_record2;
      ImageView imgRecord2 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgRecord2 == null) {
        break missingId;
      }

      id = R.id.img_record3;
      ImageView imgRecord3 = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgRecord3 == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.rImage1;
      RelativeLayout rImage1 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rImage1 == null) {
        break missingId;
      }

      id = R.id.rImage2;
      RelativeLayout rImage2 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rImage2 == null) {
        break missingId;
      }

      id = R.id.rImage3;
      RelativeLayout rImage3 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rImage3 == null) {
        break missingId;
      }

      id = R.id.rRecord1;
      RelativeLayout rRecord1 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rRecord1 == null) {
        break missingId;
      }

      id = R.id.rRecord2;
      RelativeLayout rRecord2 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rRecord2 == null) {
        break missingId;
      }

      id = R.id.rRecord3;
      RelativeLayout rRecord3 = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rRecord3 == null) {
        break missingId;
      }

      id = R.id.rType_pass;
      RelativeLayout rTypePass = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (rTypePass == null) {
        break missingId;
      }

      id = R.id.scroll_note;
      ScrollView scrollNote = (ScrollView) ViewBindingUtils.findChildViewById(rootView, id);
      if (scrollNote == null) {
        break missingId;
      }

      id = R.id.switch_fav_note;
      Switch switchFavNote = (Switch) ViewBindingUtils.findChildViewById(rootView, id);
      if (switchFavNote == null) {
        break missingId;
      }

      id = R.id.txt_audio_time1;
      TextView txtAudioTime1 = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtAudioTime1 == null) {
        break missingId;
      }

      id = R.id.txt_audio_time2;
      TextView txtAudioTime2 = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtAudioTime2 == null) {
        break missingId;
      }

      id = R.id.txt_audio_time3;
      TextView txtAudioTime3 = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (txtAudioTime3 == null) {
        break missingId;
      }

      return new ActivityAddNotesBinding((LinearLayout) rootView, adViewNote, btnDeleteNote,
          btnSaveNote, btnUpdateNote, edtNameNote, edtNote, edtTypeNote, imageNote1, imageNote2,
          imageNote3, imgBack, imgRecord1, imgRecord2, imgRecord3, imgType, rImage1, rImage2,
          rImage3, rRecord1, rRecord2, rRecord3, rTypePass, scrollNote, switchFavNote,
          txtAudioTime1, txtAudioTime2, txtAudioTime3);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever view is missing, the error is a NullPointerException and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
