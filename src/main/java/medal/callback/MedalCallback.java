/*
 * Declares one no-argument callback, customMedalSuc, for implementers to handle.
 */
package medal.callback;

public interface MedalCallback {
    void customMedalSuc();
}
