/*
 * Plain data holder for a parsed treasure box config: a display value, a list of box entries and a
 * list of title strings, with toString output for logging.
 */
package app.treasurebox;

import java.util.List;

import app.util.CommonUtils;

public class TreasureBoxBean {

    /**
     * Filled by TreasureBoxManager; on empty data or a parse exception some or all of these fields
     * stay null.
     */
    public String displayCd;
    public List<BoxInfo> boxInfos;
    public List<String> titles;


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return CommonUtils.listToString(builder.append("TreasureBoxBean{display_cd=")
                .append(displayCd)
                .append(", box_infos=")
                .append(boxInfos)
                .append(", titles="), titles, '}');
    }

    /**
     * One box entry; TreasureBoxManager also copies the url of a type 2 entry into
     * NobleUtils.noblePageUrl.
     */
    public static class BoxInfo {
        public String img;
        public String text;
        public String url;
        public int type;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("BoxInfoBean{img='");
            CommonUtils.appendStrCharStr(builder, img, '\'', ", text='");
            CommonUtils.appendStrCharStr(builder, text, '\'', ", url='");
            CommonUtils.appendStrCharStr(builder, url, '\'', "");
            return builder.append(type)
                    .append('\'')
                    .append('}')
                    .toString();
        }
    }
}
