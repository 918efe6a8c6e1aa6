/*
 * Drives EditorActivity through its buttons and touches under Robolectric with native graphics, so
 * drawn pixels can be read back. Each test starts from a 200×200 blue picture placed in
 * DataTransferModel before the editor opens, and uses the editor's relative layout as the edit
 * area. pick, addSticker and drawsDeleteHandleAt are the shared steps: open a list and tap an
 * item, add a sticker as the area's last child, and check by drawing whether a sticker shows its
 * delete handle. Touches are sent to the edit area, so they reach the stickers the way the view
 * hierarchy dispatches them.
 */
package dorvovia.womengirlsselfiehairstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;
import dorvovia.womengirlsselfiehairstyles.sticker.StickerView;

/** Borders, stickers and filters over the picture, and the flattened result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    EditorActivity editor;
    RelativeLayout area;

    @Before
    public void openEditorWithABluePicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        DataTransferModel.setDt_image(picture);
        editor = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class));
        area = editor.mBinding.editorRelativeLayout;
    }

    /** Opens the list with its button, unless it is open, and taps the item at position. */
    private void pick(View button, View list, int position) {
        // Tapping the button while the list is open would hide it again, as the toggle test shows.
        if (list.getVisibility() != View.VISIBLE) {
            button.performClick();
        }
        // Items are found in child order, so position counts among the list's laid-out items.
        Screens.findAll(list, R.id.ri_img).get(position).performClick();
        // Lets posted work, such as adding a sticker, run before the caller checks the result.
        Screens.idle();
    }

    private StickerView addSticker(int position) {
        pick(editor.mBinding.stickerBtn, editor.mBinding.editorStickerRv, position);
        // Relies on each new sticker being appended as the edit area's last child.
        return (StickerView) area.getChildAt(area.getChildCount() - 1);
    }

    /** Whether the sticker draws its red delete handle at x, y, as it does only in edit. */
    private static boolean drawsDeleteHandleAt(View sticker, float x, float y) {
        // The sticker view covers the edit area, so x and y are edit-area coordinates.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        return drawn.getPixel((int) x, (int) y) == Color.RED;
    }

    @Test
    public void eachPickerButtonTogglesItsListAndHidesTheOthers() {
        View[] buttons = {editor.mBinding.borderBtn, editor.mBinding.stickerBtn, editor.mBinding.filterBtn};
        View[] lists = {editor.mBinding.editorBorderRv, editor.mBinding.editorStickerRv, editor.mBinding.editorFilterRv};
        for (int i = 0; i < 3; i++) {
            // Another list is opened first so the test can check that button i hides it, e.g. for
            // i = 2 the border list is opened and the filter button must then leave only the
            // filter list visible.
            buttons[(i + 1) % 3].performClick();
            buttons[i].performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, lists[j].getVisibility());
            }
            buttons[i].performClick();
            assertEquals(View.INVISIBLE, lists[i].getVisibility());
        }
    }

    @Test
    public void aBorderIsSetAndBorderZeroClearsIt() {
        pick(editor.mBinding.borderBtn, editor.mBinding.editorBorderRv, 2);
        // assertSame requires the view to hold the editor's own border bitmap, not a copy.
        assertSame(editor.borders[2], Screens.bitmapOf(editor.mBinding.editorBorderIv));
        pick(editor.mBinding.borderBtn, editor.mBinding.editorBorderRv, 0);
        assertNull(Screens.bitmapOf(editor.mBinding.editorBorderIv));
    }

    /** A filter colour drawn at alpha 90 over blue, as EditorActivity.overlay draws it. */
    private static int overBlue(String filter) {
        int c = Color.parseColor(filter);
        // Source-over blending of the colour at alpha 90/255 ≈ 0.353 onto opaque blue: each
        // channel is colour × a + blue's channel × (1 − a), and blue's red and green are 0, so
        // only the blue channel gets the 255 × (1 − a) term.
        float a = 90 / 255f;
        return Color.rgb(Math.round(Color.red(c) * a), Math.round(Color.green(c) * a), Math.round(Color.blue(c) * a + 255 * (1 - a)));
    }

    @Test
    public void aFilterIsOverlaidOnTheOriginalAndFilterZeroRestoresIt() {
        // Index 0 is the no-filter item, so it has no colour.
        String[] filterColours = {null, "#704214", "#1E88E5"};
        // Filter 2 picked after filter 1 must still match a single overlay, which shows each
        // filter starts again from the original picture.
        for (int i = 1; i <= 2; i++) {
            pick(editor.mBinding.filterBtn, editor.mBinding.editorFilterRv, i);
            int pixel = Screens.bitmapOf(editor.mBinding.editorEditedImage).getPixel(100, 100);
            int expected = overBlue(filterColours[i]);
            // A tolerance of 2 covers rounding in the blend.
            assertEquals(Color.red(expected), Color.red(pixel), 2);
            assertEquals(Color.green(expected), Color.green(pixel), 2);
            assertEquals(Color.blue(expected), Color.blue(pixel), 2);
        }
        pick(editor.mBinding.filterBtn, editor.mBinding.editorFilterRv, 0);
        // The same object, not just the same pixels: filter 0 puts the untouched picture back.
        assertSame(DataTransferModel.getDt_image(), Screens.bitmapOf(editor.mBinding.editorEditedImage));
    }

    @Test
    public void aStickerIsAddedInEditMovesAndIsDeletedByItsHandle() {
        int before = area.getChildCount();
        StickerView sticker = addSticker(0);
        assertEquals(before + 1, area.getChildCount());
        // The centred sticker's top-left corner, taking its bitmap as 96 px on each side; its
        // delete handle is drawn there.
        float left = area.getWidth() / 2f - 48, top = area.getHeight() / 2f - 48;
        assertTrue(drawsDeleteHandleAt(sticker, left, top));

        // Dragging from the sticker's middle by 40, 20 moves its delete handle to left + 40, top +
        // 20.
        Screens.touch(area, MotionEvent.ACTION_DOWN, left + 48, top + 48);
        Screens.touch(area, MotionEvent.ACTION_MOVE, left + 88, top + 68);
        Screens.touch(area, MotionEvent.ACTION_UP, left + 88, top + 68);
        assertTrue(drawsDeleteHandleAt(sticker, left + 40, top + 20));

        // A down on the moved handle deletes the sticker at once and removes it from the edit
        // area.
        Screens.touch(area, MotionEvent.ACTION_DOWN, left + 40, top + 20);
        assertEquals(-1, area.indexOfChild(sticker));
    }

    @Test
    public void aTouchOutsideIsNotTakenAndATapOnAStickerNotInEditEditsIt() {
        StickerView first = addSticker(0);
        StickerView second = addSticker(1);
        float left = area.getWidth() / 2f - 48, top = area.getHeight() / 2f - 48;
        // The point 2, 2 is far from the centred sticker, so the sticker reports the touch as not
        // taken.
        assertFalse(Screens.touch(second, MotionEvent.ACTION_DOWN, 2, 2));

        // The second sticker, on top, moves left off the first; a tap on the first reaches it.
        Screens.touch(area, MotionEvent.ACTION_DOWN, left + 48, top + 48);
        // A step of −100 puts the second sticker's left edge at left − 100 and its right edge at
        // left − 4.
        Screens.touch(area, MotionEvent.ACTION_MOVE, left - 52, top + 48);
        Screens.touch(area, MotionEvent.ACTION_UP, left - 52, top + 48);
        // The first sticker is not in edit once the second has been added.
        assertFalse(drawsDeleteHandleAt(first, left, top));
        // left + 70 lies only inside the first sticker, so the second returns false and the first
        // takes the tap.
        Screens.touch(area, MotionEvent.ACTION_DOWN, left + 70, top + 48);
        Screens.touch(area, MotionEvent.ACTION_UP, left + 70, top + 48);
        // The tap put the first sticker in edit and took the second out of it.
        assertTrue(drawsDeleteHandleAt(first, left, top));
        assertFalse(drawsDeleteHandleAt(second, left - 100, top));
    }

    @Test
    public void nextOpensSaveWithTheFlattenedEditArea() throws Exception {
        pick(editor.mBinding.borderBtn, editor.mBinding.editorBorderRv, 1);
        // Sticker 3 starts centred, so its colour is expected at the middle of the edit area.
        addSticker(3);
        editor.mBinding.nextBtn.performClick();
        assertTrue(Screens.next(editor) instanceof SaveActivity);
        Bitmap flattened = DataTransferModel.getDt_image();
        // The flattened image has the edit area's size, pixel for pixel.
        assertEquals(area.getWidth(), flattened.getWidth());
        assertEquals(area.getHeight(), flattened.getHeight());
        // Pixel 3, 3 lies in the border, and the centre lies in the sticker.
        assertEquals(Color.parseColor("#D81B60"), flattened.getPixel(3, 3));
        assertEquals(Color.parseColor("#8BC34A"), flattened.getPixel(area.getWidth() / 2, area.getHeight() / 2));
        // The sticker left edit before the capture: no handle in the picture.
        assertEquals(Color.BLUE, flattened.getPixel(area.getWidth() / 2 - 45, area.getHeight() / 2 - 45));
    }
}
