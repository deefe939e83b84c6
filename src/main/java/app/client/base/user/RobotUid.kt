package app.client.base.user

import app.login.dispatch.ProtoHelper

/** Whether this uid is the room game's robot account (ProtoHelper.getRennoRexUid; 0 is no uid). */
fun Int.isRobot(): Boolean = this != 0 && this == ProtoHelper.getRennoRexUid()
