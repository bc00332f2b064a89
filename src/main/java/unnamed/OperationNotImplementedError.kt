/*
 * Error reporting an unimplemented operation, with a default or custom message; catch blocks for
 * Exception do not catch it.
 */
package unnamed

class OperationNotImplementedError : Error {
    constructor() : super("An operation is not implemented.")
    constructor(message: String) : super(message)
}
