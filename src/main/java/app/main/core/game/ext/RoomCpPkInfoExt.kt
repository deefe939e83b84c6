package app.main.core.game.ext

import app.ralvolor.config.RoomCpPkInfo

/*
 * Stages of the cp game (RoomCpPkInfo.stage), as the host panel (RalvolorProcessDialog) enables
 * them: 0 teaming up, 1 the pk (add time, freeze, finish), 2 choosing the relation.
 */

/** The pk stage (1), the one the countdown runs in. */
fun RoomCpPkInfo.isTypeOne(): Boolean = stage == 1

/** The relation stage (2): the pk is over and the relation of the winners is still to be chosen. */
fun RoomCpPkInfo.isRelationUnset(): Boolean = stage == 2

/** A pk is under way (the pk or the relation stage), so the teams have scores. */
fun RoomCpPkInfo.hasRelationType(): Boolean = stage != 0
