/*
 * Carries one ad through the ad layer as a mutable holder with no checks on its values. The
 * presenter fills it in two steps: first from the request, then from the SDK's material. It then
 * hands the same instance to every callback of that request. A few fields are public and read
 * directly (adSource, position, view), while getSource returns adSource.
 */
package com.misadex.model;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One loaded ad, as handed to the ad callbacks: its material, the request it answers, the
 * union's own ad object and the view built for it.
 */
public class AdInfoModel {
    /**
     * Set to the presenter's source constant when the model is made; getSource returns this same
     * value.
     */
    public String adSource;
    public String position;
    public String title;
    /**
     * For a splash ad this is the SDK's own view. For a native ad the presenter reads it back as
     * an AdCustomerTemplateView, and reports a null value as a load failure.
     */
    public android.view.View view;
    private String description;
    private String imgUrl;
    private List<String> imgList;
    private String iconUrl;
    private String buttonText;
    private AdRenderStyle adRenderStyle;
    private String adUnion;
    /**
     * For native ads the presenter stores the SDK's native ad data here, next to the material
     * copied out of it.
     */
    private Object object;
    private Bitmap adLogo;
    private AdRequestParams adRequestParams;
    private boolean cache;
    private boolean downloadType;
    private android.view.View viewInWindow;

    public android.view.View getView() {
        return view;
    }

    public void setView(android.view.View view) {
        this.view = view;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public List<String> getImgList() { return imgList; }
    public void setImgList(List<String> imgList) { this.imgList = imgList; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getButtonText() { return buttonText; }
    public void setButtonText(String buttonText) { this.buttonText = buttonText; }
    public AdRenderStyle getAdRenderStyle() { return adRenderStyle; }
    public void setAdRenderStyle(AdRenderStyle adRenderStyle) { this.adRenderStyle = adRenderStyle; }
    public String getAdUnion() { return adUnion; }
    public void setAdUnion(String adUnion) { this.adUnion = adUnion; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public Bitmap getAdLogo() { return adLogo; }
    public void setAdLogo(Bitmap adLogo) { this.adLogo = adLogo; }
    public String getSource() { return adSource; }
    public AdRequestParams getAdRequestParams() { return adRequestParams; }
    public void setAdRequestParams(AdRequestParams adRequestParams) { this.adRequestParams = adRequestParams; }
    public boolean isCache() { return cache; }
    public boolean isDownloadType() { return downloadType; }
    public android.view.View getViewInWindow() { return viewInWindow; }
    public void setViewInWindow(android.view.View viewInWindow) { this.viewInWindow = viewInWindow; }
}
