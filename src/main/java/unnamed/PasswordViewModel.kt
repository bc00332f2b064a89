package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the password, phone and address update screens (bound as passwordVM / viewModel).
 * Holds only what the bindings in the build read so far.
 */
open class PasswordViewModel : ViewModel()
