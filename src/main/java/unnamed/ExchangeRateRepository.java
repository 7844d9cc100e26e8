/*
 * Singleton repository for currency rates. Table reads and writes go through
 * ExchangeRateDaoManage, and the last request time and base currency are kept with SPUtils.
 * saveRates gives the first three saved rows the current time and the rest 0. The added and
 * not-added views come from queryTimed and queryUntimed. isRateStale and saveLastRequestTime
 * together limit refreshes to once per 24 hours, and getBaseRate matches the stored base code
 * against all rows.
 */
package unnamed;

import com.pelvivel.beauty.db.entity.album.ExchangeRateTable;

import com.blankj.utilcode.util.SPUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 汇率数据存储层，封装数据库与 SP 中汇率相关的读写操作。
 */
public final class ExchangeRateRepository {

    // 默认基准货币（人民币）
    private static final String DEFAULT_BASE_COIN = "CNY";

    // 上次请求时间 key
    public static final String LAST_REQUEST_TIME = "last_request_time";

    // 上次基准货币 key
    public static final String LAST_BASE_COIN = "last_base_coin";

    // 汇率刷新间隔：24 小时
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    // 单例
    @NotNull
    public static final ExchangeRateRepository INSTANCE = new ExchangeRateRepository();

    /**
     * 获取所有汇率数据
     *
     * @return 汇率数据列表
     */
    @NotNull
    public final List<ExchangeRateTable> getAllRates() {
        return ExchangeRateDaoManage.getInstance().queryAll();
    }

    /**
     * 获取已添加的汇率数据
     *
     * @return 已添加的汇率数据列表
     */
    @NotNull
    public final List<ExchangeRateTable> getAddRates() {
        return ExchangeRateDaoManage.getInstance().queryTimed();
    }

    /**
     * 获取未添加的汇率数据
     *
     * @return 未添加的汇率数据列表
     */
    @NotNull
    public final List<ExchangeRateTable> getUnAddRates() {
        return ExchangeRateDaoManage.getInstance().queryUntimed();
    }

    /**
     * 获取所有货币代码
     *
     * @return 货币代码集合
     */
    @NotNull
    public final List<String> getAllRateCodes() {
        return ExchangeRateDaoManage.getInstance().listCurrencyNameCodes();
    }

    /**
     * 获取未添加的货币代码集合
     *
     * @return 未添加的货币代码集合
     */
    @NotNull
    public final List<String> getUnAddRateCodes() {
        return ExchangeRateDaoManage.getInstance().listUntimedNameCodes();
    }

    /**
     * 判断是否需要更新汇率（距离上次请求超过 24 小时）
     *
     * @return true 表示需要更新
     */
    public final boolean isRateStale() {
        // Compares now against the stored time. Saved at 10:00, a check at 09:59 the next day is
        // 23h59m later and returns false. Before any time is saved, the default value lies far in
        // the past, so the result is true.
        long lastTime = SPUtils.getInstance().getLong(LAST_REQUEST_TIME);
        return System.currentTimeMillis() - lastTime >= ONE_DAY_MILLIS;
    }

    /**
     * 记录本次请求时间
     */
    public final void saveLastRequestTime() {
        SPUtils.getInstance().put(LAST_REQUEST_TIME, System.currentTimeMillis());
    }

    /**
     * 存储从网络获取到的多条汇率数据
     *
     * @param data     网络返回的汇率列表
     * @param function 所有数据保存完成后执行的回调函数
     */
    public final void saveRates(@NotNull List<RateResponseEntity> data, @NotNull Function0<Unit> function) {
        // Rows are inserted one at a time, in list order.
        for (RateResponseEntity rate : data) {
            ExchangeRateTable table = new ExchangeRateTable();
            table.setCurrencyCode(rate.getCurrencyCode());
            table.setCurrencyName(rate.getCurrencyName());
            // 前三条记录写入当前时间，其余为 0
            if (data.indexOf(rate) <= 2) {
                table.setTime(System.currentTimeMillis());
            } else {
                table.setTime(0L);
            }
            table.setCurrencySymbol(rate.getCurrencySymbol());
            table.setRate(rate.getRate());
            ExchangeRateDaoManage.getInstance().insert(table);
        }
        // The callback runs on the calling thread, right after the last insert.
        function.invoke();
    }


    /**
     * 根据货币代码更新汇率的添加状态
     */
    public final void setRateAdded(@NotNull String currencyCode, boolean add) {
        ExchangeRateDaoManage.getInstance().setTimeByCode(currencyCode, add);
    }

    /**
     * 保存基准货币代码
     *
     * @param currencyCode 货币代码
     */
    public final void setBaseCoin(@NotNull String currencyCode) {
        SPUtils.getInstance().put(LAST_BASE_COIN, currencyCode);
    }

    /**
     * 获取上次保存的基准货币代码，默认 CNY
     *
     * @return 基准货币代码
     */
    public final @NotNull String getLastBaseCoin() {
        return SPUtils.getInstance().getString(LAST_BASE_COIN, DEFAULT_BASE_COIN);
    }

    /**
     * 获取基准汇率
     */
    @Nullable
    public final ExchangeRateTable getBaseRate() {
        // Returns the first row whose code equals the stored base code, or null when none matches.
        // The stored code is read again for each row.
        List<ExchangeRateTable> allRates = getAllRates();
        for (ExchangeRateTable rate : allRates) {
            if (Objects.equals(rate.getCurrencyCode(), getLastBaseCoin())) {
                return rate;
            }
        }
        return null;
    }

    /**
     * 更新两条汇率记录
     */
    public final void saveRate(@NotNull ExchangeRateTable newRate, @NotNull ExchangeRateTable rate) {
        // Both rows are handed to swapTimes.
        ExchangeRateDaoManage.getInstance().swapTimes(newRate, rate);
    }

    /**
     * 格式化数字，保留两位小数并添加千分位分隔符
     *
     * @param any 待格式化的数字对象
     * @return 格式化后的字符串
     */
    @Nullable
    public final String formatAmount(@NotNull Object any) {
        // Pattern "#,##0.00" turns 1234.5 into "1,234.50" and 0 into "0.00". Default HALF_EVEN
        // rounding gives "0.12" for 0.125. Separators follow the default locale, and a non-Number
        // argument throws IllegalArgumentException.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(any);
    }

    /** 已添加（带时间）的汇率，即选中的货币 */
    @NotNull
    public final List<ExchangeRateTable> getSelectedRates() {
        return getAddRates();
    }

    /** 数据库读取失败时的后备列表：只有基准货币 */
    @NotNull
    public final List<ExchangeRateTable> getFallbackRates() {
        ExchangeRateTable table = new ExchangeRateTable();
        table.setCurrencyCode(DEFAULT_BASE_COIN);
        table.setCurrencyName("人民币");
        table.setCurrencySymbol("¥");
        table.setRate(1f);
        // The single CNY row with rate 1 is returned in an immutable list, so callers cannot add
        // to it.
        return java.util.Collections.singletonList(table);
    }
}
