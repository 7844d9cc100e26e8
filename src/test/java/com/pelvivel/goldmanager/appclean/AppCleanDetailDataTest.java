/*
 * Checks the data behind the app-clean detail screen and the app list. Files written under
 * AppCleanManagerTest.ROOT go into a media group of a scanned app. GroupDataStore holds that
 * group, and AdapterDataSourceUtils turns it into date header rows and file rows. Ticking a header
 * selects its files, which are deleted through DocumentFile and removed from the store, lowering
 * both totals. The second test checks that getInstalledApps lists installed packages first and
 * fills the rest with configs that are not installed.
 */
package com.pelvivel.goldmanager.appclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.documentfile.provider.DocumentFile;

import com.pelvivel.clean.app.entity.CleanAppConfigEntity;
import com.pelvivel.goldmanager.appclean.entity.GroupDataStore;
import com.pelvivel.goldmanager.appclean.entity.MediaAdapterItem;
import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterDataSourceUtils;
import unnamed.AppCleanConfigs;
import unnamed.CleanRules;

/**
 * The detail screen's data: a media group from the WeChat rules shown by date, a ticked date deleted;
 * and the app list of the manager tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCleanDetailDataTest {
    /**
     * One day in milliseconds: 86,400,000. The leading 24L keeps the product a long.
     */
    static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        // Clears the tree left by an earlier test and points external storage at ROOT, so the
        // files written below land inside it.
        AppCleanManagerTest.deleteTree(AppCleanManagerTest.ROOT);
        ShadowEnvironment.setExternalStorageDirectory(AppCleanManagerTest.ROOT.toPath());
    }

    @Test
    public void detailDeletionRemovesTheChosenFiles() throws Exception {
        ScanResultApp app = ScanResultApp.Companion.newInstance(AppCleanConfigs.wechatConfig.getPkg());
        app.putRules(CleanRules.INSTANCE.getWeChatRules());
        // The group must be a media group for the date rows below.
        ScanResultGroup images = AppCleanManagerTest.group(app, "聊天文件", "表情和图片");
        assertTrue(images.isMedia());
        // A fixed timestamp keeps the day grouping independent of the real clock.
        long today = 1_700_000_000_000L;
        // The numbers 10, 20 and 40 fit the totals checked at the end: once a and b are deleted,
        // 40 is left.
        File a = AppCleanManagerTest.file("pics/a.jpg", 10);
        File b = AppCleanManagerTest.file("pics/b.jpg", 20);
        File old = AppCleanManagerTest.file("pics/old.jpg", 40);
        a.setLastModified(today);
        b.setLastModified(today + 1000);
        // Three days earlier puts old.jpg on a separate day, which gives it a second header.
        old.setLastModified(today - 3 * DAY);
        for (File f : new File[]{a, b, old}) images.putResultFile(f);
        GroupDataStore.setGroup(images);

        List<MediaAdapterItem> rows = AdapterDataSourceUtils.INSTANCE.parseMediaForAdapter(GroupDataStore.getGroup(), true);
        // Newest first: a header for today with b and a, then one for the older day.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isGroup());
        assertEquals("b.jpg", rows.get(1).getMediaItem().getFileName());
        assertTrue(rows.get(3).isGroup());

        // Ticking today's header ticks its two files only.
        rows.get(0).setSelect(true);
        List<MediaAdapterItem> selected = new ArrayList<>();
        for (MediaAdapterItem row : rows) if (row.isItem() && row.isSelected()) selected.add(row);
        assertEquals(2, selected.size());
        // Each DocumentFile must report its deletion as successful.
        for (DocumentFile doc : MediaAdapterItem.collectItemPathsForQ(selected)) assertTrue(doc.delete());
        // Removing each scan item from the store is what brings the group and app totals in line
        // with the disk.
        for (MediaAdapterItem row : selected) GroupDataStore.removeData(row.getMediaItem().getScanItem());

        assertFalse(a.exists() || b.exists());
        assertTrue(old.exists());
        assertEquals(40, images.getTotalFileLength());
        // The app total follows its group's total: 40.
        assertEquals(40, app.getTotalFileLength());
    }

    @Test
    public void appListPutsInstalledAppsFirstAndFillsWithOthers() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = AppCleanConfigs.qqConfig.getPkg();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        // Asks for two entries: the installed package first, then one config that is not installed
        // to fill the limit.
        List<CleanAppConfigEntity> apps = AppCleanConfigs.instance.getInstalledApps(2);
        assertEquals(2, apps.size());
        assertEquals(AppCleanConfigs.qqConfig.getPkg(), apps.get(0).getPkg());
        assertTrue(apps.get(0).getInstalled());
        assertEquals(AppCleanConfigs.wechatConfig.getPkg(), apps.get(1).getPkg());
        assertFalse(apps.get(1).getInstalled());
    }
}
