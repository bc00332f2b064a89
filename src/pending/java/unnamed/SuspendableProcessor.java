/*
 * Contract for running a script input as a suspending call, plus a source accessor.
 */
package unnamed;

public interface SuspendableProcessor {
    Object execute(ScriptInput javascript, Continuation continuation);

    interface Source {
        SourceData getSource();
    }
}
