/*
 * Exchange-rate screen. initData wires up the title, the back button, the list, the amount field
 * and the currency picker, then either fetches rates through the presenter or shows the stored
 * ones. showRates is the single refresh path: it reads the base rate and the added rates from
 * ExchangeRateRepository and hands them to RateAdapter. It runs after a fetch, after a row tap and
 * after returning from SelectCoinActivity.
 */
package com.pelvivel.toolscalculate.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.internal.TextWatcherAdapter;
import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;
import com.pelvivel.toolscalculate.R;
import com.pelvivel.toolscalculate.adapter.RateAdapter;
import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;

import java.util.List;

import kotlin.Unit;
import unnamed.AppComponent;
import unnamed.ExchangeRateRepository;
import unnamed.RateResponseEntity;
import unnamed.ToolsCalculateComponent;
import unnamed.ToolsCalculateContract;

/**
 * Exchange rates: the chosen currencies converted from an amount in the base currency. Rates come from the
 * rate server at most once a day and are kept in the database; tapping a currency makes it the base.
 */
@Route(path = "/tools_calculate/tools_rate_cal_activity")
public final class RateCalculateActivity extends AppBaseActivity<ToolsCalculatePresenter> implements ToolsCalculateContract.View {
    /**
     * Request code matched in onActivityResult so the list refreshes after the currency picker
     * closes.
     */
    public static final int REQUEST_SELECT_COIN = 1;
    /**
     * Created together with the activity, so the listeners set in initData and the calls in
     * showRates all work on this one adapter.
     */
    public final RateAdapter mRateAdapter = new RateAdapter();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.tcal_activity_rate_calculate;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ToolsCalculateComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.rate_title)).setText(R.string.tcal_exchange_rate_title);
        ((ImageView) findViewById(R.id.rate_back)).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRateAdapter);
        // Tapping row N makes that row's currency code the base; showRates then re-reads the base
        // and the list from the repository.
        mRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExchangeRateRepository.INSTANCE.setBaseCoin(mRateAdapter.getData().get(position).getCurrencyCode());
            showRates();
        });
        ((EditText) findViewById(R.id.rate_amount)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The raw text goes to the adapter on every edit, including an empty string when
                // the field is cleared.
                mRateAdapter.notifyRateNumber(s.toString());
            }
        });
        findViewById(R.id.rate_select_coin).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectCoinActivity.class), REQUEST_SELECT_COIN));
        // Fetches when the repository reports stale rates or holds none at all; otherwise the
        // stored rates are shown without a request.
        if (ExchangeRateRepository.INSTANCE.isRateStale() || ExchangeRateRepository.INSTANCE.getAllRates().isEmpty()) {
            mPresenter.getRateList(new BaseObserver<List<RateResponseEntity>>() {
                @Override
                public void onSuccess(List<RateResponseEntity> data) {
                    // The request time is recorded only through the callback passed to saveRates.
                    ExchangeRateRepository.INSTANCE.saveRates(data, () -> {
                        ExchangeRateRepository.INSTANCE.saveLastRequestTime();
                        return Unit.INSTANCE;
                    });
                    showRates();
                }
            });
        } else {
            showRates();
        }
    }

    public void showRates() {
        ExchangeRateTable base = ExchangeRateRepository.INSTANCE.getBaseRate();
        ((TextView) findViewById(R.id.rate_base_coin)).setText(base == null
                ? ExchangeRateRepository.INSTANCE.getLastBaseCoin() : base.getCurrencyName() + base.getCurrencyCode());
        mRateAdapter.setList(ExchangeRateRepository.INSTANCE.getAddRates());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the refresh, including a cancelled pick, since the list is
        // always re-read from the repository.
        if (requestCode == REQUEST_SELECT_COIN) {
            showRates();
        }
    }
}
