/*
 * Empty public class with no state, constructors or methods of its own.
 */
package app.placeholder;

public class EmptyC {}
