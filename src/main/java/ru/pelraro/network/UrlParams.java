package ru.pelraro.network;

/**
 * The parameters of a command, as its URL reads them by name.
 */
public interface UrlParams {

    /** The value of the parameter, or null when these parameters have none of that name. */
    String getUrlParam(String name);
}
