/*
 * Checks SaveActivity's save and share buttons under Robolectric with native graphics, so a real
 * JPEG is written and decoded. Each test puts a 200×200 red picture in DataTransferModel, starts
 * the screen, and looks for output in the save folder under external storage. Storage permissions
 * are either granted on the application before the click, or left out so the screen has to request
 * them. Share is checked both before any save and after one, through the content URI it sends.
 */
package dorvovia.womengirlsselfiehairstyles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;

/** Saving the picture as a JPEG after the storage permissions, and sharing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    /**
     * Both storage permissions, in the order the screen is expected to request them.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    SaveActivity save;
    File folder;

    @Before
    public void openSaveWithARedPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        DataTransferModel.setDt_image(picture);
        save = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class));
        folder = new File(Environment.getExternalStorageDirectory(), save.getString(R.string.SaveFolderName));
    }

    private File[] saved() {
        File[] files = folder.listFiles();
        // listFiles returns null while the folder does not exist, which counts as no files saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void withBothPermissionsSaveWritesAJpegOfThePicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        save.mBinding.saveBtn.performClick();
        assertEquals(save.getString(R.string.save_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header to get the format, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved()[0].getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        Bitmap jpeg = BitmapFactory.decodeFile(saved()[0].getPath());
        int pixel = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        // JPEG is lossy, so the centre only has to be close to pure red.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 15 && Color.blue(pixel) < 15);
    }

    @Test
    public void withoutPermissionsSaveAsksAndADenialOnlyToasts() {
        save.mBinding.saveBtn.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(save).getLastRequestedPermission();
        // Without granted permissions, a click only asks for them, and nothing is written yet.
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertEquals(0, saved().length);

        // Answers the request as denied, using the request code the screen sent.
        save.onRequestPermissionsResult(request.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please Grant Permissions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
    }

    @Test
    public void shareBeforeASaveOnlyToasts() {
        save.mBinding.shareBtn.performClick();
        assertEquals(save.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        // Nothing is started while there is no saved file to share.
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    @Test
    public void shareAfterASaveSendsTheJpegThroughTheFileProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        save.mBinding.saveBtn.performClick();
        save.mBinding.shareBtn.performClick();
        Intent send = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(save.getString(R.string.app_name)));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI from the app's provider, whose authority is the
        // package name plus .provider.
        assertEquals("content", stream.getScheme());
        assertEquals(save.getPackageName() + ".provider", stream.getAuthority());
        try (InputStream in = save.getContentResolver().openInputStream(stream)) {
            // Reading through the URI must give back the saved file byte for byte.
            assertArrayEquals(Files.readAllBytes(saved()[0].toPath()), in.readAllBytes());
        }
    }
}
