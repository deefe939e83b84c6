package app.base.main.feature.service;

import java.util.List;

/**
 * Service (ServiceLocator) that takes the raw entries of common config 127.
 */
public interface CommonConfigConsumer {
    void onConfigReceived(List<String> configs);
}
