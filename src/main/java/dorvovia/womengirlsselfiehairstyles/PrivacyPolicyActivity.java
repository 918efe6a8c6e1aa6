/*
 * Shows the privacy policy text in a scrollable view under a banner ad, with a back button that
 * closes the screen; onCreate sets up the ad, the button and scrolling, and onDestroy clears the
 * binding.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import dorvovia.womengirlsselfiehairstyles.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity {
    ActivityPrivacyPolicyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        loadAd();

        setBackBtn();

        setScrollable();
    }

    private void setScrollable() {
        // Makes the policy text scroll within its view when it runs past the view's height.
        mBinding.ppText.setMovementMethod(new ScrollingMovementMethod());
    }

    private void setBackBtn() {
        mBinding.ppBackBtn.setOnClickListener(view -> {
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
        // The binding is nulled so the destroyed activity no longer holds its views.
        mBinding=null;
    }
}
