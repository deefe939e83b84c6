/*
 * Empty public class whose only member is an empty no-argument constructor.
 */
package app.stub.r;

public class StubR {

    public StubR() {
    }
}
