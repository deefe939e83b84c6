package kyiv.plugin.handler;

/**
 * 值提供者
 */
public interface ValueProvider {
    /**
     * 获取值
     *
     * @return 值
     */
    Object get();
}
