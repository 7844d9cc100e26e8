/*
 * A routed web page screen that, unlike its sibling in this package, builds its own offline view.
 * That view is the shared error layout, and its retry button calls reload on this activity. The
 * Companion starts the screen the same way, with "title" and "url" extras and no launch when the
 * url is empty.
 */
package com.pelvivel.beauty.webpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/web/web_activity")
public final class WebActivity extends BaseWebpageActivity {
   @NotNull
   public static final WebActivity.Companion Companion = new WebActivity.Companion();

   @Override
   @Nullable
   public View getNoNetView() {
      // With no parent from the base class there is nothing to measure the error layout against,
      // so no offline view is returned.
      ViewGroup parent = this.getNoNetworkParent();
      if (parent == null) {
         return null;
      } else {
         // attachToRoot is false, so the view takes the parent's layout params but is not added to
         // it, and the caller decides where it goes.
         View inflate = LayoutInflater.from(this).inflate(com.pelvivel.common.ui.R.layout.common_layout_error, parent, false);
         Button retryButton = (Button)inflate.findViewById(com.pelvivel.common.ui.R.id.tvRetry);
         // The error layout may lack the retry id, and then the view is returned with no click
         // handling.
         if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  // Pressing retry reloads the current page in place rather than opening a new
                  // screen.
                  WebActivity.this.reload();
               }
            });
         }

         return inflate;
      }
   }

   @Override
   public int getDefaultVideoId() {
      return 0;
   }

   @Override
   public void onFinish(@Nullable String url) {
   }

   public static final class Companion {
      public Companion() {
      }

      public final void start(@NotNull Context context, @Nullable String url) {
         startWithTitle(context, null, url);
      }

      public final void startWithTitle(@NotNull Context context, @Nullable String title, @Nullable String url) {
         // TextUtils.isEmpty treats null and "" alike, so both leave the call with no effect.
         if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
         }

      }
   }
}
