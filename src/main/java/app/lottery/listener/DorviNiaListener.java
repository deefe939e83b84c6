/*
 * Callback interface for lottery party events: a state change with its status and party info, a
 * party result, and the lottery coin balance.
 */
package app.lottery.listener;

import kotlin.Metadata;

import app.lottery.party.DorviNiaGetPartyResultRes;
import app.lottery.party.DorviNiaInfo;

import com.yy.huanju.dorviNia.impl.EDorviNiaStatus;

@Metadata
public interface DorviNiaListener {
    void onDorviNiaStateChanged(boolean isInit, EDorviNiaStatus status, DorviNiaInfo partyInfo);
    void onDorviNiaResult(DorviNiaGetPartyResultRes res);
    void onGetLotteryCoinBalance(long coinCount);
}
