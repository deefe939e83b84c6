/*
 * Turns timed lyric content entries into lyric items, one for each entry not marked skip. It logs
 * the song name and the result count, and returns an empty list for empty input.
 */
package app.rennorex.lrc;

import app.logging.Logger;

import com.yy.huanju.rennorex.lrc.LrcUtils;
import com.yy.huanju.rennorex.lrc.RennoRexLrcItem;

import java.util.ArrayList;
import java.util.List;

public class LrcParser {
    /**
     * Each content entry becomes one single-word item, ending where the next entry starts. The
     * last entry ends at endTime. For example, times 0, 1500 with endTime 4000 give 0–1500 and 1500–4000.
     */
    public static List<RennoRexLrcItem> parseLrcContent(List<LrcUtils.LrcContent> contents, long endTime, String songName) {
        // Passed as the third item argument. It is 1 for the first kept entry if nothing before it
        // was skipped, 2 for an entry right after a skipped one, and 0 otherwise. For example, A,
        // skipped B, C gives A with 1 and C with 2.
        int i = 1;
        ArrayList arrayList = new ArrayList();
        if (contents.size() > 0) {
            int index = 0;
            while (index < contents.size()) {
                ArrayList arrayList2 = new ArrayList();
                // A skipped entry still supplies the end time of the entry before it. In the
                // example above, A ends at B's time, not C's.
                LrcWord lrcWord = new LrcWord((int) contents.get(index).time, index + 1 < contents.size() ? (int) contents.get(index + 1).time : endTime, contents.get(index).content);
                arrayList2.add(lrcWord);
                RennoRexLrcItem rennoRexLrcItem = new RennoRexLrcItem(arrayList2, 0, i, false, false);
                if (contents.get(index).skip) {
                    i = 2;
                } else {
                    arrayList.add(rennoRexLrcItem);
                    i = 0;
                }
                index++;
            }
        }
        Logger.e("LrcWordUtils", "parseLrcContent2RennoRexLrcItem songName=" + songName + ", results.size=" + arrayList.size());
        return arrayList;
    }
}
