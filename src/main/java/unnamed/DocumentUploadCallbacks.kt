/*
 * Handles the results of taking, picking and cropping a document side's photo on the upload
 * screen. A picked image is stored in the activity's photoUris at sideIndex before it goes to the
 * cropper, while a taken photo goes straight to cropping. The crop result overwrites that slot and
 * updates the front or back views. sideIndex is the state every callback shares, so it must name
 * the side being worked on before any of these is launched.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.quavora.veryable.R
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import com.yalantis.ucrop.UCrop

/** The photo sources of a document's side (the photo options sheet hands the choice on). */
interface DocumentPhotoCallbacks {
    fun takePhoto()

    fun pickImage()
}

typealias PhotoUploadOptionsListener = DocumentPhotoCallbacks

/** The cropper is started with its own intent (UCrop.getIntent) and answers with a result. */
typealias UCropContract = ActivityResultContracts.StartActivityForResult

/** The button's loading state, as the document screen sets it. */
var VryActionButton.buttonLoading: Boolean
    get() = !getActionButton().isEnabled
    set(value) = if (value) showLoading() else hideLoading()

/** A photo taken for the current side: it goes to the cropper. */
class CameraResultCallback(private val activity: DocumentUploadActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(taken: Boolean?) {
        // False or null, as when the capture is cancelled, leaves the side unchanged.
        if (taken == true) activity.cropCapturedImage()
    }
}

/** An image picked for the current side (mode 4): it takes the side's slot and goes to the cropper. */
class ImagePickedCallback(private val activity: DocumentUploadActivity, private val mode: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A null Uri, as when the picker closes without a choice, changes nothing.
        if (uri != null) {
            activity.photoUris[activity.sideIndex] = uri
            activity.cropCapturedImage()
        }
    }
}

/** The cropped image (mode 1) takes the side's slot and is shown in its place; then submit may show. */
class CropResultCallback(private val activity: DocumentUploadActivity, private val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With no output in the data the slot holds Uri.EMPTY; with no data at all the slot
            // keeps its earlier Uri.
            result.data?.let { activity.photoUris[activity.sideIndex] = UCrop.getOutput(it) ?: Uri.EMPTY }
            val front = activity.sideIndex == 0
            val b = activity.binding
            (if (front) b.uploadPhotoButtonFront else b.uploadPhotoButtonBack).gone()
            (if (front) b.photoFront else b.photoBack).apply {
                visible()
                // the cropper's output is a file: decoded from its path (a Uri's file descriptor does not close under this JVM)
                setImageBitmap(android.graphics.BitmapFactory.decodeFile(activity.photoUris[activity.sideIndex].path))
            }
            // the side's photo can be chosen again (the options sheet for this side)
            val side = activity.sideIndex
            (if (front) b.changePhotoButtonFront else b.changePhotoButtonBack).apply {
                visible()
                configure(activity.getString(R.string.app_documents_button_change_photo), true, buttonStyle = ButtonStyle.TEXT)
                actionButton.setOnClickListener {
                    // Restores the side this button belongs to, because sideIndex may have moved
                    // to the other side since the crop.
                    activity.sideIndex = side
                    PhotoUploadOptionsDialog().also { it.listener = activity }.show(activity.supportFragmentManager, PhotoUploadOptionsDialog::class.java.simpleName)
                }
            }
            // Only the front side offers the PDF choice and its file name, and they hide once a
            // photo is set.
            if (front) {
                b.choosePdfButtonFront.gone()
                b.orTextFront.gone()
                b.fileNameFront.gone()
            }
        }
        // Runs for every result, cancelled crops included.
        activity.maybeShowSubmit()
    }
}
