package terra.proto.marshall;

import java.util.List;
import java.util.Map;

/**
 * One registered request: its uri, its option list, and its option lists keyed by name.
 */
public class TaskInfo {
    public int uri;
    public List<Map<String, Object>> actions;
    public Map<String, List<Map<String, Object>>> marshallableActions;
}
