package unnamed;

/**
 * The logger the template engine writes to; subclasses route it to a logging back end.
 */
public abstract class AbstractLogger {
    public abstract void debug(String msg);

    public abstract void debug(String msg, Throwable error);

    public abstract void info(String msg);

    public abstract void info(String msg, Throwable error);

    public abstract void warn(String msg);

    public abstract void warn(String msg, Throwable error);

    public abstract void error(String msg);

    public abstract void error(String msg, Throwable error);

    public abstract boolean isDebugEnabled();

    public abstract boolean isInfoEnabled();

    public abstract boolean isWarnEnabled();

    public abstract boolean isErrorEnabled();

    public abstract boolean isEnabled();
}
