/*
 * The result screen after a clean or a scan. initData reads the intent extras to pick the toolbar
 * title and summary line, binds three cards that route to other clean jobs and close this screen,
 * then asks the presenter to scan for big files. setupActivityComponent builds the Dagger
 * component for this screen and injects into it. The contract callbacks other than showTotal hand
 * off to the interface's default implementations.
 */
package com.pelvivel.clean.bigfile.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.clean.bigfile.R;
import com.pelvivel.clean.bigfile.presenter.CleanBigFilePresenter;
import com.pelvivel.clean.common.bean.CountEntity;
import com.pelvivel.clean.finish.bean.FunctionIndentity;
import com.pelvivel.clean.finish.widget.CleanCompletedItemView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import unnamed.AppComponent;
import unnamed.CleanBigFileContract;
import unnamed.DaggerCleanBigFileComponent;
import unnamed.FirstLevelNode;
import unnamed.ResourceUtils;
import unnamed.RoutePaths;
import unnamed.StatusBarUtils;

@Route(
        path = "/clean_finish/finish_activity"
)
public final class CleanFinishActivity extends AppBaseActivity<CleanBigFilePresenter> implements CleanBigFileContract.View {
   /**
    * Set from the "is_clean_completed" extra in initData, and true when the extra is absent.
    */
   public boolean isCleanCompleted = true;
   /**
    * Shown only on the completed path, as in "0GB垃圾已被清理" when no size extra was sent.
    */
   public String garbageSize = "0GB";

   private final void setupToolbar(String title) {
      // Both toolbar views are null-checked, so a layout without them still opens; back simply
      // closes the screen.
      ImageView backView = (ImageView)this.findViewById(R.id.toolbar_back);
      if (backView != null) {
         backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               CleanFinishActivity.this.finish();
            }
         });
      }

      TextView titleView = (TextView)this.findViewById(R.id.toolbar_title);
      if (titleView != null) {
         titleView.setText(title);
      }

   }

   /**
    * The recommendation cards open the other clean jobs, each named by its FunctionIndentity code.
    */
   private void setupCards() {
      bindCard(R.id.card_fast_clean, FunctionIndentity.ONE_KEY_CLEAN, R.mipmap.appclean_ic_file_type_trash, "垃圾清理", "清理缓存、卸载残留和安装包");
      bindCard(R.id.card_app_clean, FunctionIndentity.WX_CLEAN, R.mipmap.share_ic_app_wx_default, "微信清理", "清理微信产生的垃圾文件");
      bindCard(R.id.card_big_file, FunctionIndentity.BIG_FILE_CLEAN, R.mipmap.icon_clean_zip, "大文件清理", "找出占用空间的大文件");
   }

   private void bindCard(int id, int function, int icon, String title, String content) {
      ((CleanCompletedItemView)this.findViewById(id)).setIcon(icon).setTitle(title).setContent(content).setVip(false)
              .setNowCleanListener(() -> {
                 // ONE_KEY_CLEAN goes to the fast clean home and WX_CLEAN to the app clean home.
                 // Any other code falls to the big-file path, so BIG_FILE_CLEAN lands on the last
                 // branch.
                 String path = function == FunctionIndentity.ONE_KEY_CLEAN ? RoutePaths.FastCleanPaths.FAST_CLEAN_HOME_PATH
                         : function == FunctionIndentity.WX_CLEAN ? RoutePaths.AppCleanPaths.APP_CLEAN_HOME_PATH
                         : RoutePaths.CleanPaths.BIG_FILE_PATH;
                 ARouter.getInstance().build(path).navigation(this);
                 // Finishing after navigation drops this result screen from the back stack, so
                 // back from the new job does not return here.
                 this.finish();
                 return Unit.INSTANCE;
              });
   }

   @Override
   public void showTotal(long total) {
   }

   @Override
   public void cleanFinish(@NotNull FirstLevelNode firstLevelEntity, long total, long clearedSize) {
      // Kotlin interface default bodies are reached through DefaultImpls, passing this view as the
      // receiver.
      CleanBigFileContract.View.DefaultImpls.cleanFinish(this, firstLevelEntity, total, clearedSize);
   }

   @Override
   public void startCleanAnim(@NotNull CountEntity countEntity) {
      CleanBigFileContract.View.DefaultImpls.startCleanAnim(this, countEntity);
   }

   @Override
   public void showList(@NotNull FirstLevelNode list) {
      CleanBigFileContract.View.DefaultImpls.showList(this, list);
   }

   @Override
   public void showBarColor(int color) {
      CleanBigFileContract.View.DefaultImpls.showBarColor(this, color);
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.clean_big_activity_finish;
   }

   @Override
   public void setupActivityComponent(@NotNull AppComponent appComponent) {
      // Dagger builds the component from the app component and this activity, then injects into
      // this screen.
      DaggerCleanBigFileComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
   }

   @Override
   public void setStatusBar() {
      // The status bar is made transparent and then given the transparent colour, so the layout
      // draws under it.
      StatusBarUtils.setTransparent(this);
      StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.transparent));
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      this.isCleanCompleted = this.getIntent().getBooleanExtra("is_clean_completed", true);
      if (this.isCleanCompleted) {
         this.setupToolbar("清理完成");
         // This replaces the "0GB" default; without the extra the default stays (not "null").
         if (this.getIntent().hasExtra("garbage_size")) this.garbageSize = this.getIntent().getStringExtra("garbage_size");
         TextView cleanSizeView = (TextView)this.findViewById(R.id.cleanSize);
         // A "garbage_size" of "1.2GB" shows "1.2GB垃圾已被清理".
         cleanSizeView.setText(this.garbageSize + "垃圾已被清理");
      } else {
         // On the scan path garbageSize is never read, and the summary says no junk was found.
         this.setupToolbar("扫描完成");
         TextView cleanSizeView = (TextView)this.findViewById(R.id.cleanSize);
         cleanSizeView.setText("未发现可清理垃圾");
      }

      // The cards are bound on both paths.
      this.setupCards();
      CleanBigFilePresenter presenter = this.mPresenter;
      // The presenter is null-checked, so with no presenter the big-file scan is skipped and the
      // screen still shows.
      if (presenter != null) {
         presenter.scanBigFile(this);
      }

   }
}
