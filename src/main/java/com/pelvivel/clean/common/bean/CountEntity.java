/*
 * Serializable holder for a count and a size, with the size kept as a number string plus a
 * separate unit, as a combined display string, and as a long; each setter changes only its own
 * field.
 */
package com.pelvivel.clean.common.bean;

import java.io.Serializable;

public class CountEntity implements Serializable {
    public String totalSize = "0.0";
    public String unit = "MB";
    /**
     * Built once from the starting unit, giving "0.0MB"; setUnit and setTotalSize later leave it
     * unchanged.
     */
    public String resultSize = "0.0" + unit;
    public long totalLong = 0;
    public long number;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getResultSize() {
        return resultSize;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }


    public long getTotalLong() {
        return totalLong;
    }

    public void setTotalLong(long totalLong) {
        this.totalLong = totalLong;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
