/*
 * Holds Chinese display labels as compile-time String constants for feature and entry names, such
 * as skin popups, watermark removal, closing ads, the password and QR code generators and
 * membership entries. The instance field gives an object of the class, though every label is
 * static.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BeautyStrings {
    /**
     * Each value is a constant expression, so the compiler inlines it into the classes that use
     * it, and changing a label means rebuilding those classes.
     */
    @NotNull public static final String nationalDaySkinPopup = "国庆换皮肤弹窗";
    @NotNull public static final String nationalDaySkinExpiredPopup = "国庆换皮肤失效弹窗";
    @NotNull public static final String removeWatermark = "去水印";
    @NotNull public static final String closeAds = "关闭广告";
    @NotNull public static final String multiRowAlbum = "多行相册";
    @NotNull public static final String videoOrganizeUnlock = "视频整理解锁";
    @NotNull public static final String swapBackgroundRemoveWatermark = "换背景去水印";
    @NotNull public static final String passwordGenerator = "密码生成器";
    @NotNull public static final String loginEntry = "登录入口";
    @NotNull public static final String qrCodeGenerator = "二维码生成器";
    @NotNull public static final String backgroundTemplateMember = "换背景模板会员";
    @NotNull public static final String openMembershipEntry = "开通会员入口";
    @NotNull public static final String deepCleanEntry = "深度清理入口";
    @NotNull public static final String nineGridCut = "九宫格切图";
    @NotNull public static final String imageStitch = "图片拼接";
    @NotNull public static final String paidTemplateMember = "付费模板会员";
    @NotNull public static final String templatePaid = "模板付费";

    @NotNull public static final BeautyStrings instance = new BeautyStrings();
}
