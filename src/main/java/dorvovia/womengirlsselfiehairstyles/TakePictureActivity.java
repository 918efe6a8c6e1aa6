/*
 * Lets the user place a photo under a frame image, then passes the combined picture to the editor.
 * onCreate inflates the views and wires every button once. The photo comes back through
 * onActivityResult from a camera or gallery request. setUserImage stores it both in
 * DataTransferModel and in the image view, and the flip and next buttons read it back from the
 * model. While adjust mode is on, touches on the frame layout go to adjustUserImg, which changes
 * the photo view's translation and scale from the last position and finger distance kept in fields
 * between events.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;
import dorvovia.womengirlsselfiehairstyles.databinding.ActivityTakePictureBinding;

/**
 * Shows the chosen frame over the user's photo, which comes from the camera or the gallery and can
 * be flipped, moved and scaled, then hands the framed picture on to EditorActivity.
 */
public class TakePictureActivity extends AppCompatActivity {
    ActivityTakePictureBinding mBinding;
    /**
     * Request codes let onActivityResult tell a camera result (1) from a gallery result (2); it
     * ignores any other code.
     */
    final int cameraRequestCode = 1;
    final int galleryRequestCode = 2;

    /**
     * True while drags and pinches on the frame layout move and scale the photo; the adjust button
     * flips it and shows it as its own selected state.
     */
    boolean adjust = false;
    /**
     * Touch state that adjustUserImg carries from one event to the next: the last primary-pointer
     * position and the last finger distance.
     */
    float lastX, lastY, lastDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTakePictureBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadAd();
        loadImages();
        setCameraBtn();
        setGalleryBtn();
        setFlipBtn();
        setAdjustBtn();
        setFrameVisibilityBtn();
        setNextBtn();
    }

    private void loadImages() {
        // Builds an asset path from the chosen frame index, e.g. index 2 gives
        // <frame_folder>/<frame_prefix>2.png with the two string resources filled in.
        String frame = getString(R.string.frame_folder) + "/" + getString(R.string.frame_prefix) + DataTransferModel.getDt_Frame() + ".png";
        try {
            InputStream istr = getAssets().open(frame);
            mBinding.tpFrame.setImageBitmap(BitmapFactory.decodeStream(istr));
            istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Shows the photo the shared model already holds from an earlier visit, if any.
        mBinding.tpUserImg.setImageBitmap(DataTransferModel.getDt_user_image());
    }

    private void setCameraBtn() {
        mBinding.cameraBtn.setOnClickListener(view -> pickImage(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode));
    }

    private void setGalleryBtn() {
        mBinding.galleryBtn.setOnClickListener(view -> pickImage(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode));
    }

    private void pickImage(Intent intent, int requestCode) {
        try {
            // The answer arrives later in onActivityResult with the same request code.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle the intent, e.g. no camera or gallery app.
            Toast.makeText(getApplicationContext(), getString(R.string.errorNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the current photo as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == cameraRequestCode) {
            // The camera app returns a thumbnail in the "data" extra.
            setUserImage((Bitmap) data.getExtras().get("data"));
        } else if (requestCode == galleryRequestCode) {
            try {
                // The gallery returns a content URI, and the photo is decoded from its stream at
                // its stored size.
                InputStream istr = getContentResolver().openInputStream(data.getData());
                setUserImage(BitmapFactory.decodeStream(istr));
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setUserImage(Bitmap bitmap) {
        // Kept in the shared model as well as in the view, because flip and next read the photo
        // from the model.
        DataTransferModel.dt_user_image = bitmap;
        mBinding.tpUserImg.setImageBitmap(bitmap);
    }

    private void setFlipBtn() {
        mBinding.flipBtn.setOnClickListener(view -> {
            Bitmap userImg = DataTransferModel.getDt_user_image();
            if (userImg != null) {
                Matrix matrix = new Matrix();
                // Mirrors left to right: a pixel at column x ends up at width - 1 - x, so in a
                // 100-wide photo column 0 becomes column 99.
                matrix.preScale(-1, 1);
                // createBitmap returns a new mirrored bitmap, which replaces the photo in both the
                // model and the view; a second flip restores the first orientation.
                setUserImage(Bitmap.createBitmap(userImg, 0, 0, userImg.getWidth(), userImg.getHeight(), matrix, false));
            }
        });
    }

    private void setAdjustBtn() {
        mBinding.adjustBtn.setOnClickListener(view -> {
            adjust = !adjust;
            mBinding.adjustBtn.setSelected(adjust);
        });
        // When adjust is off, the listener returns false without calling adjustUserImg, so touches
        // are not consumed and the stored positions are not updated.
        mBinding.tpFrameLayout.setOnTouchListener((view, event) -> adjust && adjustUserImg(event));
    }

    /**
     * One finger moves the photo and two fingers scale it. lastDistance is 0 after a one-finger
     * event, the finger distance after a two-finger one, and -1 after a finger is lifted, so that
     * no move jumps from a position of another gesture.
     */
    private boolean adjustUserImg(MotionEvent event) {
        View img = mBinding.tpUserImg;
        // The distance between the first two pointers, or 0 with one finger; with more than two
        // fingers only the first two count.
        float distance = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Pinch: the scale is multiplied by the ratio of new to old distance, so fingers going
            // from 40 to 80 apart double the current scale.
            if (distance > 0 && lastDistance > 0) {
                img.setScaleX(img.getScaleX() * distance / lastDistance);
                img.setScaleY(img.getScaleY() * distance / lastDistance);
            } else if (distance == 0 && lastDistance == 0) {
                img.setTranslationX(img.getTranslationX() + event.getX() - lastX);
                img.setTranslationY(img.getTranslationY() + event.getY() - lastY);
            }
        }
        // Every event, including down and pointer-down, records the position, so the next move is
        // measured from it.
        lastX = event.getX();
        lastY = event.getY();
        // After a lift, the stored -1 makes the next one-finger move only record its position:
        // going from 40 to 120 after the other finger lifts adds nothing, and only later moves
        // translate.
        lastDistance = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? -1 : distance;
        // The event is always consumed, so the layout keeps receiving the rest of the gesture.
        return true;
    }

    private void setFrameVisibilityBtn() {
        // INVISIBLE keeps the frame's space in the layout, so hiding and showing it does not shift
        // the photo.
        mBinding.tpFrameVisibilityBtn.setOnClickListener(view -> mBinding.tpFrame.setVisibility(
                mBinding.tpFrame.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
    }

    private void setNextBtn() {
        mBinding.nextBtn.setOnClickListener(view -> {
            // Without a photo, the user is only asked to choose one and stays on this screen.
            if (DataTransferModel.getDt_user_image() == null) {
                Toast.makeText(this, getString(R.string.choosePhoto), Toast.LENGTH_SHORT).show();
                return;
            }
            // Captures the layout with photo and frame as they are shown, and stores it in the
            // shared model before EditorActivity is started.
            DataTransferModel.setDt_image(EditorActivity.getBitmapFromLayout(mBinding.tpFrameLayout));
            startActivity(new Intent(this, EditorActivity.class));
        });
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests a new ad each time the screen returns after being stopped.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's reference to the view tree once the activity is destroyed.
        mBinding = null;
    }
}
