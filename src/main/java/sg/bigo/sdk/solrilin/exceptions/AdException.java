/*
 * Checked exception that carries only a message and extends `AntiException`.
 */
package sg.bigo.sdk.solrilin.exceptions;

public class AdException extends AntiException {
    public AdException(String message) {
        super(message);
    }
}
