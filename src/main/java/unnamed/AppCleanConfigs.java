/*
 * Holds a fixed catalogue of app-cleaning entries and answers lookups by package name, plus a
 * query for which entries to offer. getCleanTitle and getAppName test the package against each
 * entry in turn. getInstalledApps walks allConfigs twice: it first takes installed apps and then
 * pads with uninstalled ones, keeping at most one entry per group id and stopping at maxNum. It
 * writes the installed flag and icon into the shared static entries, so those objects carry state
 * from the most recent call.
 */
package unnamed;

import com.pelvivel.beauty.biz.R;
import com.pelvivel.clean.app.entity.CleanAppConfigEntity;

import com.pelvivel.base.app.BaseMainApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppCleanConfigs {
  @NotNull
  public static final AppCleanConfigs instance = new AppCleanConfigs();
  @NotNull
  public static final CleanAppConfigEntity wechatConfig =
      new CleanAppConfigEntity("微信", "com.tencent.mm",
                               R.mipmap.share_ic_app_wx_default, 1, null, 16, null);
  @NotNull
  public static final CleanAppConfigEntity douyinConfig =
      new CleanAppConfigEntity("抖音", "com.ss.android.ugc.aweme",
                               R.mipmap.share_ic_app_dy_default, 2, "清理视频缓存");
  @NotNull
  public static final CleanAppConfigEntity douyinLiteConfig =
      new CleanAppConfigEntity("抖音", "com.ss.android.ugc.aweme.lite",
                               R.mipmap.share_ic_app_dy_lite_default, 2, "清理视频缓存");
  @NotNull
  public static final CleanAppConfigEntity kuaishouConfig =
      new CleanAppConfigEntity("快手", "com.smile.gifmaker",
                               R.mipmap.share_ic_app_ks_default, 3, "清理视频缓存");
  @NotNull
  public static final CleanAppConfigEntity kuaishouLiteConfig =
      new CleanAppConfigEntity("快手极速版", "com.smile.gifmaker.lite",
                               R.mipmap.share_ic_app_ks_default, 3, "清理视频缓存");
  @NotNull
  public static final CleanAppConfigEntity qqConfig =
      new CleanAppConfigEntity("QQ", "com.tencent.mobileqq",
                               R.mipmap.share_ic_app_qq_default, 4, null, 16, null);
  /**
   * List order is selection priority. kuaishouLiteConfig is absent, so getInstalledApps never
   * offers it. douyinConfig comes before douyinLiteConfig and both have group id 2, so when both
   * are installed only douyinConfig is picked.
   */
  @NotNull
  public static final List<CleanAppConfigEntity> allConfigs =
      CollectionsKt.listOf(new CleanAppConfigEntity[]{wechatConfig, douyinConfig, qqConfig, kuaishouConfig,
          douyinLiteConfig});

  @NotNull
  public final CleanAppConfigEntity getQqConfig() {
    return qqConfig;
  }

  @NotNull
  public final List<CleanAppConfigEntity> getAllConfigs() {
    return allConfigs;
  }

  @NotNull
  public final CleanAppConfigEntity getWechatConfig() {
    return wechatConfig;
  }

  @NotNull
  public final CleanAppConfigEntity getDouyinConfig() {
    return douyinConfig;
  }

  @NotNull
  public final CleanAppConfigEntity getDouyinLiteConfig() {
    return douyinLiteConfig;
  }

  @NotNull
  public final CleanAppConfigEntity getKuaishouConfig() {
    return kuaishouConfig;
  }

  @NotNull
  public final CleanAppConfigEntity getKuaishouLiteConfig() {
    return kuaishouLiteConfig;
  }

  @NotNull
  public final String getCleanTitle(@NotNull String pkg) {
    Intrinsics.checkNotNullParameter(pkg, "pkg");
    StringBuilder sb = new StringBuilder();
    String name = "应用";
    if (Intrinsics.areEqual((Object) pkg, (Object) wechatConfig.getPkg())) {
      name = wechatConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) douyinConfig.getPkg())) {
      name = douyinConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) douyinLiteConfig.getPkg())) {
      name = douyinLiteConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) kuaishouConfig.getPkg())) {
      name = kuaishouConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) kuaishouLiteConfig.getPkg())) {
      name = kuaishouLiteConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) qqConfig.getPkg())) {
      name = qqConfig.getName();
    }
    sb.append(name);
    sb.append("专清");
    return sb.toString();
  }

  @NotNull
  public final String getAppName(@NotNull String pkg) {
    Intrinsics.checkNotNullParameter(pkg, "pkg");
    String name;
    if (Intrinsics.areEqual((Object) pkg, (Object) wechatConfig.getPkg())) {
      name = wechatConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) douyinConfig.getPkg())) {
      name = douyinConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) douyinLiteConfig.getPkg())) {
      name = douyinLiteConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) kuaishouConfig.getPkg())) {
      name = kuaishouConfig.getName();
    } else if (Intrinsics.areEqual((Object) pkg, (Object) kuaishouLiteConfig.getPkg())) {
      name = kuaishouLiteConfig.getName();
    } else {
      name = Intrinsics.areEqual((Object) pkg, (Object) qqConfig.getPkg()) ? qqConfig.getName() : "";
    }
    return name;
  }

  // Default-argument bridge: maxNum defaults to 2 when bit 0 of the mask is set.
  public static List getInstalledApps$default(AppCleanConfigs configs, int maxNum, int mask,
                                              Object unused) {
    // Only bit 0 of mask is read; the last parameter is ignored.
    if ((mask & 1) != 0) {
      maxNum = 2;
    }

    return configs.getInstalledApps(maxNum);
  }

  /**
   * Example with maxNum 2 and only WeChat installed: the first pass yields [wechat]. The second
   * pass skips wechat because its group is taken, adds douyin as uninstalled and stops, giving
   * [wechat, douyin]. A maxNum of 0 or less still returns one entry, because the size check runs
   * only after an add.
   */
  @NotNull
  public final List<CleanAppConfigEntity> getInstalledApps(int maxNum) {
    final List<CleanAppConfigEntity> arrayList = new ArrayList<>();

    for (CleanAppConfigEntity config : allConfigs) {
      // The flag is set even for entries that are then skipped as group duplicates, such as
      // douyinLite when douyin is also installed.
      if (PackageUtils.INSTANCE.isPackageInstalled(BaseMainApp.getContext(), config.getPkg())) {
        config.setInstalled(true);
        // The empty-list test is only a shortcut; containsGroupId would also return false on an
        // empty list.
        if (arrayList.size() > 0 &&
            instance.containsGroupId(arrayList, config.getGroupId())) {
          continue;
        }

        config.setIcon(PackageUtils.INSTANCE.getAppIcon(BaseMainApp.getContext(), config.getPkg()));
        arrayList.add(config);
        // Returning here skips the padding pass.
        if (arrayList.size() >= maxNum) {
          return arrayList;
        }
      }
    }

    // Padding pass: only entries whose group is still unrepresented are added. These can only be
    // uninstalled ones, because every installed entry was either added above or shares a group
    // with one that was.
    if (arrayList.size() < maxNum) {
      for (CleanAppConfigEntity config : allConfigs) {
        if (arrayList.size() > 0 &&
            instance.containsGroupId(arrayList, config.getGroupId())) {
          continue;
        }
        config.setInstalled(false);

        config.setIcon(PackageUtils.INSTANCE.getAppIcon(BaseMainApp.getContext(), config.getPkg()));
        arrayList.add(config);
        if (arrayList.size() >= maxNum) {
          break;
        }
      }
    }

    return arrayList;
  }

  /**
   * The list holds at most one entry per group, so with the group ids used here this linear scan
   * covers at most four items.
   */
  private final boolean containsGroupId(List<CleanAppConfigEntity> infoList, int groupId) {
    Iterator<CleanAppConfigEntity> iterator = infoList.iterator();

    while (iterator.hasNext()) {
      if (iterator.next().getGroupId() == groupId) {
        return true;
      }
    }

    return false;
  }
}
