/*
 * Empty marker interface; implementing it only tags a type.
 */
package net.melvinor;

public interface Marker {
}
