/*
 * Test helpers for starting activities, running the main looper, sending touches and finding
 * views. start builds and fully sets up an activity from an intent and then idles the looper.
 * Because launch and next both go through start, they return a screen that is created, resumed and
 * has run its due posted work. touch, findAll and bitmapOf let tests act on and inspect views
 * through the standard view APIs.
 */
package dorvovia.womengirlsselfiehairstyles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens as Android does: the first from the manifest's launcher intent, each next one from
 * the intent that the screen before it started.
 */
final class Screens {
    static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The result is cast to MainActivity, so the manifest's launcher entry must name that
        // class.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the next intent recorded as started by from and not yet taken; the caller's choice
        // of T is checked only by the cast at the call site.
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so the intent must name a
        // component.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and makes the activity visible.
        T activity = (T) Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main thread has due, drawing and laying out included. */
    static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Sends a touch event with a pointer at each x, y pair, in the view's own coordinates. */
    static boolean touch(View view, int action, float... xy) {
        // xy holds x, y pairs, so its length should be even, and pointer ids run 0, 1, … in order;
        // pointer-down and pointer-up actions need the pointer index ORed in by the caller.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0 and precisions 1; the return value is whether the view took
        // the event.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Depth-first in child order with the view itself first, so indices follow the layout's order.
     */
    static List<View> findAll(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    static Bitmap bitmapOf(ImageView view) {
        // Null when the view has no drawable; any drawable it does have must be a BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
