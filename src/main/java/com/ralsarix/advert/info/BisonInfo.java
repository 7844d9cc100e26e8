/*
 * Mirrors the ad object of a server answer. It carries the action type, price, click and timing
 * settings, two single addresses, the creative in the nested AdmBean, and one list of tracking
 * URLs per event. The outer class has plain getter and setter pairs, while AdmBean exposes getters
 * only, so nothing in this file fills its fields. toString prints just ad_url and the creative's
 * layout, and checks for a missing adm.
 */
package com.ralsarix.advert.info;


/**
 * The ad of a server answer (field names as the server sends them); adm holds the creative.
 */
public class BisonInfo {
    /**
     * action_type is a plain int with no constants here; when never set it reads 0.
     */
    private int action_type;
    private String ad_pkg;
    private String deep_link;
    /**
     * price is a double, so it can hold a fractional value; when unset it is 0.0, the same as a
     * real zero price.
     */
    private double price;
    private AdAppInfo ad_app_info;
    private String wxMpId;
    private String wxMpPath;
    private int click_area_type;
    private int click_delay;
    /**
     * These carry their millisecond values as strings, like the same-named BSAdInfo fields, so
     * they must be parsed before arithmetic and may be null.
     */
    private String cache_time_ms;
    private String valid_play_ms;
    private String valid_show_ms;
    /**
     * ad_url and track_url are single strings, while the per-event tracking fields below are
     * lists.
     */
    private String ad_url;
    private String track_url;
    /**
     * adm is null until set; toString checks for that, and other readers of getAdm need the same
     * check.
     */
    private AdmBean adm;
    /**
     * Each list is stored and returned by reference with no copy or null check. The dn_, web_, dp_
     * and wxmin_ lists share their names with BSAdInfo's arrays. The first eight lists instead use
     * snake_case names ending in _urls.
     */
    private java.util.List<String> imp_urls;
    private java.util.List<String> click_urls;
    private java.util.List<String> close_urls;
    private java.util.List<String> start_urls;
    private java.util.List<String> first_quartile_urls;
    private java.util.List<String> mid_point_urls;
    private java.util.List<String> third_quartile_urls;
    private java.util.List<String> complete_urls;
    /**
     * The stage groups: dn_ has start and succ plus an inst_ pair, while web_, dp_ and wxmin_ each
     * add fail to start and succ.
     */
    private java.util.List<String> dn_start;
    private java.util.List<String> dn_succ;
    private java.util.List<String> dn_inst_start;
    private java.util.List<String> dn_inst_succ;
    private java.util.List<String> web_start;
    private java.util.List<String> web_succ;
    private java.util.List<String> web_fail;
    private java.util.List<String> dp_start;
    private java.util.List<String> dp_succ;
    private java.util.List<String> dp_fail;
    private java.util.List<String> wxmin_start;
    private java.util.List<String> wxmin_succ;
    private java.util.List<String> wxmin_fail;

    /**
     * The accessors are plain pairs, so setting a field again simply overwrites it, and a setter
     * given null stores null.
     */
    public int getAction_type() { return action_type; }
    public void setAction_type(int action_type) { this.action_type = action_type; }
    public String getAd_pkg() { return ad_pkg; }
    public void setAd_pkg(String ad_pkg) { this.ad_pkg = ad_pkg; }
    public String getDeep_link() { return deep_link; }
    public void setDeep_link(String deep_link) { this.deep_link = deep_link; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public AdAppInfo getAd_app_info() { return ad_app_info; }
    public void setAd_app_info(AdAppInfo ad_app_info) { this.ad_app_info = ad_app_info; }
    public String getWxMpId() { return wxMpId; }
    public void setWxMpId(String wxMpId) { this.wxMpId = wxMpId; }
    public String getWxMpPath() { return wxMpPath; }
    public void setWxMpPath(String wxMpPath) { this.wxMpPath = wxMpPath; }
    public int getClick_area_type() { return click_area_type; }
    public void setClick_area_type(int click_area_type) { this.click_area_type = click_area_type; }
    public int getClick_delay() { return click_delay; }
    public void setClick_delay(int click_delay) { this.click_delay = click_delay; }
    public String getCache_time_ms() { return cache_time_ms; }
    public void setCache_time_ms(String cache_time_ms) { this.cache_time_ms = cache_time_ms; }
    public String getValid_play_ms() { return valid_play_ms; }
    public void setValid_play_ms(String valid_play_ms) { this.valid_play_ms = valid_play_ms; }
    public String getValid_show_ms() { return valid_show_ms; }
    public void setValid_show_ms(String valid_show_ms) { this.valid_show_ms = valid_show_ms; }
    public String getAd_url() { return ad_url; }
    public void setAd_url(String ad_url) { this.ad_url = ad_url; }
    public String getTrack_url() { return track_url; }
    public void setTrack_url(String track_url) { this.track_url = track_url; }
    public AdmBean getAdm() { return adm; }
    public void setAdm(AdmBean adm) { this.adm = adm; }
    public java.util.List<String> getImp_urls() { return imp_urls; }
    public void setImp_urls(java.util.List<String> imp_urls) { this.imp_urls = imp_urls; }
    public java.util.List<String> getClick_urls() { return click_urls; }
    public void setClick_urls(java.util.List<String> click_urls) { this.click_urls = click_urls; }
    public java.util.List<String> getClose_urls() { return close_urls; }
    public void setClose_urls(java.util.List<String> close_urls) { this.close_urls = close_urls; }
    public java.util.List<String> getStart_urls() { return start_urls; }
    public void setStart_urls(java.util.List<String> start_urls) { this.start_urls = start_urls; }
    public java.util.List<String> getFirst_quartile_urls() { return first_quartile_urls; }
    public void setFirst_quartile_urls(java.util.List<String> first_quartile_urls) { this.first_quartile_urls = first_quartile_urls; }
    public java.util.List<String> getMid_point_urls() { return mid_point_urls; }
    public void setMid_point_urls(java.util.List<String> mid_point_urls) { this.mid_point_urls = mid_point_urls; }
    public java.util.List<String> getThird_quartile_urls() { return third_quartile_urls; }
    public void setThird_quartile_urls(java.util.List<String> third_quartile_urls) { this.third_quartile_urls = third_quartile_urls; }
    public java.util.List<String> getComplete_urls() { return complete_urls; }
    public void setComplete_urls(java.util.List<String> complete_urls) { this.complete_urls = complete_urls; }
    public java.util.List<String> getDn_start() { return dn_start; }
    public void setDn_start(java.util.List<String> dn_start) { this.dn_start = dn_start; }
    public java.util.List<String> getDn_succ() { return dn_succ; }
    public void setDn_succ(java.util.List<String> dn_succ) { this.dn_succ = dn_succ; }
    public java.util.List<String> getDn_inst_start() { return dn_inst_start; }
    public void setDn_inst_start(java.util.List<String> dn_inst_start) { this.dn_inst_start = dn_inst_start; }
    public java.util.List<String> getDn_inst_succ() { return dn_inst_succ; }
    public void setDn_inst_succ(java.util.List<String> dn_inst_succ) { this.dn_inst_succ = dn_inst_succ; }
    public java.util.List<String> getWeb_start() { return web_start; }
    public void setWeb_start(java.util.List<String> web_start) { this.web_start = web_start; }
    public java.util.List<String> getWeb_succ() { return web_succ; }
    public void setWeb_succ(java.util.List<String> web_succ) { this.web_succ = web_succ; }
    public java.util.List<String> getWeb_fail() { return web_fail; }
    public void setWeb_fail(java.util.List<String> web_fail) { this.web_fail = web_fail; }
    public java.util.List<String> getDp_start() { return dp_start; }
    public void setDp_start(java.util.List<String> dp_start) { this.dp_start = dp_start; }
    public java.util.List<String> getDp_succ() { return dp_succ; }
    public void setDp_succ(java.util.List<String> dp_succ) { this.dp_succ = dp_succ; }
    public java.util.List<String> getDp_fail() { return dp_fail; }
    public void setDp_fail(java.util.List<String> dp_fail) { this.dp_fail = dp_fail; }
    public java.util.List<String> getWxmin_start() { return wxmin_start; }
    public void setWxmin_start(java.util.List<String> wxmin_start) { this.wxmin_start = wxmin_start; }
    public java.util.List<String> getWxmin_succ() { return wxmin_succ; }
    public void setWxmin_succ(java.util.List<String> wxmin_succ) { this.wxmin_succ = wxmin_succ; }
    public java.util.List<String> getWxmin_fail() { return wxmin_fail; }
    public void setWxmin_fail(java.util.List<String> wxmin_fail) { this.wxmin_fail = wxmin_fail; }

    @Override
    public String toString() {
        // The ternary boxes layout, so a missing adm prints layout=null rather than throwing. For
        // example, ad_url x with layout 3 prints BisonInfo{ad_url=x, layout=3}.
        return "BisonInfo{ad_url=" + ad_url + ", layout=" + (adm == null ? null : adm.getLayout()) + "}";
    }

    /**
     * The creative: texts, layout (1, 2, 5-8 images; 3, 4, 9, 10 video), size, images or video.
     */
    public static class AdmBean {
        private String title;
        private String content;
        private String sub_title;
        private String icon;
        private String action_text;
        /**
         * An unset layout reads 0, which lies in neither group of the class comment, and neither
         * does any value of 11 or higher.
         */
        private int layout;
        /**
         * template_id is an int here but a String in BSAdInfo's templateId.
         */
        private int template_id;
        /**
         * w and h read 0 when never set, so a ratio computed from them needs a zero check.
         */
        private int w;
        private int h;
        private String source;
        /**
         * keep_time is an int, matching BSAdInfo's video_keep_time in type.
         */
        private int keep_time;
        /**
         * images is a list, while video, video_cover and video_end_image are single strings. Any
         * of them may be null when never set, so a reader should check the one its layout needs.
         */
        private java.util.List<String> images;
        private String video;
        private String video_cover;
        private String video_end_image;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getSub_title() { return sub_title; }
        public String getIcon() { return icon; }
        public String getAction_text() { return action_text; }
        public int getLayout() { return layout; }
        public int getTemplate_id() { return template_id; }
        public int getW() { return w; }
        public int getH() { return h; }
        public String getSource() { return source; }
        public int getKeep_time() { return keep_time; }
        public java.util.List<String> getImages() { return images; }
        public String getVideo() { return video; }
        public String getVideo_cover() { return video_cover; }
        public String getVideo_end_image() { return video_end_image; }
    }
}
