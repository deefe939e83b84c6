package app.protocol.lottery

import app.ipc.client.ProtoSourceHelper
import app.lottery.currency.PlatformCurrencyHistoryQueryReq
import app.lottery.currency.PlatformCurrencyHistoryQueryRes
import app.lottery.currency.PlatformCurrencyQueryAck
import app.lottery.currency.PlatformCurrencyQueryReq
import app.lottery.currency.PlatformVMExchangeAck
import app.lottery.currency.PlatformVMExchangeReq
import app.lottery.currency.PlatformVMTypeKey
import app.lottery.party.DorviNiaCreatePartyConf
import app.lottery.party.DorviNiaCreateRes
import app.lottery.party.DorviNiaDelCustomPrizeReq
import app.lottery.party.DorviNiaDelCustomPrizeRes
import app.lottery.party.DorviNiaGetConfReq
import app.lottery.party.DorviNiaGetConfRes
import app.lottery.party.DorviNiaGetPartyResultReq
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaOpenReq
import app.lottery.party.DorviNiaOpenRes
import app.lottery.party.DorviNiaQueryPartyInfoReq
import app.lottery.party.DorviNiaQueryPartyInfoRes
import app.lottery.party.DorviNiaRoomHistoryReq
import app.lottery.party.LotteryRoomHistoryRes
import app.lottery.party.LotteryRoomListReq
import app.lottery.party.PcsDorviNiaAddCustomPrizeReq
import app.lottery.party.PcsDorviNiaAddCustomPrizeRes
import app.lottery.party.PcsDorviNiaCalCostReq
import app.lottery.party.PcsDorviNiaCalCostRes
import app.lottery.party.PcsDorviNiaCreateReq
import app.lottery.party.PcsDorviNiaRoomListRes
import app.lottery.party.PcsDorviNiaWinPrizeHistoryReq
import app.lottery.party.PcsDorviNiaWinPrizeHistoryRes
import app.room.session.RoomSessionManager
import com.yy.huanju.dorviNia.proto.currency.CurrencyExchangeRuleId
import com.yy.huanju.dorviNia.proto.currency.CurrencyOperateType
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.kotlinex.ensureSendCoroutine

/** Lottery party and lottery coin requests; each suspends for its response, null on timeout. */

/** Records asked for per page of the coin purchase history. */
private const val COIN_RECORD_PAGE_COUNT = 20

private fun nextSeqId(): Int = ProtoSourceHelper.getInstance().nextSeqId()

private fun currentHostUid(): Int = RoomSessionManager.getInstance().ownerUid

suspend fun queryPartyInfo(roomId: Long): DorviNiaQueryPartyInfoRes? =
    ensureSendCoroutine(DorviNiaQueryPartyInfoReq().apply {
        seqId = nextSeqId()
        roomHostUid = currentHostUid()
        this.roomId = roomId
    })

suspend fun queryPartyResult(partyId: String): DorviNiaGetPartyResultRes? =
    ensureSendCoroutine(DorviNiaGetPartyResultReq().apply {
        seqId = nextSeqId()
        roomHostUid = currentHostUid()
        this.partyId = partyId
    })

suspend fun openParty(): DorviNiaOpenRes? =
    ensureSendCoroutine(DorviNiaOpenReq().apply {
        seqId = nextSeqId()
        roomHostUid = currentHostUid()
    })

suspend fun queryRoomList(): PcsDorviNiaRoomListRes? =
    ensureSendCoroutine(LotteryRoomListReq().apply {
        seqId = nextSeqId()
        roomHostUid = currentHostUid()
    })

suspend fun createParty(conf: DorviNiaCreatePartyConf): DorviNiaCreateRes? =
    ensureSendCoroutine(PcsDorviNiaCreateReq().apply {
        seqId = nextSeqId()
        partyConf = conf
    })

suspend fun queryConfig(): DorviNiaGetConfRes? =
    ensureSendCoroutine(DorviNiaGetConfReq().apply { seqId = nextSeqId() })

suspend fun calculateCost(type: EPrizeType, prizeId: Long, prizeCount: Int): PcsDorviNiaCalCostRes? =
    ensureSendCoroutine(PcsDorviNiaCalCostReq().apply {
        seqId = nextSeqId()
        prizeType = type.type
        this.prizeId = prizeId
        this.prizeCount = prizeCount
    })

suspend fun requestAddCustomPrize(name: String): PcsDorviNiaAddCustomPrizeRes? =
    ensureSendCoroutine(PcsDorviNiaAddCustomPrizeReq().apply {
        seqId = nextSeqId()
        prizeName = name
    })

suspend fun requestDeleteCustomPrize(prizeId: Long): DorviNiaDelCustomPrizeRes? =
    ensureSendCoroutine(DorviNiaDelCustomPrizeReq().apply {
        seqId = nextSeqId()
        this.prizeId = prizeId
    })

/** The win history of a room, paged from [startIndex]. */
suspend fun queryRoomHistory(roomHostUid: Int, startIndex: Long): LotteryRoomHistoryRes? =
    ensureSendCoroutine(DorviNiaRoomHistoryReq().apply {
        seqId = nextSeqId()
        this.roomHostUid = roomHostUid
        this.startIndex = startIndex
    })

suspend fun queryWinPrizeHistory(startIndex: Long): PcsDorviNiaWinPrizeHistoryRes? =
    ensureSendCoroutine(PcsDorviNiaWinPrizeHistoryReq().apply {
        seqId = nextSeqId()
        this.startIndex = startIndex
    })

/** The lottery coin balance, asked for the default coin type only. */
suspend fun queryCoinBalance(): PlatformCurrencyQueryAck? =
    ensureSendCoroutine(PlatformCurrencyQueryReq().apply {
        seqId = nextSeqId()
        appid = PlatformVMTypeKey.DEFAULT.appid
        vmtypes.add(PlatformVMTypeKey.DEFAULT)
    })

/** Lottery coin purchases before [timestamp], one page at a time. */
suspend fun queryCoinPurchaseRecord(timestamp: Long): PlatformCurrencyHistoryQueryRes? =
    ensureSendCoroutine(PlatformCurrencyHistoryQueryReq().apply {
        seqId = nextSeqId()
        appid = PlatformVMTypeKey.DEFAULT.appid
        vmtype = PlatformVMTypeKey.DEFAULT.vmtype
        this.timestamp = timestamp
        queryCount = COIN_RECORD_PAGE_COUNT
    })

/** Exchanges [fromCount] diamonds for lottery coins, stamped [ts] (seconds); [flag] is not sent. */
suspend fun purchaseCoin(fromCount: Int, seqId: Int, ts: Int, @Suppress("UNUSED_PARAMETER") flag: Int): PlatformVMExchangeAck? {
    val req = PlatformVMExchangeReq().apply {
        this.seqId = seqId
        this.ts = ts
        appid = PlatformVMTypeKey.DEFAULT.appid
        ruleId = CurrencyExchangeRuleId.DIAMOND_EXCHANGE_TO_LOTTERY_COIN.value
        this.fromCount = fromCount
        bustype = CurrencyOperateType.BUY_LOTTERY_COIN.busType
        subBustype = CurrencyOperateType.BUY_LOTTERY_COIN.subBusType
        param = CurrencyOperateType.BUY_LOTTERY_COIN.param
    }
    return ensureSendCoroutine(req)
}
