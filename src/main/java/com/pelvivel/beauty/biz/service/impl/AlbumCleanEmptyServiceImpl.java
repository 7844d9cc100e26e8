package com.pelvivel.beauty.biz.service.impl;

import android.content.Context;

import com.pelvivel.beauty.biz.service.IAlbumCleanService;

/**
 * The album-clean service used when no module provides one: does nothing.
 */
public class AlbumCleanEmptyServiceImpl implements IAlbumCleanService {
    @Override
    public void init(Context context) {
    }
}
