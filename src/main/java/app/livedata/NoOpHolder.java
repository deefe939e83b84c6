/*
 * Final class with no members, holding no state or behavior.
 */
package app.livedata;

public final class NoOpHolder {}
