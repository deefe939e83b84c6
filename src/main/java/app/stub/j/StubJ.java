/*
 * Empty public class with no fields, methods or declared constructors.
 */
package app.stub.j;

public class StubJ {
}
