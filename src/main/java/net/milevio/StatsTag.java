/*
 * Empty interface declaring no methods, usable as a type tag.
 */
package net.milevio;

public interface StatsTag {
}
