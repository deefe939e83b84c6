/*
 * Fetches the treasure box app config through RennoRexUtils.pullAppConfigs, parses its JSON into a
 * TreasureBoxBean and passes the box list to the caller's Callback. A singleton keeps the last
 * stored bean and the time it was stored, so calls made within fifteen minutes of that reuse it
 * without a new request. Parsing also updates NobleUtils.noblePageUrl when a type 2 box carries a
 * url. Replies arrive asynchronously in the AppConfigCallback, which writes the cache fields and
 * then calls back.
 */
package app.treasurebox;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.notification2.AppConfigCallback;
import app.notification2.ReplyCallbackStub;
import app.threading.SdkHelper;
import q.y.a.nobleui.NobleUtils;
import app.util.CommonUtils;

public class TreasureBoxManager
{
    /**
     * Volatile so that, with the double-checked locking below, other threads see a fully built
     * instance.
     */
    public static volatile TreasureBoxManager sInstance;

    /**
     * Lazily creates the one instance; the second null check inside the lock stops two threads
     * that both saw null from each making one.
     */
    public static TreasureBoxManager getInstance() {
        if (sInstance == null) {
            synchronized (TreasureBoxManager.class) {
                if (sInstance == null) {
                    sInstance = new TreasureBoxManager();
                }
            }
        }
        return sInstance;
    }

    public interface Callback
    {
        void onBoxInfos(List<TreasureBoxBean.BoxInfo> boxInfos);
    }

    /**
     * Bean from the last reply and its wall-clock store time in ms, written together in
     * onStringResult; a result is stored even when data was empty or parsing threw, so that
     * outcome is cached for the window too.
     */
    public TreasureBoxBean mCachedResult = null;
    public long mLastSuccessTime;

    /**
     * Answers from the cache while it is fresh, otherwise requests the config and answers later
     * from the reply; a null callback is allowed.
     */
    public void fetchTreasureBox(final Callback callback)
    {
        long timeInstance = System.currentTimeMillis() - mLastSuccessTime;
        // The cache is used only for an elapsed time strictly between 0 and 900000 ms; e.g. 300000
        // ms after a store hits the cache, while a gap of 0 or a negative gap (clock moved back)
        // falls through to a new request.
        if (mCachedResult != null && timeInstance > 0 && timeInstance < 15 * 60 * 1000) {
            CommonUtils.logELong("pull:  get last result timeInstance is ", timeInstance, TAG);
            if (callback != null) {
                callback.onBoxInfos(mCachedResult.boxInfos);
            }
            return;
        }

        ArrayList<Integer> keyList = new ArrayList<>();
        keyList.add(90);
        RennoRexUtils.pullAppConfigs(keyList, new ReplyCallbackStub(new AppConfigCallback() {
            @Override
            public void onStringResult(String data) throws RemoteException {
                Logger.e(TAG, "onGetSuccess: data = " + data);
                TreasureBoxBean treasureBoxBean = new TreasureBoxBean();
                // Null or empty data skips parsing, so the stored bean has null displayCd,
                // boxInfos and titles and the callback receives null.
                if (!TextUtils.isEmpty(data)){
                    try {
                        List<TreasureBoxBean.BoxInfo> boxInfoBeanList = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        JSONObject jsonObject = SdkHelper.stringToJsonObject2("chestsinfo_parse_json", data);
                        // If treasure_box4 is absent, treasure is null and the next line throws;
                        // the catch below then leaves the lists unset.
                        JSONObject treasure = jsonObject.optJSONObject("treasure_box4");
                        treasureBoxBean.displayCd = treasure.optString("display_cd");

                        JSONArray boxInfo = treasure.optJSONArray("box_infos");
                        // A missing array counts as length 0, giving an empty list instead of
                        // null.
                        int boxInfoLen = boxInfo != null ? boxInfo.length() : 0;
                        for (int i = 0; i < boxInfoLen; i++) {
                            JSONObject obj = boxInfo.optJSONObject(i);
                            // Elements that are not JSON objects are skipped.
                            if (obj != null) {
                                String img = obj.optString("img");
                                String text = obj.optString("text");
                                String url = obj.optString("url");
                                int type = obj.optInt("");
                                TreasureBoxBean.BoxInfo boxInfoBean = new TreasureBoxBean.BoxInfo();
                                boxInfoBean.img = img;
                                boxInfoBean.text = text;
                                boxInfoBean.url = url;
                                boxInfoBean.type = type;
                                // Each type 2 entry with a non-empty url overwrites the shared
                                // page URL, so the last such entry in the array wins.
                                if (2 == type) {
                                    if (!TextUtils.isEmpty(url)) {
                                        NobleUtils.noblePageUrl = url;
                                    }
                                }
                                boxInfoBeanList.add(boxInfoBean);
                            }
                        }
                        // Lists are assigned only after their loops finish, so an exception
                        // earlier leaves the field null instead of partly filled.
                        treasureBoxBean.boxInfos = boxInfoBeanList;

                        JSONArray titlesArray = treasure.optJSONArray("titles");
                        int titleLen = titlesArray != null ? titlesArray.length() : 0;
                        for (int i = 0; i < titleLen; i++) {
                            titles.add(titlesArray.optString(i));
                        }
                        treasureBoxBean.titles = titles;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Stored and timestamped whatever the parse outcome, then the callback gets the
                // box list, which may be null or empty.
                mCachedResult = treasureBoxBean;
                mLastSuccessTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onBoxInfos(treasureBoxBean.boxInfos);
                }
            }

            @Override
            public void onIntResult(int reason) throws RemoteException {
                CommonUtils.logHStr("onGetFailed: reason = ", reason, TAG);
                if (callback != null) {
                    Callback callback1 = callback;
                }
            }

            @Override
            public IBinder asBinder()
            {
                return null;
            }
        }));
    }

    public static final String TAG = "";
}
