/*
 * Builds the scan rules an app cleaner uses for five apps configured in AppCleanConfigs. Each rule
 * is a ScanRuleItem that names the app, a module and group label, numeric file and delete types,
 * one path or a path list, and dir and subfolder flags. getRulesByPackage picks one app's list by
 * matching a package against AppCleanConfigs.instance. Each list method builds its items through a
 * per-app builder that adds that app's configured name and package and then calls createRuleItem.
 * The static $default variants fill in an omitted includeSubFolder before they delegate, and
 * nothing is cached, so every call allocates new lists and items.
 */
package unnamed;

import com.pelvivel.goldmanager.appclean.entity.ScanRuleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CleanRules {

   /**
    * The class keeps no other fields, so this instance only gives callers a receiver for the
    * builders.
    */
   @NotNull
   public static final CleanRules INSTANCE = new CleanRules();

   /**
    * Tests pkg against the package of getWechatConfig, getQqConfig, getDouyinConfig,
    * getDouyinLiteConfig and getKuaishouConfig, in that order, and returns the matching builder's
    * list. The first equal package wins, so if two configs shared a package the later list would
    * never be reached. An unknown package yields a new empty ArrayList rather than null. Example:
    * a pkg equal to the QQ config's package fails the first test, matches the second, and returns
    * the eight rules from getQqRules. A null pkg fails the parameter check before any comparison.
    */
   @NotNull
   public final List<ScanRuleItem> getRulesByPackage(@NotNull String pkg) {
      Intrinsics.checkNotNullParameter(pkg, "pkg");
      return Intrinsics.areEqual(pkg, AppCleanConfigs.instance.getWechatConfig().getPkg())
              ? getWeChatRules() :
              Intrinsics.areEqual(pkg, AppCleanConfigs.instance.getQqConfig().getPkg()) ? getQqRules() :
                      Intrinsics.areEqual(pkg, AppCleanConfigs.instance.getDouyinConfig().getPkg()) ? getDouyinRules() : Intrinsics
                              .areEqual(pkg, AppCleanConfigs.instance.getDouyinLiteConfig().getPkg()) ? getDouyinLiteRules() : Intrinsics
                              .areEqual(pkg, AppCleanConfigs.instance.getKuaishouConfig().getPkg()) ? getKuaishouRules() : new ArrayList<>();
   }

   /**
    * Builds two folder rules, both with fileType 0, deleteType 0, dir 1 and includeSubFolder 1,
    * each with a single-entry path list; they differ only in group label and folder.
    */
   @NotNull
   public final List<ScanRuleItem> getDouyinLiteRules() {
      List<ScanRuleItem> rules = new ArrayList<>();
      rules.add(createDouyinLiteRule("垃圾缓存", "抖音垃圾", 0, 0, new String[]{"/Android/data/com.ss.android.ugc.aweme.lite/files/MiPushLog"}, 1, 1));

      rules.add(createDouyinLiteRule("垃圾缓存", "头像缓存", 0, 0
              , new String[]{"/Android/data/com.ss.android.ugc.aweme.lite/cache/profileHeader"}, 1, 1));
      return rules;
   }

   /**
    * Same shape as getDouyinLiteRules: two single-folder rules with types 0 and 0 and both flags
    * set to 1.
    */
   @NotNull
   public final List<ScanRuleItem> getKuaishouRules() {
      List<ScanRuleItem> rules = new ArrayList<>();
      rules.add(createKuaishouRule("垃圾缓存", "日志", 0, 0, new String[]{"/Android/data/com.smile.gifmaker/files/MiPushLog"}, 1, 1));
      rules.add(createKuaishouRule("垃圾缓存", "缓存", 0, 0, new String[]{"/Android/data/com.smile.gifmaker/files/.post"}, 1, 1));
      return rules;
   }

   /**
    * Builds eight rules under four module labels. The first five use fileType 0, deleteType 0 and
    * includeSubFolder 1; the last three use the distinct fileType values 2, 3 and 5, with
    * deleteType 2 and includeSubFolder 0.
    */
   @NotNull
   public final List<ScanRuleItem> getQqRules() {
      List<ScanRuleItem> rules = new ArrayList<>();
      // This is the only rule here with fileType 1 and the only one with several folders: three
      // log directories under one group label.
      rules.add(createQqRule("垃圾缓存", "日志", 1, 0, new String[]{"/Android/data/com.tencent.mobileqq/files/tbslog",
              "/Android/data/com.tencent.mobileqq/files/onelog"
              , "/Android/data/com.tencent.mobileqq/files/tencent/msflogs"}, 1, 1));
      rules.add(createQqRule("垃圾缓存", "小程序缓存", 0, 0, new String[]{"/Android/data/com.tencent.mobileqq/Tencent/mini/files"}, 1, 1));
      rules.add(createQqRule("垃圾缓存", "广告缓存", 0, 0, new String[]{"/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/vasSplashAD"}, 1, 1));
      rules.add(createQqRule("空间缓存", "空间图片缓存", 0, 0, new String[]{"/Android/data/com.tencent.mobileqq/qzone/imageV2"}, 1, 1));
      rules.add(createQqRule("空间缓存", "空间视频缓存", 0, 0, new String[]{"/Android/data/com.tencent.mobileqq/qzone/video_cache/local"}, 1, 1));
      rules.add(createQqRule("聊天缓存", "图片缓存", 2, 2, new String[]{"/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic"}, 1, 0));
      rules.add(createQqRule("聊天缓存", "视频缓存", 3, 2, new String[]{"/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo"}, 1, 0));
      rules.add(createQqRule("QQ文件", "接收的文件", 5, 2, new String[]{"/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"}, 1, 0));
      return rules;
   }

   /**
    * Builds seven rules: one path-list rule for scattered cache folders, then six single-path
    * rules from createWeChatRule, which set path and leave pathList null. Whole-folder entries
    * pass dir 1, while entries ending in a pattern such as *.png pass dir 0. The three fileType 2
    * rules carry identical module and group labels.
    */
   @NotNull
   public final List<ScanRuleItem> getWeChatRules() {
      List<ScanRuleItem> rules = new ArrayList<>();
      // Mixes roots under /Tencent and under /Android/data; the path segments written as runs of
      // asterisks are passed to the item exactly as written.
      rules.add(createWeChatGroupRule("垃圾缓存", "缓存", 0, 0, new String[]{
              "/Tencent/MicroMsg/.tmp"
              , "/Tencent/MicroMsg/crash", "/Tencent/MicroMsg/Cache",
              "/Tencent/MicroMsg/CDNTemp",
              "/Tencent/MicroMsg/CheckResUpdate", "/Android/data/com.tencent.mm/cache/imgcache",
              "/Android/data/com.tencent.mm/MicroMsg/.tmp",
              "/Android/data/com.tencent.mm/MicroMsg/xlog",
              "/Android/data/com.tencent.mm/files/tbslog",
              "/Android/data/com.tencent.mm/files/onelog",
              "/Android/data/com.tencent.mm/MicroMsg/wxacache",
              "/Android/data/com.tencent.mm/files/Tencent/tbs_live_log",
              "/Android/data/com.tencent.mm/files/Tencent/tbs_common_log",
              "/Android/data/com.tencent.mm/MicroMsg/CheckResUpdate",
              "/Tencent/MicroMsg/********/bizmsg",
              "/Tencent/MicroMsg/********/openapi",
              "/Tencent/MicroMsg/********/favorite",
              "/Tencent/MicroMsg/********/avatar",
              "/Tencent/MicroMsg/********/brandicon"
              , 
      }, 1, 1));
      rules.add(createWeChatRule("聊天文件", "表情和图片", 2, 2, "/Android/data/com.tencent.mm/MicroMsg/********/emoji", 1
              , 0
      ));

      rules.add(createWeChatRule("聊天文件", "表情和图片", 2, 2, "/Android/data/com.tencent.mm/MicroMsg/********/image2/*.png", 0
              , 0));
      rules.add(createWeChatRule("聊天文件", "表情和图片", 2, 2, "/Android/data/com.tencent.mm/MicroMsg/********/image2/*.jpg", 0
              , 0));
      rules.add(createWeChatRule("聊天文件", "视频", 3, 2, "/Android/data/com.tencent.mm/MicroMsg/********/video/*.mp4", 0
              , 0));
      // This is the only single-path rule with includeSubFolder set to 1, and the only rule with
      // fileType 4.
      rules.add(createWeChatRule("聊天文件", "语音", 4, 2, "/Android/data/com.tencent.mm/MicroMsg/********/voice2/*.amr", 0
              , 1));
      rules.add(createWeChatRule("微信文件", "缓存文件", 5, 2, "/Android/data/com.tencent.mm/MicroMsg/Download", 1
              , 0));

      return rules;
   }

   /**
    * Builds three rules, all with types 0 and 0 and with dir and includeSubFolder 1: first a
    * nine-folder list under one label, then one folder each for two other labels.
    */
   @NotNull
   public final List<ScanRuleItem> getDouyinRules() {
      List<ScanRuleItem> rules = new ArrayList<>();
      rules.add(createDouyinRule("垃圾缓存", "抖音垃圾", 0, 0, new String[]{
              "/Android/data/com.ss.android.ugc.aweme/files/MiPushLog",
              "/Android/data/com.ss.android.ugc.aweme/files/perfUploading", "/Android/data/com.ss.android.ugc.aweme/cache/TT/sandbox/temp", "/Android/data/com.ss.android.ugc.aweme/cache/TT/http_cache",
              "/Android/data/com.ss.android.ugc.aweme/files/vs_video_offline", "/Android/data/com.ss.android.ugc.aweme/files/effect",
              
              "/Android/data/com.ss.android.ugc.aweme/files/fastbot", "/Android/data/com.ss.android.ugc.aweme/cache/sharetmp", "/Android/data/com.ss.android.ugc.aweme/cache/picture/im_location", 
      }, 1, 1));

      rules.add(createDouyinRule("垃圾缓存", "头像缓存", 0, 0, new String[]{"/Android/data/com.ss.android.ugc.aweme/cache/profileHeader"}, 1, 1));
      rules.add(createDouyinRule("垃圾缓存", "图片缓存", 0, 0, new String[]{"/Android/data/com.ss.android.ugc.aweme/cache/picture/fresco_cache"}, 1, 1));
      return rules;
   }

   /**
    * Only bit 64 of mask is tested. That is bit 6, matching the seventh argument after the
    * receiver, so when the bit is set includeSubFolder is replaced by 0 before the instance method
    * runs. Example: mask 64 with includeSubFolder 1 still builds a rule with 0, while mask 0 keeps
    * the 1.
    */
   public static ScanRuleItem createKuaishouRule$default(CleanRules rules, String moduleName, String groupName, int fileType, int deleteType, String[] pathList, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 64) != 0) {
         includeSubFolder = 0;
      }

      return rules.createKuaishouRule(moduleName, groupName, fileType, deleteType, pathList, dir, includeSubFolder);
   }

   /**
    * Same default rule as createKuaishouRule$default: mask bit 64 forces includeSubFolder to 0.
    */
   public static ScanRuleItem createQqRule$default(CleanRules rules, String moduleName, String groupName, int fileType, int deleteType, String[] pathList, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 64) != 0) {
         includeSubFolder = 0;
      }

      return rules.createQqRule(moduleName, groupName, fileType, deleteType, pathList, dir, includeSubFolder);
   }

   /**
    * Checks the three reference parameters, then reads the name and package from the Kuaishou
    * config at call time and builds a list-based item with path null.
    */
   @NotNull
   public final ScanRuleItem createKuaishouRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String[] pathList, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(pathList, "pathList");
      return createRuleItem(AppCleanConfigs.instance.getKuaishouConfig().getName(), AppCleanConfigs.instance.getKuaishouConfig().getPkg(), moduleName, groupName, fileType, deleteType, null, pathList, dir, includeSubFolder);
   }

   /**
    * Same as createKuaishouRule, but reads the QQ config.
    */
   @NotNull
   public final ScanRuleItem createQqRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String[] pathList, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(pathList, "pathList");
      return createRuleItem(AppCleanConfigs.instance.getQqConfig().getName(), AppCleanConfigs.instance.getQqConfig().getPkg(), moduleName, groupName, fileType, deleteType, null, pathList, dir, includeSubFolder);
   }

   /**
    * Same bit-64 default as the other per-app variants, applied to the single-path builder.
    */
   public static ScanRuleItem createWeChatRule$default(CleanRules rules, String moduleName, String groupName, int fileType, int deleteType, String path, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 64) != 0) {
         includeSubFolder = 0;
      }

      return rules.createWeChatRule(moduleName, groupName, fileType, deleteType, path, dir, includeSubFolder);
   }

   /**
    * Single-path variant: the value goes into path and pathList is null, the reverse of what the
    * list builders pass.
    */
   @NotNull
   public final ScanRuleItem createWeChatRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String path, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(path, "path");
      return createRuleItem(AppCleanConfigs.instance.getWechatConfig().getName(), AppCleanConfigs.instance.getWechatConfig().getPkg(), moduleName, groupName, fileType, deleteType, path, null, dir, includeSubFolder);
   }

   /**
    * Same bit-64 default, for createDouyinRule.
    */
   public static ScanRuleItem createDouyinRule$default(CleanRules rules, String moduleName, String groupName, int fileType, int deleteType, String[] pathList, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 64) != 0) {
         includeSubFolder = 0;
      }

      return rules.createDouyinRule(moduleName, groupName, fileType, deleteType, pathList, dir, includeSubFolder);
   }

   /**
    * Same as createQqRule, but reads the Douyin config.
    */
   @NotNull
   public final ScanRuleItem createDouyinRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String[] pathList, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(pathList, "pathList");
      return createRuleItem(AppCleanConfigs.instance.getDouyinConfig().getName(), AppCleanConfigs.instance.getDouyinConfig().getPkg(), moduleName, groupName, fileType, deleteType, null, pathList, dir, includeSubFolder);
   }

   /**
    * Fills in the Douyin Lite config's name and package, then builds a list-based item with path
    * null.
    */
   @NotNull
   public final ScanRuleItem createDouyinLiteRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String[] pathList, int dir, int includeSubFolder) {
      return createRuleItem(AppCleanConfigs.instance.getDouyinLiteConfig().getName(), AppCleanConfigs.instance.getDouyinLiteConfig().getPkg(), moduleName, groupName, fileType, deleteType, null, pathList, dir, includeSubFolder);
   }

   /**
    * Here includeSubFolder is the tenth argument, so its omission flag is bit 9, value 512. Bit 64
    * would line up with path instead, and this method does not test it.
    */
   public static ScanRuleItem createRuleItem$default(CleanRules rules, String appName, String pkg, String moduleName, String groupName, int fileType, int deleteType, String path, String[] pathList, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 512) != 0) {
         includeSubFolder = 0;
      }

      return rules.createRuleItem(appName, pkg, moduleName, groupName, fileType, deleteType, path, pathList, dir, includeSubFolder);
   }

   /**
    * Same bit-64 default, for createWeChatGroupRule.
    */
   public static ScanRuleItem createWeChatGroupRule$default(CleanRules rules, String moduleName, String groupName, int fileType, int deleteType, String[] pathList, int dir, int includeSubFolder, int mask, Object marker) {
      if ((mask & 64) != 0) {
         includeSubFolder = 0;
      }

      return rules.createWeChatGroupRule(moduleName, groupName, fileType, deleteType, pathList, dir, includeSubFolder);
   }

   /**
    * Fails fast on a null app name, package, module or group label, then copies every argument
    * into a new ScanRuleItem through its setters. path and pathList may be null: the list builders
    * pass path as null, and createWeChatRule passes pathList as null. The array is handed to
    * setPathList as given.
    */
   @NotNull
   public final ScanRuleItem createRuleItem(@NotNull String appName, @NotNull String pkg, @NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @Nullable String path, @Nullable String[] pathList, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(appName, "appName");
      Intrinsics.checkNotNullParameter(pkg, "pkg");
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      ScanRuleItem item = new ScanRuleItem();
      item.setAppName(appName);
      item.setPkg(pkg);
      item.setModuleName(moduleName);
      item.setGroupName(groupName);
      item.setFileType(fileType);
      item.setDeleteType(deleteType);
      item.setPath(path);
      item.setPathList(pathList);
      item.setDir(dir);
      item.setIncludeSubFolder(includeSubFolder);
      return item;
   }

   /**
    * Path-list counterpart of createWeChatRule, used for the cache rule that spans many folders.
    */
   @NotNull
   public final ScanRuleItem createWeChatGroupRule(@NotNull String moduleName, @NotNull String groupName, int fileType, int deleteType, @NotNull String[] pathList, int dir, int includeSubFolder) {
      Intrinsics.checkNotNullParameter(moduleName, "moduleName");
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      Intrinsics.checkNotNullParameter(pathList, "pathList");
      return createRuleItem(AppCleanConfigs.instance.getWechatConfig().getName(), AppCleanConfigs.instance.getWechatConfig().getPkg(), moduleName, groupName, fileType, deleteType, null, pathList, dir, includeSubFolder);
   }
}
