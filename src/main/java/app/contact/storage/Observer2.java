/*
 * Empty interface that declares no methods for implementers.
 */
package app.contact.storage;

public interface Observer2 {
}
