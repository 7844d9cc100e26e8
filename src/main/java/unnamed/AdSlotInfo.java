/*
 * Flattens a server ad (BSAdInfo) into the material and tracking data one native ad slot needs.
 * from() is the only way the fields get values, since they are private and have no setters. It
 * chooses between image and video material by creative type. The getters then hand back the stored
 * values as they are.
 */
package unnamed;

import com.ralsarix.advert.info.BSAdInfo;

/**
 * Material and tracking of one native ad slot (what NativeAdLoader builds a native ad from).
 */
public class AdSlotInfo {
    private int adType;
    private int openType;
    private String title;
    private String description;
    private String iconUrl;
    private String[] imageUrls;
    private String videoUrl;
    private String coverUrl;
    private String endCoverUrl;
    private String[] clickUrl;
    private String deepLink;
    private String[] downloadUrl;
    private int interactionType;
    private String adPackage;
    private com.ralsarix.advert.info.AdAppInfo adAppInfo;
    private String wxMpId;
    private String wxMpPath;
    private String[] trackingUrls;
    private String[] dnStart;
    private String[] dnSucc;
    private String[] dnInstStart;
    private String[] dnInstSucc;
    private String[] webStart;
    private String[] webSucc;
    private String[] webFail;
    private String[] dpStart;
    private String[] dpSucc;
    private String[] dpFail;
    private String[] wxminStart;
    private String[] wxminSucc;
    private String[] wxminFail;

    /**
     * Slot of a server ad: layout as ad type, images or video with covers, exposure URLs as
     * tracking URLs.
     */
    public static AdSlotInfo from(BSAdInfo info) {
        // info must not be null; every field below is read from it without a check.
        AdSlotInfo slot = new AdSlotInfo();
        // Ad type and open type both take the creative type, so they always hold the same value.
        slot.adType = info.getCreative_type();
        slot.openType = info.getCreative_type();
        slot.title = info.getTitle();
        slot.description = info.getContent();
        slot.iconUrl = info.getIcon();
        // Creative types 9 and 10 count as video. E.g. type 9 with source URLs [a, b] gives
        // videoUrl a and no imageUrls; type 1 with the same URLs gives imageUrls [a, b] and
        // videoUrl null.
        boolean video = info.getCreative_type() == 9 || info.getCreative_type() == 10;
        slot.imageUrls = video ? null : info.getSrcUrls();
        // For a video with no source URLs, videoUrl stays null; only the first source URL is used.
        slot.videoUrl = video && info.getSrcUrls() != null ? info.getSrcUrls()[0] : null;
        // Cover and end cover are copied for every type, so an image slot may carry them too.
        slot.coverUrl = info.getVideo_cover();
        slot.endCoverUrl = info.getVideo_endcover();
        slot.clickUrl = info.getClickUrl();
        slot.deepLink = info.getDeep_link();
        slot.downloadUrl = info.getdUrl();
        // The interaction type comes from target_type, and below the tracking URLs come from the
        // monitor URLs; these are the two fields whose names change on the way.
        slot.interactionType = info.getTarget_type();
        slot.adPackage = info.getAd_pkg();
        slot.adAppInfo = info.getAdAppInfo();
        slot.wxMpId = info.getWxMpId();
        slot.wxMpPath = info.getWxMpPath();
        slot.trackingUrls = info.getMonitorUrl();
        // The event URL lists from here on are copied one to one under the same names.
        slot.dnStart = info.getDn_start();
        slot.dnSucc = info.getDn_succ();
        slot.dnInstStart = info.getDn_inst_start();
        slot.dnInstSucc = info.getDn_inst_succ();
        slot.webStart = info.getWeb_start();
        slot.webSucc = info.getWeb_succ();
        slot.webFail = info.getWeb_fail();
        slot.dpStart = info.getDp_start();
        slot.dpSucc = info.getDp_succ();
        slot.dpFail = info.getDp_fail();
        slot.wxminStart = info.getWxmin_start();
        slot.wxminSucc = info.getWxmin_succ();
        slot.wxminFail = info.getWxmin_fail();
        return slot;
    }

    /**
     * Getters return what from() stored, arrays included, without copying them, so a change to a
     * returned array shows in the slot.
     */
    public int getAdType() { return adType; }
    public int getOpenType() { return openType; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getIconUrl() { return iconUrl; }
    public String[] getImageUrls() { return imageUrls; }
    public String getVideoUrl() { return videoUrl; }
    public String getCoverUrl() { return coverUrl; }
    public String getEndCoverUrl() { return endCoverUrl; }
    public String[] getClickUrl() { return clickUrl; }
    public String getDeepLink() { return deepLink; }
    public String[] getDownloadUrl() { return downloadUrl; }
    public int getInteractionType() { return interactionType; }
    public String getAdPackage() { return adPackage; }
    public com.ralsarix.advert.info.AdAppInfo getAdAppInfo() { return adAppInfo; }
    public String getWxMpId() { return wxMpId; }
    public String getWxMpPath() { return wxMpPath; }
    public String[] getTrackingUrls() { return trackingUrls; }
    public String[] getDnStart() { return dnStart; }
    public String[] getDnSucc() { return dnSucc; }
    public String[] getDnInstStart() { return dnInstStart; }
    public String[] getDnInstSucc() { return dnInstSucc; }
    public String[] getWebStart() { return webStart; }
    public String[] getWebSucc() { return webSucc; }
    public String[] getWebFail() { return webFail; }
    public String[] getDpStart() { return dpStart; }
    public String[] getDpSucc() { return dpSucc; }
    public String[] getDpFail() { return dpFail; }
    public String[] getWxminStart() { return wxminStart; }
    public String[] getWxminSucc() { return wxminSucc; }
    public String[] getWxminFail() { return wxminFail; }
}
