package ru.pelraro.util.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sets the tag and the lowest level of the {@link Log} of the class it annotates.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LogConfig {
    /**
     * Messages below this level are dropped. Log reads this at runtime by reflection.
     */
    Level logLevel() default Level.D;

    String logTag() default "";
}
