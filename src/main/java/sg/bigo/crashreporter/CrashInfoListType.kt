/*
 * Supplies Gson with a type token for a list of arbitrary objects.
 */
package sg.bigo.crashreporter

import com.google.gson.reflect.TypeToken

class CrashInfoListType : TypeToken<List<Any>>()
