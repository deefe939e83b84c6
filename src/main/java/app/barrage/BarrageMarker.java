package app.barrage;

/**
 * 弹幕控制对象的标记接口
 */
public interface BarrageMarker {

}
