/*
 * Constants for membership and payment scenes: Chinese display labels for paid features and
 * prompts, such as watermark removal and closing ads, plus an action string for opening the member
 * center, a sales-type key and two int codes. Every member is static, so INSTANCE only gives a
 * singleton reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**会员付费场景的常量*/
public final class ToolsConstants {

    /**单例*/
    @NotNull
    public static final ToolsConstants INSTANCE = new ToolsConstants();

    /**国庆换皮肤失效弹窗*/
    @NotNull
    public static final String TEXT_01 = "国庆换皮肤失效弹窗";

    /**换背景模板会员*/
    @NotNull
    public static final String TEXT_02 = "换背景模板会员";

    /**付费模板会员*/
    @NotNull
    public static final String TEXT_03 = "付费模板会员";

    @NotNull
    public static final String TEXT_04 = "成为会员";
    @NotNull
    public static final String TEXT_05 = "去水印";
    @NotNull
    public static final String TEXT_06 = "二次付费弹窗";
    /**
     * CODE_ZERO and CODE_THREE are not used in this class, so their meaning is set by the code
     * that reads them.
     */
    public static final int CODE_ZERO = 0;
    @NotNull
    public static final String MEMBER_CENTER_ACTION = "open_member_center";
    public static final int CODE_THREE = 3;
    /**
     * Key under which a sales type value is stored and read back.
     */
    @NotNull
    public static final String SALES_TYPE_KEY = "key_salesType";
    @NotNull
    public static final String TEXT_07 = "视频整理解锁";
    @NotNull
    public static final String TEXT_08 = "关闭广告";
    @NotNull
    public static final String TEXT_09 = "设为来电视频开通会员";
    @NotNull
    public static final String TEXT_10 = "最近删除";
    @NotNull
    public static final String TEXT_11 = "多行相册";
    @NotNull
    public static final String TEXT_12 = "整理多张照片";
    @NotNull
    public static final String TEXT_13 = "照片压缩";
    @NotNull
    public static final String TEXT_14 = "视频压缩";

}
