/*
 * Orders TaskInfo values by order, ascending. Any element that is not a TaskInfo causes a
 * ClassCastException.
 */
package com.yy.huanju.solritix.room.dialog.taskinfo

import java.util.Comparator
import app.main.client.guard.proto.TaskInfo

class TaskInfoOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as TaskInfo).order, (b as TaskInfo).order)
    }
}
