/*
 * Copies a server ad's event tracking URL lists onto an ad info as string arrays. Each list
 * becomes its own setter's array, and the same info object is changed and returned. A single
 * shared INSTANCE does the conversion and keeps no state.
 */
package unnamed;

import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.info.BisonInfo;

import java.util.List;

/**
 * Completes the ad info with the event tracking URLs of the server's ad.
 */
public class AdInfoConverter {
    public static final AdInfoConverter INSTANCE = new AdInfoConverter();

    /**
     * Sets 21 URL fields for impressions, clicks, closes, video progress, downloads, installs, web
     * pages, deep links and mini programs; a null info or data throws NullPointerException.
     */
    public BSAdInfo convert(BSAdInfo info, BisonInfo data) {
        info.setMonitorUrl(array(data.getImp_urls()));
        info.setClickUrl(array(data.getClick_urls()));
        info.setCloseUrl(array(data.getClose_urls()));
        info.setStartUrl(array(data.getStart_urls()));
        info.setFirstQuartileUrl(array(data.getFirst_quartile_urls()));
        info.setMidPointUrl(array(data.getMid_point_urls()));
        info.setThirdQuartileUrl(array(data.getThird_quartile_urls()));
        info.setCompleteUrl(array(data.getComplete_urls()));
        info.setDn_start(array(data.getDn_start()));
        info.setDn_succ(array(data.getDn_succ()));
        info.setDn_inst_start(array(data.getDn_inst_start()));
        info.setDn_inst_succ(array(data.getDn_inst_succ()));
        info.setWeb_start(array(data.getWeb_start()));
        info.setWeb_succ(array(data.getWeb_succ()));
        info.setWeb_fail(array(data.getWeb_fail()));
        info.setDp_start(array(data.getDp_start()));
        info.setDp_succ(array(data.getDp_succ()));
        info.setDp_fail(array(data.getDp_fail()));
        info.setWxmin_start(array(data.getWxmin_start()));
        info.setWxmin_succ(array(data.getWxmin_succ()));
        info.setWxmin_fail(array(data.getWxmin_fail()));
        return info;
    }

    /**
     * A null list stays null rather than becoming an empty array, and ["u1", "u2"] becomes a
     * two-element array in the same order.
     */
    private static String[] array(List<String> list) {
        return list == null ? null : list.toArray(new String[0]);
    }
}
