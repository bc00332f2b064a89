/*
 * Registers a timeout clause with a select. A timeMillis of zero or less, such as 0 or -5, selects
 * at once with Unit. Otherwise a TimeoutAction is scheduled on the context's delay and disposed
 * when the select completes.
 */
package unnamed

object SelectRegisterFunction : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(clauseObject: Any?, selectObject: Any?, param: Any?): Any? {
        val clause = clauseObject as TimeoutClause
        val select = selectObject as SelectSession<*>
        val timeMillis = clause.timeMillis
        if (timeMillis <= 0L) {
            select.selectImmediately(Unit)
        } else {
            val action = TimeoutAction(select, clause)
            select as SelectSessionImpl<*>
            val context = select.context
            select.disposeOnCompletion(context.delay.scheduleTimeout(timeMillis, action, context))
        }
        return Unit
    }
}
