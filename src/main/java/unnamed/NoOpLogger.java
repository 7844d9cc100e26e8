/*
 * Logger whose eight logging methods do nothing: debug, info, warn and error, each with and
 * without a Throwable. Its five enabled checks all return false. It can be used wherever an
 * AbstractLogger is expected and all output should be suppressed.
 */
package unnamed;

public final class NoOpLogger extends AbstractLogger {
    @Override
    public void debug(final String msg) {
    }

    @Override
    public void debug(final String msg, final Throwable error) {
    }

    @Override
    public void info(final String msg) {
    }

    @Override
    public void info(final String msg, final Throwable error) {
    }

    @Override
    public void error(final String msg) {
    }

    @Override
    public void error(final String msg, final Throwable error) {
    }

    @Override
    public void warn(final String msg) {
    }

    @Override
    public void warn(final String msg, final Throwable error) {
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }
}
