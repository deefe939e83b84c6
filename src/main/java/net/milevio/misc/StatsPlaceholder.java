/*
 * Empty class declaring no fields or methods of its own.
 */
package net.milevio.misc;

public class StatsPlaceholder {
}
