package ru.pelraro.network;

/**
 * Told how many bytes a command sent and received.
 */
public interface NetworkTrafficListener {

    void onBytesSent(long bytesCount);

    void onBytesReceived(long bytesCount);
}
