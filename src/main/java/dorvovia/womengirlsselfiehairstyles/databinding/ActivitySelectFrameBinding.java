/*
 * Binds activity_select_frame to typed fields for its ad banner, frame list and title. inflate
 * creates the tree, and bind checks the three IDs in order, returning a binding or throwing with
 * the name of the first missing ID. Its root is a RelativeLayout, unlike the ConstraintLayout
 * roots of the other screens here.
 */
package dorvovia.womengirlsselfiehairstyles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import dorvovia.womengirlsselfiehairstyles.R;

public final class ActivitySelectFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView frameRv;

  @NonNull
  public final TextView title;

  private ActivitySelectFrameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView frameRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.adView = adView;
    this.frameRv = frameRv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFrameBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id set to that view's ID, skipping
    // construction.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.frame_rv;
      RecyclerView frameRv = rootView.findViewById(id);
      if (frameRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySelectFrameBinding((RelativeLayout) rootView, adView, frameRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, ending in id/frame_rv when the list is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
