package app.cache3;

import com.yy.sdk.analytics.core.BghAgent;

/**
 * 缓存配置
 */
public class CacheSettings {

    // Log 等级控制
    public static BghAgent.LogLevel logLevel = BghAgent.LogLevel.Debug;

    // 统计上传策略控制
    public static BghAgent.SendPolicy sendPolicy = BghAgent.SendPolicy.POST_NOW;
}
