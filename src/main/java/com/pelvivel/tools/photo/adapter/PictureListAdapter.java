/*
 * Shows a list of image paths in a RecyclerView, followed by one trailing add button, and loads
 * each image with Glide. The item count and view type both derive from the size of the path list,
 * so the position equal to that size is the add cell and every lower position indexes a path.
 * onCreateViewHolder inflates the matching binding and wraps it in a holder. onBindViewHolder
 * dispatches on the holder class to either load an image and wire its delete button, or wire the
 * add button. Clicks go to the addImg and delImg callbacks, and the caller owns the list and any
 * changes to it.
 */
package com.pelvivel.tools.photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelvivel.tools.photo.R;
import com.pelvivel.tools.photo.databinding.TphListItemAddImgBinding;
import com.pelvivel.tools.photo.databinding.TphListItemPictureBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PictureListAdapter extends Adapter<ViewHolder> {
   public static final int VIEW_TYPE_IMG = 1;
   public static final int VIEW_TYPE_ADD = 2;
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Held by reference, not copied, so the caller's later edits show up on the next count or bind.
    * The adapter never notifies itself of changes.
    */
   public final List<String> picturePathList;
   public final Function0<Unit> addImg;
   /**
    * Receives the adapter position of the row whose delete button was tapped.
    */
   public final Function1<Integer, Unit> delImg;

   // One extra item at the end for the "add picture" button
   @Override
   public int getItemCount() {
      return this.picturePathList.size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      // Example: with three paths, positions 0 to 2 give VIEW_TYPE_IMG (1) and position 3 gives
      // VIEW_TYPE_ADD (2). An empty list yields only the add cell at position 0.
      return position == this.picturePathList.size() ? 2 : 1;
   }

   @Override
   public void onBindViewHolder(@NotNull final ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      if (holder instanceof PictureListAdapter.PictureViewHolder) {
         // The position is below the list size here, because the position equal to the size always
         // maps to the add holder.
         String path = this.picturePathList.get(position);
         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
         // Glide shows the default icon while the path is still loading.
         RequestBuilder<Drawable> builder = 
        		 
          Glide.with(itemView.getContext()).load(path)
        		  
            .placeholder(R.mipmap.tph_icon_default_img);
         builder.into(((PictureListAdapter.PictureViewHolder)holder).getBinding().itemImage);
         ((PictureListAdapter.PictureViewHolder)holder).getBinding().itemDelete.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               // The position is read at tap time rather than captured at bind, so it reflects any
               // moves or removals since the holder was bound.
               PictureListAdapter.this.delImg.invoke(((PictureListAdapter.PictureViewHolder)holder).getAdapterPosition());
            }
         });
      } else if (holder instanceof PictureListAdapter.AddPictureViewHolder) {
         ((PictureListAdapter.AddPictureViewHolder)holder).getBinding().itemAdd.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               PictureListAdapter.this.addImg.invoke();
            }
         });
      }

   }

   @Override
   @NotNull
   public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      ViewHolder holder;
      LayoutInflater inflater;
      // Any view type other than VIEW_TYPE_IMG gets the add button layout.
      if (viewType == 1) {
         inflater = LayoutInflater.from(parent.getContext());
         // Passing false leaves the row unattached, because RecyclerView attaches it itself.
         TphListItemPictureBinding binding = TphListItemPictureBinding.inflate(inflater, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(binding, "TphListItemPictureBindin\u2026  false\n                )");
         holder = new PictureListAdapter.PictureViewHolder(binding);
      } else {
         inflater = LayoutInflater.from(parent.getContext());
         TphListItemAddImgBinding binding = TphListItemAddImgBinding.inflate(inflater, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(binding, "TphListItemAddImgBinding\u2026  false\n                )");
         holder = new PictureListAdapter.AddPictureViewHolder(binding);
      }

      return holder;
   }

   public PictureListAdapter(@NotNull List<String> picturePathList, @NotNull Function0<Unit> addImg, @NotNull Function1<? super Integer, Unit> delImg) {
      super();
      this.picturePathList = picturePathList;
      this.addImg = addImg;
      // The wildcard type is narrowed to Integer for storage. The adapter only ever passes it
      // Integer positions.
      this.delImg = (Function1<Integer, Unit>) delImg;
   }

   // Bits 2 and 4 of the mask select the no-op defaults for addImg and delImg
   public PictureListAdapter(List picturePathList, Function0 addImg, Function1 delImg, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 replaces both callbacks with the no-op singletons, while mask 2 replaces
      // only addImg.
      this(picturePathList, (mask & 2) != 0 ? NoOpAddAction.INSTANCE : addImg, (mask & 4) != 0 ? NoOpDeleteAction.INSTANCE : delImg);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Keeps the picture row binding so that onBindViewHolder can reach the image and delete views.
    */
   public final class PictureViewHolder extends ViewHolder {
      @NotNull
      public final TphListItemPictureBinding binding;

      @NotNull
      public final TphListItemPictureBinding getBinding() {
         return this.binding;
      }

      public PictureViewHolder(@NotNull TphListItemPictureBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Keeps the add row binding so that onBindViewHolder can attach the add click listener.
    */
   public final class AddPictureViewHolder extends ViewHolder {
      @NotNull
      public final TphListItemAddImgBinding binding;

      @NotNull
      public final TphListItemAddImgBinding getBinding() {
         return this.binding;
      }

      public AddPictureViewHolder(@NotNull TphListItemAddImgBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
