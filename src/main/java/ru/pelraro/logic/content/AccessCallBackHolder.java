package ru.pelraro.logic.content;

/**
 * The screen side of a data operation: the party an access-checked edit of the mail data is
 * made for and answers to.
 */
public interface AccessCallBackHolder {
}
