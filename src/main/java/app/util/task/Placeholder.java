/*
 * Final class with no fields or methods and no behavior of its own.
 */
package app.util.task;

public final class Placeholder {}
