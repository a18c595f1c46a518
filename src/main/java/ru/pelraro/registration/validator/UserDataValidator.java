package ru.pelraro.registration.validator;

import java.io.Serializable;

import ru.pelraro.utils.ContextResourceProvider;

/**
 * Checks a value the user typed; kept in a screen's arguments.
 */
public interface UserDataValidator extends Serializable {

    Result getValidationResult(String value);

    interface Result {
        boolean isError();

        String getErrorMessage(ContextResourceProvider resourceProvider);
    }
}
