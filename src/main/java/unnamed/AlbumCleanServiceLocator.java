/*
 * Looks up the album-clean service through ARouter by interface type and falls back to an empty
 * implementation, so getService never returns null.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.beauty.biz.service.IAlbumCleanService;
import com.pelvivel.beauty.biz.service.impl.AlbumCleanEmptyServiceImpl;

import org.jetbrains.annotations.NotNull;

public final class AlbumCleanServiceLocator {
  @NotNull
  public static final AlbumCleanServiceLocator INSTANCE = new AlbumCleanServiceLocator();

  @NotNull
  public final IAlbumCleanService getService() {
    IAlbumCleanService service =
        ARouter.getInstance().navigation(IAlbumCleanService.class);
    // Each failed lookup builds a new fallback instance.
    return service != null ? service : new AlbumCleanEmptyServiceImpl();
  }
}
