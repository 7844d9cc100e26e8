package unnamed;

/**
 * A loaded animation (its composition), handed to result listeners once loading ends.
 */
public class AdResult {
}
