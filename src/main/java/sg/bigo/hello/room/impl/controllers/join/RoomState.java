/*
 * Models a room join as a string-keyed state machine. The constructor creates one node per STATE,
 * wires each EVENT either to a target state or to a handler object, points every node back at this
 * machine, and selects Begin. Two paths lead from Begin to End. One is a room login through
 * EnteringRoom and InRoom. The other is a game media channel join through
 * JoiningMediaChannelForGame and InRoomForGame. Fire on End leads back to Begin. The room session
 * is kept alongside, so isInRoom answers from the session and not from the current state.
 */
package sg.bigo.hello.room.impl.controllers.join;

import java.util.Collections;
import java.util.HashMap;
import app.logging.Logger;
import app.sdk.room.call.ext.AppHost;
import lib.core.module.room.internal.join.handlers.ErrorStateProvider;
import lib.core.module.room.internal.join.handlers.StayCallback;
import app.room.join.handlers.JoinHandler;
import app.state.machine.StateDispatcher;
import app.state.machine.StateMachine;
import app.room.entity.RoomSession;
import app.room.entity.RoomSessionCallback;

/**
 * 状态机
 */
public class RoomState extends app.state.machine.RoomState<String, String> {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 *  跳转事件
	 */
	public static enum EVENT {
		DoEnterRoom("DoEnterRoom"),		// 触发进入房间请求
		Error("Error"),					// 错误回调
		EnterRoomSuccess("EnterRoomSuccess"), // 进新房间成功回调
		DoJoinMediaChannelForGame("DoJoinMediaChannelForGame"), // 触发进入 房间游戏请求
		JoinMediaChannelForGameSuccess("JoinMediaChannelForGameSuccess"), // 触发进入 房间游戏成功回调
		LeaveMediaChannelForGame("LeaveMediaChannelForGame"), // 触发离开 房间游戏请求
		Leave("Leave"),					// 离开新房间回调
		Fire("Fire"),					// 触发进入 Begin 状态后的自动跳转
		InGame("InGame");				// 在游戏中
		/**
		 * Transitions are keyed by this string, not by the enum constant, and each id is spelled
		 * the same as its constant's name.
		 */
		public String id;
		EVENT(String id) {
			this.id = id;
		}
	}

	/**
	 * 状态
	 */
	public static enum STATE {
		Begin("Begin"),						// 开始阶段
		EnteringRoom("EnteringRoom"),		// 进入房间
		InRoom("InRoom"),					// 在房间
		InRoomForGame("InRoomForGame"),		// 在房间游戏
		JoiningMediaChannelForGame("JoiningMediaChannelForGame"), // 正在进入 游戏
		End("End"); 						// 结束阶段
		/**
		 * The node map and every transition target use this string, so two states with the same id
		 * would overwrite each other's node in the constructor.
		 */
		public String id;
		STATE(String id) {
			this.id = id;
		}
	}

	public RoomSessionCallback session;

	public RoomState(AppHost appHost, RoomSessionCallback session) {
		this.logger = new JoinHandler(this);
		HashMap<String, StateMachine<String, String>> nodeMap = new HashMap<>();
		//构造状态集
		for (STATE state : STATE.values()) {
			StateMachine<String, String> node = new StateMachine<>(state.id);
			nodeMap.put(state.id, node);
		}
		// Begin 主状态机
		String start = STATE.Begin.id;
		// Room path: Begin on DoEnterRoom goes to EnteringRoom, EnterRoomSuccess then goes to
		// InRoom, and Leave goes to End.
		nodeMap.get(STATE.Begin.id).addTransition(EVENT.DoEnterRoom.id, STATE.EnteringRoom.id);
		nodeMap.get(STATE.EnteringRoom.id).addTransition(EVENT.EnterRoomSuccess.id, STATE.InRoom.id);
		nodeMap.get(STATE.InRoom.id).addTransition(EVENT.Leave.id, STATE.End.id);
		// InRoom 房间游戏子房间
		nodeMap.get(STATE.Begin.id).addTransition(EVENT.DoJoinMediaChannelForGame.id, STATE.JoiningMediaChannelForGame.id);
		nodeMap.get(STATE.JoiningMediaChannelForGame.id).addTransition(EVENT.JoinMediaChannelForGameSuccess.id, STATE.InRoomForGame.id);
		nodeMap.get(STATE.InRoomForGame.id).addTransition(EVENT.LeaveMediaChannelForGame.id, STATE.End.id);
		// InGame 跳转房间游戏
		nodeMap.get(STATE.JoiningMediaChannelForGame.id).transitions.put(EVENT.InGame.id, StayCallback.INSTANCE);
		nodeMap.get(STATE.InRoomForGame.id).transitions.put(EVENT.InGame.id, StayCallback.INSTANCE);
		// Complete 完成态
		String complete = STATE.End.id;
		// Fire on End returns to Begin, so one instance can run another join; Fire on Begin is
		// bound to StayCallback.INSTANCE.
		nodeMap.get(complete).addTransition(EVENT.Fire.id, start);
		nodeMap.get(start).transitions.put(EVENT.Fire.id, StayCallback.INSTANCE);
		// Error 错误态
		StateMachine<String, String> enteringNode = nodeMap.get(STATE.EnteringRoom.id);
		// Error is mapped only in EnteringRoom and JoiningMediaChannelForGame. Each gets its own
		// StateDispatcher over that node and a fresh ErrorStateProvider holding this machine.
		enteringNode.transitions.put(EVENT.Error.id, new StateDispatcher(enteringNode, new ErrorStateProvider(this)));
		StateMachine<String, String> joiningNode = nodeMap.get(STATE.JoiningMediaChannelForGame.id);
		joiningNode.transitions.put(EVENT.Error.id, new StateDispatcher(joiningNode, new ErrorStateProvider(this)));
		// init start end
		this.initialState = start;
		this.endId = complete;
		this.machines.addAll(nodeMap.values());
		// Runs after all nodes are in machines, so each node's sink ends up being this machine.
		for (StateMachine<String, String> stateNode : this.machines) {
			stateNode.sink = this;
		}
		//透传事件
		Collections.addAll(eventLog, new String[]{
			EVENT.Fire.id,
			EVENT.InGame.id
		});
		Logger.e("RoomState", new StringBuilder("(*) --> ").append(initialState).toString());
		// The session is assigned only after this call, so anything reached from selectState
		// during construction sees session as null and isInRoom as false.
		selectState(initialState);
		this.session = session;
	}

	public final boolean isInRoom() {
		if (session == null) {
			return false;
		}
		// The session answers for itself (RoomSession: in a room and alive).
		return session.isInRoom();
	}

	/**
	 * A relogin after the link came back: the machine is entering the room again until the join
	 * chain reports EnterRoomSuccess.
	 */
	public final void startRelogin() {
		// Selects EnteringRoom by id rather than firing DoEnterRoom; a later EnterRoomSuccess then
		// moves it on to InRoom.
		selectState(STATE.EnteringRoom.id);
	}

	/**
	 * The constructor sets this to Begin.
	 */
	public String getStartState() {
		return initialState;
	}
}
