/*
 * Unlike AndroidX, which recycles offscreen views, this stub holds every item in one LinearLayout
 * inside a ScrollView or HorizontalScrollView.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's LinearLayoutManager, part of the RecyclerView stand-in: the items stand
 * in one row or one column, which scrolls along it.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final Context context;
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.context = context;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    ViewGroup createItemGroup() {
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(orientation);
        return items;
    }

    @Override
    ViewGroup createScroller() {
        return orientation == HORIZONTAL ? new HorizontalScrollView(context) : new ScrollView(context);
    }

    @Override
    void addItem(ViewGroup items, View item) {
        items.addView(item, reverseLayout ? 0 : items.getChildCount());
    }
}
