/*
 * Empty public class declaring no members, so only the default constructor exists.
 */
package app.stub.m;

public class StubM {
}
