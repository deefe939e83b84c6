/*
 * Builds and sends three kinds of POST: a multipart image upload, a multipart media upload with a
 * caller-chosen MIME type, and a JSON stats report authorized with Base64. The wrapper methods
 * check UploadTokenManager first. With a valid token they call the matching Impl at once;
 * otherwise they request a token and pass a callback that carries the upload arguments and start
 * time. Each Impl reads the static UploadTokenManager.token, sends it as the Authorization form
 * part, and hands the response to ImageUploadCallback or MediaUploadCallback, whose runnables
 * request a new token and retry on HTTP 401 when canRetry is set.
 */
package app.httpdns;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import app.logging.Logger;
import app.threading.SdkHelper;
import solrilin.ProgressRequestBody;
import app.upload.token.UploadTokenManager;
import app.report3.ProtoStatisticManager;
import app.util.CommonUtils;

import app.crash.core.MiscUtils;
import service.http.HttpService;
import app.httpdns.service.UploadCallback;
import service.module.ModuleRegistry;

import java.io.File;
import java.util.HashMap;

/**
 * 文件上传与统计上报的 http 请求
 */
public class HttpUploader {
  public static final MediaType JSON_TYPE;
  public static final MediaType JPEG_TYPE;

  static {
    MediaType.parse("text/plain; charset=utf-8");
    JSON_TYPE = MediaType.parse("application/json");
    JPEG_TYPE = MediaType.parse("image/jpeg");
    MediaType.parse("video/mp4");
  }

  /**
   * Requests a token unconditionally and passes the given startTime and retryTimes on to
   * FileUploadCallback rather than restarting them.
   */
  public static void postUploadMediaFile(File file, String mimeType, UploadCallback listener,
      int fileType, boolean uploadOrigin, long startTime, int retryTimes) {
    UploadTokenManager.INSTANCE.requestUploadToken(
        new FileUploadCallback(file, mimeType, listener, fileType, uploadOrigin, startTime,
            retryTimes));
  }

  /**
   * 文件的包装函数：带上传缩略图
   */
  public static void uploadImageWithThumb(final File file, final UploadCallback listener) {
    // 假如token不存在，先查询token
    boolean isTokenValid = UploadTokenManager.INSTANCE.isTokenValid();
    Logger.debug("HttpManager", "uploadImageFileWithThumb isTokenValid:" + isTokenValid);

    // Taken before any token round trip and handed only to ThumbUploadCallback. The direct path
    // takes a new start time inside the Impl.
    long startTime = SystemClock.elapsedRealtime();
    if (isTokenValid) {
      // token已有效，直接上传
      uploadImageWithThumbImpl(file, listener, true, 0);

    } else {
      // token无效，先请求token
      UploadTokenManager.INSTANCE.requestUploadToken(
          new ThumbUploadCallback(file, listener, 0, startTime));
    }
  }

  /**
   * 文件的实际上传函数：带上传缩略图
   */
  public static void uploadImageWithThumbImpl(File file, UploadCallback listener, boolean canRetry,
      int retryTimes) {
    // Read once here. The same value goes into the form and to ImageUploadCallback for its stat
    // report.
    String accessToken = UploadTokenManager.token;

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);

    String fileName = file.getName();
    // 上传时过滤非ascii的文件名字符
    fileName = TextUtils.isEmpty(fileName) ? "" : fileName.replaceAll("[^\\p{ASCII}]", "");

    // The file part is always labelled image/jpeg, whatever the file's actual format.
    RequestBody fileBody = RequestBody.create(JPEG_TYPE, file);
    builder.addFormDataPart("file", fileName, fileBody);
    builder.addFormDataPart("Authorization", accessToken);

    // 参数信息
    String boundary = Long.toHexString(System.currentTimeMillis());
    HashMap<String, String> params = new HashMap<>();
    params.put("Content-Type", "multipart/form-data; boundary=" + boundary);
    // The map holds one entry, so this adds one extra form part named Content-Type whose value
    // ends in a hex millisecond timestamp; for example, 255 ms gives "ff".
    for (String key : params.keySet()) {
      builder.addPart(okhttp3.Headers.of("Content-Disposition", CommonUtils.concatThree("form-data; name=\"", key, "\"")),
          RequestBody.create(null, params.get(key)));
    }

    // 上传请求
    String timeStamp = MiscUtils.buildTimestampedPath(0);
    MultipartBody requestBody = builder.build();
    String uploadUrl = "https://files.example/file/new_php?bucket=php-upload&php_interface=uploadv3_t";
    Request.Builder requestBuilder = new Request.Builder().url(uploadUrl);
    requestBuilder.header("User-Agent", "client-android");
    requestBuilder.addHeader("SelfDefinedInfo", timeStamp);
    requestBuilder.method("POST", requestBody);
    // The absolute path is the request tag. Its hashCode is the key registered in codeCache just
    // below.
    requestBuilder.tag(file.getAbsolutePath());
    Request request = requestBuilder.build();

    {
      ProtoStatisticManager mstat = ProtoStatisticManager.getInstance();
      Object tag = request.tag();
      // Must happen before enqueue so StatInterceptor finds TYPE_UPLOAD for this POST and marks it
      // with a 300000 ms limit instead of leaving key 0. An untagged request would use its own
      // hashCode.
      mstat.codeCache.put(tag != null ? tag.hashCode() : request.hashCode(), ProtoStatisticManager.TYPE_UPLOAD);
    }

    long startTime = SystemClock.elapsedRealtime();
    Logger.debug("HttpManager", "uploadImageFileWithThumbImpl begin");
    // Sent asynchronously on HttpService's long client. ImageUploadCallback receives canRetry and
    // retryTimes so a 401 can trigger a new token request.
    okhttp3.Call call = ModuleRegistry.getModule(HttpService.class).getLongClient(null).newCall(request);
    call.enqueue(new ImageUploadCallback(listener, startTime, canRetry, retryTimes, accessToken, file));
  }

  /**
   * 文件的包装函数
   */
  public static void uploadMediaFile(File file, String mimeType, int fileType, boolean uploadOrigin,
      UploadCallback listener) {
    // 假如token不存在，先查询token
    boolean isTokenValid = UploadTokenManager.INSTANCE.isTokenValid();
    Logger.debug("HttpManager", "uploadMediaFile isTokenValid:" + isTokenValid);
    long startTime = SystemClock.elapsedRealtime();
    if (isTokenValid) {
      // Direct path: no host override (null), retries allowed, retry count 0.
      uploadMediaFileImpl(file, mimeType, listener, fileType, null, true, uploadOrigin, startTime, 0);
    } else {
      postUploadMediaFile(file, mimeType, listener, fileType, uploadOrigin, startTime, 0);
    }
  }

  /**
   * 文件的上传函数
   */
  public static void uploadMediaFileImpl(File file, String mimeType, UploadCallback listener,
      int fileType, String host, final boolean canRetry, boolean uploadOrigin, long startTime,
      int retryTimes) {
    // Same upload endpoint as the image path but with interface uploadv3 instead of uploadv3_t.
    // The callbacks report the two under matching .php names.
    String uploadUrl = CommonUtils.concatFour(
        "https://files.example/file/new_php?bucket=",
        "php-upload",
        "&php_interface=",
        "uploadv3");
    String accessToken = UploadTokenManager.token;

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);

    String fileName = file.getName();
    // 上传时过滤非ascii的文件名字符
    fileName = TextUtils.isEmpty(fileName) ? "" : fileName.replaceAll("[^\\p{ASCII}]", "");

    // MediaType.parse takes the caller's mimeType, for example "video/mp4".
    RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType), file);
    builder.addFormDataPart("file", fileName, fileBody);
    builder.addFormDataPart("Authorization", accessToken);

    // 参数信息
    String boundary = Long.toHexString(System.currentTimeMillis());
    HashMap<String, String> params = new HashMap<>();
    params.put("Content-Type", "multipart/form-data; boundary=" + boundary);
    for (String key : params.keySet()) {
      builder.addPart(okhttp3.Headers.of("Content-Disposition", CommonUtils.concatThree("form-data; name=\"", key, "\"")),
          RequestBody.create(null, params.get(key)));
    }

    // SelfDefinedInfo carries MiscUtils.buildTimestampedPath for this fileType, whereas the image
    // path passes 0.
    HashMap<String, String> extraHeaders = CommonUtils.newHashMapOne("SelfDefinedInfo", MiscUtils.buildTimestampedPath(fileType));
    // A host header is added only for a non-empty host, so the call from uploadMediaFile, which
    // passes null, sends none.
    if (!TextUtils.isEmpty(host)) {
      extraHeaders.put("host", host);
    }

    RequestBody requestBody = builder.build();
    // Only original-quality uploads are wrapped to report their byte progress to the listener.
    if (uploadOrigin) {
      requestBody = new ProgressRequestBody(requestBody, new UploadListenerHolder.Callback(listener));
    }
    Logger.debug("HttpManager", "uploadMediaFileImpl begin");
    // uploadOrigin travels to MediaUploadCallback as its compress field, and MediaResponseRunnable
    // passes it back in the uploadOrigin slot when it retries.
    ModuleRegistry.getModule(HttpService.class).postAsync(uploadUrl, requestBody, extraHeaders, new MediaUploadCallback(listener, startTime, canRetry, retryTimes, accessToken, file, mimeType, fileType, uploadOrigin));
  }

  /**
   * 采用post提交，content the json string of stat
   */
  public static void reportStats(String content, UploadCallback callback) {
    // 鉴权信息 = appKey:秒级时间戳, base64
    String authorization = "YOUR_STATS_APP_KEY" + ":" + (System.currentTimeMillis() / 1000);
    // The appKey:seconds string is Base64 encoded with NO_WRAP so no newline ends up in the
    // header. Seconds come from integer division; for example, 12345678 ms gives 12345.
    authorization = Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP);

    RequestBody requestBody = RequestBody.create(JSON_TYPE, content);

    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorization", authorization);

    ProtoStatisticManager.getInstance();
    // The int returned here is the key that StatisInfoCallback later passes to reportEvent on a
    // response or to reportTimeout on a failure.
    int tag = SdkHelper.reportHttpRequest(517140, 10000L);

    ModuleRegistry.getModule(HttpService.class).postAsync("https://stats.example", requestBody, headers, new StatisInfoCallback(tag, callback));
  }

}
