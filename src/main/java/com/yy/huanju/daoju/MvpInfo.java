/*
 * Plain serializable record of one MVP entry: reward counts plus the user's name, an icon URL and
 * a short type.
 */
package com.yy.huanju.daoju;

import java.io.Serializable;

public class MvpInfo implements Serializable {
    public int carDayNum;
    public int coinNum;
    public int diamondNum;
    public String iconUrl;
    public int ingotNum;
    public int mvpSum;
    public int packetNum;
    public short type;
    public String userName;
}
