package app.main.content2;

/**
 * 界面上层接口 - 由Presenter实现
 */
public interface MainContentTag {

}
