/*
 * Holds one AppHost in a public static field that starts null.
 */
package app.services;

import app.sdk.room.call.ext.AppHost;
import kotlin.Metadata;

@Metadata
public final class ServiceHolder {
    public static AppHost service;

}
