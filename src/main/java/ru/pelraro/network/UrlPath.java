package ru.pelraro.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path of a command's URL below its host's base URL. A segment written as {@code {name}} is
 * replaced by the value of that name in the command's {@link UrlParams}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UrlPath {

    String[] pathSegments();
}
