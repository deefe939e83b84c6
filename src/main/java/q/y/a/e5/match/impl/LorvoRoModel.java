/*
 * Facet exposing parameterless startMatch, cancelMatch and release operations.
 */
package q.y.a.e5.match.impl;

import service.facet.Facet;

import kotlin.Metadata;

@Metadata
public interface LorvoRoModel extends Facet {
    void cancelMatch();

    void release();

    void startMatch();
}
