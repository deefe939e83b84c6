/*
 * A final HashSet of strings that adds no members of its own.
 */
package sg.bigo.framework.service.http.dns;

import java.util.HashSet;

public final class HttpDnsHostSet extends HashSet<String> {

}
