package unnamed;

/**
 * Handles HTTP results before the caller sees them (MVPArms' GlobalHttpHandler); set on
 * RequestInterceptor. No member is called yet.
 */
public interface LogHandler {
}
