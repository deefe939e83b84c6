package cn.com.chinatelecom.account.api.common;

/**
 * The pre-code failures the account SDK reports, each with the text handed to the caller beside its
 * numeric code (80800, 80801, 80000).
 */
public enum ErrorCode {
    NETWORK_UNAVAILABLE("network unavailable"),
    NETWORK_TIMEOUT("network switch timed out"),
    REQUEST_TIMEOUT("request timed out");

    private final String message;

    ErrorCode(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
