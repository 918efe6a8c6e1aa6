/*
 * Lets the user decorate an image taken from DataTransferModel with a border, stickers and a
 * filter, then captures the result and hands it to SaveActivity. onCreate loads the image and an
 * ad, builds three horizontal image lists from asset files, and wires toggle buttons so that
 * showing one list hides the other two. Taps on a list come back through onClick, tagged with
 * borderIndex, stickerIndex or filterIndex. Stickers are added as StickerViews inside
 * editorRelativeLayout and tracked in mViews and mCurrentView. toNext snapshots that layout into a
 * bitmap and passes it on through DataTransferModel.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;
import dorvovia.womengirlsselfiehairstyles.adapter.ImageAdapter;
import dorvovia.womengirlsselfiehairstyles.databinding.ActivityEditorBinding;
import dorvovia.womengirlsselfiehairstyles.listener.RvItemSelectedListener_types;
import dorvovia.womengirlsselfiehairstyles.sticker.StickerView;

public class EditorActivity extends AppCompatActivity implements RvItemSelectedListener_types {
    ActivityEditorBinding mBinding;
    /**
     * These three tags go to each ImageAdapter so onClick can tell which list was tapped; being
     * final constants lets them serve as case labels in onClick's switch.
     */
    final int borderIndex=0;
    final int stickerIndex=1;
    final int filterIndex=2;

    Bitmap[] borders;
    Bitmap[] stickers;
    Bitmap[] filters;
    /**
     * The unfiltered source image; filters are applied to this and not to what is on screen, so
     * picking a second filter replaces the first instead of stacking.
     */
    Bitmap userImg;

    /**
     * Sticker views in the order they were added; onTop moves one to the end and onDeleteClick
     * drops it.
     */
    private ArrayList<View> mViews;
    /**
     * The sticker currently in edit mode, or null before any sticker has been added.
     */
    private StickerView mCurrentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadImages();
        loadAd();

        setBorderRv();

        // setStickerRv also creates mViews, so it has to run before any sticker can be added.
        setStickerRv();

        setFilterRv();

        setNextBtn();

    }

    private void setNextBtn() {
        mBinding.nextBtn.setOnClickListener(view -> toNext());
    }

    private void setStickerRv() {
        mViews = new ArrayList<>();
        mBinding.stickerBtn.setOnClickListener(view -> {
            // Tapping the button shows the sticker list and hides the other two, or hides the
            // sticker list if it is already visible.
            if(mBinding.editorStickerRv.getVisibility()==View.INVISIBLE){
                mBinding.editorStickerRv.setVisibility(View.VISIBLE);
                mBinding.editorFilterRv.setVisibility(View.INVISIBLE);
                mBinding.editorBorderRv.setVisibility(View.INVISIBLE);
            }else {
                mBinding.editorStickerRv.setVisibility(View.INVISIBLE);
            }

        });

        mBinding.editorStickerRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The count comes from a string resource, so a non-numeric value throws
        // NumberFormatException here and onCreate fails.
        int stickerCount=Integer.parseInt(getString(R.string.sticker_count));
        stickers=new Bitmap[stickerCount];

        String stickerFolder=getString(R.string.sticker_folder);
        String stickerPrefix=getString(R.string.sticker_prefix);

        // With a count of 3 this opens prefix0.png, prefix1.png and prefix2.png inside the folder;
        // a file that fails to open is logged and leaves a null slot in the array.
        for(int i=0;i<stickerCount;i++){
            try {
                stickers[i]=getBitmapFromAsset(stickerFolder+"/"+stickerPrefix+i+".png");
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        ImageAdapter imageAdapter=new ImageAdapter(stickers, this, this, stickerIndex);
        mBinding.editorStickerRv.setAdapter(imageAdapter);
    }

    private void loadImages() {
        // The incoming image is kept in userImg and also shown unchanged as the starting picture.
        userImg=DataTransferModel.getDt_image();
        mBinding.editorEditedImage.setImageBitmap(DataTransferModel.getDt_image());
    }

    private void toNext() {
        // Edit mode is turned off and the sticker view locked before the capture, so the snapshot
        // shows the stickers outside edit mode.
        if(mCurrentView!=null){
            mCurrentView.setInEdit(false);
        }
        mBinding.editorStickerView.setLocked(true);
        Bitmap bitmap=getBitmapFromLayout(mBinding.editorRelativeLayout);
        Intent i=new Intent(this,SaveActivity.class);
        // The result reaches SaveActivity through DataTransferModel, set before startActivity, not
        // through the Intent.
        DataTransferModel.setDt_image(bitmap);
        startActivity(i);
    }

    static Bitmap getBitmapFromLayout(View relativeLayout) {
        // Destroying the cache right after enabling it makes getDrawingCache redraw the layout as
        // it is now; the bitmap is built from that cache before caching is switched off again.
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.destroyDrawingCache();
        Bitmap b=Bitmap.createBitmap(relativeLayout.getDrawingCache());
        relativeLayout.setDrawingCacheEnabled(false);
        return b;
    }

    private void setBorderRv() {
        mBinding.borderBtn.setOnClickListener(view -> {
            // Same toggle as the sticker button, for the border list.
            if(mBinding.editorBorderRv.getVisibility()==View.INVISIBLE){
                mBinding.editorBorderRv.setVisibility(View.VISIBLE);
                mBinding.editorFilterRv.setVisibility(View.INVISIBLE);
                mBinding.editorStickerRv.setVisibility(View.INVISIBLE);
            }else {
                mBinding.editorBorderRv.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.editorBorderRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Border 0 is loaded like the others, but onClick treats position 0 as no border.
        int borderCount=Integer.parseInt(getString(R.string.border_count));
        borders=new Bitmap[borderCount];

        String borderFolder=getString(R.string.border_folder);
        String borderPrefix=getString(R.string.border_prefix);

        for(int i=0;i<borderCount;i++){
            try {
                borders[i]=getBitmapFromAsset(borderFolder+"/"+borderPrefix+i+".png");
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        ImageAdapter imageAdapter=new ImageAdapter(borders, this, this, borderIndex);
        mBinding.editorBorderRv.setAdapter(imageAdapter);
    }

    private void setFilterRv() {
        mBinding.filterBtn.setOnClickListener(view -> {
            if(mBinding.editorFilterRv.getVisibility()==View.INVISIBLE){
                mBinding.editorFilterRv.setVisibility(View.VISIBLE);
                mBinding.editorBorderRv.setVisibility(View.INVISIBLE);
                mBinding.editorStickerRv.setVisibility(View.INVISIBLE);
            }else {
                mBinding.editorFilterRv.setVisibility(View.INVISIBLE);
            }

        });

        mBinding.editorFilterRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Filter 0 is loaded too, though onClick treats position 0 as the plain image.
        int filterCount=Integer.parseInt(getString(R.string.effect_count));
        filters=new Bitmap[filterCount];

        String filterFolder=getString(R.string.effect_folder);
        String filterPrefix=getString(R.string.effect_folder);

        for(int i=0;i<filterCount;i++){
            try {
                filters[i]=getBitmapFromAsset(filterFolder+"/"+filterPrefix+i+".png");
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        ImageAdapter imageAdapter=new ImageAdapter(filters, this, this, filterIndex);
        mBinding.editorFilterRv.setAdapter(imageAdapter);
    }

    /**
     * Throws IOException when the asset cannot be opened; decodeStream returns null for data it
     * cannot decode, and that null is stored like a failed load.
     */
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    /**
     * The result takes bitmap1's size and config; bitmap2 is stretched to that size without
     * filtering and drawn over bitmap1.
     */
    public static Bitmap overlay(Bitmap bitmap1, Bitmap bitmap2){
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, bitmap1.getConfig());
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmap2, width, height, false);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // Alpha 90 out of 255 draws the overlay at about 35 percent opacity, so on a 1080x1920
        // photo the filter image is stretched to 1080x1920 and shows faintly on top.
        paint.setAlpha(90);

        canvas.drawBitmap(bitmap1, new Matrix(), null);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    /**
     * Each sticker fills editorRelativeLayout and is appended after the existing children, so it
     * draws above earlier stickers.
     */
    private void addStickerView(Bitmap bitmap) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the sticker from both mViews and the layout so the two stay in step.
                mViews.remove(stickerView);
                mBinding.editorRelativeLayout.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
                clearEdit(5000);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of mViews; a sticker that is already last is left
                // where it is.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                View stickerTemp = mViews.remove(position);
                mViews.add(mViews.size(), stickerTemp);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mBinding.editorRelativeLayout.addView(stickerView, params);
        mViews.add(stickerView);
        // The new sticker becomes the one in edit mode, and clearEdit takes it out of edit mode
        // after 5000 ms.
        setCurrentEdit(stickerView);
        clearEdit(5000);
    }

    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * The delayed task reads mCurrentView when it runs, not when it is posted, so it clears
     * whichever sticker is current at that moment; each call posts another task.
     */
    private void clearEdit(int delayMillis) {
        if (mCurrentView != null) {
            final Handler handler = new Handler();
            handler.postDelayed(() -> mCurrentView.setInEdit(false), delayMillis);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests a fresh ad each time the user comes back to this screen after it was stopped.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the view tree be released once the activity is destroyed.
        mBinding=null;
    }

    @Override
    public void onClick(int pos, int whichRv) {
        switch (whichRv){
            case borderIndex:
                // Position 0 in the border list removes the border.
                if(pos==0){
                    mBinding.editorBorderIv.setImageBitmap(null);
                }else {
                    mBinding.editorBorderIv.setImageBitmap(borders[pos]);
                }
                break;
            case stickerIndex:
                // Every sticker position, including 0, adds another sticker.
                addStickerView(stickers[pos]);
                break;
            case filterIndex:
                if(pos==0){
                    mBinding.editorEditedImage.setImageBitmap(userImg);
                }else {
                    // Filters start from userImg each time, and position 0 restores the plain
                    // image.
                    mBinding.editorEditedImage.setImageBitmap(overlay(userImg, filters[pos]));
                }
                break;
        }
    }
}
