/*
 * An empty class whose only role is to implement the Facet interface.
 */
package app.bindphone.stat.base;

import service.facet.Facet;

public class BindPhoneStatBase implements Facet {
}
