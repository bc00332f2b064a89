/*
 * Bottom sheet that offers two photo sources. Each option dismisses the sheet and then forwards
 * the choice to listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavora.veryable.R

class PhotoUploadOptionsDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PhotoUploadOptionsBinding

    /**
     * Must be set by the caller before the user taps. When it is null, a tap only dismisses the
     * sheet and no callback runs.
     */
    var listener: PhotoUploadOptionsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.bottom_sheet_photo_upload_options,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PhotoUploadOptionsBinding.bind(view)

        binding.photoLibraryOption.setOnClickListener {
            dismiss()
            listener?.pickImage()
        }

        binding.takePhotoOption.setOnClickListener {
            dismiss()
            listener?.takePhoto()
        }
    }
}
