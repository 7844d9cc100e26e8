package unnamed;

import com.pelvivel.goldmanager.appclean.entity.ScanResultApp;
import com.pelvivel.goldmanager.appclean.entity.ScanResultModule;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0016\u0010\f\u001a\u00020\u00052\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0016J\u001a\u0010\u0010\u001a\u00020\u00052\b\u0010\u0011\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0012\u001a\u00020\tH\u0016J\b\u0010\u0013\u001a\u00020\u0005H\u0016\u00a8\u0006\u0014"},
   d2 = {"Lcom/pelvivel/goldmanager/appclean/scanner/IAppScanListener;", "", "getPkg", "", "onAppScanResult", "", "appResult", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultApp;", "totalLength", "", "totalSize", "", "onGetModules", "modules", "", "Lcom/pelvivel/goldmanager/appclean/entity/ScanResultModule;", "onScanProgress", "path", "length", "onStop", "clean_app_release"},
   k = 1,
   mv = {1, 4, 2}
)
public interface IAppScanListener {
   @NotNull
   String getPackageName();

   default void onAppScanResult(@NotNull ScanResultApp appResult, long totalLength, int totalSize) {
   }

   default void onScanProgress(@Nullable String path, long length) {
   }

   default void onGetModules(@NotNull List<ScanResultModule> modules) {
   }

   default void onStop() {
   }

   public static final class DefaultImpls {
      public static void onStop(@NotNull IAppScanListener listener) {
      }

      public static void onAppScanResult(@NotNull IAppScanListener listener, @NotNull ScanResultApp appResult, long totalLength, int totalSize) {
         Intrinsics.checkNotNullParameter(appResult, "appResult");
      }

      public static void onScanProgress(@NotNull IAppScanListener listener, @Nullable String path, long length) {
      }

      public static void onGetModules(@NotNull IAppScanListener listener, @NotNull List<ScanResultModule> modules) {
         Intrinsics.checkNotNullParameter(modules, "modules");
      }
   }
}
