/*
 * Empty public class declaring no fields, methods or constructors at all.
 */
package app.stub.h;

public class StubH {
}
