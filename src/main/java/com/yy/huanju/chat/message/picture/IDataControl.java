package com.yy.huanju.chat.message.picture;

/**
 * 大图列表浏览，数据控制接口
 *
 */
public interface IDataControl {
    /**
     * getDirection gives one of these for each position. It tells whether that picture was sent or
     * received.
     */
    enum DIRECTION {
        OUT, // Out Chat sending direction
        IN, // In Chat receiving direction
    }

    /* 本地图片地址 */
    String getLocalPath(int position);

    /* 方向，OUT或IN */
    DIRECTION getDirection(int position);

    /* 缩略图地址 */
    String getThumbnailUrl(int position);

    /* 原图地址 */
    String getOriginUrl(int position);

    /* 图片个数 */
    int getCount();
}
