/*
 * Shows a bottom-sheet dialog with a grid of attachments from a gallery view model. The user can
 * toggle each item's selection, and the selected count is reported through a callback. The view
 * binding exists only between onCreateView and onDestroyView, and the grid is refreshed whenever
 * the view model's images change.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavora.veryable.R

/**
 * A modal dialog allowing users to pick images.
 */
public class MediaAttachmentDialogFragment : BottomSheetDialogFragment() {

    private var _binding: StreamUiDialogMediaAttachmentBinding? = null
    /**
     * Non-null assertion: reading this before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val viewModel: AttachmentGalleryViewModel by viewModels()

    /**
     * Listener can be set in order to notify when the selection has changed.
     */
    public var onSelectionChanged: (selectedItemsCount: Int) -> Unit = {}

    override fun getTheme(): Int {
        return R.style.StreamUiBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = StreamUiDialogMediaAttachmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            closeButton.setOnClickListener {
                dismiss()
            }

            with(mediaAttachmentGridView) {
                setMediaClickListener { media ->
                    val isSelected = !media.isSelected
                    media.isSelected = isSelected
                    viewModel.updateImageSelection(media, isSelected)
                    // Counts selected items in the current images. For example, three selected
                    // items report 3; if no list is loaded yet, the count falls back to 0.
                    val selectedCount =
                        viewModel.images.value?.filterIsInstance<SelectableAttachment>()
                            ?.count { it.isSelected }
                            ?: DEFAULT_VALUE
                    onSelectionChanged(selectedCount)
                }

                // Tied to the view lifecycle owner, so updates stop after onDestroyView.
                viewModel.images.observe(viewLifecycleOwner) { attachments ->
                    setAttachments(attachments)
                }
            }
        }
    }

    public companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
