package app.stub.o;

/**
 * Empty public class whose only member is an empty no-argument constructor.
 */
public class StubO {

    public StubO() {
    }
}
