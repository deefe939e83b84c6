/*
 * Single no-argument callback that asks the implementer to pull the undercover template.
 */
package app.undercover.listener;

public interface TemplateListener {
    void pullUndercoverTemplate();
}
