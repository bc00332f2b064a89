package unnamed

import android.app.Dialog
import android.content.Context

/** The code dialog's window, in the theme [fragment] set (ThemedDialogCreator builds it). */
class ThemedDialog(context: Context, val fragment: OtpDialogFragment, theme: Int) : Dialog(context, theme)
