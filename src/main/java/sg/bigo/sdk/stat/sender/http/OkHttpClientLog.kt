/*
 * Builds a log message naming the OkHttp client being set.
 */
package sg.bigo.sdk.stat.sender.http

import okhttp3.OkHttpClient

class OkHttpClientLog(private val client: OkHttpClient) : Function0<String> {
  override fun invoke(): String = "Set setOkHttpClient: $client"
}
