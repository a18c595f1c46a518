package ru.pelraro.network;

import android.content.Context;

import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.service.NetworkService;

/**
 * A network command that checks its session before it sends anything: a bad session ends it with
 * an error status.
 */
public abstract class NetworkCommandWithSession<P extends UrlParams, R> extends NetworkCommand<P, R> {

    protected NetworkCommandWithSession(Context context, P params, HostProvider hostProvider) {
        super(context, params, hostProvider);
    }

    @Override
    protected CommandStatus<?> request(NetworkService service) {
        try {
            validateSession(service);
        } catch (BadSessionException e) {
            return new CommandStatus.ERROR<>(e);
        }
        return super.request(service);
    }

    /** Throws when the request cannot be sent in the session the service holds. */
    protected abstract void validateSession(NetworkService networkService) throws BadSessionException;

    public static class BadSessionException extends Exception {
    }
}
