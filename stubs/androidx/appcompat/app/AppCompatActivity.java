package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves. The app
 * calls only Activity's own members, so the framework Activity does all the work.
 */
public class AppCompatActivity extends Activity {
}
