package ru.pelraro.logic.profile;

/**
 * The app's one executor of the operations that need the account's authorization; the singleton
 * component hands it to the access screens.
 */
public class AuthOperationExecutor {
}
