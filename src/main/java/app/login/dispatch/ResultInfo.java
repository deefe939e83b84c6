/*
 * Holds one result: a success flag, an error code and text that onLoginResult reads on failure,
 * and an optional payload of type T.
 */
package app.login.dispatch;

public class ResultInfo<T> {
    public boolean success;
    public String errorInfo;
    public int errorCode;
    public T data;

    public ResultInfo(boolean success, int errorCode, String errorInfo, T data) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.data = data;
    }

    /**
     * Leaves data null; toString omits data either way.
     */
    public ResultInfo(boolean success, int errorCode, String errorInfo) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        return "ResultInfo{" +
                "isSuccess=" + success +
                ", errorCode=" + errorCode +
                ", errorInfo='" + errorInfo + '\'' +
                '}';
    }
}
