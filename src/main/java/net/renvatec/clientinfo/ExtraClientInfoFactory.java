/*
 * Declares a single method that supplies new ExtraClientInfo instances.
 */
package net.renvatec.clientinfo;

public interface ExtraClientInfoFactory {
    ExtraClientInfo create();
}
