/*
 * Empty public class exposing only a no-argument constructor that does nothing.
 */
package app.stub.fa;

public class StubFA {
    public StubFA() {
    }
}
