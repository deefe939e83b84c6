package app.rennorex.lrc;

import okhttp3.internal.Util;

import okio.BufferedSource;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads tab-separated lyric words from a file and emits them grouped into lines.
 */
public class LrcFileLoader implements OnSubscribe {
    public final String path;

    public LrcFileLoader(String filePath) {
        this.path = filePath;
    }

    /**
     * Always ends with onNext then onCompleted, except when the file cannot be opened or read, which
     * ends with onError. A missing file emits an empty list.
     */
    @Override
    public void call(Object o) {
        rx.Observer pVar = (Subscriber) o;
        ArrayList arrayList = new ArrayList();
        File file = new File(this.path);
        if (!file.exists()) {
            pVar.onNext(arrayList);
            pVar.onCompleted();
            return;
        }
        BufferedSource bufferedSource;
        try {
            bufferedSource = okio.Okio.buffer(okio.Okio.source(file));
        } catch (IOException e) {
            e.printStackTrace();
            pVar.onError(e);
            return;
        }
        try {
            List arrayList2 = new ArrayList();
            while (true) {
                try {
                    String readUtf8Line = bufferedSource.readUtf8Line();
                    if (readUtf8Line == null) {
                        break;
                    }
                    // Columns read per line: 0 start, 1 end, 3 line-end flag, 4 text. Column 2 is
                    // not read.
                    String[] split = readUtf8Line.split("\\t");
                    int startTime = Integer.parseInt(split[0]);
                    int endTime = Integer.parseInt(split[1]);
                    String text = split[4];
                    LrcWord lrcWord = new LrcWord((long) startTime, (long) endTime, text);
                    // The flag is parsed after the word is built, so a line with a bad flag is
                    // dropped without adding its word.
                    int parseInt3 = Integer.parseInt(split[3]);
                    // a flag of 1 ends the current line
                    if (parseInt3 == 1) {
                        arrayList2.add(lrcWord);
                        arrayList.add(arrayList2);
                        arrayList2 = new ArrayList();
                    } else {
                        arrayList2.add(lrcWord);
                    }
                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                    // a bad line is skipped and reading goes on
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    pVar.onError(e);
                    return;
                }
            }
        } finally {
            // Closes the source even if reading throws something other than the caught types.
            Util.closeQuietly(bufferedSource);
        }
        // Words after the last flag-1 row are never added to the result.
        pVar.onNext(arrayList);
        pVar.onCompleted();
    }
}
