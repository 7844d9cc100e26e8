package com.pelvivel.beauty.biz.home.entity;

import java.io.Serializable;

/**
 * One tab of the home screen, as the config server lists it.
 */
public class HomeTabEntity implements Serializable {
    public String name;
    public String path;
}
