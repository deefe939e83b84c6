package app.presenter;

/**
 * 标记presenter对于的view接口
 */
public interface PresenterView {}
