/*
 * Joins the chat listener and proto writer contracts into one type and adds no members.
 */
package unnamed;

public interface ChatEventListener2 extends ChatListener, ProtoWriter {

}
