/*
 * Holds the inputs of one ad request: a request id, app infos, ad scenes, interest-tag materials
 * and a location. The three-argument constructor fills only scenes, materials and location, so
 * requestId and appInfos stay null until their setters run. Each setter returns this, so calls can
 * chain, e.g. new AdRequest(scenes, materials, loc).setRequestId(id).setAppInfos(apps).
 */
package unnamed;

import com.ralsarix.advert.info.AppInfo;
import com.ralsarix.advert.location.LocationInfo;

import java.util.List;

public class AdRequest {
    /**
     * 每次调用广告SDK提供的接口是的唯一标识
     */
    public String requestId;
    /**
     * Lists are stored as passed in and the getters return that same reference, so later changes
     * made by the caller show up here.
     */
    public List<AppInfo> appInfos;
    public List<AdScene> scenes;
    public List<AdMaterial> materials;
    public LocationInfo location;

    public AdRequest() {
    }

    /***
     *
     * @param scenes        广告触达场景
     * @param materials     用户兴趣标签检索字段
     * @param location      地域定向信息
     */
    public AdRequest(List<AdScene> scenes, List<AdMaterial> materials, LocationInfo location) {

        this.scenes = scenes;
        this.materials = materials;
        this.location = location;
    }

    public AdRequest setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdRequest setScenes(List<AdScene> scenes) {
        this.scenes = scenes;
        return this;
    }

    public AdRequest setMaterials(List<AdMaterial> materials) {
        this.materials = materials;
        return this;
    }

    public AdRequest setLocation(LocationInfo location) {
        this.location = location;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<AdScene> getScenes() {
        return scenes;
    }

    public List<AdMaterial> getMaterials() {
        return materials;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public List<AppInfo> getAppInfos() {
        return appInfos;
    }

    public AdRequest setAppInfos(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
        return this;
    }
}
