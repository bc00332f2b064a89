package unnamed;

import com.seldevel.trait.SeldevelTraitException;

/**
 * Trait with an action to execute and a matching remove step. execute may throw
 * SeldevelTraitException.
 */
public interface TraitAction extends TraitBase {

    void execute() throws SeldevelTraitException;

    void remove();
}
