/*
 * Binds the activity_editor layout to typed fields. inflate builds the view tree, bind looks up
 * each required child by ID and keeps the references, and getRoot hands back the top
 * ConstraintLayout for setContentView or a parent. Callers then reach the ad banner, the border,
 * filter and sticker lists, the sticker canvas and the buttons without doing their own lookups. A
 * layout that lacks any of these IDs makes bind fail at once instead of leaving a field null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.sticker.StickerView;

import dorvovia.womengirlsselfiehairstyles.R;

public final class ActivityEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView borderBtn;

  @NonNull
  public final ImageView editorBorderIv;

  @NonNull
  public final RecyclerView editorBorderRv;

  @NonNull
  public final ImageView editorEditedImage;

  @NonNull
  public final RecyclerView editorFilterRv;

  @NonNull
  public final RelativeLayout editorRelativeLayout;

  @NonNull
  public final RecyclerView editorStickerRv;

  @NonNull
  public final StickerView editorStickerView;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView stickerBtn;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * and checked non-null.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView borderBtn, @NonNull ImageView editorBorderIv,
      @NonNull RecyclerView editorBorderRv, @NonNull ImageView editorEditedImage,
      @NonNull RecyclerView editorFilterRv, @NonNull RelativeLayout editorRelativeLayout,
      @NonNull RecyclerView editorStickerRv, @NonNull StickerView editorStickerView,
      @NonNull ImageView filterBtn, @NonNull ImageView nextBtn, @NonNull ImageView stickerBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.borderBtn = borderBtn;
    this.editorBorderIv = editorBorderIv;
    this.editorBorderRv = editorBorderRv;
    this.editorEditedImage = editorEditedImage;
    this.editorFilterRv = editorFilterRv;
    this.editorRelativeLayout = editorRelativeLayout;
    this.editorStickerRv = editorStickerRv;
    this.editorStickerView = editorStickerView;
    this.filterBtn = filterBtn;
    this.nextBtn = nextBtn;
    this.stickerBtn = stickerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching the root; attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips
    // construction. The lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.border_btn;
      ImageView borderBtn = rootView.findViewById(id);
      if (borderBtn == null) {
        break missingId;
      }

      id = R.id.editor_border_iv;
      ImageView editorBorderIv = rootView.findViewById(id);
      if (editorBorderIv == null) {
        break missingId;
      }

      id = R.id.editor_border_rv;
      RecyclerView editorBorderRv = rootView.findViewById(id);
      if (editorBorderRv == null) {
        break missingId;
      }

      id = R.id.editor_edited_image;
      ImageView editorEditedImage = rootView.findViewById(id);
      if (editorEditedImage == null) {
        break missingId;
      }

      id = R.id.editor_filter_rv;
      RecyclerView editorFilterRv = rootView.findViewById(id);
      if (editorFilterRv == null) {
        break missingId;
      }

      id = R.id.editor_relative_layout;
      RelativeLayout editorRelativeLayout = rootView.findViewById(id);
      if (editorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.editor_sticker_rv;
      RecyclerView editorStickerRv = rootView.findViewById(id);
      if (editorStickerRv == null) {
        break missingId;
      }

      id = R.id.editor_sticker_view;
      StickerView editorStickerView = rootView.findViewById(id);
      if (editorStickerView == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.sticker_btn;
      ImageView stickerBtn = rootView.findViewById(id);
      if (stickerBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityEditorBinding((ConstraintLayout) rootView, adView, borderBtn,
          editorBorderIv, editorBorderRv, editorEditedImage, editorFilterRv, editorRelativeLayout,
          editorStickerRv, editorStickerView, filterBtn, nextBtn, stickerBtn);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/next_btn, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
