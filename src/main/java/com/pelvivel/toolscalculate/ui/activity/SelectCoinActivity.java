package com.pelvivel.toolscalculate.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;
import com.pelvivel.toolscalculate.adapter.SelectCoinAdapter;
import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppComponent;
import unnamed.ExchangeRateRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.ImageTableEntry;
import unnamed.ResourceUtils;
import unnamed.StatusBarUtils;
import unnamed.ToolsCalculateComponent;
import unnamed.ToolsCalculateContract;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\f\u001a\u00020\rH\u0002J\u0012\u0010\u000e\u001a\u00020\r2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0011\u001a\u00020\rH\u0002J\b\u0010\u0012\u001a\u00020\rH\u0002J\b\u0010\u0013\u001a\u00020\rH\u0002J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016J\b\u0010\u0017\u001a\u00020\rH\u0014J\u0010\u0010\u0018\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\rH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lcom/pelvivel/toolscalculate/ui/activity/SelectCoinActivity;", "Lcom/pelvivel/base/activity/AppBaseActivity;", "Lcom/pelvivel/toolscalculate/presenter/ToolsCalculatePresenter;", "Lcom/pelvivel/toolscalculate/contract/ToolsCalculateContract$View;", "()V", "mComposite", "Lio/reactivex/disposables/CompositeDisposable;", "mRateSelectCoinList", "", "Lcom/pelvivel/toolscalculate/bean/RateSelectCoin;", "mSelectCoinAdapter", "Lcom/pelvivel/toolscalculate/adapter/SelectCoinAdapter;", "getRateList", "", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initListener", "initRecycleView", "initTitle", "initView", "", "onDestroy", "setStatusBar", "setupActivityComponent", "appComponent", "Lcom/agile/frame/di/component/AppComponent;", "updateCheck", "tools_calculate_release"}, k = 1, mv = {1, 4, 2})
public final class SelectCoinActivity extends AppBaseActivity<ToolsCalculatePresenter> implements ToolsCalculateContract.View {
    public SelectCoinAdapter mSelectCoinAdapter;
    public List<ImageTableEntry> mRateSelectCoinList = new ArrayList<>();
    public final CompositeDisposable mComposite = new CompositeDisposable();
    
    @Override()
    public void setStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(com.pelvivel.toolscalculate.R.color.transparent));
    }
    
    private final void initListener() {
        ((TextView) findViewById(com.pelvivel.toolscalculate.R.id.rate_enter))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = SelectCoinActivity.this;
                activity.setResult(-1, activity.getIntent());
                SelectCoinActivity.this.finish();
            }
        });
    }
    
    private final void initRecycleView() {
        RecyclerView view = (RecyclerView) findViewById(com.pelvivel.toolscalculate.R.id.recycle_view);
        view.setLayoutManager(new LinearLayoutManager(this));
        SelectCoinAdapter adapter = new SelectCoinAdapter();
        mSelectCoinAdapter = adapter;
        if (adapter != null) {
            adapter.setData$com_github_CymChad_brvah(mRateSelectCoinList);
        }
        view.setAdapter(mSelectCoinAdapter);
    }
    
    private final void initTitle() {
        TextView view = (TextView) findViewById(com.pelvivel.toolscalculate.R.id.rate_title);
        view.setText(getString(com.pelvivel.toolscalculate.R.string.tcal_exchange_rate_select_coin));
        ((ImageView) findViewById(com.pelvivel.toolscalculate.R.id.rate_back))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectCoinActivity.this.finish();
            }
        });
    }
    
    private final void getRateList() {
        showAppLoading();
        mRateSelectCoinList.clear();
        // Loads the rates off the main thread; on failure the fallback rates are shown instead.
        Disposable disposable = Observable.just(Integer.valueOf(0)).subscribeOn(Schedulers.io()).map(new Function() {
            public final List<ImageTableEntry> fillRates(@NotNull Integer it) {
                List<ImageTableEntry> rates = new ArrayList<>();
                for (ExchangeRateTable table : ExchangeRateRepository.INSTANCE.getAllRates()) {
                    ImageTableEntry coin = new ImageTableEntry();
                    coin.setImage(false);
                    coin.setCurrencyCode(table.getCurrencyCode());
                    coin.setCurrencyName(table.getCurrencyName());
                    coin.setCurrencySymbol(table.getCurrencySymbol());
                    rates.add(coin);
                }
                return rates;
            }

            @Override
            public Object apply(Object value) {
                return fillRates((Integer) value);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageTableEntry>>() {
            @Override
            public final void accept(List<ImageTableEntry> rates) {
                SelectCoinActivity.this.mRateSelectCoinList.addAll(rates);
                SelectCoinActivity.this.updateCheck();
                SelectCoinActivity.this.hideAppLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                for (ExchangeRateTable table : ExchangeRateRepository.INSTANCE.getFallbackRates()) {
                    ImageTableEntry coin = new ImageTableEntry();
                    coin.setImage(false);
                    coin.setCurrencyCode(table.getCurrencyCode());
                    coin.setCurrencyName(table.getCurrencyName());
                    coin.setCurrencySymbol(table.getCurrencySymbol());
                    SelectCoinActivity.this.mRateSelectCoinList.add(coin);
                }
                RecyclerView.Adapter adapter = SelectCoinActivity.this.mSelectCoinAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SelectCoinActivity.this.hideAppLoading();
            }
        });
        mComposite.add(disposable);
    }
    
    // Marks every coin whose currency code is among the selected rates.
    private final void updateCheck() {
        Iterable iterable = ExchangeRateRepository.INSTANCE.getSelectedRates();
        for (ImageTableEntry coin : mRateSelectCoinList) {
            for (ExchangeRateTable table : (Iterable<ExchangeRateTable>) iterable) {
                if (Intrinsics.areEqual((Object) coin.getCurrencyCode(), (Object) table.getCurrencyCode())) {
                    coin.setImage(true);
                }
            }
        }
        RecyclerView.Adapter adapter = this.mSelectCoinAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    @java.lang.Override()
    public int initView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return com.pelvivel.toolscalculate.R.layout.tcal_rate_select_coin_activity;
    }
    
    @java.lang.Override()
    public void setupActivityComponent(@org.jetbrains.annotations.NotNull()
    AppComponent appComponent) {
        ToolsCalculateComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
    
    @java.lang.Override()
    public void initData(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        initTitle();
        getRateList();
        initRecycleView();
        initListener();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        mComposite.dispose();
    }
}
