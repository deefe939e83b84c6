/*
 * Lookup helpers over a static map of promote configs keyed by promote id string. Both getters
 * find the config, take one of its string maps and return the entry for the given key, falling
 * back to an empty string whenever a step is missing.
 */
package q.y.a.t3.d1.c.i.promote;

import com.yy.huanju.jaldevik.template.chat.decoration.bosom.model.PromoteConfigModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PromoteConfigHelper {
    public static final PromoteConfigHelper INSTANCE = null;
    // Promote configs keyed by promote id.
    public static final Map<String, PromoteConfigModel> configs = new LinkedHashMap();

    /**
     * Example: if configs holds "2" with an invite map of {"a":"u"}, then ("2","a") gives "u",
     * while ("2","b") or ("9","a") gives an empty string, so null is never returned.
     */
    public static final String getInviteMsgBgUrl(String promoteId, String type) {
        Map<String, String> invite_msg_bg_url;
        PromoteConfigModel promoteConfigModel = configs.get(promoteId);
        if (promoteConfigModel == null) {
            invite_msg_bg_url = null;
        } else {
            invite_msg_bg_url = promoteConfigModel.getInvite_msg_bg_url();
        }
        String empty = "";
        if (invite_msg_bg_url == null) {
            return empty;
        }
        String url = invite_msg_bg_url.get(type);
        if (url != null) {
            return url;
        }
        return empty;
    }

    /**
     * Same three-step fallback as getInviteMsgBgUrl, here over the relation level symbol map.
     */
    public static final String getRelationLevelSymbol(String promoteId, String level) {
        Map<String, String> relation_level_symbol;
        PromoteConfigModel promoteConfigModel = configs.get(promoteId);
        if (promoteConfigModel == null) {
            relation_level_symbol = null;
        } else {
            relation_level_symbol = promoteConfigModel.getRelation_level_symbol();
        }
        String empty = "";
        if (relation_level_symbol == null) {
            return empty;
        }
        String symbol = relation_level_symbol.get(level);
        if (symbol != null) {
            return symbol;
        }
        return empty;
    }
}
