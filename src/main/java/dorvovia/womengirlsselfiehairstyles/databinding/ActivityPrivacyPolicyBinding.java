/*
 * Binds activity_privacy_policy to typed fields for its ad banner, back button, divider view, and
 * title and body text. inflate creates the tree and calls bind, which finds the five IDs in a
 * fixed order. It stops at the first missing ID and throws with its resource name; otherwise it
 * returns a binding whose fields are all non-null.
 */
package dorvovia.womengirlsselfiehairstyles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import dorvovia.womengirlsselfiehairstyles.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ppBackBtn;

  /**
   * Held as a plain View, so any widget with this ID in the layout passes the lookup.
   */
  @NonNull
  public final View ppHr;

  @NonNull
  public final TextView ppText;

  @NonNull
  public final TextView ppTitle;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ppBackBtn, @NonNull View ppHr, @NonNull TextView ppText,
      @NonNull TextView ppTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ppBackBtn = ppBackBtn;
    this.ppHr = ppHr;
    this.ppText = ppText;
    this.ppTitle = ppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here. Adding the root to it happens below
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.pp_back_btn;
      ImageView ppBackBtn = rootView.findViewById(id);
      if (ppBackBtn == null) {
        break missingId;
      }

      id = R.id.pp_hr;
      View ppHr = rootView.findViewById(id);
      if (ppHr == null) {
        break missingId;
      }

      id = R.id.pp_text;
      TextView ppText = rootView.findViewById(id);
      if (ppText == null) {
        break missingId;
      }

      id = R.id.pp_title;
      TextView ppTitle = rootView.findViewById(id);
      if (ppTitle == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, adView, ppBackBtn, ppHr,
          ppText, ppTitle);
    }
    // getResourceName converts the integer ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
