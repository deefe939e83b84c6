/*
 * Callback for an advert request that passes the outcome to an optional AdvertListener. A timeout
 * reports status 13. Result code 0 delivers the response's adverts as an AdvertInfo array, and any
 * other code is passed on unchanged as the status. A RemoteException thrown by the listener is
 * printed and swallowed. A null listener turns every path into a no-op.
 */
package com.yy.sdk.module.advert;

import android.os.RemoteException;

import app.advert.AdvertContext;
import app.advert.AdvertListener;
import app.advert2.PAppGetAdvertRes;

import com.yy.sdk.protocol.advert.AdvertInfo;

import java.util.Vector;

import sg.bigo.svcapi.RequestCallback;

public class AdvertManager$1 extends RequestCallback<PAppGetAdvertRes> {
     public final AdvertContext advertContext;
     public final AdvertListener listener;

     public AdvertManager$1(AdvertContext advertContext, AdvertListener advertListener) {
         this.advertContext = advertContext;
         this.listener = advertListener;
     }

     @Override
     public void onTimeout() {
         // With no listener there is no one to notify, so the timeout is dropped.
         if (this.listener != null) {
             try {
                 this.listener.onStatus(13);
             } catch (RemoteException e) {
                 e.printStackTrace();
             }
         }
     }

     @Override
     public void onResponse(PAppGetAdvertRes res) {
         AdvertListener listener = this.listener;
         int resCode = res.resCode;
         // Only code 0 counts as success; every other code goes to onStatus.
         if (resCode == 0) {
             Vector adverts = res.adverts;
             if (listener != null) {
                 try {
                     // The array is sized to the vector, so toArray fills it and returns the same
                     // typed array.
                     AdvertInfo[] advertInfoArr = new AdvertInfo[adverts.size()];
                     listener.onAdverts((AdvertInfo[]) adverts.toArray(advertInfoArr));
                 } catch (RemoteException e) {
                     e.printStackTrace();
                 }
             }
         } else if (listener != null) {
             try {
                 // The server's code is forwarded as the status as it is, with no mapping.
                 listener.onStatus(resCode);
             } catch (RemoteException e2) {
                 e2.printStackTrace();
             }
         }
     }
}
