/*
 * Shows an array of bitmaps as a scrolling list with one rv_frame row per bitmap, and reports a
 * tapped row by its array index through RvItemSelectedListener.onClick.
 */
package dorvovia.womengirlsselfiehairstyles.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.womengirlsselfiehairstyles.R;
import dorvovia.womengirlsselfiehairstyles.listener.RvItemSelectedListener;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {
    Bitmap[] images;
    Context context;
    RvItemSelectedListener listener;
    /**
     * Only the array reference is stored, so the row count and pictures follow whatever the array
     * holds when the list binds.
     */
    public FrameAdapter(Bitmap[] images, Context context,RvItemSelectedListener listener) {
        this.images=images;
        this.context=context;
        this.listener=listener;
    }

    @NonNull
    @Override
    public FrameAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.rv_frame,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameAdapter.Holder holder, int position) {
        // Each bind installs a fresh click listener, so a recycled holder reports its new position
        // rather than the one it showed before.
        holder.iv.setImageBitmap(images[position]);
        holder.iv.setOnClickListener(view -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        // An empty array gives an empty list, and a null array throws NullPointerException on the
        // first count.
        return images.length;
    }

    public class Holder extends RecyclerView.ViewHolder{
        ImageView iv;
        public Holder(@NonNull View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.rv_frame_iv);
        }
    }
}
