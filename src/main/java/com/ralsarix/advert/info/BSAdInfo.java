/*
 * Holds one ad as getter and setter pairs over private fields, with no logic, validation or
 * copying. Texts, size, click settings and video settings are scalars, and every URL group is a
 * String array. Unset fields keep Java defaults: 0 for ints, and null for strings, arrays and
 * adAppInfo. Many names match BisonInfo's fields. Here, though, the URL groups are arrays rather
 * than lists, ecpm is a string where BisonInfo has a double price, and the creative's texts and
 * media sit at top level rather than inside adm.
 */
package com.ralsarix.advert.info;


/**
 * One ad as the SDK shows it: texts, images or video, click target and the tracking URLs of each event.
 */
public class BSAdInfo {
    /**
     * target_type and creative_type are plain ints with no constants here. Since 0 is also their
     * value when never set, an unset field cannot be told apart from an explicit 0.
     */
    private int target_type;
    private String title;
    private String content;
    private String subtitle;
    private String ad_pkg;
    private String icon;
    private String action_text;
    private int creative_type;
    /**
     * templateId is a String here, while BisonInfo's creative holds template_id as an int.
     */
    private String templateId;
    private String deep_link;
    /**
     * width and height read 0 when unset, so a reader that divides by them to get an aspect ratio
     * must check for 0 first.
     */
    private int width;
    private int height;
    private String from;
    private String from_logo;
    /**
     * ecpm is kept as text, so comparing values needs parsing, and Double.parseDouble throws on
     * null or non-numeric text.
     */
    private String ecpm;
    private AdAppInfo adAppInfo;
    private String wxMpId;
    private String wxMpPath;
    private int click_area_type;
    private int click_delay;
    /**
     * video_keep_time is an int, whereas the three fields after it hold their millisecond values
     * as strings.
     */
    private int video_keep_time;
    /**
     * These store numbers as strings, so each use needs parsing. Long.parseLong throws
     * NumberFormatException on null, empty or fractional text, so unset fields need a guard.
     */
    private String cache_time_ms;
    private String valid_play_ms;
    private String valid_show_ms;
    /**
     * The setters store the caller's array itself, and the getters return that same array.
     * Changing an element through one reference therefore changes it for every holder.
     */
    private String[] dUrl;
    private String[] srcUrls;
    /**
     * video_cover and video_endcover are single strings, unlike the array fields around them.
     */
    private String video_cover;
    private String video_endcover;
    /**
     * From here to the end each field is an array of URLs for one event. Arrays are stored and
     * returned as they are with no null check, so a loop over one must test for null first.
     */
    private String[] responUrl;
    private String[] monitorUrl;
    private String[] clickUrl;
    private String[] closeUrl;
    private String[] startUrl;
    private String[] firstQuartileUrl;
    private String[] midPointUrl;
    private String[] thirdQuartileUrl;
    private String[] completeUrl;
    /**
     * The remaining arrays form stage groups by prefix. dn_ has start and succ plus an inst_ start
     * and succ pair, while web_, dp_ and wxmin_ each have start, succ and fail.
     */
    private String[] dn_start;
    private String[] dn_succ;
    private String[] dn_inst_start;
    private String[] dn_inst_succ;
    private String[] web_start;
    private String[] web_succ;
    private String[] web_fail;
    private String[] dp_start;
    private String[] dp_succ;
    private String[] dp_fail;
    private String[] wxmin_start;
    private String[] wxmin_succ;
    private String[] wxmin_fail;

    /**
     * The accessors are plain pairs with no side effects, so setters may be called in any order
     * and called again to overwrite a value.
     */
    public int getTarget_type() { return target_type; }
    public void setTarget_type(int target_type) { this.target_type = target_type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getAd_pkg() { return ad_pkg; }
    public void setAd_pkg(String ad_pkg) { this.ad_pkg = ad_pkg; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getAction_text() { return action_text; }
    public void setAction_text(String action_text) { this.action_text = action_text; }
    public int getCreative_type() { return creative_type; }
    public void setCreative_type(int creative_type) { this.creative_type = creative_type; }
    public String getTemplateId() { return templateId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public String getDeep_link() { return deep_link; }
    public void setDeep_link(String deep_link) { this.deep_link = deep_link; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getFrom_logo() { return from_logo; }
    public void setFrom_logo(String from_logo) { this.from_logo = from_logo; }
    public String getEcpm() { return ecpm; }
    public void setEcpm(String ecpm) { this.ecpm = ecpm; }
    /**
     * adAppInfo is held by reference; the AdAppInfo class shown has getters only, so its values
     * cannot be changed through this object.
     */
    public AdAppInfo getAdAppInfo() { return adAppInfo; }
    public void setAdAppInfo(AdAppInfo adAppInfo) { this.adAppInfo = adAppInfo; }
    public String getWxMpId() { return wxMpId; }
    public void setWxMpId(String wxMpId) { this.wxMpId = wxMpId; }
    public String getWxMpPath() { return wxMpPath; }
    public void setWxMpPath(String wxMpPath) { this.wxMpPath = wxMpPath; }
    public int getClick_area_type() { return click_area_type; }
    public void setClick_area_type(int click_area_type) { this.click_area_type = click_area_type; }
    public int getClick_delay() { return click_delay; }
    public void setClick_delay(int click_delay) { this.click_delay = click_delay; }
    public int getVideo_keep_time() { return video_keep_time; }
    public void setVideo_keep_time(int video_keep_time) { this.video_keep_time = video_keep_time; }
    public String getCache_time_ms() { return cache_time_ms; }
    public void setCache_time_ms(String cache_time_ms) { this.cache_time_ms = cache_time_ms; }
    public String getValid_play_ms() { return valid_play_ms; }
    public void setValid_play_ms(String valid_play_ms) { this.valid_play_ms = valid_play_ms; }
    public String getValid_show_ms() { return valid_show_ms; }
    public void setValid_show_ms(String valid_show_ms) { this.valid_show_ms = valid_show_ms; }
    public String[] getdUrl() { return dUrl; }
    public void setdUrl(String[] dUrl) { this.dUrl = dUrl; }
    public String[] getSrcUrls() { return srcUrls; }
    public void setSrcUrls(String[] srcUrls) { this.srcUrls = srcUrls; }
    public String getVideo_cover() { return video_cover; }
    public void setVideo_cover(String video_cover) { this.video_cover = video_cover; }
    public String getVideo_endcover() { return video_endcover; }
    public void setVideo_endcover(String video_endcover) { this.video_endcover = video_endcover; }
    public String[] getResponUrl() { return responUrl; }
    public void setResponUrl(String[] responUrl) { this.responUrl = responUrl; }
    public String[] getMonitorUrl() { return monitorUrl; }
    public void setMonitorUrl(String[] monitorUrl) { this.monitorUrl = monitorUrl; }
    public String[] getClickUrl() { return clickUrl; }
    public void setClickUrl(String[] clickUrl) { this.clickUrl = clickUrl; }
    public String[] getCloseUrl() { return closeUrl; }
    public void setCloseUrl(String[] closeUrl) { this.closeUrl = closeUrl; }
    public String[] getStartUrl() { return startUrl; }
    public void setStartUrl(String[] startUrl) { this.startUrl = startUrl; }
    public String[] getFirstQuartileUrl() { return firstQuartileUrl; }
    public void setFirstQuartileUrl(String[] firstQuartileUrl) { this.firstQuartileUrl = firstQuartileUrl; }
    public String[] getMidPointUrl() { return midPointUrl; }
    public void setMidPointUrl(String[] midPointUrl) { this.midPointUrl = midPointUrl; }
    public String[] getThirdQuartileUrl() { return thirdQuartileUrl; }
    public void setThirdQuartileUrl(String[] thirdQuartileUrl) { this.thirdQuartileUrl = thirdQuartileUrl; }
    public String[] getCompleteUrl() { return completeUrl; }
    public void setCompleteUrl(String[] completeUrl) { this.completeUrl = completeUrl; }
    public String[] getDn_start() { return dn_start; }
    public void setDn_start(String[] dn_start) { this.dn_start = dn_start; }
    public String[] getDn_succ() { return dn_succ; }
    public void setDn_succ(String[] dn_succ) { this.dn_succ = dn_succ; }
    public String[] getDn_inst_start() { return dn_inst_start; }
    public void setDn_inst_start(String[] dn_inst_start) { this.dn_inst_start = dn_inst_start; }
    public String[] getDn_inst_succ() { return dn_inst_succ; }
    public void setDn_inst_succ(String[] dn_inst_succ) { this.dn_inst_succ = dn_inst_succ; }
    public String[] getWeb_start() { return web_start; }
    public void setWeb_start(String[] web_start) { this.web_start = web_start; }
    public String[] getWeb_succ() { return web_succ; }
    public void setWeb_succ(String[] web_succ) { this.web_succ = web_succ; }
    public String[] getWeb_fail() { return web_fail; }
    public void setWeb_fail(String[] web_fail) { this.web_fail = web_fail; }
    public String[] getDp_start() { return dp_start; }
    public void setDp_start(String[] dp_start) { this.dp_start = dp_start; }
    public String[] getDp_succ() { return dp_succ; }
    public void setDp_succ(String[] dp_succ) { this.dp_succ = dp_succ; }
    public String[] getDp_fail() { return dp_fail; }
    public void setDp_fail(String[] dp_fail) { this.dp_fail = dp_fail; }
    public String[] getWxmin_start() { return wxmin_start; }
    public void setWxmin_start(String[] wxmin_start) { this.wxmin_start = wxmin_start; }
    public String[] getWxmin_succ() { return wxmin_succ; }
    public void setWxmin_succ(String[] wxmin_succ) { this.wxmin_succ = wxmin_succ; }
    public String[] getWxmin_fail() { return wxmin_fail; }
    public void setWxmin_fail(String[] wxmin_fail) { this.wxmin_fail = wxmin_fail; }

}
