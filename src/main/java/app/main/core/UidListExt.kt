package app.main.core

import app.base.core.time.toUnsignedLong

/** The uids as the unsigned 64-bit values protobuf requests carry. */
fun List<Int>.toUidList(): List<Long> = map { it.toUnsignedLong() }
