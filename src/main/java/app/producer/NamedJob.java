/*
 * A job that is started through execute2 and described by getName.
 */
package app.producer;

public interface NamedJob {
    void execute2();

    String getName();
}
