/*
 * Collects the step-by-step path of one message through a funnel and turns it into a report map.
 * markStep stores each step together with its successor and time, allows one item per step number
 * from 1 to 8, and updates currentStep and nextStep when it accepts a step. toMap follows the
 * chain from step 1 through each item's nextStep. If that walk reaches every stored item, toMap
 * returns the parent's fields plus the funnel fields and the flow as a JSON array string.
 * Otherwise it returns null.
 */
package app.stat.report2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.logging.Logger;

public class FunnelStat extends StatRecord {
    public final long chatId;
    public final int chatType;
    public final long fromSeqId;
    public final long funnelKey;
    public final int sender;
    public final long toSeqId;
    /**
     * currentStep and nextStep hold the last accepted step and its successor, and both stay 0
     * until a markStep call succeeds.
     */
    public int currentStep = 0;
    public int nextStep = 0;

    // flow items keyed by their step
    public androidx.collection.LongSparseArray<FlowItem> flowItems = new androidx.collection.LongSparseArray<>();

    /**
     * One recorded step: its number, the step expected to follow it, and the uptime given to
     * markStep.
     */
    public static class FlowItem {
        public final int nextStep;
        public final int step;
        public final long uptime;

        public FlowItem(int step, int nextStep, long uptime) {
            this.step = step;
            this.nextStep = nextStep;
            this.uptime = uptime;
        }

        public String toString() {
            return "{step=" + this.step + ",nextstep=" + this.nextStep + ",uptime=" + this.uptime + "}";
        }
    }

    public FunnelStat(long funnelKey, int chatType, long chatId, long fromSeqId, long toSeqId, int sender) {
        this.funnelKey = funnelKey;
        this.chatType = chatType;
        this.chatId = chatId;
        this.fromSeqId = fromSeqId;
        this.toSeqId = toSeqId;
        this.sender = sender;
    }

    // Follows the chain from step 1 through each item's next step; valid only if every item is visited.
    @Nullable
    private String getValidFlows() {
        // n starts at the number of stored items and counts down once per item the walk reaches.
        int n = this.flowItems.size();
        JSONArray jSONArray = new JSONArray();
        // A stat with no items yields "[]", which toMap accepts. If items exist but none is step
        // 1, nothing is visited, n stays above zero, and the flow is rejected.
        FlowItem item = this.flowItems.get(1L);
        Set<FlowItem> visited = new HashSet<>();
        // A repeated item ends the loop. For example, with items 1->2, 2->1 and 3->4, n is 3; the
        // walk visits 1 and then 2 (n=1), meets item 1 again, and stops.
        while (n > 0 && item != null && visited.add(item)) {
            JSONObject flowItem = getFlowItem(item);
            if (flowItem == null) {
                Logger.error("FunnelStat", "getValidFlows return null.");
                return null;
            }
            jSONArray.put(flowItem);
            item = this.flowItems.get(item.nextStep);
            n--;
        }
        String flowString = jSONArray.toString();
        // Any item the chain never reached leaves n above zero, so the whole flow is rejected, not
        // just the unreached part.
        if (n != 0) {
            CommonUtils.appendAndLog(new StringBuilder("getValidFlows return null, size=").append(this.flowItems.size()).append(", remain size=").append(n).append(", flowString="), flowString, "FunnelStat");
            return null;
        }
        Logger.info("FunnelStat", "getValidFlows, flowString=" + flowString);
        return flowString;
    }

    public boolean markStep(int step, int nextStep, long uptime) {
        if (step < 1 || step > 8) {
            Logger.error("FunnelStat", "markStep error, step(" + step + ") is invalid.");
            return false;
        }
        // A negative uptime keeps only its low 32 bits, so -1 becomes 4294967295.
        if (uptime < 0) {
            uptime &= 4294967295L;
        }
        FlowItem flowItem = new FlowItem(step, nextStep, uptime);
        // currentStep and nextStep follow only accepted items, so a rejected duplicate leaves them
        // on the previous step.
        boolean added = addFlowItem(flowItem);
        if (added) {
            this.currentStep = flowItem.step;
            this.nextStep = flowItem.nextStep;
        } else {
            Logger.error("FunnelStat", "markStep addFlowItem failed.");
        }
        return added;
    }

    @Override
    @Nullable
    public Map<String, String> toMap() {
        String validFlows = getValidFlows();
        // A null flow means the chain was broken, so no map is built and callers skip the report.
        if (TextUtils.isEmpty(validFlows)) {
            Logger.error("FunnelStat", "getValidMap return null because flowStrings is empty.");
            return null;
        }
        // The parent map supplies the request fields, and this class adds the funnel entries to
        // that same map.
        Map<String, String> map = super.toMap();
        map.put("funnelkey", String.valueOf(this.funnelKey));
        map.put("chattype", String.valueOf(this.chatType));
        map.put("chatid", String.valueOf(this.chatId));
        map.put("fromseqid", String.valueOf(this.fromSeqId));
        map.put("toseqid", String.valueOf(this.toSeqId));
        // Masking with 4294967295 renders the sender as an unsigned 32-bit number; for example, -1
        // prints as 4294967295.
        map.put("sender", String.valueOf(this.sender & 4294967295L));
        map.put("flow", validFlows);
        map.put("currentstep", String.valueOf(this.currentStep));
        map.put("nextstep", String.valueOf(this.nextStep));
        return map;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        StringBuilder flows = new StringBuilder();
        // Items are listed in flowItems key order rather than chain order, and broken chains are
        // included, so this output does not show what toMap would accept.
        for (int i = 0; i < this.flowItems.size(); i++) {
            FlowItem item = this.flowItems.valueAt(i);
            if (flows.length() > 0) {
                flows.append(",");
            }
            if (item != null) {
                flows.append(item.toString());
            }
        }
        sb.append(",funnelkey=").append(this.funnelKey);
        sb.append(",chattype=").append(this.chatType);
        sb.append(",chatid=").append(this.chatId);
        sb.append(",fromseqid=").append(this.fromSeqId);
        sb.append(",toseqid=").append(this.toSeqId);
        sb.append(",sender=").append(this.sender & 4294967295L);
        sb.append(",flow=");
        sb.append("{");
        sb.append((CharSequence) flows);
        sb.append("},");
        sb.append("currentstep");
        sb.append("=");
        sb.append(this.currentStep);
        sb.append(",nextstep=");
        sb.append(this.nextStep);
        return sb.toString();
    }

    private boolean addFlowItem(FlowItem flowItem) {
        // Each step number is stored once; a second markStep for the same step returns false and
        // keeps the first item.
        if (this.flowItems.get(flowItem.step) != null) {
            Logger.error("FunnelStat", "addFlowItem error, flowItem is exist, step=" + flowItem.step);
            return false;
        }
        this.flowItems.put(flowItem.step, flowItem);
        return true;
    }

    @Nullable
    private JSONObject getFlowItem(FlowItem flowItem) {
        // Values are written as strings, so the JSON holds "1" rather than 1. A JSONException
        // returns null, which makes getValidFlows reject the whole flow.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("step", String.valueOf(flowItem.step));
            jSONObject.putOpt("nextstep", String.valueOf(flowItem.nextStep));
            jSONObject.putOpt("uptime", String.valueOf(flowItem.uptime));
            return jSONObject;
        } catch (JSONException e) {
            Logger.exception("FunnelStat", "FlowItem#toJson error", e);
            return null;
        }
    }
}
