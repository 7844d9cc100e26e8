/*
 * A routed web page screen built on BaseWebpageActivity that has no default video, no offline view
 * and nothing to do on finish. Its Companion opens it, passing the page address and an optional
 * title as the "url" and "title" intent extras.
 */
package com.pelvivel.beauty.webpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/web/h5_scenes_activity")
public final class H5ScenesWebActivity extends BaseWebpageActivity {
   @NotNull
   public static final H5ScenesWebActivity.Companion Companion = new H5ScenesWebActivity.Companion();

   @Override
   public int getDefaultVideoId() {
      return 0;
   }

   @Override
   @Nullable
   public View getNoNetView() {
      return null;
   }

   @Override
   public void onFinish(@Nullable String url) {
   }

   public static final class Companion {
      public Companion() {
      }

      public final void start(@NotNull Context context, @Nullable String url) {
         // The title is left null, so the screen gets a "title" extra with no value.
         startWithTitle(context, null, url);
      }

      public final void startWithTitle(@NotNull Context context, @Nullable String title, @Nullable String url) {
         // A null or empty url opens nothing and reports nothing, so the caller gets no screen.
         if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, H5ScenesWebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
         }

      }
   }
}
