/*
 * Reports tracking events for the paid user center through StatisticsLogger: page start and page
 * end by page id, and clicks in the payment-method popup. The three button methods differ only in
 * the description text they pass to clickPayBtn. clickPayBtn adds a fixed event code, module id,
 * module name and page-stay flag. Both constructors are private, so the outer class and Page are
 * used through their INSTANCE fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 埋点日志：用户付费中心
 */
public final class UserCenterEventNPUtil {

    @NotNull
    public static final UserCenterEventNPUtil INSTANCE = new UserCenterEventNPUtil();

    /**
     * 页面离开
     */
    public final void pageEnd(@NotNull String pageId) {
        // A null pageId fails here, so nothing is reported.
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        StatisticsLogger.reportPageEnd(pageId);
    }

    /**
     * 页面开始
     */
    public final void pageStart(@NotNull String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        StatisticsLogger.reportPageStart(pageId);
    }

    /**
     * 微信支付按钮
     */
    public final void wxPayBtn() {
        clickPayBtn("微信支付按钮");
    }

    private final void clickPayBtn(String npContent) {
        // The module id equals Page.payMethodPopPage, so click events and that page key name the
        // same module. Each click is reported with null event data.
        StatisticsLogger.reportClick(new EventBuilder()
                .eventCode("ZhifuXuanze_click")  //事件id
                .moduleId("lianxuzhifufangshixuanzepop")  //事件所属模块
                .moduleName("连续包月支付方式选择弹窗") //事件所属模块名称
                .eventDesc(npContent)        //事件简要描述
                .eventData(null)          //事件数据
                .pageStay("1"));  //页面停留标识
    }

    /**
     * 支付宝支付按钮
     */
    public final void alipayBtn() {
        clickPayBtn("支付宝支付按钮");
    }

    /**
     * 关闭按钮
     */
    public final void closePayBtn() {
        clickPayBtn("关闭按钮");
    }

    private UserCenterEventNPUtil() {

    }

    /**
     * 事件keys
     */
    public static final class Page {
        private Page() {
        }

        /**
         * 连续包月支付方式选择弹窗：实例化连续包月支付方式选择弹窗
         */

        @NotNull
        public static final String payMethodPopPage = "lianxuzhifufangshixuanzepop";

        /**
         * 连续包月支付方式选择弹窗：支付方式选择
         */

        @NotNull
        public static final String payMethodConfirm = "PaymentMethodConfirm";

        /**
         * 自动续费：开启自动续费
         */

        @NotNull
        public static final String vipOpenAutomatic = "VipOpenAutomatic";

        /**
         * 自动续费：不开启自动续费
         */

        @NotNull
        public static final String vipNotAutomatic = "VipNotAutomatic";

        /**
         * 自动续费：关闭自动续费
         */

        @NotNull
        public static final String closeAutoPayConfirm = "CloseAutomaticConfirm";

        /**
         * 自动续费：开启自动续费确认
         */

        @NotNull
        public static final String openAutoPayConfirm = "OpenAutomaticPaymentMethodConfirm";

        /**
         * 拉起支付，例如 openfrom_unionpay
         */

        @NotNull
        public static final String openFromFormat = "openfrom_%s";

        /**
         * Page holds only static constants, so this instance carries no state.
         */
        @NotNull
        public static final Page INSTANCE = new Page();

    }

}
