/*
 * Holds a lazily created shared instance and has no other state or behavior.
 */
package com.yy.huanju.jaldevik.switcher

class TemplateSwitcherManager {

    companion object {
        val instance: TemplateSwitcherManager by lazy { TemplateSwitcherManager() }
    }
}
