package app.rennorex.lrc;

import app.logging.Logger;

import com.yy.huanju.rennorex.lrc.LrcUtils;
import com.yy.huanju.rennorex.lrc.RennoRexLrcItem;

import java.util.ArrayList;
import java.util.List;

public class LrcParser {
    /**
     * Each content entry becomes one single-word item, ending where the next entry starts. The
     * last entry ends at j. For example, times 0, 1500 with j 4000 give 0–1500 and 1500–4000.
     */
    public static List<RennoRexLrcItem> parseLrcContent(List<LrcUtils.LrcContent> list, long j, String str) {
        int i = 1;
        ArrayList arrayList = new ArrayList();
        if (list.size() > 0) {
            int i2 = 0;
            while (i2 < list.size()) {
                ArrayList arrayList2 = new ArrayList();
                LrcWord lrcWord = new LrcWord((int) list.get(i2).time, i2 + 1 < list.size() ? (int) list.get(i2 + 1).time : j, list.get(i2).content);
                arrayList2.add(lrcWord);
                RennoRexLrcItem rennoRexLrcItem = new RennoRexLrcItem(arrayList2, 0, i, false, false);
                // A skipped entry is dropped, and the next kept item gets 2 in place of 0. The
                // first kept item gets 1 unless a skip comes before it.
                if (list.get(i2).skip) {
                    i = 2;
                } else {
                    arrayList.add(rennoRexLrcItem);
                    i = 0;
                }
                i2++;
            }
        }
        Logger.e("LrcWordUtils", "parseLrcContent2RennoRexLrcItem songName=" + str + ", results.size=" + arrayList.size());
        return arrayList;
    }
}
