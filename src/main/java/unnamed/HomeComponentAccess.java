package unnamed;

/** Marker argument of DaggerHomeActivityComponent's builder constructor. */
final class HomeComponentAccess {
}
