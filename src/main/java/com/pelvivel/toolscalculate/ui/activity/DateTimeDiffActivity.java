/*
 * Drives two independent date tools on one screen. The first keeps the chosen start and end dates
 * and, once both are set, shows the day count between them. The second keeps a start date and a
 * typed day count and shows the two dates that DateTimeUtil reports around the start. Each tool's
 * callbacks share their current values through Kotlin Ref.ObjectRef holders, so any change
 * recalculates with the latest of both inputs.
 */
package com.pelvivel.toolscalculate.ui.activity;

import android.text.InputType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.toolscalculate.R;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;
import com.pelvivel.toolscalculate.ui.widget.DateBAView;
import com.pelvivel.toolscalculate.ui.widget.DateView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.DateTimeUtil;
import kotlin.jvm.internal.Ref;
import unnamed.ToastHelper;
import kotlin.Unit;

/**
 * 计算两日期间相差天数 & 求指定日期间隔指定天数的日期
 */
@Route(path = "/tools_calculate/date_time_diff_calculate")
public final class DateTimeDiffActivity extends TcalBaseActivity {
    public DateTimeDiffActivity() {
        super(R.layout.activity_date_time_diff, "时间差计算器");
    }

    @Override
    public void setupListener() {
        initCalcDateDifferenceView();
        initCalcDateView();
    }

    private void initCalcDateDifferenceView() {
        // Anonymous callbacks can only capture effectively final locals, so the picked dates live
        // in mutable holders that both pickers write and read.
        final Ref.ObjectRef<String> startDate = new Ref.ObjectRef<>();
        // Starting empty lets the length checks in calculateDateDifference skip the calculation
        // until both dates have been picked.
        startDate.element = "";
        final Ref.ObjectRef<String> endDate = new Ref.ObjectRef<>();
        endDate.element = "";

        ((DateView) findViewById(R.id.dateDiffStart)).initialization(R.mipmap.tcal_icon_start_date,
                "开始日期", "请选择日期", null, true, new Function1() {
            @Override
            public Object invoke(Object date) {
                startDate.element = (String) date;
                calculateDateDifference(startDate.element, endDate.element);
                return Unit.INSTANCE;
            }
        });

        ((DateView) findViewById(R.id.dateDiffEnd)).initialization(R.mipmap.tcal_icon_end_date,
                "结束日期", "请选择日期", null, true, new Function1() {
            @Override
            public Object invoke(Object date) {
                endDate.element = (String) date;
                calculateDateDifference(startDate.element, endDate.element);
                return Unit.INSTANCE;
            }
        });

        ((DateView) findViewById(R.id.dateDiffValue)).initialization(R.mipmap.tcal_icon_diff_days,
                "相差天数", "无", null, false, null);
    }

    private void calculateDateDifference(String startDate, String endDate) {
        if (startDate.length() > 0 && endDate.length() > 0) {
            long differenceInDays = DateTimeUtil.daysBetween(startDate, endDate);
            ((DateView) findViewById(R.id.dateDiffValue)).refreshText(String.valueOf(differenceInDays));
        }
    }

    private void initCalcDateView() {
        final Ref.ObjectRef<String> startDate = new Ref.ObjectRef<>();
        startDate.element = "";
        final Ref.ObjectRef<String> differenceInDays = new Ref.ObjectRef<>();
        differenceInDays.element = "";

        ((DateView) findViewById(R.id.startDateView)).initialization(R.mipmap.tcal_icon_calc_date_start,
                "开始日期", "请选择日期", null, true, new Function1() {
            @Override
            public Object invoke(Object date) {
                startDate.element = (String) date;
                // Nothing is computed until a start date exists. A day count that has not been
                // typed yet is still empty here and becomes 0 in calculateTheDate.
                if (startDate.element.length() > 0) {
                    calculateTheDate(startDate.element, differenceInDays.element);
                }
                return Unit.INSTANCE;
            }
        });

        ((DateView) findViewById(R.id.inputDaysView)).initialization(R.mipmap.tcal_icon_calc_diff_days,
                "相差天数", "请输入整数", null, false, null)
                .addTextChangedListener(InputType.TYPE_CLASS_NUMBER, 3, new Function1() {
            @Override
            public Object invoke(Object it) {
                differenceInDays.element = (String) it;
                if (startDate.element.length() > 0) {
                    calculateTheDate(startDate.element, differenceInDays.element);
                }
                return Unit.INSTANCE;
            }
        });

        ((DateView) findViewById(R.id.dateValueView)).initialization(R.mipmap.tcal_icon_calc_date_end,
                "结束日期", "无", null, false, null);
    }

    private void calculateTheDate(String startDate, String differenceInDays) {
        int days = 0;
        try {
            // An empty or non-numeric entry leaves days at 0 instead of stopping, so the result is
            // built for a zero-day offset.
            days = Integer.parseInt(differenceInDays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the upper bound is enforced. A value of 366 is refused with a toast and the
        // previous result stays, while 0 and negative values pass through.
        if (days > 365) {
            ToastHelper.showToastSafely("请输入1-365");
            return;
        }
        if (startDate.length() > 0) {
            // A new view replaces the result child on every recalculation, before the dates are
            // fetched, so a failed lookup leaves this unfilled view in place of the old result.
            DateBAView dateBAView = new DateBAView(this, null, 0, 6, null);
            ((DateView) findViewById(R.id.dateValueView)).refreshChildView(dateBAView);
            List<String> dateBA = null;
            try {
                dateBA = DateTimeUtil.getSurroundingDates(startDate, days);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a two-element list is shown, with its first and second entries passed to
            // updateDate in that order.
            if (dateBA != null && !dateBA.isEmpty() && dateBA.size() == 2) {
                dateBAView.updateDate(dateBA.get(0), dateBA.get(1));
            }
        }
    }
}
