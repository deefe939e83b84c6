package app.core3;

/**
 * 标记接口
 */
public interface Wakeable {
}
