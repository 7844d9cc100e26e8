package com.pelvivel.toolscalculate.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.common.ui.widget.HeadToolbarView;
import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;
import com.pelvivel.toolscalculate.ui.fragment.ToolsMoneyConvertFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.FragmentUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Metadata;
import unnamed.LogUtils;
import unnamed.StatusBarUtils;
import unnamed.ResourceUtils;
import unnamed.ToolsCalculateComponent;
import unnamed.ToolsCalculateContract;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0002J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010\f\u001a\u00020\u0006H\u0014J\u0010\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/pelvivel/toolscalculate/ui/activity/ToolsConvertMoneyActivity;", "Lcom/pelvivel/base/activity/AppBaseActivity;", "Lcom/pelvivel/toolscalculate/presenter/ToolsCalculatePresenter;", "Lcom/pelvivel/toolscalculate/contract/ToolsCalculateContract$View;", "()V", "handleMoney", "", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "", "setStatusBar", "setupActivityComponent", "appComponent", "Lcom/agile/frame/di/component/AppComponent;", "tools_calculate_release"}, k = 1, mv = {1, 4, 2})
@Route(path = "/tools_calculate/convert_money")
public final class ToolsConvertMoneyActivity extends AppBaseActivity<ToolsCalculatePresenter> implements ToolsCalculateContract.View {
    
    @java.lang.Override()
    public int initView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return com.pelvivel.toolscalculate.R.layout.tcal_activity_text_convert;
    }
    
    @java.lang.Override()
    public void setupActivityComponent(@org.jetbrains.annotations.NotNull()
    AppComponent appComponent) {
        ToolsCalculateComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
    
    @java.lang.Override()
    public void initData(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // Closes the screen when the toolbar's navigation button is pressed.
        final class BackAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onBack();
                return Unit.INSTANCE;
            }

            public final void onBack() {
                ToolsConvertMoneyActivity.this.finish();
            }

            public BackAction() {
                super(0);
            }
        }
        ((HeadToolbarView) findViewById(com.pelvivel.toolscalculate.R.id.headBarView)).setNavigationListener(new BackAction());
        handleMoney();
    }
    
    private final void handleMoney() {
        LogUtils.d(TAG, "money");
        ((HeadToolbarView) findViewById(com.pelvivel.toolscalculate.R.id.headBarView))
                .setTitle(com.pelvivel.toolscalculate.R.string.tcal_convert_title_money);
        FragmentUtils.addFragment(getSupportFragmentManager(), ToolsMoneyConvertFragment.Companion.create(),
                com.pelvivel.toolscalculate.R.id.contentLayout);
    }
    
    @java.lang.Override()
    public void setStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(com.pelvivel.toolscalculate.R.color.transparent));
    }
}
