/*
 * Loads an LRC lyric file into a list of LrcContent entries, each holding its text and a time in
 * milliseconds, and delivers the list as a single emission from an Rx Observable. Each line goes
 * through parseLrcLine; lines it rejects or fails on are dropped. lrcWidth is computed once when
 * the class loads, as the screen width minus 52.5 dp on each side.
 */
package com.yy.huanju.rennorex.lrc;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;
import okio.Source;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.DensityUtils;
import app.logging.ScreenUtils;
import app.util.CommonUtils;

public class LrcUtils {
    public static int lrcWidth;

    static {
        ScreenUtils.init();
        // For example, if dpToPx(52.5f) returns 157 on a 1080 px screen, lrcWidth is 1080 − 314 =
        // 766.
        lrcWidth = ScreenUtils.screenWidth - (DensityUtils.dpToPx(52.5f) * 2);
    }

    public static Observable<List<LrcContent>> loadLrc(final String path) {
        Observable<List<LrcContent>> l = Observable.create(new Observable.OnSubscribe<List<LrcContent>>() {
            @Override
            public void call(Subscriber<? super List<LrcContent>> subscriber) {
                ArrayList<LrcContent> list = new ArrayList<>();
                File file = new File(path);
                // A missing file is not an error: the list is emitted empty and the stream
                // completes.
                if (file.exists()) {
                    BufferedSource bufferedSource = null;
                    try {
                        Source source = okio.Okio.source(file);
                        Intrinsics.checkParameterIsNotNull(source, "$receiver");
                        bufferedSource = okio.Okio.buffer(source);
                        while (true) {
                            try {
                                String line = bufferedSource.readUtf8Line();
                                if (line == null) {
                                    break;
                                }
                                LrcContent lrcContent = parseLrcLine(line);
                                if (lrcContent != null) {
                                    list.add(lrcContent);
                                }
                            } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                        return;
                    } finally {
                        okhttp3.internal.Util.closeQuietly(bufferedSource);
                    }
                    subscriber.onNext(list);
                    subscriber.onCompleted();
                    return;
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
        // When called on the main thread, the file work moves to the io scheduler; otherwise it
        // runs on whichever thread subscribes.
        return Looper.getMainLooper().equals(Looper.myLooper()) ? l.subscribeOn(rx.schedulers.Schedulers.io()) : l;
    }

    /**
     * Only the first '[' and first ']' are used. The tag text must be laid out as mm:ss.f…, with
     * minutes at characters 0–1, seconds at 3–4 and the fraction from 6 on. The text after ']' is
     * trimmed and becomes the content. Empty lines and lines without a bracket pair return null.
     * Non-numeric tags make substring or parseInt throw.
     */
    public static LrcContent parseLrcLine(String line) {
        if (!TextUtils.isEmpty(line)) {
            int lBPos = line.indexOf("[");
            int rBPos = line.indexOf("]");
            if (lBPos != -1 && rBPos != -1 && lBPos < rBPos) {
                String timeStr = line.substring(lBPos + 1, rBPos);
                String minStr = timeStr.substring(0, 2);
                String secondStr = timeStr.substring(3, 5);
                String milliStr = timeStr.substring(6);
                LrcContent lrcContent = new LrcContent(line.substring(rBPos + 1).trim());
                // A gap of 9 means eight characters inside, so the fraction is in hundredths:
                // "[01:23.45]" gives 60000 + 23000 + 45 × 10 = 83450. Otherwise it is taken as
                // milliseconds: "[01:23.456]" gives 83456.
                if (rBPos - lBPos == 9) {
                    lrcContent.time = (Integer.parseInt(minStr) * 1000 * 60) + (Integer.parseInt(secondStr) * 1000) + (Integer.parseInt(milliStr) * 10);
                } else {
                    lrcContent.time = (Integer.parseInt(minStr) * 1000 * 60) + (Integer.parseInt(secondStr) * 1000) + Integer.parseInt(milliStr);
                }
                return lrcContent;
            }
        }
        return null;
    }

    public static class LrcContent implements Serializable {
        public static final long serialVersionUID = 1;
        public String content;
        public long time;
        /**
         * True only for entries made by emptyWithTime.
         */
        public Boolean skip = false;

        public LrcContent(@NonNull String content) {
            this.content = content;
        }

        public LrcContent(@NonNull String content, long time) {
            this.content = content;
            this.time = time;
        }

        @Override
        public String toString() {
            StringBuilder sb = CommonUtils.newBuilderStr("LrcContent{time=");
            sb.append(this.time);
            sb.append(", content='");
            return CommonUtils.appendStrChars(sb, this.content, '\'', '}');
        }

        /**
         * Both factories give an empty text; this one has time 0 and skip false, while
         * emptyWithTime takes a time and sets skip.
         */
        public static LrcContent empty() {
            LrcContent instance = new LrcContent("");
            instance.time = 0L;
            return instance;
        }

        public static LrcContent emptyWithTime(long time) {
            LrcContent instance = new LrcContent("");
            instance.time = time;
            instance.skip = true;
            return instance;
        }
    }
}
