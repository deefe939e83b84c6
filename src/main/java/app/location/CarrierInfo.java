/*
 * One location fix: address text, city and area codes, coordinates as degrees times one million,
 * and the SIM's country and network codes.
 */
package app.location;

/**
 * 定位返回的地址位置信息类
 */
public final class CarrierInfo {
    public String province;
    public String city;
    public String zone;
    public String address;
    public String cityCode;
    public String adCode;
    public int latitude;
    public int longitude;
    /** Mobile country and network code of the SIM at the fix, e.g. 460 and 1. */
    public int countryCode;
    public int networkCode;

    @Override
    public String toString() {
        // The text form shows only the address parts and coordinates, and leaves the codes out.
        return "LocationInfo{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", zone='" + zone + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
