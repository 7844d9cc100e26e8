package unnamed;

/**
 * Base of the app's condition checkers (time window and the like).
 */
public class BaseChecker {
}
