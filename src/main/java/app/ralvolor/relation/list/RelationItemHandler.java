/*
 * Callback through which the relation list reports which row option was tapped.
 */
package app.ralvolor.relation.list;

public interface RelationItemHandler {
    void setItemSelected(RalvolorRelationItem ralvolorRelationItem, boolean isFirst);
}
