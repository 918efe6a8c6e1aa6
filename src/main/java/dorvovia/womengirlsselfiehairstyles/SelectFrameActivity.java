/*
 * Loads a set number of frame images from app assets into a two-column grid. On a tap it stores
 * the chosen index in DataTransferModel and opens TakePictureActivity. An interstitial ad is
 * loaded ahead of time. If one is ready when an item is tapped, it is shown first and the move
 * happens after it is dismissed; otherwise the move happens at once. mInterstitialAd is cleared
 * once the ad is dismissed or fails to load or show, and onRestart requests a new one.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;

import dorvovia.womengirlsselfiehairstyles.Model.DataTransferModel;
import dorvovia.womengirlsselfiehairstyles.adapter.FrameAdapter;
import dorvovia.womengirlsselfiehairstyles.databinding.ActivitySelectFrameBinding;
import dorvovia.womengirlsselfiehairstyles.listener.RvItemSelectedListener;

public class SelectFrameActivity extends AppCompatActivity implements RvItemSelectedListener {

    ActivitySelectFrameBinding mBinding;
    InterstitialAd mInterstitialAd;

    Bitmap[] frames;
    /**
     * Index into frames of the last tapped item; toNext passes it on, so it must be set before
     * toNext runs.
     */
    int selectedFrame = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectFrameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadAd();
        setInterstitialAd();
        setRV();

    }

    private void setInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.int_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        // Stored so onClick can show it; the callback below decides what happens
                        // after it closes.
                        mInterstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared before moving on so the same ad is not shown again; a
                                // new one is requested only in onRestart.
                                mInterstitialAd = null;
                                toNext();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show only clears the ad; nothing here opens the next
                                // screen.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }


    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    private void setRV(){
        mBinding.frameRv.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false));

        // frame_count is a string resource that must parse as an integer or parseInt throws; a
        // value of "6" loads the files numbered 0 through 5 under the frame folder and prefix.
        int fcount = Integer.parseInt(getString(R.string.frame_count));
        frames = new Bitmap[fcount];

        String folder = getString(R.string.frame_folder);
        String prefix = getString(R.string.frame_prefix);

        for(int i=0;i<frames.length;i++){
            try {
                frames[i] = getBitmapFromAsset(folder + "/" + prefix + i + ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FrameAdapter adapter = new FrameAdapter(frames,SelectFrameActivity.this,this);
        mBinding.frameRv.setAdapter(adapter);

    }

    private Bitmap getBitmapFromAsset(String file) throws IOException {
        AssetManager assetManager = getAssets();

        InputStream istr = assetManager.open(file);
        // decodeStream yields null when the data is not a decodable image, which also leaves a
        // null slot in frames.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    @Override
    public void onClick(int position) {
        // Saved before the ad shows because toNext runs later from the dismiss callback and reads
        // this field.
        selectedFrame = position;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            toNext();
        }

    }

    private void toNext(){
        Intent intent = new Intent(SelectFrameActivity.this,TakePictureActivity.class);
        // The index goes through the static DataTransferModel holder rather than as an intent
        // extra.
        DataTransferModel.setDt_Frame(selectedFrame);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadAd();
        // Both ads are refreshed on return, since the interstitial may have been used by the
        // previous tap.
        setInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
