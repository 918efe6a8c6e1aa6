/*
 * Shows help text in a scrollable view under a banner ad, with a back button that closes the
 * screen; onCreate loads the ad, wires the button and turns on scrolling, and onDestroy drops the
 * binding.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import dorvovia.womengirlsselfiehairstyles.databinding.ActivityHowToUseBinding;

public class HowToUseActivity extends AppCompatActivity {
    ActivityHowToUseBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityHowToUseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadAd();

        setBackBtn();

        setScrollable();
    }

    private void setScrollable() {
        // ScrollingMovementMethod lets the text scroll inside its own view when it is longer than
        // the view.
        mBinding.helpText.setMovementMethod(new ScrollingMovementMethod());
    }

    private void setBackBtn() {
        mBinding.helpBackBtn.setOnClickListener(view -> {
            finish();
        });
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding=null;
    }
}
