/*
 * Serializable listener with one callback for a bottom-sheet click.
 */
package com.quavora.veryable.models.operatoronboarding.helpers

import java.io.Serializable

interface OperatorOnboardingCallback: Serializable {
 fun didClickedBottomSheet()
}
