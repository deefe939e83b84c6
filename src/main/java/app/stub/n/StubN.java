/*
 * Empty public class with no fields, methods or declared constructors.
 */
package app.stub.n;

public class StubN {
}
