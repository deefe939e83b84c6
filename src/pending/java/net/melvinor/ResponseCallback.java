package net.melvinor;

import net.body.l_2;
import net.body.u_2;

import java.util.List;

/**
 * Receives a request together with its list of results.
 */
public interface ResponseCallback {

    void onResponse(u_2 request, List<l_2> list);
}
