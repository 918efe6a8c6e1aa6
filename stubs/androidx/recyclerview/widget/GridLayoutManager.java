/*
 * Unlike AndroidX, which lays out and recycles only visible items, this stub puts every item into
 * one GridLayout with equally weighted cells.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * Stand-in for AndroidX's GridLayoutManager, part of the RecyclerView stand-in: the items fill
 * spanCount equal columns (or rows, when horizontal) in turn, and scroll the other way.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    @Override
    ViewGroup createItemGroup() {
        GridLayout items = new GridLayout(context);
        if (orientation == VERTICAL) {
            items.setColumnCount(spanCount);
        } else {
            items.setOrientation(GridLayout.VERTICAL);
            items.setRowCount(spanCount);
        }
        return items;
    }

    @Override
    void addItem(ViewGroup items, View item) {
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) item.getLayoutParams();
        if (orientation == VERTICAL) {
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        } else {
            params.height = 0;
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        }
        super.addItem(items, item);
    }
}
