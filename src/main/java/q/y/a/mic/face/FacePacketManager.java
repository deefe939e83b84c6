/*
 * Keeps the last loaded list of face packets and notifies registered listeners each time a load
 * completes. refreshFaces asks the gift manager for all faces, using the user's uid as the request
 * id. The reply stub builds a fresh list, hands it to every listener and only then replaces faces.
 */
package q.y.a.mic.face;

import android.os.RemoteException;

import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.gift.FacePacketInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.callbacks.GiftCallbackHandler;
import app.callbacks.RennoRexUtils;
import app.gift.ui.GiftPushCallbackStub;
import app.login.YYGlobals;
import app.gift.ranking.GiftManager2;

public class FacePacketManager {
    public List<FacePacketInfo> faces = new ArrayList<>();
    public ConcurrentLinkedQueue<FacePacketListener> listeners = new ConcurrentLinkedQueue<>();

    public static class FacePacketManagerHolder {
        public static FacePacketManager instance = new FacePacketManager();
    }

    public interface FacePacketListener {
        void onFacesLoaded(List<FacePacketInfo> faces);
    }

    private FacePacketManager() {
    }

    public void refreshFaces() {
        int requestId = RennoRexUtils.getUid();
        GiftPushCallbackStub giftPushCallbackStub = new GiftPushCallbackStub() {
            @Override
            public void onFacePackets(int i, FacePacketInfo[] facePacketInfoArr) {
                ArrayList<FacePacketInfo> arrayList = new ArrayList<>();
                // A zero status or a null array gives an empty list, which listeners still
                // receive.
                if (!(i == 0 || facePacketInfoArr == null)) {
                    Collections.addAll(arrayList, facePacketInfoArr);
                }
                for (FacePacketListener listener : listeners) {
                    listener.onFacesLoaded(arrayList);
                }
                // The field is replaced after the listeners run, so a listener that reads faces
                // during the callback still gets the previous list.
                faces = arrayList;
            }
        };
        // When this check returns true, no request is made and no listener is called.
        if (!VisitorStateManager.isEnabled("getAllFaces")) {
            GiftManager2 gm = YYGlobals.getGiftManager();
            if (gm == null) {
                try {
                    // Without a gift manager, the reply path is driven directly with the request
                    // id and no packets.
                    new GiftCallbackHandler(giftPushCallbackStub).onFacePackets(requestId, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    gm.getAllFaces(requestId, new GiftCallbackHandler(giftPushCallbackStub));
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                    try {
                        // A failed request is answered with status 0 and no packets, the same
                        // input the stub turns into an empty list.
                        new GiftCallbackHandler(giftPushCallbackStub).onFacePackets(0, null);
                    } catch (RemoteException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }
}
