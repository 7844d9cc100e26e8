/*
 * Checked exception with an optional message; it adds no fields or behavior.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义异常.
 */

public final class CustomException extends Exception {
    public CustomException() {
    }

    public CustomException(@NotNull String msg) {
        super(msg);
    }
}
