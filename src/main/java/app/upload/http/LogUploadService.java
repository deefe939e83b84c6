package app.upload.http;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileFilter;

import service.module.Module;

/**
 * sdk对外提供的服务
 */
public interface LogUploadService extends Module {

    /**
     * 上传指定的目录文件
     * @param rootDir 目录文件
     * @param fileFilter 文件过滤条件
     * @param channelEnum app归类的日志渠道
     * @param retryTime 重试次数
     * @param fileSuffix 文件后缀名
     * @param regex 正则匹配过滤条件
     * @param triggerTime 触发上传的时间戳
     * @param token token
     * @param customInfo 自定义信息:只做一个透传，会随上报原样回传
     * @param callback 上传结果的回调，可以传null
     */
    void uploadDirectory(@NonNull File rootDir, FileFilter fileFilter, int channelEnum,
                                int retryTime, String fileSuffix, String regex,
                                long triggerTime, String token, String customInfo,
                                UploadResultListener callback);

    /**
     * 上传指定文件
     * @param file 待上传的指定的文件,上传成功后文件会被删除
     * @param channelEnum app归类的日志渠道
     * @param retryTime 重试次数
     * @param triggerTime 触发上传的时间戳
     * @param token token
     * @param customInfo 自定义信息:只做一个透传，会随上报原样回传
     * @param callback 上传结果的回调，可以传null
     */
    void uploadFile(@NonNull File file, int channelEnum, int retryTime, long triggerTime,
                           String token, String customInfo, UploadResultListener callback);

}
