/*
 * Two-step contract: execute a request into a Response, then parse that Response into a T.
 */
package net.velrelor;

import java.io.IOException;

import net.melvinor.Response;
import net.melvinor.ResourceRequest;

public interface Processor<T> {

    Response execute(ResourceRequest request) throws IOException;

    T parse(Response response) throws IOException;
}
