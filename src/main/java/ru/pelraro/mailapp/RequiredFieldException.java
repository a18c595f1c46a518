package ru.pelraro.mailapp;

/**
 * Thrown by the configuration parser when a document lacks a value it requires.
 */
public class RequiredFieldException extends RuntimeException {

    public RequiredFieldException(String field) {
        super("Required field is missing: " + field);
    }
}
