/*
 * A single static Integer-to-Integer map, shared by every user of the class.
 */
package media.format;

import java.util.HashMap;

public class FormatCache {
    public final static HashMap<Integer,Integer> formatMap = new HashMap<Integer,Integer>();
}
