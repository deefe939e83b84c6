/*
 * Mutable integer width/height pair with public fields set at construction.
 */
package app.dorvotor.info;

public class Size2 {
    public int width;
    public int height;


    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
