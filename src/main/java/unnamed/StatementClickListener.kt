/*
 * Implements a plain function type, so it can be passed wherever a statement callback is expected.
 * Each call shows the spinner and starts a fresh load that is observed for the fragment's view
 * lifecycle.
 */
package unnamed

import com.quavora.veryable.models.vault.statements.VaultStatement

/** A statement row's click: fetches the statement's content behind the spinner, then StatementsLoadedHandler shows it. */
class StatementClickListener(private val fragment: StatementsListFragment) : (VaultStatement) -> Unit {
    override fun invoke(statement: VaultStatement) {
        fragment.binding.progressSpinner.visible()
        fragment.statementsViewModel.loadStatement(statement.id, fragment.accountId)
            .observe(fragment.viewLifecycleOwner) { StatementsLoadedHandler(fragment, statement).invoke(it) }
    }
}
