/*
 * Declares an empty public class with no fields or methods.
 */
package app.dorvotor.stub;

public class DorvoTorStub {
}
