/*
 * Shows a list of bitmaps, the cut tiles, as images in a RecyclerView. A tap on a tile reports the
 * tile's position and its ImageView. The list is the caller's own, kept by reference, so the
 * adapter shows whatever the list holds at bind time.
 */
package com.pelvivel.tools.photo.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.tools.photo.databinding.TphListItemNineCropBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The nine tiles; a tap hands the tile's position and image view to the caller.
 */
public class NineCropListAdapter extends RecyclerView.Adapter<NineCropListAdapter.TileHolder> {
    private final List<Bitmap> bitmaps;
    private final Function2<Integer, ImageView, Unit> onTileClick;

    public NineCropListAdapter(List<Bitmap> bitmaps, Function2<Integer, ImageView, Unit> onTileClick) {
        this.bitmaps = bitmaps;
        this.onTileClick = onTileClick;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent set to false because the RecyclerView attaches item views
        // itself.
        return new TileHolder(TphListItemNineCropBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        ImageView image = holder.binding.itemImage;
        image.setImageBitmap(bitmaps.get(position));
        // The position is read from the holder when the tap happens, not taken from the bind, so
        // it stays right if items move. It is RecyclerView.NO_POSITION if the item is gone.
        image.setOnClickListener(v -> onTileClick.invoke(holder.getAdapterPosition(), image));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final TphListItemNineCropBinding binding;

        TileHolder(TphListItemNineCropBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
