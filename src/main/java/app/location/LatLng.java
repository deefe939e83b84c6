/*
 * A plain mutable pair of latitude and longitude in degrees, used by the coordinate conversion.
 */
package app.location;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
