/*
 * Declares an empty interface; LogSender casts its instances to CookieProvider.
 */
package app.logupload;

public interface LogConfig {
}
