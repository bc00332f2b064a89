/*
 * Drives one KYC document through upload. It reads a Document from the launching intent, shows its
 * status, and lays out front and back upload sections whose visibility depends on the document's
 * status, its type and uploadStep. Each upload button records a side in sideIndex, then opens
 * PhotoUploadOptionsDialog. The dialog calls back into takePhoto or pickImage, and those fill the
 * matching slot of photoUris. maybeShowSubmit shows the submit button only once the slots the
 * current type and status need hold files under the size limit. Submitting passes those Uris to
 * the view model and sets isUploading, which then blocks repeat submits and back navigation.
 */
package com.quavora.veryable.features.vault.kyc.upload

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.documents.Document
import com.quavora.veryable.models.vault.documents.DocumentStatus
import com.quavora.veryable.models.vault.documents.DocumentType
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import unnamed.ActivityDocumentUploadBinding
import androidx.databinding.DataBindingUtil
import unnamed.CameraResultCallback
import androidx.core.content.ContextCompat
import unnamed.CropResultCallback
import unnamed.DocumentPhotoCallbacks
import unnamed.DocumentUploadViewModel
import unnamed.ImagePickedCallback
import unnamed.PdfPickResultCallback
import unnamed.PhotoUploadOptionsDialog
import unnamed.ButtonStyle
import unnamed.UCropContract
import unnamed.buttonLoading
import unnamed.gone
import unnamed.PredictiveBackCompat
import unnamed.resolveColor
import unnamed.resolveColorStateList
import unnamed.visible

/**
 * Implements DocumentPhotoCallbacks so that PhotoUploadOptionsDialog, given this activity as its
 * listener, can call takePhoto and pickImage here.
 */
@Suppress("TooManyFunctions")
class DocumentUploadActivity : AppCompatActivity(), DocumentPhotoCallbacks {
    /**
     * Assigned in onCreate from the intent extra and reassigned by bindDocument. Any access before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var document: Document
    lateinit var binding: ActivityDocumentUploadBinding
    /**
     * Read only by bindDocument. A value of 0 or 2 hides the done button and, in the
     * RECEIVED_FRONT and RECEIVED_BACK cases, re-opens the other side and shows the status block;
     * any other value hides the status views.
     */
    var uploadStep = 0
    /**
     * Selects the photoUris slot: 0 is the front, 1 is the back. Each upload button sets it before
     * opening the options dialog, so takePhoto and cropCapturedImage act on the side the user
     * tapped.
     */
    var sideIndex = 0
    val viewModel: DocumentUploadViewModel by viewModels()
    /**
     * Set to true on a submit tap. While it is true, further submit taps and onBackPressed do
     * nothing.
     */
    var isUploading = false

    /**
     * Slot 0 holds the front file and slot 1 the back file. Uri.EMPTY marks a side with nothing
     * chosen, which is why maybeShowSubmit compares each slot against it.
     */
    val photoUris = arrayListOf<Uri>(Uri.EMPTY, Uri.EMPTY)

    /**
     * Launched by the front PDF button with the "application/pdf" MIME filter; the picked Uri goes
     * to PdfPickResultCallback.
     */
    val submitLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        PdfPickResultCallback(this)
    )

    /**
     * TakePicture writes the photo into the Uri it is launched with. takePhoto passes
     * photoUris[sideIndex], so the captured image lands in that slot's file.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        CameraResultCallback(this)
    )

    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ImagePickedCallback(this, 4)
    )

    /**
     * Launched only from cropCapturedImage with a prepared UCrop intent; the result goes to
     * CropResultCallback.
     */
    val cropLauncher = registerForActivityResult(
        UCropContract(),
        CropResultCallback(this, 1)
    )

    /**
     * Returns the provider's DISPLAY_NAME for the Uri. If the query returns no cursor, the cursor
     * has no rows, or anything throws, it falls back to the Uri path, and then to an empty string
     * when the path is null.
     */
    @Suppress("InstanceOfCheck", "SwallowedException")
    fun Uri.getFileName(): String {
        return try {
            val cursor: Cursor? = contentResolver.query(this, null, null, null, null)
            cursor?.let {
                val fileName: String = if (it.moveToFirst()) {
                    // If the column is absent, getColumnIndex returns -1 and getString throws. The
                    // catch below then returns the path instead.
                    val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.getString(nameIndex)
                } else {
                    path ?: ""
                }
                it.close()
                fileName
            } ?: (path ?: "")
        } catch (e: Exception) {
            this.path ?: ""
        }
    }

    // Files must be smaller than 12 MB; falls back to reading the stream when the Uri is not a file
    @Suppress("InstanceOfCheck", "SwallowedException")
    fun Uri.isFileSizeValid(): Boolean {
        return try {
            // toFile only accepts file-scheme Uris and throws for others, such as FileProvider
            // content Uris, which moves control to the stream fallback.
            val length = toFile().length()
            // 12582912 is 12 × 1024 × 1024. A file of exactly 12582912 bytes fails the check, and
            // one of 12582911 bytes passes.
            if (length < 12582912L) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            try {
                // The whole stream is read into memory just to count its bytes. A null stream, or
                // any error while reading, makes the file count as invalid.
                val bytes = contentResolver.openInputStream(this)?.readBytes()
                if (bytes != null && bytes.size < 12582912) {
                    true
                } else {
                    false
                }
            } catch (e2: Exception) {
                false
            }
        }
    }

    /**
     * Copies the bytes behind photoUris[sideIndex] into a new timestamped JPEG in the app's
     * external Pictures directory. It then opens UCrop with that copy as the source and another
     * new file as the destination. Any failure, including a null directory or a stream that cannot
     * be read, is reported in a snackbar rather than thrown.
     */
    fun cropCapturedImage() {
        try {
            val bytes = contentResolver.openInputStream(photoUris[sideIndex])?.readBytes()
            val originalFile = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "capturedImg_" + Date().time + ".jpg"
            )
            // The copy gives UCrop a file Uri source, whatever scheme the original Uri had.
            FileOutputStream(originalFile).write(bytes)

            val croppedFile = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "croppedImg_" + Date().time + ".jpg"
            )
            // Free-style crop lets the user change the crop box's aspect ratio. The toolbar and
            // status bar colours are resolved from theme attributes at launch time.
            val options = UCrop.Options().apply {
                setFreeStyleCropEnabled(true)
                setToolbarColor(R.attr.colorPrimaryFill.resolveColor(this@DocumentUploadActivity))
                setToolbarWidgetColor(R.attr.colorOnColor.resolveColor(this@DocumentUploadActivity))
                setStatusBarColor(R.attr.colorPrimaryFill.resolveColor(this@DocumentUploadActivity))
            }
            val uCropIntent: Intent = UCrop.of(originalFile.toUri(), croppedFile.toUri())
                .withOptions(options)
                .getIntent(this@DocumentUploadActivity)
            cropLauncher.launch(uCropIntent)
        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_LONG).show()
        }
    }

    fun showHeader() {
        binding.header.visible()
        binding.header.text = document.description
    }

    /**
     * The done button closes the screen through onBackPressed, so it has no effect while
     * isUploading is true.
     */
    fun showDoneButton() {
        binding.doneButton.visible()
        binding.doneButton.configure(
            text = getString(R.string.button_done),
            enabled = true
        )
        binding.doneButton.actionButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Stores the document, then fills the status title, description and icon from resources the
     * status carries. The when block then chooses which sections to show. Example: ID_VERIFICATION
     * in RECEIVED_FRONT with uploadStep 0 marks the front as succeeded, resets the back upload,
     * and shows the status block and any reason.
     */
    fun bindDocument(document: Document) {
        this.document = document

        // Only steps 0 and 2 hide the done button here. Other steps leave it as it was, so a
        // submit button shown earlier stays visible.
        if (uploadStep == 0 || uploadStep == 2) binding.doneButton.gone()

        binding.statusTitle.text = getString(this.document.status.titleText)
        binding.statusTitle.setTextColor(
            this.document.status.iconBackgroundColor.resolveColor(this)
        )
        binding.statusDesc.text = getString(this.document.status.descText)
        binding.statusIcon.setImageDrawable(
            ContextCompat.getDrawable(this, this.document.status.icon)
        )
        binding.statusIcon.imageTintList = this.document.status.iconColor.resolveColorStateList(this)
        binding.statusIcon.backgroundTintList =
            this.document.status.iconBackgroundColor.resolveColorStateList(this)

        when (document.status) {
            // Nothing is uploaded yet, so the status and error views are hidden. For non-ID types,
            // showBackUpload hides the whole back section.
            DocumentStatus.REQUIRED -> {
                binding.statusTitle.gone()
                binding.statusDesc.gone()
                binding.statusIcon.gone()
                binding.errorDesc.gone()
                showHeader()
                showFrontUpload()
                showBackUpload()
            }

            // For ID_VERIFICATION, the front side's upload controls are replaced by the success
            // marker and the front header. Other types leave the front views as they are.
            DocumentStatus.RECEIVED_FRONT -> {
                showHeader()
                when (document.documentType) {
                    DocumentType.ID_VERIFICATION -> {
                        binding.uploadPhotoButtonFront.gone()
                        binding.choosePdfButtonFront.gone()
                        binding.fileNameFront.gone()
                        binding.successFront.visible()
                        binding.orTextFront.gone()
                        binding.photoFront.gone()
                        binding.headerPhotoFront.visible()
                        binding.changePhotoButtonFront.gone()
                        binding.headerPhotoFront.text =
                            getString(R.string.app_documents_header_front)
                    }
                    else -> {}
                }

                if (uploadStep == 0 || uploadStep == 2) {
                    showBackUpload()
                    binding.statusTitle.visible()
                    binding.statusDesc.visible()
                    binding.statusIcon.visible()
                } else {
                    binding.statusTitle.gone()
                    binding.statusDesc.gone()
                    binding.statusIcon.gone()
                }

                // A null reason hides the error text, so an accepted side with no rejection note
                // shows no error.
                if (document.reason != null) {
                    binding.errorDesc.visible()
                    binding.errorDesc.text = document.reason
                } else {
                    binding.errorDesc.gone()
                }
            }

            // Mirrors RECEIVED_FRONT with the sides swapped. Here the front upload is re-opened in
            // steps 0 and 2, and the ID back side is marked as succeeded.
            DocumentStatus.RECEIVED_BACK -> {
                showHeader()
                if (uploadStep == 0 || uploadStep == 2) {
                    showFrontUpload()
                    binding.statusTitle.visible()
                    binding.statusDesc.visible()
                    binding.statusIcon.visible()
                } else {
                    binding.statusTitle.gone()
                    binding.statusDesc.gone()
                    binding.statusIcon.gone()
                }
                when (document.documentType) {
                    DocumentType.ID_VERIFICATION -> {
                        binding.uploadPhotoButtonBack.gone()
                        binding.successBack.visible()
                        binding.photoBack.gone()
                        binding.headerPhotoBack.visible()
                        binding.changePhotoButtonBack.gone()
                        binding.headerPhotoBack.text =
                            getString(R.string.app_documents_header_back)
                    }
                    else -> {}
                }
                if (document.reason != null) {
                    binding.errorDesc.visible()
                    binding.errorDesc.text = document.reason
                } else {
                    binding.errorDesc.gone()
                }
            }

            // Both sides are re-opened for upload, and the status block and the error reason are
            // shown together.
            DocumentStatus.INVALID -> {
                showHeader()
                showFrontUpload()
                showBackUpload()
                binding.statusTitle.visible()
                binding.statusDesc.visible()
                binding.statusIcon.visible()
                binding.errorDesc.visible()
                binding.errorDesc.text = document.reason
            }

            // No further upload is possible in these states. Both upload sections and the header
            // are hidden, and the only action is the done button.
            DocumentStatus.PENDING_REVIEW, DocumentStatus.APPROVED -> {
                binding.header.gone()
                binding.photoUploadFront.gone()
                binding.photoUploadBack.gone()
                binding.statusTitle.visible()
                binding.statusDesc.visible()
                binding.statusIcon.visible()
                binding.errorDesc.gone()
                showDoneButton()
            }
            else -> {}
        }
    }

    /**
     * Reuses doneButton as the submit button. For ADDRESS_VERIFICATION the label depends on
     * whether the front photo preview is visible, giving a photo label when it is and a PDF label
     * when it is not.
     */
    fun showSubmitButton() {
        binding.doneButton.visible()
        val submitTxt =
            when (document.documentType) {
                DocumentType.ID_VERIFICATION -> getString(R.string.app_documents_button_submit_photos)
                DocumentType.ADDRESS_VERIFICATION -> {
                    if (binding.photoFront.isVisible) {
                        getString(R.string.app_documents_button_submit_photo)
                    } else {
                        getString(R.string.app_documents_button_submit_pdf)
                    }
                }
                DocumentType.SELFIE_VERIFICATION,
                DocumentType.SSN_VERIFICATION,
                DocumentType.PASSPORT,
                DocumentType.CERTIFICATE_OF_INCORPORATION,
                DocumentType.EIN_CONFIRMATION,
                DocumentType.CLIENT_REQUESTED
                -> getString(R.string.app_documents_button_submit_photo)
            }
        binding.doneButton.configure(
            text = submitTxt,
            enabled = true
        )
        binding.doneButton.actionButton.setOnClickListener {
            // Stops a second tap from starting a parallel upload while the first is still running.
            if (isUploading) return@setOnClickListener
            when (document.documentType) {
                DocumentType.ID_VERIFICATION ->
                    when (document.status) {
                        // Only the back is still missing, but its slot 1 Uri is passed as
                        // frontSideUri with backSideUri null. The RECEIVED_BACK branch likewise
                        // sends slot 0 alone.
                        DocumentStatus.RECEIVED_FRONT -> {
                            isUploading = true
                            binding.doneButton.buttonLoading = true
                            viewModel.uploadDocument(
                                frontSideUri = photoUris[1],
                                backSideUri = null,
                                document = document,
                                documentsActivity = this@DocumentUploadActivity,
                                viewModel = viewModel
                            )
                        }
                        DocumentStatus.RECEIVED_BACK -> {
                            isUploading = true
                            binding.doneButton.buttonLoading = true
                            viewModel.uploadDocument(
                                frontSideUri = photoUris[0],
                                backSideUri = null,
                                document = document,
                                documentsActivity = this@DocumentUploadActivity,
                                viewModel = viewModel
                            )
                        }
                        else -> {
                            // No side is accepted yet, so both slots go up together: slot 0 as
                            // front and slot 1 as back.
                            isUploading = true
                            binding.doneButton.buttonLoading = true
                            viewModel.uploadDocument(
                                frontSideUri = photoUris[0],
                                backSideUri = photoUris[1],
                                document = document,
                                documentsActivity = this@DocumentUploadActivity,
                                viewModel = viewModel
                            )
                        }
                    }

                DocumentType.ADDRESS_VERIFICATION -> {
                    isUploading = true
                    binding.doneButton.buttonLoading = true
                    viewModel.uploadDocument(
                        frontSideUri = photoUris[0],
                        backSideUri = null,
                        document = document,
                        documentsActivity = this@DocumentUploadActivity,
                        viewModel = viewModel
                    )
                }

                DocumentType.SELFIE_VERIFICATION,
                DocumentType.SSN_VERIFICATION,
                DocumentType.PASSPORT,
                DocumentType.CERTIFICATE_OF_INCORPORATION,
                DocumentType.EIN_CONFIRMATION,
                DocumentType.CLIENT_REQUESTED
                -> {
                    isUploading = true
                    binding.doneButton.buttonLoading = true
                    viewModel.uploadDocument(
                        frontSideUri = photoUris[0],
                        backSideUri = null,
                        document = document,
                        documentsActivity = this@DocumentUploadActivity,
                        viewModel = viewModel
                    )
                }
                else ->
                    Unit
            }
        }
    }

    /**
     * Only ID_VERIFICATION has a back side; every other type hides the whole back container. For
     * ID, it resets the back views to a fresh upload button and clears the success marker, the
     * preview and the size error.
     */
    fun showBackUpload() {
        if (document.documentType == DocumentType.ID_VERIFICATION) {
            binding.uploadPhotoButtonBack.visible()
            binding.uploadPhotoButtonBack.configure(
                text = getString(R.string.app_documents_button_upload),
                enabled = true
            )
            binding.uploadPhotoButtonBack.actionButton.setOnClickListener {
                // Set before the dialog opens, so the photo the dialog leads to is stored in slot
                // 1.
                sideIndex = 1
                PhotoUploadOptionsDialog().apply { listener = this@DocumentUploadActivity }.show(supportFragmentManager, PhotoUploadOptionsDialog::class.java.simpleName)
            }
            binding.headerPhotoBack.visible()
            binding.headerPhotoBack.text = getString(R.string.app_documents_header_back)
            binding.changePhotoButtonBack.gone()
            binding.successBack.gone()
            binding.photoBack.gone()
            binding.errorBackFileTooBig.gone()
        } else {
            binding.photoUploadBack.gone()
        }
    }

    /**
     * Resets the front section to a fresh upload button, hiding any earlier preview, file name,
     * success marker or size error. It then adds the controls specific to the document type.
     */
    fun showFrontUpload() {
        binding.uploadPhotoButtonFront.visible()
        binding.uploadPhotoButtonFront.configure(
            text = getString(R.string.app_documents_button_upload),
            enabled = true
        )
        binding.uploadPhotoButtonFront.actionButton.setOnClickListener {
            sideIndex = 0
            PhotoUploadOptionsDialog().apply { listener = this@DocumentUploadActivity }.show(supportFragmentManager, PhotoUploadOptionsDialog::class.java.simpleName)
        }
        binding.changePhotoButtonFront.gone()
        binding.fileNameFront.gone()
        binding.successFront.gone()
        binding.photoFront.gone()
        binding.errorFrontFileTooBig.gone()

        when (document.documentType) {
            // Only address documents may be a PDF. They get the "choose PDF" text button and the
            // "or" separator in place of the front header.
            DocumentType.ADDRESS_VERIFICATION -> {
                binding.choosePdfButtonFront.visible()
                binding.choosePdfButtonFront.configure(
                    text = getString(R.string.app_documents_button_choose_pdf),
                    enabled = true,
                    buttonStyle = ButtonStyle.TEXT
                )
                binding.choosePdfButtonFront.actionButton.setOnClickListener {
                    // Launching can throw, for example when no app handles the request. The error
                    // is shown in a snackbar instead of crashing.
                    try {
                        submitLauncher.launch("application/pdf")
                    } catch (e: Exception) {
                        Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
                binding.headerPhotoFront.gone()
                binding.orTextFront.visible()
            }
            DocumentType.ID_VERIFICATION -> {
                binding.choosePdfButtonFront.gone()
                binding.headerPhotoFront.visible()
                binding.orTextFront.gone()
                binding.headerPhotoFront.text = getString(R.string.app_documents_header_front)
            }
            DocumentType.SELFIE_VERIFICATION,
            DocumentType.SSN_VERIFICATION,
            DocumentType.PASSPORT,
            DocumentType.CERTIFICATE_OF_INCORPORATION,
            DocumentType.EIN_CONFIRMATION,
            DocumentType.CLIENT_REQUESTED -> {
                binding.choosePdfButtonFront.gone()
                binding.headerPhotoFront.gone()
                binding.orTextFront.gone()
            }
            else -> Unit
        }
    }

    /**
     * Creates an empty temp file in cacheDir, then wraps it in a FileProvider content Uri so the
     * camera app can write to it. The Uri is stored in the current slot before the camera
     * launches, so the slot already points at the photo when the result arrives.
     */
    override fun takePhoto() {
        try {
            val file = File.createTempFile("tmp_image_file_$sideIndex", ".png", cacheDir).apply {
                createNewFile()
            }
            val uri =
                FileProvider.getUriForFile(applicationContext, "com.quavora.veryable.provider", file)
            photoUris[sideIndex] = uri
            cameraLauncher.launch(photoUris[sideIndex])
        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Errors from launching the gallery picker are reported in a snackbar.
     */
    override fun pickImage() {
        try {
            imagePickerLauncher.launch("image/*")
        } catch (e: Exception) {
            Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the submit button once every slot the current type and status need holds a chosen file
     * under 12 MB. Example: ID_VERIFICATION in REQUIRED needs both slots, while in RECEIVED_FRONT
     * it needs only slot 1. When the check fails, nothing is hidden, so an earlier submit button
     * stays on screen.
     */
    fun maybeShowSubmit() {
        when (document.documentType) {
            DocumentType.ID_VERIFICATION ->
                when (document.status) {
                    DocumentStatus.RECEIVED_FRONT -> {
                        if (photoUris[1] != Uri.EMPTY && photoUris[1]?.isFileSizeValid() == true) {
                            showSubmitButton()
                        }
                    }
                    DocumentStatus.RECEIVED_BACK -> {
                        if (photoUris[0] != Uri.EMPTY && photoUris[0]?.isFileSizeValid() == true) {
                            showSubmitButton()
                        }
                    }
                    else -> {
                        if (photoUris[0] != Uri.EMPTY && photoUris[0]?.isFileSizeValid() == true &&
                            photoUris[1] != Uri.EMPTY && photoUris[1]?.isFileSizeValid() == true
                        ) {
                            showSubmitButton()
                        }
                    }
                }

            DocumentType.ADDRESS_VERIFICATION,
            DocumentType.SELFIE_VERIFICATION,
            DocumentType.SSN_VERIFICATION,
            DocumentType.PASSPORT,
            DocumentType.CERTIFICATE_OF_INCORPORATION,
            DocumentType.EIN_CONFIRMATION,
            DocumentType.CLIENT_REQUESTED
            -> {
                if (photoUris[0] != Uri.EMPTY && photoUris[0]?.isFileSizeValid() == true) {
                    showSubmitButton()
                }
            }
        }
    }

    /**
     * The order matters: document must be read before bindDocument, and binding must be inflated
     * before the toolbar is set or any view is touched. A missing "document" extra throws, which
     * ends the activity at start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        document = intent.getParcelableExtra("document")
            ?: throw UnsupportedOperationException(
                "Cannot start document upload without specifying a document"
            )

        binding =
            DataBindingUtil.setContentView<ActivityDocumentUploadBinding>(
                this,
                R.layout.activity_document_upload
            )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(document.documentType.displayName)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        bindDocument(document)
    }

    override fun onResume() {
        super.onResume()
        // Below API 33, FLAG_SECURE is removed again when the screen returns to the foreground.
        // Together with onPause, this keeps the screen usable while in the foreground, including
        // for screenshots.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // Hides the screen content while the activity is in the background
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Applied only below API 33; on API 33 and above, neither onPause nor onResume touches
            // FLAG_SECURE.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it is blocked during an upload in the
     * same way.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * While isUploading is true, back presses are dropped, which keeps the activity alive until
     * the upload finishes.
     */
    override fun onBackPressed() {
        if (!isUploading) {
            super.onBackPressed()
        }
    }

    companion object {
        const val PAGE_COUNT_UNUSED = 0
    }
}
