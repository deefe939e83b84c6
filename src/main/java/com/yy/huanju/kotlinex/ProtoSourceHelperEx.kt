/*
 * buildPBUri joins package, service and method names with slashes, so "a", "b", "c" gives "a/b/c".
 */
package com.yy.huanju.kotlinex

@JvmField
val buildPBUri: (String, String, String) -> String = { pkgName, serviceName, methodName ->
    "$pkgName/$serviceName/$methodName"
}
