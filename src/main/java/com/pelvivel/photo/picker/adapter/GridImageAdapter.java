/*
 * A RecyclerView adapter that shows each picked media item as a centre-cropped image loaded from
 * its path.
 */
package com.pelvivel.photo.picker.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * The photo picker's grid of picked media, one image per cell.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LocalMedia> list = new ArrayList<>();

    public void setList(List<LocalMedia> list) {
        this.list.clear();
        // Copies the items into the adapter's own list, so later changes to the passed list do not
        // reach it.
        this.list.addAll(list);
    }

    public List<LocalMedia> getData() {
        // Returns the live internal list, not a copy.
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the plain ImageView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageLoader.load(holder.itemView.getContext(), list.get(position).getPath(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
