/*
 * Walks the start screen, from the launcher intent through its buttons, popup menu and back-press
 * dialogs. The menu test opens the help and privacy screens in turn from the same start screen
 * through the popup's item listener, and checks each screen's text and back button. The exit test
 * drives a chain of dialogs with the click helper. It also switches whether Robolectric checks
 * that started intents resolve, to reach both the link-opening and the toast outcomes.
 */
package dorvovia.womengirlsselfiehairstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The start screen, its menu, the help and privacy screens and the exit flow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentShowsTheStartScreen() throws Exception {
        MainActivity main = Screens.launch();
        assertEquals(main.getString(R.string.app_name), main.mBinding.appName.getText().toString());
        assertTrue(main.mBinding.startBtn.isShown());
        assertTrue(main.mBinding.menuBtn.isShown());
    }

    @Test
    public void startButtonOpensSelectFrame() throws Exception {
        MainActivity main = Screens.launch();
        main.mBinding.startBtn.performClick();
        assertTrue(Screens.next(main) instanceof SelectFrameActivity);
    }

    @Test
    public void menuOpensHelpAndPrivacyWhoseTextScrollsAndBackCloses() throws Exception {
        MainActivity main = Screens.launch();
        // Each row holds a menu item id, the text view on the screen it opens, and that screen's
        // back button.
        int[][] items = {{R.id.sm_help, R.id.help_text, R.id.help_back_btn},
                {R.id.sm_privacy_policy, R.id.pp_text, R.id.pp_back_btn}};
        for (int[] item : items) {
            main.mBinding.menuBtn.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // The listener must report the item as handled.
            assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item[0])));
            Activity screen = Screens.next(main);
            TextView text = screen.findViewById(item[1]);
            assertTrue(text.isShown() && text.getText().length() > 0);
            assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
            ((ImageView) screen.findViewById(item[2])).performClick();
            // The back button finishes the screen.
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void exitFlowOffersMoreAppsThenRatingThenFinishes() throws Exception {
        MainActivity main = Screens.launch();
        main.onBackPressed();
        // In the first exit dialog, the positive button opens the store's developer page named by
        // acc_name.
        click(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.acc_name), store.getDataString());

        // Where nothing can open a link, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.errorMoreApps), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        // The neutral button moves on to the rating dialog, whose positive button asks to rate the
        // app.
        click(AlertDialog.BUTTON_NEUTRAL);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.errorRateApp), ShadowToast.getTextOfLatestToast());

        // With checking off again, the rating intent starts and opens the market details page for
        // this package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        main.onBackPressed();
        click(AlertDialog.BUTTON_NEUTRAL);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        main.onBackPressed();
        click(AlertDialog.BUTTON_NEUTRAL);
        // Neutral in both dialogs declines each offer and finishes the start screen.
        click(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(main.isFinishing());
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Lets the next dialog appear before the following click.
        Screens.idle();
    }
}
