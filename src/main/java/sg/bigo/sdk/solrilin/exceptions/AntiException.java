/*
 * Checked base exception with only a message; `AdException` and `OaidException` extend it.
 */
package sg.bigo.sdk.solrilin.exceptions;

public class AntiException extends Exception {
    public AntiException(String message) {
        super(message);
    }
}
