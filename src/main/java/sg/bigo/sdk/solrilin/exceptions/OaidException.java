/*
 * Checked exception that carries only a message and extends `AntiException`.
 */
package sg.bigo.sdk.solrilin.exceptions;

public class OaidException extends AntiException {
    public OaidException(String message) {
        super(message);
    }
}
