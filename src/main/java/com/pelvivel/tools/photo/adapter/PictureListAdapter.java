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

import unnamed.Block;
import unnamed.EmptyHolder3;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.KotlinMetadata;
import unnamed.Unit;

@KotlinMetadata(
   bv = {1, 0, 3},
   d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00192\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0018\u0019\u001aBL\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\u0010\b\u0002\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0007\u0012%\b\u0002\u0010\t\u001a\u001f\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0006\u0012\u0004\u0018\u00010\b0\n\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u0010\u001a\u00020\u000bH\u0016J\u0010\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000bH\u0016J\u0018\u0010\u0012\u001a\u00020\b2\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\u000bH\u0016J\u0018\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u000bH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010\t\u001a\u001f\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0006\u0012\u0004\u0018\u00010\b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b",
   d2 = {"Lcom/pelvivel/tools/photo/adapter/PictureListAdapter;", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "picturePathList", "", "", "addImg", "Lkotlin/Function0;", "", "delImg", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "position", "(Ljava/util/List;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V", "getItemCount", "getItemViewType", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "AddPictureViewHolder", "Companion", "PictureViewHolder", "tools_photo_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class PictureListAdapter extends Adapter<ViewHolder> {
   public static final int VIEW_TYPE_IMG = 1;
   public static final int VIEW_TYPE_ADD = 2;
   @NotNull
   public static final Companion Companion = new Companion((EmptyHolder3)null);
   public final List<String> picturePathList;
   public final Function0<Unit> addImg;
   public final Block<Integer, Unit> delImg;

   // One extra item at the end for the "add picture" button
   @Override
   public int getItemCount() {
      return this.picturePathList.size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      return position == this.picturePathList.size() ? 2 : 1;
   }

   @Override
   public void onBindViewHolder(@NotNull final ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      if (holder instanceof PictureListAdapter.PictureViewHolder) {
         String path = this.picturePathList.get(position);
         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
         RequestBuilder<Drawable> builder = 
        		 
          Glide.with(itemView.getContext()).load(path)
        		  
            .placeholder(R.mipmap.tph_icon_default_img);
         builder.into(((PictureListAdapter.PictureViewHolder)holder).getBinding().itemImage);
         ((PictureListAdapter.PictureViewHolder)holder).getBinding().itemDelete.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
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
      if (viewType == 1) {
         inflater = LayoutInflater.from(parent.getContext());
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

   public PictureListAdapter(@NotNull List<String> picturePathList, @NotNull Function0<Unit> addImg, @NotNull Block<? super Integer, Unit> delImg) {
      super();
      this.picturePathList = picturePathList;
      this.addImg = addImg;
      this.delImg = (Block<Integer, Unit>) delImg;
   }

   // Bits 2 and 4 of the mask select the no-op defaults for addImg and delImg
   public PictureListAdapter(List picturePathList, Function0 addImg, Block delImg, int mask, EmptyHolder3 marker) {
      this(picturePathList, (mask & 2) != 0 ? NoOpAddAction.INSTANCE : addImg, (mask & 4) != 0 ? NoOpDeleteAction.INSTANCE : delImg);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(EmptyHolder3 marker) {
         this();
      }
   }

   @KotlinMetadata(
   	   bv = {1, 0, 3},
   	   d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007",
   	   d2 = {"Lcom/pelvivel/tools/photo/adapter/PictureListAdapter$PictureViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "binding", "Lcom/pelvivel/tools/photo/databinding/TphListItemPictureBinding;", "(Lcom/pelvivel/tools/photo/adapter/PictureListAdapter;Lcom/pelvivel/tools/photo/databinding/TphListItemPictureBinding;)V", "getBinding", "()Lcom/pelvivel/tools/photo/databinding/TphListItemPictureBinding;", "tools_photo_release"},
   	   k = 1,
   	   mv = {1, 4, 2}
   )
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

   @KotlinMetadata(
   	   bv = {1, 0, 3},
   	   d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007",
   	   d2 = {"Lcom/pelvivel/tools/photo/adapter/PictureListAdapter$AddPictureViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "binding", "Lcom/pelvivel/tools/photo/databinding/TphListItemAddImgBinding;", "(Lcom/pelvivel/tools/photo/adapter/PictureListAdapter;Lcom/pelvivel/tools/photo/databinding/TphListItemAddImgBinding;)V", "getBinding", "()Lcom/pelvivel/tools/photo/databinding/TphListItemAddImgBinding;", "tools_photo_release"},
   	   k = 1,
   	   mv = {1, 4, 2}
   )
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
