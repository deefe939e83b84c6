/*
 * Implements RewardService by turning each call into one request on the shared ConnectionService
 * and relaying the answer to the caller's RewardResult from an anonymous RequestCallback.
 * queryBalance, claimReward, fetchRewards and fetchTasks all fill appId from AppConfig and a
 * sequence id from the sender's state. They treat result code 200 as success and report a timeout
 * as code 13. claimReward also sends the device's offset from UTC and its language, and picks the
 * reply type by the reward type. Remote exceptions from the callbacks are printed and not
 * rethrown, and a null RewardResult turns every reply and timeout into a no-op.
 */
package com.yy.sdk.module.reward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import solrilin.DeviceUtils;

import app.core3.ConnectionService;
import app.pcs.gift.ExchangeGiftCardReq;
import app.pcs.gift.ExchangeGiftCardRes;
import app.pcs.gift.GetDiamondWithInvitorAck;
import app.pcs.gift.GetDiamondWithInvitorReq;
import app.pcs.gift.GetRewardInfoRes;
import app.pcs.gift.RewardAccomplishedReq;
import app.pcs.gift.RewardGrantRes;
import app.pcs.gift.RewardQueryReq;
import app.pcs.gift.RewardQueryRes;
import app.reward.RewardResult;
import app.reward.RewardService;

import com.yy.sdk.config2.AppConfig;

import sg.bigo.svcapi.RequestCallback;

@SuppressLint({"UseSparseArrays"})
public class RewardManager extends RewardService.Stub {
    public static final int SUCCESS_CODE = 0;
    public AppConfig appConfig;
    public Context context;
    public ConnectionService requestSender;

    public RewardManager(Context context2, AppConfig appConfig2, ConnectionService requestSender2) {
        this.context = context2;
        this.appConfig = appConfig2;
        this.requestSender = requestSender2;
    }

    @Override // app.reward.RewardService
    public void queryBalance(long invitorUid, final RewardResult rewardResult) throws RemoteException {
        GetDiamondWithInvitorReq req = new GetDiamondWithInvitorReq();
        req.appId = this.appConfig.getAppId();
        // The mask turns the int state into an unsigned value in the long field, so a state of -1
        // is sent as 4294967295.
        req.seqId = this.requestSender.getState() & 0xffffffffL;
        req.invitorId = invitorUid;
        // invitorId comes from the caller, while uid is always the current user from AppConfig.
        req.uid = this.appConfig.getUid();
        this.requestSender.sendCallback(req, new RequestCallback<GetDiamondWithInvitorAck>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (rewardResult != null) {
                        // Timeouts here go to onRewardMessage with no text, whereas the other
                        // requests use onRewardCode.
                        rewardResult.onRewardMessage(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(GetDiamondWithInvitorAck res) {
                RewardManager rewardManager = RewardManager.this;
                Objects.requireNonNull(rewardManager);
                if (res != null && rewardResult != null) {
                    try {
                        if (res.resCode == 200) {
                            String information = res.information;
                            Map<String, Integer> map = res.diamondMap;
                            // The balance defaults to 0 when the diamond map is null, empty or
                            // holds only null values.
                            Integer i = 0;
                            if (!(map == null || map.size() == 0)) {
                                // Takes the first non-null value in the map's iteration order and
                                // stops, ignoring any other entries; a one-entry map gives that
                                // entry's value.
                                Iterator<Integer> it = res.diamondMap.values().iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Integer v = it.next();
                                        if (v != null) {
                                            i = v;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            rewardResult.onRewardItem(res.resCode, information, i.intValue());
                            return;
                        }
                        // Non-200 codes pass along the server's information text instead of a
                        // balance.
                        rewardResult.onRewardMessage(res.resCode, res.information);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override // app.reward.RewardService
    public void claimReward(int uid, int type, String version, final RewardResult rewardResult) throws RemoteException {
        RewardAccomplishedReq req = new RewardAccomplishedReq();
        req.appId = this.appConfig.getAppId();
        req.seqId = this.requestSender.getState() & 0xffffffffL;
        // Here the uid is the caller's argument rather than the uid from AppConfig.
        req.uid = uid;
        req.type = type;
        req.version = version;
        // The current time is read both in UTC and in the device's zone to work out the zone
        // offset. Calendar field 1 is YEAR, 2 is MONTH, 5 is DAY_OF_MONTH, 11 is HOUR_OF_DAY and
        // 12 is MINUTE.
        Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar localCal = Calendar.getInstance();
        int utcYear = utcCal.get(1);
        int utcMonth = utcCal.get(2);
        int utcDay = utcCal.get(5);
        int utcHour = utcCal.get(11);
        int utcMinute = utcCal.get(12);
        int localYear = localCal.get(1);
        int localMonth = localCal.get(2);
        int localDay = localCal.get(5);
        int localHour = localCal.get(11);
        int localMinute = localCal.get(12);
        int days = 0;
        // days is the date difference between local time and UTC: 0 on the same date, -1 when the
        // UTC date is later, and 1 when the local date is later.
        if (utcYear != localYear || utcMonth != localMonth || utcDay != localDay) {
            days = 1;
            if (utcYear > localYear) {
                days = -1;
            } else if (utcYear == localYear) {
                if (utcMonth > localMonth) {
                    days = -1;
                } else if (utcMonth == localMonth && utcDay > localDay) {
                    days = -1;
                }
            }
        }
        // Offset in seconds, local minus UTC. At UTC 23:30 on one day and local 07:30 the next,
        // days is 1 and the result is (24 + 7 - 23) * 3600 + 0 = 28800. At UTC 01:00 and local
        // 20:00 the day before, days is -1 and the result is (-24 + 19) * 3600 = -18000.
        req.clientUtcDiff = (((days * 24) + (localHour - utcHour)) * 3600) + ((localMinute - utcMinute) * 60);
        req.language = DeviceUtils.getLanguage2(this.context);
        // Type 6 expects a RewardQueryRes reply and every other type a RewardGrantRes, so each
        // callback's reply type must match what the server sends for that reward type.
        if (type != 6) {
            this.requestSender.sendCallback(req, new RequestCallback<RewardGrantRes>() {

                @Override // sg.bigo.svcapi.RequestCallback
                public void onTimeout() {
                    try {
                        if (rewardResult != null) {
                            rewardResult.onRewardCode(13);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override // sg.bigo.svcapi.RequestCallback
                public void onResponse(RewardGrantRes grant) {
                    RewardManager rewardManager = RewardManager.this;
                    Objects.requireNonNull(rewardManager);
                    if (rewardResult != null) {
                        // Success passes uid, type, code, information and vmCount; failure passes
                        // only the code.
                        if (grant.resCode == 200) {
                            try {
                                rewardResult.onRewardDetail(grant.uid, grant.type, grant.resCode, grant.information, grant.vmCount);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                rewardResult.onRewardCode(grant.resCode);
                            } catch (RemoteException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            this.requestSender.sendCallback(req, new RequestCallback<RewardQueryRes>() {

                @Override // sg.bigo.svcapi.RequestCallback
                public void onTimeout() {
                    try {
                        if (rewardResult != null) {
                            rewardResult.onRewardCode(13);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override // sg.bigo.svcapi.RequestCallback
                public void onResponse(RewardQueryRes res) {
                    RewardManager rewardManager = RewardManager.this;
                    Objects.requireNonNull(rewardManager);
                    if (rewardResult != null) {
                        // This reply names its code field rescode. On success, vm_type, vm_count
                        // and current_continued_login are read from extMap and unboxed, so all
                        // three keys are expected.
                        if (res.rescode == 200) {
                            try {
                                rewardResult.onRewardDetailed(res.uid, res.extMap.get("vm_type").intValue(), res.extMap.get("vm_count").intValue(), res.extMap.get("current_continued_login").intValue(), res.information, res.timestamp);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // A failure still gives the caller the reply's timestamp and the
                                // next day's timestamp.
                                rewardResult.onRewardTime(res.rescode, res.timestamp, res.nextDayTimestamp);
                            } catch (RemoteException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override // app.reward.RewardService
    public void fetchRewards(int uid, String version, final RewardResult rewardResult) throws RemoteException {
        RewardQueryReq req = new RewardQueryReq();
        req.appId = this.appConfig.getAppId();
        req.seqId = this.requestSender.getState() & 0xffffffffL;
        req.uid = uid;
        req.version = version;
        this.requestSender.sendCallback(req, new RequestCallback<GetRewardInfoRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (rewardResult != null) {
                        rewardResult.onRewardCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(GetRewardInfoRes res) {
                RewardManager rewardManager = RewardManager.this;
                Objects.requireNonNull(rewardManager);
                if (rewardResult != null) {
                    if (res.resCode == 200) {
                        try {
                            // Flattens the reward map into key, value pairs in the map's iteration
                            // order, so the array is twice the map's size: {5=2, 7=1} becomes [5,
                            // 2, 7, 1].
                            int[] rewardIds = new int[(res.rewardMap.size() * 2)];
                            int i = 0;
                            for (Map.Entry<Integer, Integer> entry : res.rewardMap.entrySet()) {
                                // i is the key slot and i2 the value slot right after it; i then
                                // moves past both.
                                int i2 = i + 1;
                                rewardIds[i] = entry.getKey().intValue();
                                i = i2 + 1;
                                rewardIds[i2] = entry.getValue().intValue();
                            }
                            rewardResult.onRewardIds(res.uid, rewardIds);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            rewardResult.onRewardCode(res.resCode);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override // app.reward.RewardService
    public void fetchTasks(int registrationData, String version, final RewardResult rewardResult) throws RemoteException {
        ExchangeGiftCardReq req = new ExchangeGiftCardReq();
        req.appId = this.appConfig.getAppId();
        // Unlike the other three requests, the state is assigned here without the unsigned mask.
        req.seqId = this.requestSender.getState();
        // The registrationData argument goes into uid, and version goes into mCode.
        req.uid = registrationData;
        req.mCode = version;
        this.requestSender.sendCallback(req, new RequestCallback<ExchangeGiftCardRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (rewardResult != null) {
                        rewardResult.onRewardCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(ExchangeGiftCardRes res) {
                RewardManager rewardManager = RewardManager.this;
                Objects.requireNonNull(rewardManager);
                if (rewardResult != null) {
                    if (res.rescode == 200) {
                        try {
                            // Success gives the code, vmType and vmNum; failure gives only the
                            // code.
                            rewardResult.onRewardStatus(res.rescode, res.vmType, res.vmNum);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            rewardResult.onRewardCode(res.rescode);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
