/*
 * Sends usage-analytics events for tool screens by filling an EventBuilder and passing it to
 * StatisticsLogger. click turns a tool's route path into fixed page, title and content constants
 * and reports it later, inside a coroutine from ScopeProvider. show and slide take every field
 * from the caller and report at once, on the calling thread. Every event built here carries flag
 * "1". pageStart and pageEnd hand a page id straight to the logger's page-tracking calls.
 */
package unnamed

import kotlinx.coroutines.launch

object ToolStatisticReporter {
    /**
     * Returns at once, and the report runs whenever the launched coroutine runs. Each of the 14
     * known paths reports with page id tool_page and event code useful_tool_click, with the title
     * and content taken from same-named constants. For example, "/tools_calculate/bmi_calculate"
     * reports tool_page, the bmiCalculator title and content, and useful_tool_click.
     */
    fun click(path: String) {
        ScopeProvider.scope().launch {
            // Paths must match exactly, character for character, with no trimming.
            // "/tools_calculate/bmi_calculate/" with a trailing slash matches nothing. With no
            // else branch, an unknown path still launches the coroutine but reports and logs
            // nothing.
            when (path) {
                "/tools_calculate/tools_rate_cal_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.exchangeRate,
                    ElementContent.exchangeRate,
                    EventCode.clickEvent
                )

                "/tools_calculate/date_time_diff_calculate" -> reportClick(
                    PageId.toolPage,
                    PageTitle.dateDiffCalculator,
                    ElementContent.dateDiffCalculator,
                    EventCode.clickEvent
                )

                "/tools_photo/tools_qr_code_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.qrCodeGenerator,
                    ElementContent.qrCodeGenerator,
                    EventCode.clickEvent
                )

                "/tools_other/tools_password_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.passwordGenerator,
                    ElementContent.passwordGenerator,
                    EventCode.clickEvent
                )

                "/tools_photo/tools_nine_crop_picture_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.nineGridCrop,
                    ElementContent.nineGridCrop,
                    EventCode.clickEvent
                )

                "/tools_other/tools_random_number_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.randomNumber,
                    ElementContent.randomNumber,
                    EventCode.clickEvent
                )

                "/tools_calculate/bmi_calculate" -> reportClick(
                    PageId.toolPage,
                    PageTitle.bmiCalculator,
                    ElementContent.bmiCalculator,
                    EventCode.clickEvent
                )

                "/tools_other/tools_time_screen_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.timeScreen,
                    ElementContent.timeScreen,
                    EventCode.clickEvent
                )

                "/tools_photo/tools_picture_splice_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.pictureSplice,
                    ElementContent.pictureSplice,
                    EventCode.clickEvent
                )

                "/tools_other/tools_hold_barrage_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.barrage,
                    ElementContent.barrage,
                    EventCode.clickEvent
                )

                "/tools_other/tools_select_color_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.colorPicker,
                    ElementContent.colorPicker,
                    EventCode.clickEvent
                )

                "/tools_calculate/convert_pinyin" -> reportClick(
                    PageId.toolPage,
                    PageTitle.pinyinConverter,
                    ElementContent.pinyinConverter,
                    EventCode.clickEvent
                )

                "/tools_relative/relative_calculate_activity" -> reportClick(
                    PageId.toolPage,
                    PageTitle.relativeCalculator,
                    ElementContent.relativeCalculator,
                    EventCode.clickEvent
                )

                "/tools_calculate/convert_money" -> reportClick(
                    PageId.toolPage,
                    PageTitle.moneyToUpper,
                    ElementContent.moneyToUpper,
                    EventCode.clickEvent
                )
            }
        }
    }

    /**
     * Only click calls this, and click never passes elementPosition, so every tool click is sent
     * with an empty-string position. Null arguments are passed to the builder as they are.
     */
    private fun reportClick(
        pageId: String?,
        pageTitle: String?,
        elementContent: String?,
        eventCode: String?,
        elementPosition: String? = "",
    ) {
        // Only the click route writes this debug line. show and slide send without logging.
        LogHelper.log("埋点,elementContent:$elementContent")
        // The builder itself is handed over, with each field set once. The page id, title,
        // content, code and position come from the arguments, and the flag is fixed.
        StatisticsLogger.reportClick(
            EventBuilder()
                .eventCode(eventCode)
                .pageId(pageId)
                .pageTitle(pageTitle)
                .elementContent(elementContent)
                .elementPosition(elementPosition)
                .flag("1")
        )
    }

    /**
     * The caller supplies all five fields. The order here, with elementPosition before eventCode,
     * differs from reportClick, where eventCode comes first. Positional callers moving between the
     * two must keep the order straight.
     */
    fun show(
        pageId: String?,
        pageTitle: String?,
        elementContent: String?,
        elementPosition: String?,
        eventCode: String?,
    ) {
        StatisticsLogger.reportShow(
            EventBuilder()
                .eventCode(eventCode)
                .pageId(pageId)
                .pageTitle(pageTitle)
                .elementContent(elementContent)
                .elementPosition(elementPosition)
                .flag("1")
        )
    }

    /**
     * Takes the same parameters in the same order as show and builds the event the same way, but
     * hands it to StatisticsLogger.reportClick rather than reportShow.
     */
    fun slide(
        pageId: String?,
        pageTitle: String?,
        elementContent: String?,
        elementPosition: String?,
        eventCode: String?,
    ) {
        StatisticsLogger.reportClick(
            EventBuilder()
                .eventCode(eventCode)
                .pageId(pageId)
                .pageTitle(pageTitle)
                .elementContent(elementContent)
                .elementPosition(elementPosition)
                .flag("1")
        )
    }

    /**
     * Passes the non-null page id to the logger unchanged, with no check or mapping.
     */
    fun pageEnd(pageId: String) {
        StatisticsLogger.reportPageEnd(pageId)
    }

    fun pageStart(pageId: String) {
        StatisticsLogger.reportPageStart(pageId)
    }

    /**
     * The only page id defined here. Every event from click uses it, so tools are told apart only
     * by title and content.
     */
    object PageId {
        const val toolPage = "tool_page"
    }

    object ElementPosition

    /**
     * Each key here has a PageTitle key of the same name holding an identical string. Adding a
     * tool means adding an entry here, one in PageTitle, and a branch in click.
     */
    object ElementContent {
        const val exchangeRate = "汇率换算器"
        const val dateDiffCalculator = "时间差计算器"
        const val qrCodeGenerator = "二维码生成"
        const val passwordGenerator = "密码生成器"
        const val nineGridCrop = "九宫格切图"
        const val randomNumber = "随机数生成"
        const val bmiCalculator = "BMI计算器"
        const val timeScreen = "时间屏幕"
        const val pictureSplice = "图片拼接"
        const val barrage = "手持弹幕"
        const val colorPicker = "取色器"
        const val pinyinConverter = "文字转拼音"
        const val relativeCalculator = "亲戚换算"
        const val moneyToUpper = "金额转大写"
    }

    /**
     * click reads these titles by the same key names as ElementContent, so renaming one side
     * without the other breaks compilation of that branch.
     */
    object PageTitle {
        const val exchangeRate = "汇率换算器"
        const val dateDiffCalculator = "时间差计算器"
        const val qrCodeGenerator = "二维码生成"
        const val passwordGenerator = "密码生成器"
        const val nineGridCrop = "九宫格切图"
        const val randomNumber = "随机数生成"
        const val bmiCalculator = "BMI计算器"
        const val timeScreen = "时间屏幕"
        const val pictureSplice = "图片拼接"
        const val barrage = "手持弹幕"
        const val colorPicker = "取色器"
        const val pinyinConverter = "文字转拼音"
        const val relativeCalculator = "亲戚换算"
        const val moneyToUpper = "金额转大写"
    }

    /**
     * This single code is shared by every tool click.
     */
    object EventCode {
        const val clickEvent = "useful_tool_click"
    }
}
