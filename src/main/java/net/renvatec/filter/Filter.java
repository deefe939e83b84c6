/*
 * Empty marker interface; MessageFilter is the implementation shown here.
 */
package net.renvatec.filter;

public interface Filter {
}
