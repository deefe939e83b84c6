/*
 * Sends room theme requests through a ConnectionService and reports each outcome to an
 * IThemeResult. Every request method stamps a sequence id taken from requestSender.getState()
 * masked to an unsigned 32-bit long, then sends the request with a RequestCallback. Timeouts are
 * reported as onMessage(13, ""), and replies go to a matching deal method. Each deal method
 * returns early when no result listener is given, sends a success payload when the reply code
 * matches, and otherwise passes the code and server message to onMessage. ThemeStatus is converted
 * to and from JSON at this boundary.
 */
package com.yy.sdk.module.theme;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.core3.ConnectionService;

import com.yy.sdk.config2.AppConfig;

import app.theme2.IThemeManager;
import app.theme2.IThemeResult;

import app.room.theme.GetThemeStatusAck;
import app.room.theme.OpenThemeAck;
import app.room.theme.ThemeBatchReq;
import app.room.theme.ThemeFlagReq;
import app.room.theme.ThemeIdListReq;
import app.room.theme.ThemeSimpleReq;
import app.room.theme.UpdateThemeStatusAck;
import app.room.theme.UpdateThemeStatusReq;

import sg.bigo.svcapi.RequestCallback;

public class ThemeManager extends IThemeManager.ThemeManagerStub {

    /**
     * Reply code that marks success in every deal method; dealOpenThemeAck also accepts 3.
     */
    public static final int defaultCode = 0;

    public ConnectionService requestSender;

    /**
     * Only requestSender is kept; context and appConfig are not stored.
     */
    public ThemeManager(Context context, AppConfig appConfig, ConnectionService requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public void applyTheme(int uid, long themeId, int open, final IThemeResult themeResult) throws RemoteException {
        ThemeFlagReq pcs = new ThemeFlagReq();
        // Masking to 32 bits makes the sequence id non-negative, e.g. a state of -1 becomes
        // 4294967295 instead of -1L.
        pcs.seqId = (long) (requestSender.getState() & 0xFFFFFFFFL);
        // The uid argument fills the request's themeId field and the themeId argument fills
        // roomId; the reply's themeId and roomId are echoed back to onResult.
        pcs.themeId = uid;
        pcs.roomId = themeId;
        pcs.open = open;
        requestSender.sendCallback(pcs, new RequestCallback<OpenThemeAck>() {
            @Override
            public void onTimeout() {
                try {
                    if (themeResult != null) {
                        themeResult.onMessage(13, "");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(OpenThemeAck res) {
                dealOpenThemeAck(res, themeResult);
            }
        });
    }

    public void dealOpenThemeAck(OpenThemeAck res, IThemeResult themeResult) {
        if (themeResult == null) {
            return;
        }

        // result code 3 still carries a theme result
        if (res.resCode == defaultCode || res.resCode == 3) {
            try {
                // resCode is passed along so the receiver can tell a 0 reply from a 3 reply.
                themeResult.onResult(res.themeId, res.roomId, res.open, res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                themeResult.onMessage(res.resCode, res.message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setThemeStatus(int objectId, int fromId, long roomId, ThemeStatus themeStatus, final IThemeResult themeResult) throws RemoteException {
        UpdateThemeStatusReq pcs = new UpdateThemeStatusReq();
        pcs.seqId = (long) (requestSender.getState() & 0xFFFFFFFFL);
        // fromId goes into themeId and objectId into uid; the status is sent as JSON text from
        // ThemeStatus.convertToJSON, which is the empty string for a null status.
        pcs.themeId = fromId;
        pcs.roomId = roomId;
        pcs.uid = objectId;
        pcs.themeStatus = ThemeStatus.convertToJSON(themeStatus);
        requestSender.sendCallback(pcs, new RequestCallback<UpdateThemeStatusAck>() {
            @Override
            public void onTimeout() {
                try {
                    if (themeResult != null) {
                        themeResult.onMessage(13, "");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(UpdateThemeStatusAck res) {
                dealUpdateThemeStatusAck(res, themeResult);
            }
        });
    }

    public void dealUpdateThemeStatusAck(UpdateThemeStatusAck res, IThemeResult themeResult) {
        if (themeResult == null) {
            return;
        }

        if (res.resCode == defaultCode) {
            try {
                // Success reports only the identifiers echoed in the ack, through onProgress; no
                // status comes back with it.
                themeResult.onProgress(res.themeId, res.uid, res.roomId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                themeResult.onMessage(res.resCode, res.message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void queryThemes(List themeIds, final IThemeResult themeResult) throws RemoteException {
        ThemeIdListReq pcs = new ThemeIdListReq();
        pcs.seqId = (long) (requestSender.getState() & 0xFFFFFFFFL);
        // The ids are copied into a new ArrayList, so a null themeIds throws NullPointerException
        // here, before anything is sent.
        pcs.themeIds = new ArrayList(themeIds);
        requestSender.sendCallback(pcs, new RequestCallback<ThemeBatchReq>() {
            @Override
            public void onTimeout() {
                try {
                    if (themeResult != null) {
                        themeResult.onMessage(13, "");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(ThemeBatchReq res) {
               dealThemeBatchReq(res, themeResult);
            }
        });
    }

    public void dealThemeBatchReq(ThemeBatchReq res, IThemeResult themeResult) {
        if (themeResult == null) {
            return;
        }

        if (res.resCode == defaultCode) {
            try {
                // On success the ack's extraMap is delivered whole through onMapResult.
                themeResult.onMapResult(res.extraMap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                themeResult.onMessage(res.resCode, res.message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void fetchTheme(int uid, long themeId, final IThemeResult themeResult) throws RemoteException {
        ThemeSimpleReq pcs = new ThemeSimpleReq();
        pcs.seqId = (long) (requestSender.getState() & 0xFFFFFFFFL);
        // Same field mapping as applyTheme: uid into themeId, themeId into roomId.
        pcs.themeId = uid;
        pcs.roomId = themeId;
        requestSender.sendCallback(pcs, new RequestCallback<GetThemeStatusAck>() {
            @Override
            public void onTimeout() {
                try {
                    if (themeResult != null) {
                        themeResult.onMessage(13, "");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetThemeStatusAck res) {
                dealGetThemeStatusAck(res, themeResult);
            }
        });
    }

    public void dealGetThemeStatusAck(GetThemeStatusAck res, IThemeResult themeResult) {
        if (themeResult == null) {
            return;
        }

        if (res.resCode == defaultCode) {
            try {
                // convertToThemeStatus never returns null, so a missing or malformed status string
                // arrives as nine zero entries, each equal to STATUS_CLOSE.
                ThemeStatus themeStatus = ThemeStatus.convertToThemeStatus(res.themeStatus);
                themeResult.onStatus(res.uid, res.themeId, res.roomId, res.themeVersion, themeStatus);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                themeResult.onMessage(res.resCode, res.message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
