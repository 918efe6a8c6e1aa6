/*
 * Binds activity_save to typed fields for the ad banner, the save and share buttons, the image
 * view and the RelativeLayout around it. inflate builds the tree, and bind checks each of the five
 * IDs in turn, failing fast on the first one the layout lacks.
 */
package dorvovia.womengirlsselfiehairstyles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import dorvovia.womengirlsselfiehairstyles.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView saveBtn;

  /**
   * Looked up by save_relativeLayout, whose mixed case must match the layout's ID exactly.
   */
  @NonNull
  public final RelativeLayout saveRelativeLayout;

  @NonNull
  public final ImageView saveUserImg;

  @NonNull
  public final ImageView shareBtn;

  private ActivitySaveBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView saveBtn, @NonNull RelativeLayout saveRelativeLayout,
      @NonNull ImageView saveUserImg, @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.saveBtn = saveBtn;
    this.saveRelativeLayout = saveRelativeLayout;
    this.saveUserImg = saveUserImg;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the next check decides attachment, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here to the throw, with id still holding the missing
    // view's ID. For example, a layout without share_btn fails after the first four views are
    // found.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_relativeLayout;
      RelativeLayout saveRelativeLayout = rootView.findViewById(id);
      if (saveRelativeLayout == null) {
        break missingId;
      }

      id = R.id.save_user_img;
      ImageView saveUserImg = rootView.findViewById(id);
      if (saveUserImg == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySaveBinding((ConstraintLayout) rootView, adView, saveBtn,
          saveRelativeLayout, saveUserImg, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every public field non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
