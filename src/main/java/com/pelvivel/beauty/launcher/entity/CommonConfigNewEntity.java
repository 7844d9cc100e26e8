/*
 * Holds one common-configuration payload as a serializable set of public fields with matching
 * getters and setters: integer switches and display times, a URL prefix, a nested GlobalConfig, a
 * splash config and an ad config. WelcomePresenter receives it inside a BaseResponse and copies
 * the values into AppConfig, AppSettings, FlashConfigManager and the view. The entity does no
 * validation of its own, so any field that is never set keeps its Java default of 0, null or
 * false, except kpTime.
 */
package com.pelvivel.beauty.launcher.entity;

import com.pelvivel.beauty.ad.bean.AdConfigEntity;

import java.io.Serializable;

public class CommonConfigNewEntity implements Serializable {

    /**
     * Passed unchanged to AppConfig.setYunyingWeiSwitch, like adSwitch, waterfallsFlowStates and
     * hotStartInterval, but only when the response succeeds with non-null data.
     */
    public int yunying;
    public int waterfallsFlowStates;
    public int adSwitch;
    public int hotStartInterval;
    /**
     * The field initializer sets this to 5, while every other int starts at 0; WelcomePresenter
     * passes it to AppSettings.setHotKpTime.
     */
    public int kpTime = 5;
    public int changeMusic;
    public int deskAdShowTime;
    public int pushAdShowTime;
    public int deskOperationShowTime;
    public int pushOperationShowTime;
    public String urlPrefix;
    /**
     * Unlike paymentSwitch this is a String, and WelcomePresenter never reads it.
     */
    public String chargeSwitch;
    public int paymentSwitch;
    public GlobalConfig globalConfig;//通用配置
    /**
     * Handed to FlashConfigManager.saveFlashConfig as is, even when it is null.
     */
    public FlashConfigEntity flashConfig;
    /**
     * Its inner list supplies the ad position names that WelcomePresenter gathers; when this field
     * is null, a successful response sends the view no ad-position update.
     */
    public AdConfigEntity adList;
    public String commonConfigAndroidStreamType;//通用android流量化类型
    public String messageStreamConfig;//消息流化配置
    /**
     * Reached through isOpenUnload() and setOpenUnload(), so the bean-style accessor names drop
     * the "is" prefix while the field keeps it.
     */
    public boolean isOpenUnload;//是否开启卸载

    public int getYunying() {
        return yunying;
    }

    public void setYunying(int yunying) {
        this.yunying = yunying;
    }

    public int getWaterfallsFlowStates() {
        return waterfallsFlowStates;
    }

    public void setWaterfallsFlowStates(int waterfallsFlowStates) {
        this.waterfallsFlowStates = waterfallsFlowStates;
    }

    public int getHotStartInterval() {
        return hotStartInterval;
    }

    public void setHotStartInterval(int hotStartInterval) {
        this.hotStartInterval = hotStartInterval;
    }

    public int getDeskAdShowTime() {
        return deskAdShowTime;
    }

    public void setDeskAdShowTime(int deskAdShowTime) {
        this.deskAdShowTime = deskAdShowTime;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public int getChangeMusic() {
        return changeMusic;
    }

    public void setChangeMusic(int changeMusic) {
        this.changeMusic = changeMusic;
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public void setGlobalConfig(GlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public int getKpTime() {
        return kpTime;
    }

    public void setKpTime(int kpTime) {
        this.kpTime = kpTime;
    }

    public int getPushAdShowTime() {
        return pushAdShowTime;
    }

    public void setPushAdShowTime(int pushAdShowTime) {
        this.pushAdShowTime = pushAdShowTime;
    }

    public int getDeskOperationShowTime() {
        return deskOperationShowTime;
    }

    public void setDeskOperationShowTime(int deskOperationShowTime) {
        this.deskOperationShowTime = deskOperationShowTime;
    }

    public int getPushOperationShowTime() {
        return pushOperationShowTime;
    }

    public void setPushOperationShowTime(int pushOperationShowTime) {
        this.pushOperationShowTime = pushOperationShowTime;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public String getChargeSwitch() {
        return chargeSwitch;
    }

    public void setChargeSwitch(String chargeSwitch) {
        this.chargeSwitch = chargeSwitch;
    }

    public AdConfigEntity getAdList() {
        return adList;
    }

    public void setAdList(AdConfigEntity adList) {
        this.adList = adList;
    }

    public FlashConfigEntity getFlashConfig() {
        return flashConfig;
    }

    public void setFlashConfig(FlashConfigEntity flashConfig) {
        this.flashConfig = flashConfig;
    }

    public int getPaymentSwitch() {
        return paymentSwitch;
    }

    public void setPaymentSwitch(int paymentSwitch) {
        this.paymentSwitch = paymentSwitch;
    }

    public String getCommonConfigAndroidStreamType() {
        return commonConfigAndroidStreamType;
    }

    public void setCommonConfigAndroidStreamType(String commonConfigAndroidStreamType) {
        this.commonConfigAndroidStreamType = commonConfigAndroidStreamType;
    }

    public boolean isOpenUnload() {
        return isOpenUnload;
    }

    public void setOpenUnload(boolean openUnload) {
        isOpenUnload = openUnload;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing CommonConfigNewEntity, and Java
     * serialization of an instance also writes that enclosing object. When globalConfig is null,
     * WelcomePresenter skips every setting held here.
     */
    public class GlobalConfig implements Serializable{
        /**
         * Boxed Boolean, so it can stay null, unlike isOpenKeepAlive, which defaults to false.
         */
        public Boolean isOpenDebugDoor;
        public boolean isOpenKeepAlive;
        /**
         * Copied to AppSettings only when requestCommonConfigNew runs with refreshExtraConfig
         * true, together with liveWallpaperGuide and protocolVersionCode.
         */
        public int requestPermissionCount;
        public Boolean liveWallpaperGuide;
        public int protocolVersionCode;

        public int getProtocolVersionCode() {
            return protocolVersionCode;
        }

        public void setProtocolVersionCode(int protocolVersionCode) {
            this.protocolVersionCode = protocolVersionCode;
        }

        public Boolean getLiveWallpaperGuide() {
            return liveWallpaperGuide;
        }

        public void setLiveWallpaperGuide(Boolean liveWallpaperGuide) {
            this.liveWallpaperGuide = liveWallpaperGuide;
        }

        public int getRequestPermissionCount() {
            return requestPermissionCount;
        }

        public void setRequestPermissionCount(int requestPermissionCount) {
            this.requestPermissionCount = requestPermissionCount;
        }

        public Boolean getIsOpenDebugDoor() {
            return isOpenDebugDoor;
        }

        public void setOpenDebugDoor(Boolean openDebugDoor) {
            isOpenDebugDoor = openDebugDoor;
        }

        public boolean getIsOpenKeepAlive() {
            return isOpenKeepAlive;
        }

        public void setOpenKeepAlive(boolean openKeepAlive) {
            isOpenKeepAlive = openKeepAlive;
        }
    }
}
