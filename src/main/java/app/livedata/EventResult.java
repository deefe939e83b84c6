/*
 * Empty generic class with two type parameters and no members.
 */
package app.livedata;

public final class EventResult<Event, Result> {}
