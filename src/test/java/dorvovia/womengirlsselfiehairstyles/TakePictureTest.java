/*
 * Goes from the start screen through the frame grid to TakePictureActivity, then drives its
 * buttons, results and touches under Robolectric with native graphics. openWithFrame2 clears the
 * shared photo first, because DataTransferModel keeps it in a static field across tests, and
 * always picks the grid's third frame. Camera and gallery results are faked by answer, which takes
 * the intent the screen asked for and sends a result back to it. Pixel checks use the frame's
 * known colour and solid-coloured photos, so the colour found at a point tells which layer is
 * visible there.
 */
package dorvovia.womengirlsselfiehairstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;

/** The frame grid, and the photo under the chosen frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePictureTest {
    /**
     * The colour expected on frame 2's image near its top edge.
     */
    static final int FRAME2_COLOUR = Color.parseColor("#F9D976");

    /** From the start screen, taps the third frame of the grid, whose colour is FRAME2_COLOUR. */
    private static TakePictureActivity openWithFrame2() throws Exception {
        // Each test starts without a photo, as nextWithoutAPhotoOnlyAsksForOne needs.
        DataTransferModel.dt_user_image = null;
        MainActivity main = Screens.launch();
        main.mBinding.startBtn.performClick();
        SelectFrameActivity select = Screens.next(main);
        // Index 2 in child order is the third frame, which the next screen receives as frame
        // number 2.
        Screens.findAll(select.mBinding.frameRv, R.id.rv_frame_iv).get(2).performClick();
        return Screens.next(select);
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void answer(TakePictureActivity screen, String action, Intent data) {
        // Takes the next intent the screen started for a result, checks its action, and answers it
        // with RESULT_OK so that onActivityResult runs.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(action, asked.getAction());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
    }

    @Test
    public void frameGridShowsTheFramesAndATapOpensTakePictureWithIt() throws Exception {
        MainActivity main = Screens.launch();
        main.mBinding.startBtn.performClick();
        SelectFrameActivity select = Screens.next(main);
        List<View> frames = Screens.findAll(select.mBinding.frameRv, R.id.rv_frame_iv);
        // One cell per frame, with the count read from the frame_count string.
        assertEquals(Integer.parseInt(select.getString(R.string.frame_count)), frames.size());
        for (View frame : frames) {
            assertTrue(frame.isShown() && Screens.bitmapOf((ImageView) frame) != null);
        }
        // Two columns: the second frame stands beside the first, the third below it.
        View first = (View) frames.get(0).getParent();
        assertEquals(first.getTop(), ((View) frames.get(1).getParent()).getTop());
        assertTrue(((View) frames.get(1).getParent()).getLeft() > first.getLeft());
        assertTrue(((View) frames.get(2).getParent()).getTop() > first.getTop());

        frames.get(2).performClick();
        TakePictureActivity screen = Screens.next(select);
        assertEquals(2, DataTransferModel.getDt_Frame());
        // Pixel 100, 10 of the loaded frame has frame 2's colour, which shows the asset for that
        // index was loaded.
        assertEquals(FRAME2_COLOUR, Screens.bitmapOf(screen.mBinding.tpFrame).getPixel(100, 10));
    }

    @Test
    public void galleryAndCameraResultsShowThePhoto() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        // The gallery answer is a file URI to a real PNG, which the screen decodes through the
        // content resolver.
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            solid(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.mBinding.galleryBtn.performClick();
        answer(screen, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Color.BLUE, Screens.bitmapOf(screen.mBinding.tpUserImg).getPixel(50, 50));
        // The decoded photo is the same object in the model and in the view.
        assertSame(DataTransferModel.getDt_user_image(), Screens.bitmapOf(screen.mBinding.tpUserImg));

        Bitmap thumbnail = solid(Color.RED);
        screen.mBinding.cameraBtn.performClick();
        answer(screen, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", thumbnail));
        // The camera thumbnail is used as given, without a copy.
        assertSame(thumbnail, DataTransferModel.getDt_user_image());
        assertSame(thumbnail, Screens.bitmapOf(screen.mBinding.tpUserImg));

        // A cancelled result changes nothing.
        screen.mBinding.galleryBtn.performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with no data keeps the earlier photo.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertSame(thumbnail, DataTransferModel.getDt_user_image());
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        Bitmap photo = solid(Color.RED);
        // Only the top-left pixel differs, so its new place shows the mirroring: column 0 becomes
        // 99 in a 100-wide photo.
        photo.setPixel(0, 0, Color.GREEN);
        screen.mBinding.cameraBtn.performClick();
        answer(screen, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", photo));
        screen.mBinding.flipBtn.performClick();
        Bitmap flipped = DataTransferModel.getDt_user_image();
        assertEquals(Color.GREEN, flipped.getPixel(99, 0));
        assertEquals(Color.RED, flipped.getPixel(0, 0));
        assertSame(flipped, Screens.bitmapOf(screen.mBinding.tpUserImg));
    }

    @Test
    public void frameHidesAndShows() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        screen.mBinding.tpFrameVisibilityBtn.performClick();
        assertEquals(View.INVISIBLE, screen.mBinding.tpFrame.getVisibility());
        screen.mBinding.tpFrameVisibilityBtn.performClick();
        assertEquals(View.VISIBLE, screen.mBinding.tpFrame.getVisibility());
    }

    @Test
    public void adjustModeLetsADragMoveAndAPinchScaleThePhoto() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        View area = screen.mBinding.tpFrameLayout;
        View photo = screen.mBinding.tpUserImg;
        // Before adjust mode is on the drag is not handled, so the photo keeps translation 0.
        Screens.touch(area, MotionEvent.ACTION_DOWN, 10, 10);
        Screens.touch(area, MotionEvent.ACTION_MOVE, 40, 30);
        assertEquals(0f, photo.getTranslationX(), 0f);

        screen.mBinding.adjustBtn.performClick();
        Screens.touch(area, MotionEvent.ACTION_DOWN, 10, 10);
        Screens.touch(area, MotionEvent.ACTION_MOVE, 40, 30);
        // The drag from 10,10 to 40,30 moves the photo by 30, 20.
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
        // A second finger goes down at 80,30, 40 apart from the first at 40,30; the pointer index
        // goes into the action's high bits.
        Screens.touch(area, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 30, 80, 30);
        Screens.touch(area, MotionEvent.ACTION_MOVE, 40, 30, 120, 30);
        // The fingers move to 80 apart, so the scale doubles from 1 to 2.
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(2f, photo.getScaleY(), 0.01f);
        // Lifting one finger does not make the photo jump to the other.
        Screens.touch(area, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 30, 120, 30);
        // The first one-finger move after the lift, at 120, only records the position; the next, 5
        // further on, adds 5 to the earlier 30, giving 35.
        Screens.touch(area, MotionEvent.ACTION_MOVE, 120, 30);
        Screens.touch(area, MotionEvent.ACTION_MOVE, 125, 30);
        assertEquals(35f, photo.getTranslationX(), 0.01f);
    }

    @Test
    public void nextWithoutAPhotoOnlyAsksForOne() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        screen.mBinding.nextBtn.performClick();
        assertEquals(screen.getString(R.string.choosePhoto), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nextCapturesThePhotoUnderTheFrameAndOpensTheEditor() throws Exception {
        TakePictureActivity screen = openWithFrame2();
        screen.mBinding.cameraBtn.performClick();
        answer(screen, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", solid(Color.BLUE)));
        screen.mBinding.nextBtn.performClick();
        assertTrue(Screens.next(screen) instanceof EditorActivity);
        Bitmap picture = DataTransferModel.getDt_image();
        View area = screen.mBinding.tpFrameLayout;
        // The picture is a capture of the frame layout at the layout's own size.
        assertEquals(area.getWidth(), picture.getWidth());
        assertEquals(area.getHeight(), picture.getHeight());
        // At a twentieth of the height from the top the frame covers the photo, while at the
        // centre the blue photo shows through.
        assertEquals(FRAME2_COLOUR, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 20));
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }
}
