/*
 * Empty public class with only an empty public no-argument constructor.
 */
package app.stub.c;

public class StubC {

    public StubC() {
    }
}
