/*
 * Inflates the recorder layout and binds its four required children through bind. bind checks
 * btn_save, chronometer, img_back and img_record in that order and throws naming the first one
 * absent. The fields are set once and only read afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.continuum.passwordmanager.R;

/**
 * Holds typed references to the child views of the recorder layout. The root must be a
 * LinearLayout.
 */
public final class ActivityAudioRecordingBinding {
  public final LinearLayout rootView;

  public final Button btnSave;

  public final Chronometer chronometer;

  public final ImageView imgBack;

  public final ImageView imgRecord;

  public ActivityAudioRecordingBinding(LinearLayout rootView, Button btnSave,
      Chronometer chronometer, ImageView imgBack, ImageView imgRecord) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.chronometer = chronometer;
    this.imgBack = imgBack;
    this.imgRecord = imgRecord;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioRecordingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and the root is added by hand, so with attachToParent
   * true the parent must be non-null. The returned binding wraps the inflated root.
   */
  public static ActivityAudioRecordingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAudioRecordingBinding bind(View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view, so the code below reports it.
    // For example, a missing chronometer leaves id at the chronometer id even though img_back and
    // img_record were never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindingUtils.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindingUtils.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the root cast fails here if the
      // inflated root is not a LinearLayout.
      return new ActivityAudioRecordingBinding((LinearLayout) rootView, btnSave, chronometer,
          imgBack, imgRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
