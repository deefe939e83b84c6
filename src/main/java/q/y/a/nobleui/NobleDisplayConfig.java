/*
 * Plain holder for display settings: width and height, icon url, text, text color and a list of
 * integer positions that starts empty.
 */
package q.y.a.nobleui;

import java.util.ArrayList;
import java.util.List;

public class NobleDisplayConfig {
    public int height;
    public String iconUrl;
    public List<Integer> positions = new ArrayList();
    public String text;
    public int textColor;
    public int width;
}
