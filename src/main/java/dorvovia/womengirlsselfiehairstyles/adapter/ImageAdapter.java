/*
 * Lists an array of bitmaps in rv_item rows. On a tap it passes both the row's index and the fixed
 * type value given at construction to RvItemSelectedListener_types, so one listener can serve
 * several lists and tell them apart.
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
import dorvovia.womengirlsselfiehairstyles.listener.RvItemSelectedListener_types;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    Bitmap[] images;
    Context context;
    RvItemSelectedListener_types listener;
    /**
     * This value stays the same for the adapter's life, and every click from this list carries it.
     */
    int type;
    public ImageAdapter(Bitmap[] images, Context context,RvItemSelectedListener_types listener , int type) {
        this.images = images;
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.rv_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.iv.setImageBitmap(images[position]);
        // The listener is replaced on every bind, so a recycled row reports its current position
        // with the same type. For example, tapping row 3 of an adapter built with type 2 calls
        // onClick(3, 2).
        holder.iv.setOnClickListener(view -> listener.onClick(position,type));

    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv;
        public Holder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.ri_img);
        }
    }
}
