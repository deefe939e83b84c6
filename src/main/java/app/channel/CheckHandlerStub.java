/*
 * An empty implementation of CheckLibraryHandler that adds no members of its own.
 */
package app.channel;

public class CheckHandlerStub implements CheckLibraryHandler {
}
