/*
 * Abstract base for loaders that fetch one ad for a position id and show it. requestAd builds
 * query parameters plus a device, app and location body, then posts them to the test or production
 * server under "get_ad". A 200 reply is decrypted and parsed into a BSAdInfo. That object goes to
 * the subclass's createProxy and bindAdView. Every failure stage reports through notifyError,
 * which reaches the listener only when one is set. loadAd, reloadAd and onAction all restart the
 * whole request with an empty parameter map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.AdErrorCode;
import com.ralsarix.advert.info.AppInfo;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.info.BisonInfo;
import com.ralsarix.advert.info.DataInfo;
import com.ralsarix.advert.location.LocationImpl;
import com.ralsarix.advert.opensdk.AdSdk;
import com.ralsarix.advert.opensdk.GsonUtils;
import com.ralsarix.advert.opensdk.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 广告加载基类
 */
public abstract class AdLoader<T extends IAdLoadListener> implements IAdLoader, ActionCallback {
    public static final String TAG = "AdLoader";
    //上下文
    public Context context;

    /**
     * Callback for errors and ad events; it may be null, which is why notifyError checks it before
     * calling.
     */
    public T listener;
    //广告代理
    public LoaderConfig adProxy;
    //广告类别
    public int adSpaceType;
    //广告posId
    public String posId;

    /**
     * viewType is stored as adSpaceType and later sent to the server as its decimal string, for
     * example 2 becomes "2".
     */
    public AdLoader(Context context, String posId, int viewType, T listener) {
        this.context = context;
        this.posId = posId;
        this.adSpaceType = viewType;
        this.listener = listener;
    }

    /**
     * Used only when the HTTP call itself fails. The error code is always the network-disconnected
     * one, but the message is swapped for a fixed appId text whenever the configured appId is null
     * or empty.
     */
    private void reportAppIdError() {
        AdErrorCode adErrorCode = AdErrorCode.HTTP_NET_WORK_DISCONNECTED_CODE;

        boolean appIdEmpty = TextUtils.isEmpty(AdSdk.adConfig().getAppId());
        notifyError(adErrorCode.errorCode, appIdEmpty ? "appId 未配置" : adErrorCode.errorMsg);
    }

    /**
     * 获取广告类别（APP-开屏/信息流/Banner/插屏/激励视频）
     */
    public AdType getAdType() {
        // Maps the runtime subclass to an AdType by instanceof checks. Both feed loader kinds give
        // FEED. Any other subclass gets null, and that null is passed on to buildRequestParams.
        AdType adType = null;
        if (this instanceof FeedAdLoader) {
            adType = AdType.FEED;
        } else if (this instanceof NativeFeedAdLoader) {
            adType = AdType.FEED;
        } else if (this instanceof BannerAdLoader) {
            adType = AdType.BANNER;
        } else if (this instanceof SplashLoader) {
            adType = AdType.SPLASH;
        } else if (this instanceof InterstitialAdLoader) {
            adType = AdType.INTERSTITIAL;
        } else if (this instanceof RewardVideoAdLoader) {
            adType = AdType.REWARD;
        }
        return adType;
    }


    public String getPosId() {
        return posId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void loadAd() {
        // A fresh empty map is used on each call, so parameters from an earlier request are not
        // carried over to the proxy.
        requestAd(new HashMap<>());
    }

    @Override
    public AdDispatcher createView() {
        return null;
    }

    /**
     * params is never sent to the server; it is only carried through parseResponse to showAd,
     * where it is handed to the proxy with setParams.
     */
    public void requestAd(Map<String, Object> params) {
        try {
            // A null or empty posId fails here with ACTIVITY_AD_EMPTY before any network work
            // starts.
            if (TextUtils.isEmpty(posId)) {
                AdErrorCode adErrorCode = AdErrorCode.ACTIVITY_AD_EMPTY;
                notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
                return;
            }
            // The same requestMap serves as the query for the post and, later, as the tracking
            // parameters in parseResponse.
            final Map<String, String> requestMap = RequestParamsHelper.buildRequestParams(this.context, posId,
                    this.adSpaceType + "", getAdType());
            List<AppInfo> appList = RequestParamsHelper.getAppInfoList(this.context);
            List<AdDeviceInfo> deviceInfos = RequestParamsHelper.getDeviceInfoList(context);

            final AdRequestBean requestBean = new AdRequestBean(deviceInfos, appList, LocationImpl.getLocation());

            // isTest chooses between the test server URL and the production server URL.
            String host = AdSdk.adConfig().isTest() ? AdSdk.adConfig().getTestServerUrl() : AdSdk.adConfig().getServerUrl();

            AdHttpClient.getInstance().post(host, "get_ad", requestMap, requestBean, new HttpCallback<HttpResponse>() {
                @Override
                public void onFailure(@NotNull IOException e) {
                    LogUtil.e(TAG, "onFailure: " + e.toString());
                    // Network-level failures never reach parseResponse; they are reported only
                    // through reportAppIdError.
                    reportAppIdError();
                }

                @Override
                public void onResponse(HttpResponse response) {

                    try {
                        // Only status 200 is parsed. Any other status is reported with the numeric
                        // status as the error code, so a 404 reply gives "404".
                        if (response.code() == 200) {

                            String data = ResponseBodyReader.readString(response.body());

                            // The body is decrypted before logging and parsing, so parseResponse
                            // always receives plain JSON text.
                            String decryptStr = AdDataCipher.getInstance().decrypt(data);

                            LogUtil.d(TAG, "first response, code:" + response.code() + ", body: " + decryptStr);
                            parseResponse(decryptStr, params, requestMap, requestBean);

                        } else {
                            LogUtil.d(TAG, "http code: " + response.code());
                            AdErrorCode adErrorCode = AdErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE;
                            notifyError(response.code() + "", adErrorCode.errorMsg);

                        }

                    } catch (Exception e) {
                        AdErrorCode adErrorCode = AdErrorCode.BUSINESS_AD_POSITION_EMPTY;
                        notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AdErrorCode adErrorCode = AdErrorCode.AD_PARAMS_EXCEPTION;
            notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
        }
    }

    /**
     * The ad view asks for a fresh ad.
     */
    @Override
    public void onAction() {
        loadAd();
    }

    @Override
    public void reloadAd() {
        loadAd();
    }

    @Override
    public T getListener() {
        return listener;
    }

    private void parseResponse(String body, Map<String, Object> requestParams, @NonNull Map<String, String>
            trackParams, @NonNull AdRequestBean reqBean) {

        LogUtil.d("请求返回:  " + body);
        try {
            DataInfo adInfo = GsonUtils.gson.fromJson(body, DataInfo.class);
            // Tracking runs when _e is 1, before the data checks below, so it also fires for
            // replies that carry no ad.
            if (adInfo.get_e() == 1) {
                AdRequestTracker.getInstance().track(trackParams, reqBean);
            }

            LogUtil.d("data>>> " + adInfo.toString());

            if (adInfo.getData() == null) {
                LogUtil.d("接口返回出错,详情见错误码  code: " + adInfo.getCode());
                AdErrorCode adErrorCode = AdErrorCode.HTTP_RESPONCE_CODE;
                // The server's code is appended to the prefix "73"; for example, code 5 yields the
                // error code "735".
                notifyError("73" + adInfo.getCode(), adErrorCode.errorMsg);
                return;
            }

            BSAdInfo bsAdInfo = new BSAdInfo();
            BisonInfo data = adInfo.getData();

            if (data == null) {
                AdErrorCode adErrorCode = AdErrorCode.AD_API_CONTENT_EXCEPTION;
                notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
                return;
            }
            BisonInfo.AdmBean adm = data.getAdm();

            if (adm == null) {
                AdErrorCode adErrorCode = AdErrorCode.AD_API_CONTENT_EXCEPTION;
                notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
                return;
            }

            //事件交互类型
            bsAdInfo.setTarget_type(data.getAction_type());
            //描述
            bsAdInfo.setContent(adm.getContent());
            //标题
            bsAdInfo.setTitle(adm.getTitle());
            //广告包名
            bsAdInfo.setAd_pkg(data.getAd_pkg());
            //app图标
            bsAdInfo.setIcon(adm.getIcon());
            //副标题
            bsAdInfo.setSubtitle(adm.getSub_title());
            //行动按钮描述
            bsAdInfo.setAction_text(adm.getAction_text());
            //创意类型
            bsAdInfo.setCreative_type(adm.getLayout());
            //模板 id
            bsAdInfo.setTemplateId(adm.getTemplate_id() + "");
            //deep link
            bsAdInfo.setDeep_link(data.getDeep_link());
            // 宽
            bsAdInfo.setWidth(adm.getW());
            //高
            bsAdInfo.setHeight(adm.getH());
            //广告来源
            bsAdInfo.setFrom(adm.getSource());
            //价格
            bsAdInfo.setEcpm(data.getPrice() + "");
            //来源 logo
            bsAdInfo.setFrom_logo(adm.getIcon());
            //appinfo
            bsAdInfo.setAdAppInfo(data.getAd_app_info());

            bsAdInfo.setWxMpId(data.getWxMpId());
            bsAdInfo.setWxMpPath(data.getWxMpPath());

            bsAdInfo.setClick_area_type(data.getClick_area_type());

            bsAdInfo.setClick_delay(data.getClick_delay());

            bsAdInfo.setVideo_keep_time(adm.getKeep_time());

            // Both values are parsed as longs and stored in AdPlaybackConstants. A null or
            // non-numeric value throws NumberFormatException and ends parsing with an error. If
            // only the second value fails, the cache time has already been stored.
            try {
                //缓存超时时间
                AdPlaybackConstants.setCacheTimeMs(Long.parseLong(data.getCache_time_ms()));
                //有效播放时间
                AdPlaybackConstants.setValidPlayMs(Long.parseLong(data.getValid_play_ms()));
            } catch (NumberFormatException e) {
                AdErrorCode adErrorCode = AdErrorCode.AD_API_CONTENT_EXCEPTION;
                notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
                return;
            }

            bsAdInfo.setCache_time_ms(data.getCache_time_ms());
            bsAdInfo.setValid_play_ms(data.getValid_play_ms());
            bsAdInfo.setValid_show_ms(data.getValid_show_ms());

            //点击跳转链接
            if (!TextUtils.isEmpty(data.getAd_url())) {
                // The click URL is set only when it is non-empty, but the track URL below is
                // always wrapped, even when null.
                bsAdInfo.setdUrl(new String[]{data.getAd_url()});
            }

            //曝光上报地址
            bsAdInfo.setResponUrl(new String[]{data.getTrack_url()});
            //解析creative_type
            switch (adm.getLayout()) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 7:
                case 8:
                    if (adm.getImages() != null && adm.getImages().size() > 0) {
                        bsAdInfo.setSrcUrls(adm.getImages().toArray(new String[adm.getImages().size()]));
                    }
                    break;
                case 3:
                case 4:
                case 9:
                case 10:
                    if (!TextUtils.isEmpty(adm.getVideo())) {
                        //视频播放地址
                        bsAdInfo.setSrcUrls(new String[]{adm.getVideo()});
                    }

                    if (!TextUtils.isEmpty(adm.getVideo_end_image())) {
                        //结束封面
                        bsAdInfo.setVideo_endcover(adm.getVideo_end_image());
                    }
                    if (!TextUtils.isEmpty(adm.getVideo_cover())) {
                        //视频封面
                        bsAdInfo.setVideo_cover(adm.getVideo_cover());
                    }
                    break;
            }

            // The converter receives both the built object and the raw data, and its result, not
            // bsAdInfo, is what gets shown.
            BSAdInfo info = AdInfoConverter.INSTANCE.convert(bsAdInfo, data);
            LogUtil.d("展示广告内容");

            showAd(info, requestParams);
        } catch (Exception e) {
            e.printStackTrace();
            AdErrorCode adErrorCode = AdErrorCode.API_DATA_PARSE_EXCEPTION;
            notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
        }
    }


    /**
     * The order matters: parameters go to the proxy before its loadAd, then its view is created
     * and bound. The loader itself is passed as the ActionCallback, so the view can call onAction
     * to request a new ad.
     */
    private void showAd(BSAdInfo info, Map<String, Object> requestMap) {
        LoaderConfig proxyAdProxy = createProxy(context, info, this);
        if (proxyAdProxy != null) {
            proxyAdProxy.setParams(requestMap);
            proxyAdProxy.loadAd();
            AdDispatcher dispatcher = proxyAdProxy.createAdView();
            bindAdView(context, info, dispatcher, getListener(), this);
        } else {
            AdErrorCode adErrorCode = AdErrorCode.AD_PROXY_EXCEPTION;
            notifyError(adErrorCode.errorCode, adErrorCode.errorMsg);
        }
    }

    /**
     * Errors are silently dropped when no listener was given.
     */
    public void notifyError(String errorCode, String errorMsg) {
        if (listener != null) {
            listener.onAdError(errorCode, errorMsg);
        }
    }

    /**
     * Returning null makes showAd report AD_PROXY_EXCEPTION instead of binding a view.
     */
    public abstract LoaderConfig createProxy(Context context, BSAdInfo bsAdInfo, ActionCallback actionCallback);

    public abstract void bindAdView(Context context, BSAdInfo bsAdInfo, AdDispatcher dispatcher, IAdLoadListener
            adLoaderListener, ActionCallback actionCallback);
}
