/*
 * Start screen: the start button opens SelectFrameActivity, and the menu button opens a popup that
 * leads to the help and privacy policy screens. Back presses do not close the screen directly;
 * they open a chain of dialogs, and the activity finishes only from the exit button of the second
 * dialog.
 */
package dorvovia.womengirlsselfiehairstyles;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import dorvovia.womengirlsselfiehairstyles.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setPopUpMenu();
        mBinding.startBtn.setOnClickListener(view -> startActivity(new Intent(this,SelectFrameActivity.class)));
    }

    private void setPopUpMenu() {
        mBinding.menuBtn.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(MainActivity.this,mBinding.menuBtn);
            popup.getMenuInflater().inflate(R.menu.start_menu, popup.getMenu());
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                // The flag tells PopupMenu whether the item was handled; any item other than help
                // or privacy policy returns false.
                Boolean flag=false;
                switch (item.getItemId()){
                    case R.id.sm_help :
                        startActivity(new Intent(this,HowToUseActivity.class));
                        flag=true;
                        break;
                    case R.id.sm_privacy_policy :
                        startActivity(new Intent(this,PrivacyPolicyActivity.class));
                        flag=true;
                        break;
                }
                return flag;
            });
        });
    }

    // Exit flow: offer more apps, then ask for a rating before finishing
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The more-apps button leaves the activity open, the
        // first dialog's exit button opens the rating dialog, the rating button also leaves it
        // open, and only the second exit button calls finish.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.exitDialogTxt))
                .setMessage(getString(R.string.moreAppsMessage))
                .setPositiveButton(getString(R.string.moreAppsBtn), (dialog, which) -> moreApps())

                .setNeutralButton(getString(R.string.exitDialogTxt), (dialog, which) -> new AlertDialog.Builder(this)
                .setTitle(getString(R.string.rateAppTitle))
                .setMessage(getString(R.string.rateAppMessage))
                .setPositiveButton(getString(R.string.rateAppBtn), (dialog1, which1) -> rateThisApp())

                .setNeutralButton(getString(R.string.exitDialogTxt), (dialog12, which12) -> finish()).show()).show();
    }

    private void rateThisApp() {
        // The market scheme needs an app-store app to handle it; when none is installed
        // startActivity throws ActivityNotFoundException and a short toast is shown.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.errorRateApp), Toast.LENGTH_SHORT).show();
        }
    }

    private void moreApps() {
        // The developer page is opened as a web link built from the account name resource; if
        // nothing can open it, a toast is shown instead.
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.acc_name));
        Intent openLink = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(openLink);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.errorMoreApps), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets the view tree be released after destruction.
        mBinding =null;
    }
}
