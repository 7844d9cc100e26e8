package unnamed;

/**
 * One cached ad material the request reports as already held. (The request only carries the list.)
 */
public class AdMaterial {
}
