package unnamed;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

@SinceKotlin(
        version = "1.4"
)
public interface JavaTypeHolder extends TypeAware {
    /**
     * getJavaType may return null, so callers must handle that.
     */
    @Nullable
    Type getJavaType();
}
