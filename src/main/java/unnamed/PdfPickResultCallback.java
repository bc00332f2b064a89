/*
 * Handles the result of a PDF picker for the front side of a document upload. When a URI arrives,
 * it swaps the front upload buttons for a file-name label, a "selected PDF" header and a change
 * button. It also shows the too-big error when the activity's size check fails. It then stores the
 * URI at index 0 of the activity's photo URI list and lets the activity decide whether to show
 * submit. A null URI leaves the screen untouched, and every read of the activity's binding throws
 * if the binding is still null.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.R;
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Receives one Uri, or null, per picker result and applies it to the given activity.
 */
public final class PdfPickResultCallback implements ActivityResultCallback<Uri> {
    /**
     * The upload screen whose binding, photo URI list and document this callback reads and
     * changes.
     */
    public final DocumentUploadActivity activity;

    public PdfPickResultCallback(DocumentUploadActivity documentUploadActivity) {
        this.activity = documentUploadActivity;
    }

    public final void onActivityResult(Uri uri) {
        DocumentUploadActivity documentUploadActivity = this.activity;
        // Fails at once if the callback was built with a null activity.
        Intrinsics.checkNotNullParameter(documentUploadActivity, "this$0");
        // A null uri means nothing was picked, and the method returns without changing any view.
        if (uri != null) {
            ActivityDocumentUploadBinding detailsLayoutBinding = documentUploadActivity.binding;
            // Each read of binding is checked again: a null binding throws the
            // uninitialized-property exception, and the throw null after it is never reached.
            if (detailsLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton = detailsLayoutBinding.uploadPhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton, "binding.uploadPhotoButtonFront");
            // Hide the front photo and PDF pick buttons; the change button shown further down
            // takes their place.
            ViewVisibilityKt.gone(vryActionButton);
            ActivityDocumentUploadBinding detailsLayoutBinding2 = documentUploadActivity.binding;
            if (detailsLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton2 = detailsLayoutBinding2.choosePdfButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton2, "binding.choosePdfButtonFront");
            ViewVisibilityKt.gone(vryActionButton2);
            ActivityDocumentUploadBinding detailsLayoutBinding3 = documentUploadActivity.binding;
            if (detailsLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = detailsLayoutBinding3.fileNameFront;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.fileNameFront");
            ViewVisibilityKt.visible(textView);
            ActivityDocumentUploadBinding detailsLayoutBinding4 = documentUploadActivity.binding;
            if (detailsLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label shows the name the activity resolves for this uri.
            detailsLayoutBinding4.fileNameFront.setText(documentUploadActivity.getFileName(uri));
            ActivityDocumentUploadBinding detailsLayoutBinding5 = documentUploadActivity.binding;
            if (detailsLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = detailsLayoutBinding5.successFront;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.successFront");
            // Hide the success text, the separator and the photo preview, so the front area shows
            // only the picked PDF's state.
            ViewVisibilityKt.gone(textView2);
            ActivityDocumentUploadBinding detailsLayoutBinding6 = documentUploadActivity.binding;
            if (detailsLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = detailsLayoutBinding6.orTextFront;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.orTextFront");
            ViewVisibilityKt.gone(textView3);
            ActivityDocumentUploadBinding detailsLayoutBinding7 = documentUploadActivity.binding;
            if (detailsLayoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = detailsLayoutBinding7.photoFront;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.photoFront");
            ViewVisibilityKt.gone(appCompatImageView);
            ActivityDocumentUploadBinding detailsLayoutBinding8 = documentUploadActivity.binding;
            if (detailsLayoutBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = detailsLayoutBinding8.headerPhotoFront;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.headerPhotoFront");
            ViewVisibilityKt.visible(textView4);
            ActivityDocumentUploadBinding detailsLayoutBinding9 = documentUploadActivity.binding;
            if (detailsLayoutBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The photo header is reused to say that a PDF is selected.
            detailsLayoutBinding9.headerPhotoFront.setText(documentUploadActivity.getString(R.string.app_documents_header_selected_pdf));
            ActivityDocumentUploadBinding detailsLayoutBinding10 = documentUploadActivity.binding;
            if (detailsLayoutBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton3 = detailsLayoutBinding10.changePhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton3, "binding.changePhotoButtonFront");
            ViewVisibilityKt.visible(vryActionButton3);
            ActivityDocumentUploadBinding detailsLayoutBinding11 = documentUploadActivity.binding;
            if (detailsLayoutBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton4 = detailsLayoutBinding11.changePhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton4, "binding.changePhotoButtonFront");
            String string = documentUploadActivity.getString(R.string.app_documents_button_change_pdf);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_d\u2026uments_button_change_pdf)");
            // The button gets the change-PDF label as a primary, text-style button, and the two
            // Boolean.TRUE flags are passed as they stand.
            VryActionButton.configure(vryActionButton4, string, Boolean.TRUE, ButtonVariant.PRIMARY, ButtonStyle.TEXT, Boolean.TRUE);
            // A file that fails the size check shows the too-big error, and a valid one hides it,
            // which clears an error left from an earlier pick. The URI is stored in either case.
            if (documentUploadActivity.isFileSizeValid(uri)) {
                ActivityDocumentUploadBinding detailsLayoutBinding12 = documentUploadActivity.binding;
                if (detailsLayoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = detailsLayoutBinding12.errorFrontFileTooBig;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.errorFrontFileTooBig");
                ViewVisibilityKt.gone(textView5);
            } else {
                ActivityDocumentUploadBinding detailsLayoutBinding13 = documentUploadActivity.binding;
                if (detailsLayoutBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = detailsLayoutBinding13.errorFrontFileTooBig;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.errorFrontFileTooBig");
                ViewVisibilityKt.visible(textView6);
            }
            ActivityDocumentUploadBinding detailsLayoutBinding14 = documentUploadActivity.binding;
            // The click listener is attached before the URI is stored, and it replaces any
            // listener set by an earlier pick.
            if (detailsLayoutBinding14 != null) {
                // The change button clears the chosen file and shows the document again.
                detailsLayoutBinding14.changePhotoButtonFront.getActionButton().setOnClickListener(v -> {
                    // Setting index 0 to Uri.EMPTY instead of removing it keeps the list's size,
                    // so other indices don't shift.
                    documentUploadActivity.getPhotoUris().set(0, Uri.EMPTY);
                    // Hides the done button, because the front slot is now empty.
                    ViewVisibilityKt.gone(documentUploadActivity.binding.doneButton);
                    // Rebinding the activity's document redraws the upload controls for it.
                    documentUploadActivity.bindDocument(documentUploadActivity.document);
                });
                // Store the pick at index 0 before maybeShowSubmit runs, so anything it reads from
                // the list already includes the new file.
                documentUploadActivity.getPhotoUris().set(0, uri);
                documentUploadActivity.maybeShowSubmit();
                return;
            }
            // Reached only when binding is null at this last read.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
