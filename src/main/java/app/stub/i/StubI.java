/*
 * Empty public class with no members, relying on Java's default constructor.
 */
package app.stub.i;

public class StubI {
}
