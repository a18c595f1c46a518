package ru.pelraro.data.cmd.server;

import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.network.NetworkCommand;
import ru.pelraro.network.ResponseProcessor;

/**
 * Processes the ad server's responses: a successful one goes back to the command, any other HTTP
 * code ends it with an error status carrying the response.
 */
public class RequestRbProcessor implements ResponseProcessor {

    private final NetworkCommand.Response mResponse;
    private final NetworkCommand<?, ?>.NetworkCommandBaseDelegate mDelegate;

    public RequestRbProcessor(NetworkCommand.Response response,
                              NetworkCommand<?, ?>.NetworkCommandBaseDelegate delegate) {
        mResponse = response;
        mDelegate = delegate;
    }

    @Override
    public CommandStatus<?> process() {
        int code = mResponse.getResponseCode();
        // Only 2xx counts as success. Redirects and errors alike end the command with ERROR
        // carrying the raw response, and the delegate never sees them.
        if (code >= 200 && code < 300) {
            return mDelegate.processResponse(mResponse);
        }
        return new CommandStatus.ERROR<>(mResponse);
    }
}
