/*
 * Turns ad data into display values: a network key into a label, an ad model into a TaskInfo2
 * item, and a render style into a label.
 */
package unnamed;

import com.misadex.model.AdInfoModel;

public class AdUtils {
    /**
     * Works in two steps. The switch maps the key to an index from 0 to 5, or to -1 when the key
     * is unknown, and the if chain maps the index to a label. Index 5 and -1 both reach the final
     * else, so an unknown key gets the same label as the key mapped to 5. A null key throws
     * NullPointerException, because a string switch calls hashCode on it.
     */
    public static String getPlatformName(String str) {
        int c;
        String str2;
        switch (str) {
            case "midassdk":
                c = 2;
                break;
            case "baiqingteng":
                c = 1;
                break;
            case "youlianghui":
                c = 0;
                break;
            case "kuaishou":
                c = 3;
                break;
            case "mobtech":
                c = 4;
                break;
            case "chuanshanjia":
                c = 5;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0) {
            str2 = "优量汇";
        } else if (c == 1) {
            str2 = "百青藤";
        } else if (c == 2) {
            str2 = "Midas";
        } else if (c == 3) {
            str2 = "快手";
        } else if (c == 4) {
            str2 = "\u88a4\u535a";
        } else {
            str2 = "穿山甲";
        }
        return str2;
    }

    public static TaskInfo2 toAdItem(AdInfoModel adInfoModel) {
        // A null model gives null. Otherwise getAdRequestParams() must be non-null, since it is
        // read five times. The built item goes through withPriority with AppSettings.getBid().
        if (adInfoModel != null) {
            return new TaskInfo2(adInfoModel.getAdRequestParams().getAdPosition(), adInfoModel.getAdRequestParams().getAdId(), "", getRenderStyleName(adInfoModel), adInfoModel.getAdRequestParams().getAdUnion(), adInfoModel.getAdRequestParams().getPriority(), adInfoModel.getTitle(), adInfoModel.getImgUrl(), adInfoModel.isDownloadType(), adInfoModel.getAdRequestParams().getEventName()).withPriority(AppSettings.getBid());
        }
        return null;
    }

    public static String getRenderStyleName(AdInfoModel adInfoModel) {
        // A null style gives an empty string, as does any style other than the four listed.
        if (adInfoModel.getAdRenderStyle() == null) {
            return "";
        }
        switch (adInfoModel.getAdRenderStyle()) {
            case SMALL_IMG_TYPE:
                return "左图右文";
            case BIG_IMG_TYPE:
                return "大图模式";
            case THREE_IMG_TYPE:
                return "三图模式";
            case VIDEO_TYPE:
                return "视频模式";
            default:
                return "";
        }
    }
}
