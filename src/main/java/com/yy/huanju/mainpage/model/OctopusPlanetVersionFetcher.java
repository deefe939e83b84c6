package com.yy.huanju.mainpage.model;

import app.gameplay.proto.OctopusPlanetVersionReq;
import app.ipc.client.ProtoSourceHelper;

/**
 * Asks the server for the octopus planet version; the callback stores a newer version and tells
 * the observers of VersionObserverHub.
 */
public final class OctopusPlanetVersionFetcher {
    public static void fetchVersion() {
        OctopusPlanetVersionReq req = new OctopusPlanetVersionReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 110;
        req.platform = 1;
        ProtoSourceHelper.getInstance().send(req, new OctopusPlanetVersionFetcher$fetchVersion$1());
    }
}
