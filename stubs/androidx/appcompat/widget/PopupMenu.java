package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AndroidX AppCompat's PopupMenu, which no registry here serves: the framework's
 * PopupMenu has the same members and does the work.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
