/*
 * A callback that receives each HelloRennoRexInfo delivered to it.
 */
package rennorex.listener;

import kotlin.Metadata;

import q.y.a.rennorex.proto.HelloRennoRexInfo;

@Metadata
public interface RennoRexDataListener {
    void onRennoRexDataNotify(HelloRennoRexInfo info);
}
