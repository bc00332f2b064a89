package unnamed

import androidx.fragment.app.Fragment

/** What MainActivity shows for a screen it has no fragment of its own for: an empty content area. */
class AdditionalScreenFragment : Fragment()
