package com.pelvivel.beauty.biz.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The album-clean service, found through the router (AlbumCleanServiceLocator).
 */
public interface IAlbumCleanService extends IProvider {
}
