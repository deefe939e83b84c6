package app.core3;

/**
 * 二维坐标点容器接口
 */
@SuppressWarnings("WeakerAccess")
public interface Coordinates {
    /**
     * 二维坐标点
     */
    class Point2 {
        /** X坐标 */
        public int xPos;
        /** Y坐标 */
        public int yPos;

        /**
         * 构造函数
         * 
         * @param x X坐标
         * @param y Y坐标
         */
        public Point2(int x, int y) {
            // Fields stay public and mutable after construction; no copy is made.
            this.xPos = x;
            this.yPos = y;
        }
    }
}
