/*
 * Builds an outgoing protocol message from a list of option maps, each naming an encoding in "opt"
 * and carrying its data in "value". The constructor pulls the sequence id and one optional
 * "extraOptions" item out of that list. size() and marshall() then walk the same list in order,
 * one counting bytes and the other writing them into a ByteBuffer. Items whose list or map holds
 * Marshallable elements are themselves option lists, encoded recursively behind a 4-byte count.
 * calcOptionsSize also rewrites Integer data to Long inside the items, so later marshalling of the
 * same options sees the widened values.
 */
package terra.proto.marshall;

import android.util.Log;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;
import net.renvatec.marshall.Marshallable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProtoRequest implements ProtoMessage {
    public int uri = 0;
    /**
     * 64-bit sequence id; it stays 0 unless a putSeqID or putSeqID64 item, or setSeq, sets it.
     */
    public long seqId = 0;
    public int flags = 0;
    /**
     * Option maps describing the body; size() and marshall() both read this same list.
     */
    public List<Map<String, Object>> options;
    public List<Map<String, Object>> extraItems;
    /**
     * Null unless the constructor finds an "extraOptions" item.
     */
    public ExtraOptions extraOptions;

    public ProtoRequest(final int uri, List<Map<String, Object>> options, int flags,
                         List<Map<String, Object>> extraItems) {
        this.uri = uri;
        this.options = options;

        // Every option is scanned for a sequence id, and when several carry one the last in the
        // list wins, e.g. putSeqID 5 followed by putSeqID64 9L leaves seqId at 9.
        for (int j = 0; j < this.options.size(); j++) {
            Map<String, Object> item = options.get(j);
            Object optItem = item.get("opt");
            // putSeqID expects an Integer value, which is widened to long.
            if (optItem.equals("putSeqID")) {
                this.seqId = ((Integer) item.get("value"));
            }

            if (optItem.equals("putSeqID64")) {
                Object value = item.get("value");
                // Integer and Long are both accepted; any other value type leaves seqId unchanged.
                if (value instanceof Integer) {
                    this.seqId = (int) value;
                } else if (value instanceof Long) {
                    this.seqId = (long) value;
                }
            }
        }

        this.flags = flags;
        this.extraItems = extraItems;

        this.extraOptions = null;

        // Second pass: only the first "extraOptions" item is used, and null items are skipped.
        if (options != null && !options.isEmpty()) {
            for (Map<String, Object> item : options) {
                if (item == null) continue;
                Object optItem = item.get("opt");

                if ("extraOptions".equals(optItem)) {
                    // Starts from the ExtraOptions defaults and overrides only fields whose value
                    // has the exact boxed type; a timeoutMilli given as a Long, for example, keeps
                    // the default timeout.
                    ExtraOptions extraOptions = new ExtraOptions();
                    if (item.get("timeoutMilli") instanceof Integer) {
                        extraOptions.timeoutMilli = (int) item.get("timeoutMilli");
                    }
                    if (item.get("resendCount") instanceof Integer) {
                        extraOptions.resendCount = (int) item.get("resendCount");
                    }

                    if (item.get("quickResend") instanceof Boolean) {
                        extraOptions.quickResend = (boolean) item.get("quickResend");
                    }
                    this.extraOptions = extraOptions;
                    break;
                }
            }
        }
    }

    /**
     * Maps the type codes found in elementType, keyType and valueType to the class handed to the
     * encoders: 1 Short, 2 Integer, 3 Marshallable, 4 Long, 5 byte[], 6 Byte, 8 String; any other
     * code, 7 included, gives Object.class.
     */
    public static Class<?> classForType(int type) {
        switch (type) {
            case 1:
                return Short.class;
            case 2:
                return Integer.class;
            case 3:
                return Marshallable.class;
            case 4:
                return Long.class;
            case 5:
                return byte[].class;
            case 6:
                return Byte.class;
            case 8:
                return String.class;
            default:
                return Object.class;
        }
    }

    /**
     * Per-request delivery settings; each field keeps its default when the "extraOptions" item
     * lacks a value of the right type.
     */
    public static final class ExtraOptions {
        /**
         * The default timeout is read from TimeoutConfig when each instance is created.
         */
        public int timeoutMilli = TimeoutConfig.getTimeout(false);
        public int resendCount = 2;
        public boolean quickResend = false;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("RequestObject");
            sb.append(".ExtraOptions{");
            sb.append("timeout=").append(timeoutMilli);
            sb.append(", resendCount=").append(resendCount);
            sb.append(", quickResend=").append(quickResend);
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        marshallList(out, options);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        return;
    }

    @Override
    public int size() {
        return calcOptionsSize(options);
    }

    @Override
    public int seq() {
        // The int cast keeps the low 32 bits, e.g. a seqId of 0x100000005 gives 5.
        return (int) (seqId & 0xFFFFFFFF);
    }

    @Override
    public void setSeq(int seqId) {
        // The int is sign-extended, so setSeq(-1) stores -1L and seq() returns -1 again.
        this.seqId = seqId;
    }

    @Override
    public int uri() {
        return this.uri;
    }

    /**
     * Size of a Marshallable list: a 4-byte count plus each element's option-list size, matching
     * marshallList's putList branch; a null list still costs 4 bytes, the same as the zero count
     * written for it.
     */
    public int calcListSize(Collection list) {
        int size = 4;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                List e = (List) iterator.next();
                size += this.calcOptionsSize(e);
            }
        }

        return size;
    }

    /**
     * Size of a map with Marshallable values: 4 bytes for the count, then per entry the key's
     * encoded size plus the value's option-list size; e.g. one Integer key whose value holds a
     * single putInt32 item costs 4 + 4 + 4 = 12.
     */
    public int calcMapSize(Map map) {
        int size = 4;
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                if (key instanceof Short) {
                    size += 2;
                } else if (key instanceof Integer) {
                    size += 4;
                } else if (key instanceof Long) {
                    size += 8;
                } else if (key instanceof byte[]) {
                    byte[] bytes = (byte[]) key;
                    size += PushHelper.calcBytesMarshallSize(bytes);
                } else if (key instanceof String) {
                    size += PushHelper.calcStringMarshallSize((String) key);
                } else {
                    // Byte keys cost 1; any other key type throws, and when reached from
                    // calcOptionsSize that exception is caught and the whole item adds nothing.
                    if (!(key instanceof Byte)) {
                        throw new IllegalStateException("calcMarshallSize Map but unknown key type: " + key.getClass().getName());
                    }
                    ++size;
                }

                // Each value must itself be a list of option maps, sized recursively.
                size += this.calcOptionsSize((List) entry.getValue());
            }
        }

        return size;
    }

    /**
     * Sums each item's encoded size by its "opt" name, and unknown names add nothing; e.g.
     * putSeqID, putInt16 and putInt64 items give 4 + 2 + 8 = 14.
     */
    public final int calcOptionsSize(List<Map<String, Object>> options) {
        int size = 0;
        for (int i = 0; i < options.size(); i++) {
            Map<String, Object> item = options.get(i);
            // Any exception while sizing an item, such as a missing "opt" key or a value of the
            // wrong type, is logged and that item adds 0 while the loop continues.
            try {
                String optItem = (String) item.get("opt");

                if (optItem.equals("putInt8")) {
                    size += 1;
                } else if (optItem.equals("putInt16")) {
                    size += 2;
                } else if (optItem.equals("putInt32") || optItem.equals("putSeqID")) {
                    size += 4;
                } else if (optItem.equals("putSeqID64") || optItem.equals("putInt64")) {
                    size += 8;
                } else if (optItem.equals("putFloat")) {
                    size += 4;
                } else if (optItem.equals("putList")) {
                    // The element type code picks the encoder; see classForType.
                    Class<?> clazz = classForType((int) item.get("elementType"));
                    List<?> list = (List<?>) item.get("value");

                    // Long-typed lists are rebuilt with each Integer widened, e.g. [1, 2L] becomes
                    // [1L, 2L], and the new list replaces the item's value, so marshallList later
                    // sees Long elements.
                    if (clazz == Long.class) {
                        List<Long> longList = new ArrayList<>();
                        for (Object val : list) {
                            if (val instanceof Integer) {
                                longList.add(((Integer) val).longValue());
                            } else {
                                longList.add((Long) val);
                            }
                        }

                        item.put("value", longList);

                        list = longList;
                    }

                    // Marshallable elements are nested option lists sized here; other element
                    // types are sized by PushHelper.
                    if (clazz == Marshallable.class) {
                        size += calcListSize(list);
                    } else {
                        size += PushHelper.calcCollectionMarshallSize(list);
                    }
                } else if (optItem.equals("putBytes")) {
                    byte[] value = (byte[]) item.get("value");

                    size += PushHelper.calcBytesMarshallSize(value);
                } else if (optItem.equals("putMap")) {
                    // valueType decides between nested option lists and PushHelper's flat map
                    // sizing.
                    Class<?> valueClass = classForType((int) item.get("valueType"));

                    Map<?, ?> map = (Map<?, ?>) item.get("value");

                    if (valueClass == Marshallable.class) {
                        size += (calcMapSize(map));
                    } else {
                        // Maps get the same widening. Integer keys become Long when the key type
                        // is Long, Integer values when the value type is Long, and the new map is
                        // written back into the item.
                        if (classForType((int) item.get("keyType")) == Long.class || valueClass == Long.class) {
                            Map<Object, Object> longMap = new HashMap<>();
                            for (Object key : (map).keySet()) {
                                Object newKey = key instanceof Integer && classForType((int) item.get("keyType")) == Long.class ? ((Integer) key).longValue() : key;
                                Object newValue = valueClass == Long.class && map.get(key) instanceof Integer ? ((Integer) (map.get(key))).longValue() : map.get(key);
                                longMap.put(newKey, newValue);
                            }

                            item.put("value", longMap);

                            map = longMap;
                        }

                        size += (PushHelper.calcMapMarshallSize(map));
                    }
                }
            } catch (Exception ex) {
                Log.e("bsconnection", ex.toString());
            }
        }

        return size;
    }

    /**
     * Writes each item in list order using the same "opt" names as calcOptionsSize; an unknown
     * name writes nothing.
     */
    public final ByteBuffer marshallList(ByteBuffer out, List<Map<String, Object>> options) {
        for (int i = 0; i < options.size(); i++) {
            Map<String, Object> item = options.get(i);
            try {
                String optItem = (String) item.get("opt");
                Object value = item.get("value");
                // putInt8 keeps the low 8 bits of the Integer, e.g. 300 is written as 44.
                if (optItem.equals("putInt8")) {
                    out.put(((Integer) value).byteValue());
                } else if (optItem.equals("putInt16")) {
                    out.putShort(((Integer) value).shortValue());
                } else if (optItem.equals("putInt32")) {
                    out.putInt(((Integer) value).intValue());
                } else if (optItem.equals("putSeqID")) {
                    // Writes the item's own value, not the seqId field, so setSeq does not change
                    // these bytes.
                    out.putInt(((Integer) value).intValue());
                } else if (optItem.equals("putSeqID64")) {
                    // Any Number is accepted, so Integer and Long values both give 8 bytes.
                    out.putLong(((Number) value).longValue());
                } else if (optItem.equals("putInt64")) {
                    // putInt64 carries its value as a decimal string, parsed with Long.valueOf.
                    out.putLong(Long.valueOf((String) value));
                } else if (optItem.equals("putFloat")) {
                    // putFloat expects a Double, narrowed to a 4-byte float.
                    out.putFloat(((Double) value).floatValue());
                } else if (optItem.equals("putList")) {
                    Class<?> clazz = classForType((int) item.get("elementType"));
                    if (clazz == Marshallable.class) {
                        final Collection list = (Collection) value;

                        // Marshallable lists are written as a 4-byte count, then each element
                        // recursively as its own option list; null or empty writes just a count of
                        // 0.
                        if (list == null || list.size() == 0) {
                            out.putInt(0);
                        } else {
                            out.putInt(list.size());

                            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                                List e = (List) iterator.next();
                                this.marshallList(out, e);
                            }
                        }
                    } else {
                        // Other element types go to PushHelper together with the class from
                        // classForType.
                        PushHelper.marshallCollection(out, (List<?>) value, clazz);
                    }
                } else if (optItem.equals("putBytes")) {
                    PushHelper.marshallBytes(out, (byte[]) value);
                } else if (optItem.equals("putMap")) {
                    Class<?> valueClass = classForType((int) item.get("valueType"));
                    if (valueClass == Marshallable.class) {
                        this.marshallMap(out, (Map) value);
                    } else {
                        PushHelper.marshallMap(out, (Map<?, ?>) value, valueClass);
                    }
                }
            } catch (Exception ex) {
                // A failing item is printed and the loop goes on with the next item.
                ex.printStackTrace();
            }
        }

        return out;
    }

    /**
     * Writes a map with Marshallable values: the count, then per entry the key encoded by its
     * runtime type and the value as an option list, in the map's iteration order; null or empty
     * gives a single 0 count.
     */
    public ByteBuffer marshallMap(ByteBuffer out, Map map) {
        if (map != null && map.size() != 0) {
            out.putInt(map.size());
            Iterator iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                if (key instanceof Short) {
                    out.putShort(((Short) key).shortValue());
                } else if (key instanceof Integer) {
                    out.putInt(((Integer) key).intValue());
                } else if (key instanceof Byte) {
                    out.put(((Byte) key).byteValue());
                } else if (key instanceof Long) {
                    out.putLong(((Long) key).longValue());
                } else if (key instanceof String) {
                    PushHelper.marshallString(out, (String) key);
                } else {
                    // byte[] keys go through PushHelper; any other type throws, and marshallList's
                    // catch handles it when the call comes from there.
                    if (!(key instanceof byte[])) {
                        throw new IllegalStateException("marshall Map but unknown key type: " + key.getClass().getName());
                    }

                    PushHelper.marshallBytes(out, (byte[]) key);
                }

                this.marshallList(out, (List<Map<String, Object>>) entry.getValue());
            }
        } else {
            out.putInt(0);
            return out;
        }

        return out;
    }

    // The request uri, and the response uri and layout the constructor keeps in flags and extraItems.
    public int getReqUri() {
        return this.uri;
    }

    public int getResUri() {
        return this.flags;
    }

    public List<Map<String, Object>> getResActions() {
        return this.extraItems;
    }

    /**
     * Null when the constructor found no "extraOptions" item.
     */
    public ExtraOptions getExtra() {
        return this.extraOptions;
    }

}
