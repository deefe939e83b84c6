/*
 * Returns a freshly constructed ExtraClientInfo on each create call.
 */
package net.renvatec.clientinfo;

public class ExtraClientInfoFactoryImpl implements ExtraClientInfoFactory {
    public ExtraClientInfo create() {
        return new ExtraClientInfo();
    }
}
