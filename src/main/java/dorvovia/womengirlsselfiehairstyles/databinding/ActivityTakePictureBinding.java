/*
 * Gives typed access to the ten child views of the take-picture screen layout. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or from bind on a
 * view that is already inflated. bind looks up each required id in a fixed order and stops at the
 * first one that is missing, throwing with that id's resource name. It builds the instance only
 * when all ten views are found, and each field is then set once.
 */
package dorvovia.womengirlsselfiehairstyles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dorvovia.womengirlsselfiehairstyles.R;

public final class ActivityTakePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView adjustBtn;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView flipBtn;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView tpFrame;

  @NonNull
  public final FrameLayout tpFrameLayout;

  @NonNull
  public final FloatingActionButton tpFrameVisibilityBtn;

  @NonNull
  public final ImageView tpUserImg;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is present.
   */
  private ActivityTakePictureBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView adjustBtn, @NonNull ImageView cameraBtn, @NonNull ImageView flipBtn,
      @NonNull ImageView galleryBtn, @NonNull ImageView nextBtn, @NonNull ImageView tpFrame,
      @NonNull FrameLayout tpFrameLayout, @NonNull FloatingActionButton tpFrameVisibilityBtn,
      @NonNull ImageView tpUserImg) {
    this.rootView = rootView;
    this.adView = adView;
    this.adjustBtn = adjustBtn;
    this.cameraBtn = cameraBtn;
    this.flipBtn = flipBtn;
    this.galleryBtn = galleryBtn;
    this.nextBtn = nextBtn;
    this.tpFrame = tpFrame;
    this.tpFrameLayout = tpFrameLayout;
    this.tpFrameVisibilityBtn = tpFrameVisibilityBtn;
    this.tpUserImg = tpUserImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the view; the add, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_take_picture, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if flip_btn is absent, adjust_btn and camera_btn were already found, and
    // the error names flip_btn.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adjust_btn;
      ImageView adjustBtn = rootView.findViewById(id);
      if (adjustBtn == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageView cameraBtn = rootView.findViewById(id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.flip_btn;
      ImageView flipBtn = rootView.findViewById(id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageView galleryBtn = rootView.findViewById(id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tp_frame;
      ImageView tpFrame = rootView.findViewById(id);
      if (tpFrame == null) {
        break missingId;
      }

      id = R.id.tp_frame_layout;
      FrameLayout tpFrameLayout = rootView.findViewById(id);
      if (tpFrameLayout == null) {
        break missingId;
      }

      id = R.id.tp_frame_visibility_btn;
      FloatingActionButton tpFrameVisibilityBtn = rootView.findViewById(id);
      if (tpFrameVisibilityBtn == null) {
        break missingId;
      }

      id = R.id.tp_user_img;
      ImageView tpUserImg = rootView.findViewById(id);
      if (tpUserImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityTakePictureBinding((ConstraintLayout) rootView, adView, adjustBtn,
          cameraBtn, flipBtn, galleryBtn, nextBtn, tpFrame, tpFrameLayout, tpFrameVisibilityBtn,
          tpUserImg);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
