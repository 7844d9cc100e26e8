/*
 * Debug-only ad logging. logMessage forwards a plain message, while logAdDetails pads the message
 * and appends the ad position and id, the source, fields of the SDK-processed model, the title,
 * the image and each image in the list. It then writes everything as one line under the ad_lib
 * tag. Nothing is logged when LogUtils reports debug off or when the message is null.
 */
package unnamed;

import android.util.Log;

import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;

import java.util.Iterator;

/**
 * 日志打印
 */

public class AdLogUtil {

    public static final String TAG = "ad_lib";

    /**
     * 运行日志
     *
     * @param s 日志内容
     */
    public static void logMessage(String s) {
        LogUtils.d(AdLogUtil.TAG, s);
    }


    /**
     * @param msg         日志内容
     * @param adInfoModel 广告信息
     */
    public static void logAd(String msg, AdInfoModel adInfoModel) {
        logAdDetails(msg, adInfoModel, null);
    }


    /**
     * 打印广告的详细信息,判断了图片与素材的打印
     *
     * @param msg
     * @param adInfoModel 参数
     * @param adInfoModelTmp 商业化被SDK处理过的参数
     */
    public static void logAdDetails(String msg, AdInfoModel adInfoModel, com.valrivel.assemadbase.model.AdInfoModel adInfoModelTmp) {
        if (LogUtils.isDebug()) {
            if (msg == null) {
                return;
            }

            // Appends two spaces at a time until the length reaches at least 15, so a 4-character
            // message ends at 16 characters.
            while (msg.length() < 15) {
                msg = msg + "  ";
            }
            AdRequestParams adRequestParams = null;
            if (adInfoModel != null) {
                adRequestParams = adInfoModel.getAdRequestParams();
            }
            if (adRequestParams != null) {
                // Position and id are appended together, and only when both are non-null.
                if (adRequestParams.getAdPosition() != null && adRequestParams.getAdId() != null) {
                    msg += "  (广告位" + String.valueOf(adRequestParams.getAdPosition()) + ")";
                    msg += "  (广告id是" + adRequestParams.getAdId() + ")";
                }
            }
            // The source from the request parameters takes precedence, and the ad model's own
            // source is used only as the fallback.
            if (adRequestParams != null && adRequestParams.getAdUnion() != null) {
                msg += "  (来源" + String.valueOf(adRequestParams.getAdUnion()) + ")";
            } else if (adInfoModel != null) {
                if (adInfoModel.getAdUnion() != null) {
                    msg += "  (来源" + String.valueOf(adInfoModel.getAdUnion()) + ")";
                }
            }

            // These three fields are appended without checking each one for null.
            if (adInfoModelTmp != null) {
                msg += "  (商业化内部来源" + adInfoModelTmp.adType + ")";
                msg += "  (商业化内部来源广告id是" + adInfoModelTmp.adPositionId + ")";
                msg += "  (商业化内部来源图片是" + adInfoModelTmp.imageUrl + ")";
            }
            if (adInfoModel != null && adInfoModel.getTitle() != null) {
                msg += "  (标题是" + adInfoModel.getTitle() + ")";
            }
            if (adInfoModel != null && adInfoModel.getImgUrl() != null) {
                msg += "  (图片是" + adInfoModel.getImgUrl() + ")";
            }
            // Images are numbered from 0 in iteration order; each element is cast to String, so
            // the list must hold strings.
            if (adInfoModel != null && adInfoModel.getImgList() != null) {
                int i = 0;
                Iterator iterator = adInfoModel.getImgList().iterator();
                while (iterator.hasNext()) {
                    String deepLink = (String) iterator.next();
                    msg += "  (图片列表是第" + i + "张 " + deepLink + " )";
                    i++;
                }
            }
            Log.d(TAG, msg);
        }
    }
}
