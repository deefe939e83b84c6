/*
 * Marker interface with no members; ServiceLocator returns instances of it.
 */
package app.contact.storage;

public interface IStorage {
}
