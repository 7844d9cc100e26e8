package unnamed;

/**
 * Base of the static route helpers (AlbumRouter); the routes are built through ARouter.
 */
public class BaseRouter {
}
