package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding interface, which no registry here serves.
 */
public interface ViewBinding {
    View getRoot();
}
