/*
 * Empty public class with no fields, methods or declared constructors.
 */
package app.stub.g;

public class StubG {
}
