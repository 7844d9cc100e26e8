package com.pelvivel.beauty.launcher.entity;

import java.io.Serializable;

/**
 * The splash-screen settings of the launch config.
 */
public class FlashConfigEntity implements Serializable {
    public int showTime;
    public String imageUrl;
}
