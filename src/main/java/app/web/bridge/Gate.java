/*
 * Contract for a single switch: implementations report whether something is enabled.
 */
package app.web.bridge;

public interface Gate {
    boolean isEnabled();
}
