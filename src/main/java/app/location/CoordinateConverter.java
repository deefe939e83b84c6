/*
 * Inverts the GCJ-02 offset by search. gcjToWgs guesses a WGS-84 point, applies the forward GCJ-02
 * transform to it, and narrows the guess until the forward result matches the input. toRadians is
 * the degree helper that LocationReportManager's distance check uses along with it.
 */
package app.location;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class CoordinateConverter {
    // 将高德地图坐标(GCJ-02)转换为wgs84坐标
    public static LatLng gcjToWgs(double latitude, double longitude) {
        //初始化搜索区域
        double minLat = latitude - 0.01;
        double minLon = longitude - 0.01;
        double maxLat = latitude + 0.01;
        double maxLon = longitude + 0.01;
        // 经纬度差值小于1e-06时退出搜索
        double delta = 1e-06;
        // 最大搜索次数
        int maxIter = 30;
        // 创建坐标wgs(纬度，经度)
        LatLng wgs = new LatLng(0.0, 0.0);
        // Each step halves both ranges, so after 30 steps the width is 0.02 / 2^30, about 1.9e-11
        // degrees, well below delta.
        for(int i = 0; i < maxIter; ++i) {
            // 取中点
            double middleLat =  (minLat + maxLat) / 2;
            double middleLon = (minLon + maxLon) / 2;
            // 将中点作为可能的wgs坐标
            LatLng newGps = new LatLng(middleLat, middleLon);
            // 判断可能的wgs，在GCJ-02坐标系的坐标
            LatLng gcjCoord;
            // 不在中国境内时不做偏移
            boolean flag = (middleLon < 72.004 || middleLon > 137.8347) || (middleLat < 0.8293 || middleLat > 55.8271);
            if (flag) {
                gcjCoord = newGps;
            } else {
                // The polynomial and sine terms take offsets from 105°E, 35°N.
                double x = middleLon - 105.0;
                double y = middleLat - 35.0;
                // 经度gcjLon 转换公式参数
                double t1 = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(abs(x));
                double t2 = (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
                double t3 = (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x /3.0 * PI)) * 2.0 / 3.0;
                double t4 = (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
                // 经度gcjLon
                double dlon = t1 + t2 + t3 + t4;

                //纬度转换公式参数
                double s1 = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(abs(x));
                double s2 = (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
                double s3 = (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
                double s4 = (160.0 * Math.sin(y / 12.0 * PI) + 320.0 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
                // 纬度gcjLat
                double dlat = s1 + s2 + s3 + s4;
                double radlat = newGps.latitude / 180.0 * PI;
                double partA = sin(radlat) * sin(radlat);
                // 6335552.717000426 equals 6378245.0 × (1 − 0.006693421622965943), so both offsets
                // share these constants and are scaled by latitude through magic and cos(radlat).
                double magic = 1 - 0.006693421622965943 * partA;
                double sqrtMagic = sqrt(magic);
                dlat = dlat * 180.0 / ((6335552.717000426 / (magic * sqrtMagic)) * PI);
                dlon = (dlon * 180.0) / (Math.cos(radlat) * (6378245.0 / sqrtMagic) * PI);
                gcjCoord = new LatLng(newGps.latitude + dlat, newGps.longitude + dlon);
            }
            // 计算与输入坐标的差值
            double diffLatitude = gcjCoord.latitude - latitude;
            double diffLontitude= gcjCoord.longitude - longitude;
            // A match within 1e-6 degrees on both axes ends the search with the midpoint. If no
            // step matches, the last midpoint is returned.
            if (abs(diffLatitude) < delta && abs(diffLontitude) < delta) {
                wgs = new LatLng(middleLat, middleLon);
                break;
            }else{
                wgs = newGps;
                // A forward result above the input means the guess was too high, so the upper
                // bound drops to the midpoint. For example, a guess that maps too far north lowers
                // maxLat.
                if (diffLatitude > 0) {
                    maxLat = middleLat;
                } else {
                    minLat = middleLat;
                }
                if (diffLontitude > 0) {
                    maxLon = middleLon;
                } else {
                    minLon = middleLon;
                }
            }
        }
        return wgs;
    }

    // 角度转弧度
    // 公式：角度 × PI/180 = 弧度
    public static double toRadians(double degrees) {
        // e.g. 180 gives PI and 90 gives PI/2.
        return (degrees * PI) / 180;
    }
}
