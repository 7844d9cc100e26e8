package com.sdk.engine.log.option;

import com.sdk.engine.log.data.LogConfParams;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Header options and the region lists. Each region state is -1 when no list is configured, 1 when
 * the device's country is in the list and 0 when it is not.
 */
public class LogOption {
    public final int mLogOpts;
    public final int mLogRestrictTypes;
    public final LogConfParams params;
    private final AtomicInteger isMatchInvalidRegion = new AtomicInteger(-1);
    private final AtomicInteger isMatchValidRegion = new AtomicInteger(-1);

    public LogOption(int logOpts, int logRestrictTypes, LogConfParams params) {
        this.mLogOpts = logOpts;
        this.mLogRestrictTypes = logRestrictTypes;
        this.params = params;
    }

    public void updateOpt() {
        String country = Locale.getDefault().getCountry();
        isMatchInvalidRegion.set(match(params == null ? null : params.getInvalidRegions(), country));
        isMatchValidRegion.set(match(params == null ? null : params.getValidRegions(), country));
    }

    private static int match(List<String> regions, String country) {
        if (regions == null || regions.isEmpty()) {
            return -1;
        }
        return regions.contains(country) ? 1 : 0;
    }

    public AtomicInteger getIsMatchInvalidRegion() {
        return isMatchInvalidRegion;
    }

    public AtomicInteger getIsMatchValidRegion() {
        return isMatchValidRegion;
    }
}
