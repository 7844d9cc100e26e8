package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * 运行时保留、仅作用于类型的标记注解。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@ApiMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface TargetMarker {}
