package app.core3;

/**
 * 标记接口
 */
@SuppressWarnings("WeakerAccess")
public interface Tagged {
}
