/*
 * Logging sink with info, warning and error levels sharing one signature.
 */
package unnamed;

public interface EventLogger {
    void logInfo(String message, String fileName, int consumer);

    void logWarning(String message, String fileName, int consumer);

    void logError(String message, String fileName, int consumer);
}
