/*
 * One static, unsynchronized map from integer keys to objects, shared across the process.
 */
package registry;

import java.util.HashMap;

public class ObjectStore {

    public static  HashMap<Integer, Object> objects = new HashMap<Integer, Object>();
}
