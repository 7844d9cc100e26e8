package com.pelvivel.clean.bigfile.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.clean.bigfile.R;
import com.pelvivel.clean.bigfile.presenter.CleanBigFilePresenter;
import com.pelvivel.clean.common.bean.CountEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.CleanBigFileContract;
import unnamed.DaggerCleanBigFileComponent;
import unnamed.FirstLevelNode;
import unnamed.ResourceUtils;
import unnamed.StatusBarUtils;

@Route(
        path = "/clean_finish/finish_activity"
)
public final class CleanFinishActivity extends AppBaseActivity<CleanBigFilePresenter> implements CleanBigFileContract.View {
   /**
    * Stays true when the launching intent omits the flag.
    */
   public boolean isCleanCompleted = true;
   public String garbageSize = "0GB";

   /**
    * Either view may be absent from the layout; a missing one is skipped.
    */
   private final void setupToolbar(String title) {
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
    * The total is ignored on this screen.
    */
   @Override
   public void showTotal(long total) {
   }

   @Override
   public void cleanFinish(@NotNull FirstLevelNode firstLevelEntity, long total, long clearedSize) {
      // Delegates to the contract's default implementation; the same holds for the three methods
      // below.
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
      DaggerCleanBigFileComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
   }

   @Override
   public void setStatusBar() {
      // Translucent plus a transparent colour lets the content show behind the status bar.
      StatusBarUtils.setTranslucent(this);
      StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.transparent));
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      // A missing extra counts as a completed clean, not as a finished scan.
      this.isCleanCompleted = this.getIntent().getBooleanExtra("is_clean_completed", true);
      if (this.isCleanCompleted) {
         this.setupToolbar("清理完成");
         // This replaces the "0GB" default; without the extra the default stays (not "null").
         if (this.getIntent().hasExtra("garbage_size")) this.garbageSize = this.getIntent().getStringExtra("garbage_size");
         // The cast is not null-checked, so the layout must contain cleanSize.
         TextView cleanSizeView = (TextView)this.findViewById(R.id.cleanSize);
         cleanSizeView.setText(this.garbageSize + "垃圾已被清理");
      } else {
         this.setupToolbar("扫描完成");
         TextView cleanSizeView = (TextView)this.findViewById(R.id.cleanSize);
         cleanSizeView.setText("未发现可清理垃圾");
      }

      // The scan runs in both branches. It is skipped if injection left no presenter.
      CleanBigFilePresenter presenter = this.mPresenter;
      if (presenter != null) {
         presenter.scanBigFile(this);
      }

   }
}
