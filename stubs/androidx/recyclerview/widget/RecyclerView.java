package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX RecyclerView, which no registry here serves. It creates and binds one item
 * view for each item of its adapter, arranges them as its layout manager says, and scrolls them
 * when they do not fit. It recycles no views.
 */
public class RecyclerView extends FrameLayout {
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        removeAllViews();
        ViewGroup items = layoutManager.createItemGroup();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Parent is the item group, not the RecyclerView as in AndroidX, and viewType is
            // always 0.
            VH holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, position);
            layoutManager.addItem(items, holder.itemView);
        }
        ViewGroup scroller = layoutManager.createScroller();
        scroller.addView(items);
        addView(scroller);
    }

    public abstract static class LayoutManager {
        abstract ViewGroup createItemGroup();

        abstract ViewGroup createScroller();

        abstract void addItem(ViewGroup items, View item);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
