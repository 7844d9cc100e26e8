package unnamed;

/**
 * Formats what RequestInterceptor logs (MVPArms' FormatPrinter). No member is called yet;
 * RequestInterceptor logs through LogUtils.
 */
public interface LogPrinter {
}
