/*
 * An empty subclass of the raw TypeToken type that declares no members.
 */
package sg.bigo.kt.ext;

import com.google.gson.reflect.TypeToken;

public final class GsonKt$fromJsonArrayOrNull$listType$1 extends TypeToken {
}
