package com.ralsarix.advert.videoplayer.controll;

import android.content.Context;

import com.ralsarix.advert.videoplayer.controller.BaseVideoController;

/**
 * Controller of a self-rendered native ad's video: its components only, no own controls.
 */
public class NativeSelfController extends BaseVideoController {
    public NativeSelfController(Context context) {
        super(context);
    }
}
