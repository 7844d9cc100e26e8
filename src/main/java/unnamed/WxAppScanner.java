/*
 * Scanner task that expands cleanup rule paths across per-account directories. On construction it
 * collects account directory names, meaning subdirectory names of at least 32 characters, from a
 * fixed folder under external storage and from an app-data folder. scan feeds the rule's single
 * path and every entry of its path list through scanPath. A path containing the eight-asterisk
 * mask is rewritten once per known account directory, and each concrete path goes to the inherited
 * five-argument scan. With no account directories, masked paths produce no scans.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultGroup;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;
import com.pelvivel.goldmanager.appclean.entity.ScanRuleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class WxAppScanner extends AppScanTask {
   /**
    * Holds the distinct names from the two storage lookups, then any config entries appended
    * without a duplicate check; expandMaskedPaths reads it for every masked path.
    */
   public final List<String> accountDirs;

   /**
    * Clears first, so a reload replaces the list instead of extending it. The first folder is
    * listed only if it exists. If findAccountDirs hands back accountDirs itself (no document
    * found), every name is already present, so the contains check adds nothing while iterating.
    */
   private final void loadAccountDirs(List<String> configList) {
      this.accountDirs.clear();
      File accountDirFile = new File(Environment.getExternalStorageDirectory().toString() + "/Tencent/MicroMsg");
      if (accountDirFile.exists()) {
         for (String accountDir : this.listAccountDirs(accountDirFile)) {
            if (!this.accountDirs.contains(accountDir)) {
               this.accountDirs.add(accountDir);
            }
         }
      }

      for (String accountDir : this.findAccountDirs("/Android/data/com.tencent.mm/MicroMsg/")) {
         if (!this.accountDirs.contains(accountDir)) {
            this.accountDirs.add(accountDir);
         }
      }

      if (configList != null) {
         this.accountDirs.addAll(configList);
      }

   }

   /**
    * Default-argument helper: bit 0 of the mask replaces the list with null, so no config entries
    * are appended.
    */
   public static void loadAccountDirs$default(WxAppScanner scanner, List list, int mask, Object unused) {
      if ((mask & 1) != 0) {
         list = null;
      }

      scanner.loadAccountDirs(list);
   }

   /**
    * On Android 11 or later, the folder is read through DocumentHelper's document access instead
    * of java.io.File. Otherwise the path is appended to the external-storage root and listed
    * directly.
    */
   private final List<String> findAccountDirs(String path) {
      return PackageUtils.INSTANCE.isAndroid11OrLater() ? this.listDocumentAccountDirs(path) : this.listAccountDirs(new File(Environment.getExternalStorageDirectory().toString() + path));
   }

   /**
    * Resolves the path against the storage root converted to a document path. A found directory
    * yields its subdirectory names of length 32 or more, and a found non-directory yields an empty
    * list. A null document returns the live accountDirs list itself.
    */
   private final List<String> listDocumentAccountDirs(String path) {
      List<String> accountDirList = new ArrayList<>();
      DocumentHelper documentHelper = DocumentHelper.INSTANCE;
      Context context = BaseMainApp.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "BaseMainApp.getContext()");
      DocumentHelper pathHelper = DocumentHelper.INSTANCE;
      File storageDir = Environment.getExternalStorageDirectory();
      Intrinsics.checkNotNullExpressionValue(storageDir, "Environment.getExternalStorageDirectory()");
      DocumentFile documentFile = documentHelper.findDocumentFile(context, path, pathHelper.toDocumentPath(storageDir.getAbsolutePath().toString()));
      List<String> result;
      if (documentFile != null) {
         if (documentFile.isDirectory()) {
            DocumentFile[] files = documentFile.listFiles();
            Intrinsics.checkNotNullExpressionValue(files, "documentFile.listFiles()");

            for (DocumentFile child : files) {
               Intrinsics.checkNotNullExpressionValue(child, "it");
               if (child.getName() != null && child.isDirectory()) {
                  String name = child.getName();
                  Intrinsics.checkNotNull(name);
                  if (name.length() >= 32) {
                     String dirName = child.getName();
                     Intrinsics.checkNotNull(dirName);
                     Intrinsics.checkNotNullExpressionValue(dirName, "it.name!!");
                     accountDirList.add(dirName);
                  }
               }
            }
         }

         result = accountDirList;
      } else {
         result = this.accountDirs;
      }

      return result;
   }

   /**
    * Returns an empty list when the directory is missing, is not a directory or cannot be listed
    * (listFiles gives null). Otherwise it returns only subdirectories whose names are at least 32
    * characters long.
    */
   private final List<String> listAccountDirs(File dir) {
      List<String> accountDirList = new ArrayList<>();
      if (dir.exists() && dir.isDirectory()) {
         File[] files = dir.listFiles();
         if (files != null) {
            for (File child : files) {
               Intrinsics.checkNotNullExpressionValue(child, "it");
               if (child.isDirectory() && child.getName().length() >= 32) {
                  String name = child.getName();
                  Intrinsics.checkNotNullExpressionValue(name, "it.name");
                  accountDirList.add(name);
               }
            }
         }
      }

      return accountDirList;
   }

   /**
    * Literal, case-sensitive substring test for the eight-asterisk mask.
    */
   private final boolean isMaskedPath(String path) {
      return StringsKt.contains((CharSequence)path, (CharSequence)"********", false);
   }

   // Substitutes each known account directory for the mask
   private final List<String> expandMaskedPaths(String path) {
      List<String> pathList = new ArrayList<>();

      for (String accountDir : this.accountDirs) {
         pathList.add(StringsKt.replace(path, "********", accountDir, false));
      }

      return pathList;
   }

   /**
    * Passes either the expanded paths or the path as given to the inherited scan, with the same
    * app, module, group and rule item.
    */
   private final void scanPath(ScanResultApp app, ScanResultModule module, ScanResultGroup group, ScanRuleItem ruleItem, String resPath) {
      if (this.isMaskedPath(resPath)) {
         for (String realPath : this.expandMaskedPaths(resPath)) {
            this.scan(app, module, group, ruleItem, realPath);
         }
      } else {
         this.scan(app, module, group, ruleItem, resPath);
      }

   }

   /**
    * Both sources are scanned when present, the single path first and then each list entry, each
    * with mask expansion; a null path or list is skipped.
    */
   @Override
   public void scan(@NotNull ScanResultApp app, @NotNull ScanResultModule module, @NotNull ScanResultGroup group, @NotNull ScanRuleItem ruleItem) {
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(module, "module");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(ruleItem, "ruleItem");
      String resPath = ruleItem.getPath();
      if (resPath != null) {
         this.scanPath(app, module, group, ruleItem, resPath);
      }

      String[] pathList = ruleItem.getPathList();
      if (pathList != null) {
         for (String path : pathList) {
            this.scanPath(app, module, group, ruleItem, path);
         }
      }

   }

   /**
    * accountDirs must exist before loadAccountDirs runs, so the list is created first. The account
    * directories then load here, with no config list, before any scan can run.
    */
   public WxAppScanner() {
      super("WxAppScanner");
      this.accountDirs = new ArrayList<>();
      this.loadAccountDirs(null);
   }
}
