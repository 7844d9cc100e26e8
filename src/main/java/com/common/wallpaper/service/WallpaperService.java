package com.common.wallpaper.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The wallpaper module's provider, found through the router: names the app's live-wallpaper service.
 */
public interface WallpaperService extends IProvider {
    String getServiceClassName();
}
