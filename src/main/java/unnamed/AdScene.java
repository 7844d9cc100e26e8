package unnamed;

/**
 * One scene (ad position) asked for in an ad request. (The request only carries the list.)
 */
public class AdScene {
}
