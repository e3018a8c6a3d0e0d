package app.email;

/**
 * Marks the owner of a ResultCallback that starts a chain of values (see RegistrationContext).
 */
public final class ResultCallbackOwner {
}
