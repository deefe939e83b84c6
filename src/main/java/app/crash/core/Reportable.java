/*
 * Empty interface; StackTraces creates one anonymous instance of it.
 */
package app.crash.core;

public interface Reportable {}
