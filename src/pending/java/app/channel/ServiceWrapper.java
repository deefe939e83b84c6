/*
 * Adapts a GameService to the ServiceProvider interface by holding it in a final field.
 */
package app.channel;

import bridge.module.GameService;

import q.q.a.d.ServiceProvider;

public class ServiceWrapper implements ServiceProvider {
    public final GameService service;

    public ServiceWrapper(GameService service) {
        this.service = service;
    }
}
