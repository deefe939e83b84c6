/*
 * Adds an object to EventRegistry's shared observer list, skipping it if it is already there.
 */
package com.yy.huanju.event

import q.y.a.eventcenter.EventRegistry

class AddObserverAction(private val obj: Any) : () -> Unit {

    override fun invoke() {
        val copyOnWriteArrayList = EventRegistry.observers
        if (!copyOnWriteArrayList.contains(obj)) copyOnWriteArrayList.add(obj)
    }
}
