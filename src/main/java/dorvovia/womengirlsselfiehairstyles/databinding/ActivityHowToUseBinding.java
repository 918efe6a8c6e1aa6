/*
 * Binds activity_how_to_use to typed fields for its ad banner, back button, divider view, and
 * title and body text. inflate builds the tree and calls bind, which looks up all five IDs in
 * order. It either builds the binding or throws, naming the first ID that is missing.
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

public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView helpBackBtn;

  /**
   * Held only as a View, so any widget type with this ID in the layout satisfies bind.
   */
  @NonNull
  public final View helpHr;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView helpTitle;

  private ActivityHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView helpBackBtn, @NonNull View helpHr, @NonNull TextView helpText,
      @NonNull TextView helpTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.helpBackBtn = helpBackBtn;
    this.helpHr = helpHr;
    this.helpText = helpText;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById breaks out with id still set to that view's ID, which the throw
    // turns into a readable name.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.help_back_btn;
      ImageView helpBackBtn = rootView.findViewById(id);
      if (helpBackBtn == null) {
        break missingId;
      }

      id = R.id.help_hr;
      View helpHr = rootView.findViewById(id);
      if (helpHr == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = rootView.findViewById(id);
      if (helpTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one;
      // otherwise this throws ClassCastException.
      return new ActivityHowToUseBinding((ConstraintLayout) rootView, adView, helpBackBtn, helpHr,
          helpText, helpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning a partial binding means every public
    // field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
