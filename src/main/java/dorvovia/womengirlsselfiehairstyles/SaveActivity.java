/*
 * Shows the image held by DataTransferModel, saves a snapshot of the save layout as a JPEG in a
 * folder on external storage, and shares that file. The save button first checks storage
 * permissions. If they are missing it asks for them, and onRequestPermissionsResult then does the
 * save. save_frame sets the saved flag and its caller stores the returned file in savedFile.
 * share_frame reads both, so sharing works only after a save in this activity instance has written
 * the file without an exception.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;
import dorvovia.womengirlsselfiehairstyles.databinding.ActivitySaveBinding;

public class SaveActivity extends AppCompatActivity {

    /**
     * Set to null in onDestroy, so nothing that touches the views may run after the activity is
     * destroyed.
     */
    ActivitySaveBinding mBinding;
    Bitmap userImg;
    File savedFile;
    /**
     * True only after the latest save_frame call wrote the file without an exception; share_frame
     * refuses to share while it is false.
     */
    boolean saved = false;
    /**
     * Tags the permission request so onRequestPermissionsResult can match the answer to it.
     */
    int PermissionRequestCode = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadImages();
        loadAd();
        setSaveBtn();
        setShareBtn();

    }

    private void setShareBtn() {
        mBinding.shareBtn.setOnClickListener(view -> {
            share_frame();
        });
    }

    private void setSaveBtn() {

        mBinding.saveBtn.setOnClickListener(view -> {
            // When permissions are missing, askPerms starts the request and returns false, and the
            // save then happens from onRequestPermissionsResult.
            if(askPerms()){
                savedFile = save_frame();}
        });

    }

    private boolean askPerms() {

        boolean permsGranted = false;
        String[] perms = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Ends true only if every permission is granted; the first denied one sets false and stops
        // the loop, so read granted with write denied gives false.
        for(int i=0;i<perms.length;i++){
            if(ContextCompat.checkSelfPermission(this,perms[i])==getPackageManager().PERMISSION_GRANTED){
                permsGranted = true;
            }
            else{
                permsGranted = false;
                break;
            }
        }

        // Runtime requests exist only from API 23 (M); below that, a false result just leaves the
        // save undone.
        if(!permsGranted && Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            requestPermissions(perms,PermissionRequestCode);
        }

        return permsGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true, so a result carrying another request code, or an empty grantResults array,
        // still leads to a save below.
        boolean granted = true;

        if(requestCode == PermissionRequestCode) {
            // Each denied entry shows the toast, so two denials show it twice.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(SaveActivity.this,"Please Grant Permissions",Toast.LENGTH_SHORT).show();
                    granted = false;
                }
            }
        }

        if(granted){
            savedFile = save_frame();
        }

    }

    private Bitmap getBitmapFromLayout(View v) {
        // The drawing cache is on only long enough to copy it; createBitmap makes a separate
        // bitmap that stays usable after the cache is turned off.
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    private File save_frame() {
        File saveDirectory = new File(Environment.getExternalStorageDirectory(), getString(R.string.SaveFolderName));
        // have the object build the directory structure, if needed.
        if (!saveDirectory.exists()) {
            saveDirectory.mkdir();
        }
        Calendar cal = Calendar.getInstance();
        // The month is written as its short name in the default locale and the hour is not
        // zero-padded; two saves within the same second get the same name, and the second
        // overwrites the first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMMddHmmss");
        String time = sdf.format(cal.getTime());
        File f = new File(saveDirectory, time +".JPEG");
        // The caller points savedFile at f, so an earlier success no longer counts.
        saved = false;
        try {
            FileOutputStream fos = new FileOutputStream(f);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even if rendering or compression throws.
                getBitmapFromLayout(mBinding.saveRelativeLayout).compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
            // Reached only when opening, writing and closing the stream all finished without an
            // exception.
            saved = true;
            Toast.makeText(SaveActivity.this, getString(R.string.save_successful), Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(SaveActivity.this, getString(R.string.save_error), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(SaveActivity.this, getString(R.string.save_error), Toast.LENGTH_SHORT).show();
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        // This runs even after a failed write, so a missing or partial file may be scanned.
        MediaScannerConnection.scanFile(this,new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
        // Returned whether or not the write worked; the saved flag, not this value, tells
        // share_frame whether the file can be used.
        return f;

    }

    private void share_frame(){
        if(saved){
            try {
                Uri uri;
                // Below API 21 a plain file URI is used; otherwise a content URI comes from the
                // FileProvider whose authority is the package name plus ".provider".
                if (Build.VERSION.SDK_INT < 21) {
                    uri = Uri.fromFile(savedFile);
                } else {
                    uri = FileProvider.getUriForFile(SaveActivity.this,getApplicationContext().getPackageName() + ".provider",savedFile);
                }
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT,"Use this app " + getString(R.string.app_name) + " to Frame your photo \n" +
                        "Download Link:\n" +
                        "https://play.google.com/store/apps/details?id="+ getPackageName());
                i.putExtra(Intent.EXTRA_STREAM,uri);
                i.setType("image/jpeg");
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(this, getString(R.string.not_saved), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadImages(){
        // The field and the image view both get the bitmap currently held in DataTransferModel.
        userImg = DataTransferModel.getDt_image();
        mBinding.saveUserImg.setImageBitmap(DataTransferModel.getDt_image());
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests a fresh banner ad each time the activity comes back after being stopped.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
