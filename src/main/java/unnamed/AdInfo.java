/*
 * Holds one ad as parsed from JSON by Gson, with each annotated field bound to its JSON key, plus
 * five unannotated fields filled through setters or by field name. Most methods are plain
 * accessors. The derived helpers read the assets list, the parameters object or the sdkAdDetail
 * object, and mostly return null, false or an empty list when that container is missing, while
 * isPortrait treats a missing parameters object as portrait. Asset helpers pick entries by
 * comparing each asset's materialType with the image and video constants. The class and its nested
 * types implement Serializable, so a whole ad, nested objects included, can go through Java
 * serialization.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdInfo implements Serializable {

  public static final int TARGET_TYPE_DOWNLOAD = 2;
  public static final int TARGET_TYPE_APP = 2;
  /**
   * Only this exact string makes isPortrait return false; the comparison is case-sensitive, so
   * "Horizontal" still counts as portrait.
   */
  public static final String ORIENTATION_HORIZONTAL = "horizontal";
  public static final int ASSET_TYPE_IMAGE = 1;
  /**
   * Material type codes, 1 for image and 3 for video, compared with AdAsset.materialType by the
   * asset helpers and with this ad's own materialType by isVideoMaterial.
   */
  public static final int MATERIAL_TYPE_IMAGE = 1;
  public static final int MATERIAL_TYPE_VIDEO = 3;

  @SerializedName("upId")
  public String upId;
  @SerializedName("title")
  public String title;
  @SerializedName("appChannel")
  public String appChannel;
  @SerializedName("appRef")
  public String appRef;
  @SerializedName("actionUrl")
  public String actionUrl;
  @SerializedName("brand")
  public String brand;
  @SerializedName("clickMonitorUrls")
  public List<String> clickMonitorUrls;
  @SerializedName("iconUrl")
  public String iconUrl;
  @SerializedName("deeplink")
  public String deeplink;
  @SerializedName("ex")
  public String ex;
  @SerializedName("buttonName")
  public String buttonName;
  @SerializedName("adStyle")
  public int adStyle;
  @SerializedName("rewardType")
  public String rewardType;
  @SerializedName("totalDownloadNum")
  public String totalDownloadNum;
  /**
   * Ad-level material type, checked only by isVideoMaterial; asset selection uses each AdAsset's
   * own materialType instead.
   */
  @SerializedName("materialType")
  public int materialType;
  @SerializedName("startInstallMonitorUrls")
  public List<String> startInstallMonitorUrls;
  @SerializedName("finishDownloadMonitorUrls")
  public List<String> finishDownloadMonitorUrls;
  @SerializedName("viewMonitorUrls")
  public List<String> viewMonitorUrls;
  @SerializedName("jumpTargetType")
  public String jumpTargetType;
  @SerializedName("startDownloadMonitorUrls")
  public List<String> startDownloadMonitorUrls;
  @SerializedName("appSignature")
  public String appSignature;
  @SerializedName("skipMonitorUrls")
  public List<String> skipMonitorUrls;
  @SerializedName("summary")
  public String summary;
  @SerializedName("cpdPrice")
  public int cpdPrice;
  @SerializedName("customMonitorUrls")
  public List<String> customMonitorUrls;
  @SerializedName("assets")
  public List<AdAsset> assets;
  /**
   * Maps the JSON key "id". It stays 0 when the key is absent, because Gson builds the object
   * through the no-argument constructor, which runs this initializer.
   */
  @SerializedName("id")
  public long adId = 0L;
  @SerializedName("finishInstallMonitorUrls")
  public List<String> finishInstallMonitorUrls;
  @SerializedName("adMark")
  public String adMark;
  @SerializedName("floatCardData")
  public String floatCardData;
  @SerializedName("targetType")
  public int targetType;
  @SerializedName("nonce")
  public String nonce;
  /**
   * sdkAdDetail and parameters may be null; the derived getters below check them before reading
   * any inner field.
   */
  @SerializedName("sdkAdDetail")
  public SdkAdDetail sdkAdDetail;
  @SerializedName("packageName")
  public String packageName;
  @SerializedName("adControl")
  public AdControl adControl;
  @SerializedName("landingPageUrl")
  public String landingPageUrl;
  @SerializedName("parameters")
  public AdParameters parameters;
  @SerializedName("videoUrl")
  public String videoUrl;
  @SerializedName("appClientId")
  public String appClientId;
  public String fallbackUrl;
  public String attributionId;
  public String extraInfo;
  public long timestamp;
  public int displayMode;


  public void setActionUrl(String actionUrl) {
    this.actionUrl = actionUrl;
  }

  public String getNonce() {
    return nonce;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  /**
   * Scans in list order and returns the url of the first image-typed asset. It returns null when
   * assets is null or empty or holds no image, and also when that asset's own url is null.
   * Example: assets of types [3, 1, 1] yield the second entry's url.
   */
  public String getFirstImageUrl() {
    if (assets != null && assets.size() > 0) {
      for (AdAsset asset : assets) {
        if (asset.materialType == MATERIAL_TYPE_IMAGE) {
          return asset.url;
        }
      }
    }
    return null;
  }

  /**
   * Unlike getFirstImageUrl, this takes index 0 whatever its material type, so a video asset's url
   * can be returned.
   */
  public String getFirstAssetUrl() {
    if (assets != null && assets.size() > 0) {
      AdAsset asset = assets.get(0);
      return asset.url;
    }
    return null;
  }

  /**
   * Returns true as soon as any asset has the video material type 3; image-only, empty or null
   * asset lists give false.
   */
  public boolean hasInteractiveAsset() {
    if (assets != null && assets.size() > 0) {
      for (AdAsset asset : assets) {
        if (asset.materialType == MATERIAL_TYPE_VIDEO) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Always returns a fresh, non-null list, so callers can iterate without a null check. It keeps
   * every image-typed asset's url in order, nulls included, and editing it does not change assets.
   * Example: types [1, 3, 1] give two urls.
   */
  public List<String> getAssetUrls() {
    List<String> urls = new ArrayList<>();
    if (assets != null && assets.size() > 0) {
      for (AdAsset asset : assets) {
        if (asset.materialType == MATERIAL_TYPE_IMAGE) {
          urls.add(asset.url);
        }
      }
    }
    return urls;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDeeplink() {
    return deeplink;
  }

  public void setDeeplink(String deeplink) {
    this.deeplink = deeplink;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  /**
   * Reads the ad-level materialType, not the assets, so an ad whose assets include video may still
   * return false here.
   */
  public boolean isVideoMaterial() {
    return materialType == MATERIAL_TYPE_VIDEO;
  }

  /**
   * TextUtils.equals accepts null, so a parameters object whose orientation is null also yields
   * true.
   */
  public boolean isPortrait() {
    // horizontal 是横屏，空和其他都竖屏
    return parameters == null || !TextUtils.equals(parameters.orientation, ORIENTATION_HORIZONTAL);
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setLandingPageUrl(String landingPageUrl) {
    this.landingPageUrl = landingPageUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getLandingPageUrl() {
    return landingPageUrl;
  }

  public List<String> getClickMonitorUrls() {
    return clickMonitorUrls;
  }

  public String getActionUrl() {
    return actionUrl;
  }

  public long getAdId() {
    return this.adId;
  }

  public void setAdId(long adId) {
    this.adId = adId;
  }

  public String getUpId() {
    return upId;
  }

  public void setUpId(String id) {
    this.upId = id;
  }

  public String getFloatCardData() {
    return this.floatCardData;
  }

  public String getAttributionId() {
    return attributionId;
  }

  public void setAttributionId(String attributionId) {
    this.attributionId = attributionId;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public String getExtraInfo() {
    return extraInfo;
  }

  public void setExtraInfo(String extra) {
    this.extraInfo = extra;
  }

  public String getButtonName() {
    return buttonName;
  }

  public void setButtonName(String buttonName) {
    this.buttonName = buttonName;
  }

  public String getEx() {
    return ex;
  }

  public int getAdStyle() {
    return adStyle;
  }

  public void setAdStyle(int adStyle) {
    this.adStyle = adStyle;
  }

  /**
   * Compares targetType with TARGET_TYPE_APP; targetType is 0 when the JSON omits it, which gives
   * false.
   */
  public boolean isAppTarget() {
    return this.targetType == TARGET_TYPE_APP;
  }

  public String getAppChannel() {
    return this.appChannel;
  }

  public void setAppChannel(String appChannel) {
    this.appChannel = appChannel;
  }

  public void setAppRef(String appRef) {
    this.appRef = appRef;
  }

  public String getAppRef() {
    return appRef;
  }

  public String getBrand() {
    return this.brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getTotalDownloadNum() {
    return totalDownloadNum;
  }

  public void setTotalDownloadNum(String downloadNum) {
    this.totalDownloadNum = downloadNum;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return this.packageName;
  }

  public void setCpdPrice(int cpdPrice) {
    this.cpdPrice = cpdPrice;
  }

  public int getCpdPrice() {
    return cpdPrice;
  }

  public String getFallbackUrl() {
    return fallbackUrl;
  }

  public void setFallbackUrl(String fallbackUrl) {
    this.fallbackUrl = fallbackUrl;
  }

  public List<AdAsset> getAssets() {
    return assets;
  }

  public void setAssets(List<AdAsset> assets) {
    this.assets = assets;
  }

  public void setAdControl(AdControl adControl) {
    this.adControl = adControl;
  }

  public AdControl getAdControl() {
    return adControl;
  }

  public void setParameters(AdParameters parameters) {
    this.parameters = parameters;
  }

  public AdParameters getParameters() {
    return parameters;
  }

  public void setRewardType(String rewardType) {
    this.rewardType = rewardType;
  }

  public int getTargetType() {
    return this.targetType;
  }

  public void setTargetType(int targetType) {
    this.targetType = targetType;
  }

  public String getAppSignature() {
    return this.appSignature;
  }

  public void setAppSignature(String signature) {
    this.appSignature = signature;
  }

  public String getAdMark() {
    return adMark;
  }

  public void setAdMark(String mark) {
    this.adMark = mark;
  }

  public List<String> getStartInstallMonitorUrls() {
    return startInstallMonitorUrls;
  }

  public void setStartInstallMonitorUrls(List<String> startInstallMonitorUrls) {
    this.startInstallMonitorUrls = startInstallMonitorUrls;
  }

  public List<String> getFinishInstallMonitorUrls() {
    return finishInstallMonitorUrls;
  }

  public void setFinishInstallMonitorUrls(List<String> finishInstallMonitorUrls) {
    this.finishInstallMonitorUrls = finishInstallMonitorUrls;
  }

  public List<String> getStartDownloadMonitorUrls() {
    return startDownloadMonitorUrls;
  }

  public void setStartDownloadMonitorUrls(List<String> startDownloadMonitorUrls) {
    this.startDownloadMonitorUrls = startDownloadMonitorUrls;
  }

  public List<String> getFinishDownloadMonitorUrls() {
    return finishDownloadMonitorUrls;
  }

  public void setFinishDownloadMonitorUrls(List<String> finishDownloadMonitorUrls) {
    this.finishDownloadMonitorUrls = finishDownloadMonitorUrls;
  }

  public List<String> getViewMonitorUrls() {
    return viewMonitorUrls;
  }

  public void setViewMonitorUrls(List<String> viewMonitorUrls) {
    this.viewMonitorUrls = viewMonitorUrls;
  }

  public List<String> getSkipMonitorUrls() {
    return skipMonitorUrls;
  }

  public void setSkipMonitorUrls(List<String> skipMonitorUrls) {
    this.skipMonitorUrls = skipMonitorUrls;
  }

  public void setClickMonitorUrls(List<String> clickMonitorUrls) {
    this.clickMonitorUrls = clickMonitorUrls;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public String getSummary() {
    return summary;
  }

  public String getRewardType() {
    return this.rewardType;
  }

  /**
   * Returns false when sdkAdDetail is missing, because the primitive flag is only read from a
   * present detail object.
   */
  public boolean isRewardVideoH5AutoSkip() {
    return sdkAdDetail != null && sdkAdDetail.rewardVideoH5AutoSkip;
  }

  public List<String> getCustomMonitorUrls() {
    return customMonitorUrls;
  }

  public void setCustomMonitorUrls(List<String> customMonitorUrls) {
    this.customMonitorUrls = customMonitorUrls;
  }

  public String getAppClientId() {
    return appClientId;
  }

  public void setAppClientId(String id) {
    this.appClientId = id;
  }

  public String getJumpTargetType() {
    return this.jumpTargetType;
  }

  public void setJumpTargetType(String jumpTargetType) {
    this.jumpTargetType = jumpTargetType;
  }

  public int getDisplayMode() {
    return displayMode;
  }

  public void setDisplayMode(int displayType) {
    this.displayMode = displayType;
  }

  /**
   * Returns null both when parameters is absent and when it has no templateType, so callers cannot
   * tell the two cases apart.
   */
  public String getTemplateType() {
    return parameters != null ? parameters.templateType : null;
  }

  /**
   * Returns sdkAdDetail.validationInfo or null; the inner null check yields the same null the
   * field itself would.
   */
  public String getValidationInfo() {
    if (sdkAdDetail != null && sdkAdDetail.validationInfo != null) {
      return sdkAdDetail.validationInfo;
    }
    return null;
  }

  /**
   * isAA arrives as an int and only the value 1 counts, so 0, any other number or a missing detail
   * object give false.
   */
  public boolean isAaAd() {
    return sdkAdDetail != null && sdkAdDetail.aaEnabled == 1;
  }

  /**
   * Returns null when sdkAdDetail is missing or carries no h5Template.
   */
  public String getH5Template() {
    return sdkAdDetail != null ? sdkAdDetail.h5Template : null;
  }

  /**
   * Maps the sdkAdDetail JSON object. It must stay Serializable, as must every nested type here,
   * or Java-serializing an AdInfo that holds it throws NotSerializableException.
   */
  public static class SdkAdDetail implements Serializable {

    @SerializedName("isAA")
    public int aaEnabled;

    @SerializedName("validationInfo")
    public String validationInfo;

    @SerializedName("rewardVideoH5AutoSkip")
    public boolean rewardVideoH5AutoSkip;

    @SerializedName("h5Template")
    public String h5Template;
  }

  /**
   * Maps the parameters JSON object; isGDT is kept as a raw String, not parsed to a boolean, and
   * orientation feeds isPortrait.
   */
  public static class AdParameters implements Serializable {

    @SerializedName("templateType")
    public String templateType;

    @SerializedName("isGDT")
    public String gdtFlag;

    @SerializedName("dspname")
    public String dspName;

    @SerializedName("orientation")
    public String orientation;
  }

  /**
   * Maps the adControl JSON object. Its three longs are 0 when their keys are absent, and no
   * method of this class reads them.
   */
  public static class AdControl implements Serializable {

    @SerializedName("startTimeInMills")
    public long startTimeInMills;

    @SerializedName("endTimeInMills")
    public long endTimeInMills;

    @SerializedName("duration")
    public long duration;

  }

  /**
   * One creative in the assets list. Its materialType decides which AdInfo helpers pick it up, and
   * digest is carried along unread here.
   */
  public static class AdAsset implements Serializable {

    @SerializedName("materialType")
    public int materialType;

    @SerializedName("url")
    public String url;

    @SerializedName("digest")
    public String digest;
  }

}
