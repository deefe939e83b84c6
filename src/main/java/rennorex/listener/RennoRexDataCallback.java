package rennorex.listener;

import kotlin.Metadata;

import q.y.a.t3.template.source.listener.JaldeVikView;

/**
 * 接收抢唱麦位信息回调
 */
@Metadata
public interface RennoRexDataCallback extends JaldeVikView, RennoRexDataListener {}
