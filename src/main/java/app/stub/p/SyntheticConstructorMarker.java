/*
 * Empty public class with no fields, methods or declared constructors.
 */
package app.stub.p;

public class SyntheticConstructorMarker {
}
