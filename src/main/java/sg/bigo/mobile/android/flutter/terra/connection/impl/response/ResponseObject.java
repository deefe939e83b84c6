/*
 * Decodes a server response whose layout is given as data. The layout is a list of action maps,
 * each naming a read under "opt", plus named sub-layouts for nested records. The layout comes from
 * a TaskInfo found in ResponseObjectRegistry by the number at the end of the concrete subclass
 * name. unmarshall reads the buffer with that layout and stores the values in fields in action
 * order. The sequence id read on the way serves seq(), and uri() reports the task's uri.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ProcessNameUtils;
import bridge.module.connection.request.ResponseObjectRegistry;
import terra.proto.marshall.TaskInfo;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ResponseObject implements ProtoMessage {
    /**
     * Kept only when the lookup returned non-null, so a null result is looked up again on the next
     * call.
     */
    private TaskInfo currentTask;
    public List<Object> fields;
    public int seqID;

    /**
     * Maps a layout type id to the element class: 1 Short, 2 Integer, 4 Long, 5 byte[], 6 Byte, 8
     * String. Any other id, including 0, gives Object.
     */
    public static Class<?> elementType(int typeId) {
        if (typeId == 1) {
            return Short.class;
        }
        if (typeId == 2) {
            return Integer.class;
        }
        if (typeId == 4) {
            return Long.class;
        }
        if (typeId == 5) {
            return byte[].class;
        }
        if (typeId == 6) {
            return Byte.class;
        }
        if (typeId != 8) {
            return Object.class;
        }
        return String.class;
    }

    // The task id is the numeric suffix of the ResponseObject_N subclass name
    private TaskInfo getTask() {
        try {
            // For ResponseObject_12 the stripped name is "12", which gives task 12; the id is
            // parsed on every call, even when cached. On the base class or ResponseInnerResult the
            // full name remains, decode throws, and the catch returns null.
            int taskId = Integer.decode(getClass().getCanonicalName().replace("sg.bigo.mobile.android.flutter.terra.connection.impl.response.ResponseObject_", "")).intValue();
            TaskInfo cached = this.currentTask;
            if (cached != null) {
                return cached;
            }
            TaskInfo task = ResponseObjectRegistry.INSTANCE.find(taskId);
            this.currentTask = task;
            return task;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean isServiceProcess() {
        // True in any process other than the main one; XOR with true negates.
        return true ^ ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName());
    }

    public ResponseObject() {
        this.seqID = 0;
        this.fields = new ArrayList();
    }

    @Override
    public int seq() {
        return this.seqID;
    }

    @Override
    public void setSeq(int seq) {
        this.seqID = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        TaskInfo task = getTask();
        // With no task, fields keeps its previous content, which starts as the empty list.
        if (task != null) {
            try {
                this.fields = unmarshall(byteBuffer, task.actions, task.marshallableActions);
            } catch (InvalidProtocolData e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw new InvalidProtocolData(e.toString());
            }
        }
    }

    // Reads values in the order given by the actions; "__EOD__" marks a buffer that ran out early
    public List<Object> unmarshall(ByteBuffer byteBuffer, List<Map<String, Object>> list, Map<String, List<Map<String, Object>>> marshallableActions) throws InvalidProtocolData {
        // Returns a new list and sets seqID as a side effect, but does not assign fields itself.
        ArrayList values = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> action = list.get(i);
            // A buffer that ends exactly after the third action gives three values plus the
            // marker. A buffer that ends in the middle of a read still underflows.
            if (!byteBuffer.hasRemaining()) {
                values.add("__EOD__");
                return values;
            } else if ("getInt8".equals(action.get("opt"))) {
                values.add(Byte.valueOf(byteBuffer.get()));
            } else if ("getInt16".equals(action.get("opt"))) {
                values.add(Short.valueOf(byteBuffer.getShort()));
            } else if ("getInt32".equals(action.get("opt"))) {
                values.add(Integer.valueOf(byteBuffer.getInt()));
            } else if ("getSeqID".equals(action.get("opt"))) {
                int seq = byteBuffer.getInt();
                this.seqID = seq;
                values.add(Integer.valueOf(seq));
                // Outside the main process, decoding stops right after the sequence id.
                if (isServiceProcess()) {
                    return values;
                }
            } else if ("getSeqID64".equals(action.get("opt"))) {
                // Only the low 32 bits are kept, so an id of 0x100000005 becomes 5.
                int seq = (int) byteBuffer.getLong();
                this.seqID = seq;
                values.add(Integer.valueOf(seq));
                if (isServiceProcess()) {
                    return values;
                }
            } else if ("getInt64".equals(action.get("opt"))) {
                values.add(Long.valueOf(byteBuffer.getLong()));
            } else if ("getFloat".equals(action.get("opt"))) {
                values.add(Float.valueOf(byteBuffer.getFloat()));
            } else if ("getMarshallable".equals(action.get("opt"))) {
                // The sub-layout is chosen by the action's "value" name, and its values are merged
                // flat into this list, not wrapped.
                values.addAll(unmarshall(byteBuffer, marshallableActions.get((String) action.get("value")), marshallableActions));
            } else if ("getList".equals(action.get("opt"))) {
                Object elementTypeId = action.get("elementType");
                Object marshallableName = action.get("marshallable");
                // elementType wins over marshallable; with neither present, the action adds no
                // value.
                if (elementTypeId != null) {
                    ArrayList elements = new ArrayList();
                    PushHelper.unmarshallCollection(byteBuffer, elements, elementType(((Integer) elementTypeId).intValue()));
                    values.add(elements);
                } else if (marshallableName != null) {
                    List<Map<String, Object>> innerActions = marshallableActions.get((String) marshallableName);
                    ArrayList innerResults = new ArrayList();
                    ResponseInnerResult inner = new ResponseInnerResult();
                    inner.actions = innerActions;
                    inner.marshallableActions = marshallableActions;
                    // Each element is decoded by a fresh copy of inner, and only its fields list
                    // is kept, which gives a list of lists.
                    MyProtoHelper.unMarshall(byteBuffer, innerResults, inner);
                    ArrayList innerFields = new ArrayList();
                    for (int j = 0; j < innerResults.size(); j++) {
                        innerFields.add(((ResponseInnerResult) innerResults.get(j)).fields);
                    }
                    values.add(innerFields);
                }
            } else if ("getBytes".equals(action.get("opt"))) {
                values.add(PushHelper.readShortLengthBytes(byteBuffer));
            } else if ("getMap".equals(action.get("opt"))) {
                int keyType = ((Integer) action.get("keyType")).intValue();
                // A missing valueType becomes 0, which means Object. A missing keyType throws
                // NullPointerException on unboxing.
                int valueType = action.containsKey("valueType") ? ((Integer) action.get("valueType")).intValue() : 0;
                Object marshallableName = action.get("marshallable");
                if (marshallableName != null) {
                    List<Map<String, Object>> innerActions = marshallableActions.get((String) marshallableName);
                    HashMap innerResults = new HashMap();
                    ResponseInnerResult inner = new ResponseInnerResult();
                    inner.actions = innerActions;
                    inner.marshallableActions = marshallableActions;
                    MyProtoHelper.unMarshall(byteBuffer, innerResults, elementType(keyType), inner);
                    HashMap innerFields = new HashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) innerResults.entrySet()) {
                        // Keys keep their decoded type, for example Short for keyType 1, and each
                        // maps to its record's fields list.
                        innerFields.put(entry.getKey(), ((ResponseInnerResult) entry.getValue()).fields);
                    }
                    values.add(innerFields);
                } else {
                    HashMap entries = new HashMap();
                    PushHelper.unmarshallMap(byteBuffer, entries, elementType(keyType), elementType(valueType));
                    values.add(entries);
                }
            }
        }
        return values;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public int uri() {
        // Returns 0 when no task is registered for this class.
        TaskInfo task = getTask();
        if (task != null) {
            return task.uri;
        }
        return 0;
    }
}
