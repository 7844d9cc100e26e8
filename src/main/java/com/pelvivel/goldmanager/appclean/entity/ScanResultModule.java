/*
 * Collects scan rules into named groups and keeps the module's running byte and file totals.
 * putRule creates a group the first time a group name appears and records it in both the ordered
 * list and the name map, then hands the rule to that group. increase and decrease change the
 * totals and pass the same amounts to the owning app when one is set. That way each app total
 * moves in step with its modules.
 */
package com.pelvivel.goldmanager.appclean.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.LogUtils;

/**
 * A module of an app's scan result (e.g. "垃圾缓存"): its groups in rule order and the totals, passed up to the app.
 */
public class ScanResultModule {
    private String moduleName;
    private ScanResultApp scanResultApp;
    private long totalFileLength;
    private int totalFileCount;
    /**
     * This list and groupMap must hold the same groups. The list keeps the order in which names
     * first appeared, the map finds a group by name, and removeGroup drops a group from both.
     */
    private final List<ScanResultGroup> groups = new ArrayList<>();
    private final Map<String, ScanResultGroup> groupMap = new LinkedHashMap<>();

    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public ScanResultApp getScanResultApp() { return scanResultApp; }
    public void setScanResultApp(ScanResultApp scanResultApp) { this.scanResultApp = scanResultApp; }
    public long getTotalFileLength() { return totalFileLength; }
    public int getTotalFileCount() { return totalFileCount; }
    public List<ScanResultGroup> getGroups() { return groups; }

    /** Rules of the same group name share one group. */
    public void putRule(ScanRuleItem ruleItem) {
        ScanResultGroup group = groupMap.get(ruleItem.getGroupName());
        if (group == null) {
            group = new ScanResultGroup();
            group.setGroupName(ruleItem.getGroupName());
            // The delete type comes from the first rule with this name; later rules with the same
            // name keep it. A null name is a valid LinkedHashMap key, so rules with no name share
            // one group.
            group.setDeleteType(ruleItem.getDeleteType());
            group.setScanResultModule(this);
            groupMap.put(ruleItem.getGroupName(), group);
            groups.add(group);
        }
        group.putRule(ruleItem);
    }

    public ScanResultGroup getGroup(ScanRuleItem ruleItem) {
        return groupMap.get(ruleItem.getGroupName());
    }

    /**
     * Example: increase(2048, 3) on a module at 1000 bytes and 1 file gives 3048 bytes and 4
     * files, and adds the same amounts to the app.
     */
    public void increase(long length, int count) {
        totalFileLength += length;
        totalFileCount += count;
        if (scanResultApp != null) scanResultApp.increase(length, count);
    }

    /**
     * Mirrors increase with no floor, so totals can go below zero if more is taken away than was
     * added.
     */
    public void decrease(long length, int count) {
        totalFileLength -= length;
        totalFileCount -= count;
        if (scanResultApp != null) scanResultApp.decrease(length, count);
    }

    /**
     * Also removes the name, so a later putRule with that name builds a fresh group; the totals
     * are left unchanged here.
     */
    public void removeGroup(ScanResultGroup group) {
        groups.remove(group);
        groupMap.remove(group.getGroupName());
    }

    public void print() {
        LogUtils.log("MockData", "    moduleName:" + moduleName + ",totalLength: " + totalFileLength + ", totalCount: " + totalFileCount);
        for (ScanResultGroup group : groups) {
            group.print();
        }
    }
}
