/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.httpdns;

public class NullStub {
}
