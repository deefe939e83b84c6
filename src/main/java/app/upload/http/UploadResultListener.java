package app.upload.http;

/**
 * 文件上传结果回调
 */
public interface UploadResultListener {
    /**
     * 文件上传成功的回调
     * @param code 状态码
     * @param msg 信息
     * @param fileUrl 服务端返回的落地文件url
     */
    void onSuccess(int code, String msg, String fileUrl);

    /**
     * 文件上传失败的回调
     * @param code 状态吗
     * @param msg 信息
     * @param throwable error
     */
    void onFailure(int code, String msg, Throwable throwable);
}
