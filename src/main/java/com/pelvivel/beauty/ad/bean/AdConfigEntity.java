/*
 * Serializable holder for the ad position list from the config server; toString prints the list,
 * each entry in its default object form.
 */
package com.pelvivel.beauty.ad.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ad positions the config server hands out.
 */
public class AdConfigEntity implements Serializable {
    public List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public static class AdListBean implements Serializable {
        public String adPosition;

        public String getAdPosition() {
            return adPosition;
        }
    }

    @Override
    public String toString() {
        return "AdConfigEntity{adList=" + adList + '}';
    }
}
