/*
 * Builds the tools tab as a scrolling column of text entries, one for each row of TOOLS whose
 * route is registered with ARouter. Each row pairs a title with a route. The route is stored as
 * the entry's tag, and a click first reports it through ToolStatisticReporter and then navigates
 * to it. The column is built in code each time the view is created, with no layout file.
 */
package com.pelvivel.tools.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.RoutePaths;
import unnamed.ToolStatisticReporter;

/**
 * The tools tab of the home screen: one entry per tool screen the app holds; a click reports it and opens it.
 */
@Route(path = RoutePaths.ToolsPaths.TOOLS_HOME_FRAGMENT_PATH)
public class ToolsHomeFragment extends Fragment {
    /** Tool titles and the routes of their screens, in list order. */
    static final String[][] TOOLS = {
            {ToolStatisticReporter.ElementContent.bmiCalculator, RoutePaths.ToolsCalculatePaths.BMI_CALCULATE_PATH},
            {ToolStatisticReporter.ElementContent.moneyToUpper, RoutePaths.ToolsCalculatePaths.CONVERT_MONEY_PATH},
            {ToolStatisticReporter.ElementContent.dateDiffCalculator, RoutePaths.ToolsCalculatePaths.DATE_TIME_DIFF_PATH},
            {ToolStatisticReporter.ElementContent.pinyinConverter, RoutePaths.ToolsCalculatePaths.CONVERT_PINYIN_PATH},
            {ToolStatisticReporter.ElementContent.exchangeRate, RoutePaths.ToolsCalculatePaths.RATE_CAL_PATH},
            {ToolStatisticReporter.ElementContent.relativeCalculator, RoutePaths.ToolsRelativePaths.RELATIVE_CALCULATE_PATH},
            {ToolStatisticReporter.ElementContent.qrCodeGenerator, RoutePaths.ToolsPhotoPaths.QR_CODE_PATH},
            {ToolStatisticReporter.ElementContent.nineGridCrop, RoutePaths.ToolsPhotoPaths.NINE_CROP_PATH},
            {ToolStatisticReporter.ElementContent.pictureSplice, RoutePaths.ToolsPhotoPaths.PICTURE_SPLICE_PATH},
            {ToolStatisticReporter.ElementContent.passwordGenerator, RoutePaths.ToolsOtherPaths.PASSWORD_PATH},
            {ToolStatisticReporter.ElementContent.randomNumber, RoutePaths.ToolsOtherPaths.RANDOM_NUMBER_PATH},
            {ToolStatisticReporter.ElementContent.timeScreen, RoutePaths.ToolsOtherPaths.TIME_SCREEN_PATH},
            {ToolStatisticReporter.ElementContent.barrage, RoutePaths.ToolsOtherPaths.HOLD_BARRAGE_PATH},
            {ToolStatisticReporter.ElementContent.colorPicker, RoutePaths.ToolsOtherPaths.SELECT_COLOR_PATH},
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String[] tool : TOOLS) {
            // Rows whose path is not a key in the map from getRoutes get no entry; the other rows
            // keep their TOOLS order.
            if (!ARouter.getInstance().getRoutes().containsKey(tool[1])) continue;
            TextView item = new TextView(requireContext());
            item.setText(tool[0]);
            item.setTag(tool[1]);
            // The padding values are raw pixels, not dp.
            item.setPadding(48, 36, 48, 36);
            item.setOnClickListener(v -> {
                // The route also serves as the reported identifier, so the report and the
                // navigation use the same string.
                ToolStatisticReporter.INSTANCE.click(tool[1]);
                ARouter.getInstance().build(tool[1]).navigation(requireContext());
            });
            list.addView(item);
        }
        // A ScrollView holds a single child, so the column of entries is added as one view and
        // scrolls when it is taller than the screen.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }
}
