/*
 * Decides whether a protocol message passes by looking up a rule in a shared concurrent map, keyed
 * on its URI plus, for responses, its result code. A message with no matching rule is rejected.
 */
package net.renvatec.filter;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.core3.ResponseMessage;

public class MessageFilter implements Filter {
    public Map<String, FilterRule> rules = new ConcurrentHashMap();

    public boolean accepts(ProtoMessage msg) {
        // Rules are keyed by "uri" or, for responses, "uri-resultCode".
        StringBuilder key = CommonUtils.newBuilderStr("").append(msg.uri());
        if (msg instanceof ResponseMessage) {
            // For example, a response with uri 12 and result code 200 looks up the key "12-200".
            key = CommonUtils.buildTwoStr(key.toString(), "-").append(((ResponseMessage) msg).getResultCode());
        }
        FilterRule rule = (FilterRule) this.rules.get(key.toString());
        return rule != null && rule.passes();
    }

    public static abstract class FilterRule {
        public int percent;

        public abstract boolean passes();

        public FilterRule(int kind, int percent, int reserved) {
            this.percent = percent;
        }
    }

    public static class RandomRateFilter extends FilterRule {
        public Random random = new Random();

        public RandomRateFilter(int percent) {
            super(1, percent, 0);
        }

        public boolean passes() {
            // nextInt(100) gives 0 to 99, so percent 30 passes the values 70 to 99, about 30 in
            // 100; percent 0 never passes and 100 or more always does.
            return this.random.nextInt(100) >= 100 - this.percent;
        }
    }
}
