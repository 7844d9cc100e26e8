/*
 * Starts LocalServer, opens the rate calculator from the tools tab and waits for its list of
 * ticked currencies. The checks follow the repository's state through the test. The first opening
 * fetches and stores six rows, and a same-day reopening does not fetch. A last request time one
 * day back triggers a second fetch that overwrites the rows. The coin selection screen refuses a
 * fourth ticked currency. ExchangeRateRepository and DbManager are read directly to check the
 * stored rows, so the steps depend on one another and must stay in order.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.clean.bigfile.LocalServer;
import com.pelvivel.tools.home.ToolsHomeFragment;
import com.pelvivel.toolscalculate.ui.activity.RateCalculateActivity;
import com.pelvivel.toolscalculate.ui.activity.SelectCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DbManager;
import unnamed.ExchangeRateRepository;

/** Rates fetched once a day from the local rate server, stored one row per currency, converted from the base; at most three currencies ticked. */
@RunWith(RobolectricTestRunner.class)
public class RateCalculateActivityTest {
    /**
     * Polls for up to 100 rounds of 50 ms until the adapter has at least count items, idling the
     * main looper so posted results arrive. It returns even if the count is not reached. The
     * measure and layout at 1080 by 1920 then create view holders, so positions can be looked up.
     */
    private static void waitFor(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Throws a NullPointerException if the row at that position has no laid-out holder.
     */
    private static String countAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.coin_count)).getText().toString();
    }

    @Test
    public void fetchedOnceStoredConvertedAndThreeTicked() throws Exception {
        LocalServer local = new LocalServer().start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ToolsHomeFragment tools = new ToolsHomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        tools.getView().findViewWithTag("/tools_calculate/tools_rate_cal_activity").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        RateCalculateActivity rates = Robolectric.buildActivity(RateCalculateActivity.class, next).setup().get();
        RecyclerView list = rates.findViewById(R.id.recycle_view);
        waitFor(list, 3);

        // The first opening fetched exactly once.
        assertEquals(1, local.server.getRequestCount());
        assertEquals(6, ExchangeRateRepository.INSTANCE.getAllRates().size());
        assertEquals(3, list.getAdapter().getItemCount());
        // 100 CNY: 14.00 USD
        assertEquals("14.00", countAt(list, 1));

        // USD as base: 100 USD = 714.29 CNY
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking USD makes it the base, so the list reconverts: 100 / 0.14 = 714.2857..., shown
        // as 714.29.
        waitFor(list, 3);
        assertEquals("714.29", countAt(list, 0));

        // a second opening the same day reads the stored rates
        RateCalculateActivity again = Robolectric.buildActivity(RateCalculateActivity.class).setup().get();
        // The count stays at one because the stored request time is today.
        waitFor(again.findViewById(R.id.recycle_view), 3);
        assertEquals(1, local.server.getRequestCount());

        // the next day's fetch replaces each currency's row: yesterday's USD 0.15 becomes 0.14
        ExchangeRateTable usd = ExchangeRateRepository.INSTANCE.getBaseRate();
        // getBaseRate returns the USD row here, since USD was made the base above. Its rate is
        // changed so that an overwritten row can be told apart from a stale one.
        usd.setRate(0.15f);
        DbManager.getInstance().getDaoSession().getExchangeRateTableDao().update(usd);
        // Moving the last request time back by one day makes the next opening fetch again.
        SPUtils.getInstance().put(ExchangeRateRepository.LAST_REQUEST_TIME, System.currentTimeMillis() - ExchangeRateRepository.ONE_DAY_MILLIS);
        RateCalculateActivity nextDay = Robolectric.buildActivity(RateCalculateActivity.class).setup().get();
        RecyclerView nextList = nextDay.findViewById(R.id.recycle_view);
        waitFor(nextList, 3);
        assertEquals(2, local.server.getRequestCount());
        // There are still six rows, so the fetch replaced rows rather than adding new ones.
        assertEquals(6, ExchangeRateRepository.INSTANCE.getAllRates().size());
        // 714.29 appears again, which shows USD back at 0.14 from the server rather than the
        // altered 0.15.
        assertEquals("714.29", countAt(nextList, 0));
        // a lone "." converts as 0
        ((EditText) nextDay.findViewById(R.id.rate_amount)).setText(".");
        waitFor(nextList, 3);
        // A "." amount gives 0.00 in every row, starting with row 0.
        assertEquals("0.00", countAt(nextList, 0));

        SelectCoinActivity select = Robolectric.buildActivity(SelectCoinActivity.class).setup().get();
        RecyclerView coins = select.findViewById(R.id.recycle_view);
        // All six currencies are listed, with EUR at position 2 and JPY at position 3.
        waitFor(coins, 6);
        // JPY would be a fourth: refused
        coins.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.check_img).performClick();
        // Three are already ticked, so the tick on JPY leaves the selection at three.
        assertEquals(3, ExchangeRateRepository.INSTANCE.getSelectedRates().size());
        // untick EUR, then JPY fits
        coins.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_img).performClick();
        coins.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.check_img).performClick();
        // After EUR is unticked, JPY takes the third place in the selected list.
        assertEquals("JPY", ExchangeRateRepository.INSTANCE.getSelectedRates().get(2).getCurrencyCode());
        // Stops the LocalServer started at the beginning of the test.
        local.shutdown();
    }
}
