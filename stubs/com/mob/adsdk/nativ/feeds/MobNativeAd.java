// Stand-in for the MobTech ad SDK's com.mob.adsdk.nativ.feeds.MobNativeAd: a self-rendered ad's
// material (texts, icon, pictures, interaction and pattern type).
package com.mob.adsdk.nativ.feeds;

import java.util.List;

public class MobNativeAd {
    private final String title, desc, iconUrl;
    private final List<String> imgUrls;
    private final int interactionType, adPatternType;

    public MobNativeAd(String title, String desc, String iconUrl, List<String> imgUrls, int interactionType, int adPatternType) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imgUrls = imgUrls;
        this.interactionType = interactionType;
        this.adPatternType = adPatternType;
    }

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public List<String> getImgUrls() { return imgUrls; }
    public int getInteractionType() { return interactionType; }
    public int getAdPatternType() { return adPatternType; }
}
