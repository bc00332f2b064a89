package unnamed;

import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.R;
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Handles the result of the front-side PDF picker in DocumentUploadActivity.
 */
public final class PdfPickResultCallback implements ActivityResultCallback {
    public final DocumentUploadActivity activity;

    public PdfPickResultCallback(DocumentUploadActivity documentUploadActivity) {
        this.activity = documentUploadActivity;
    }

    /**
     * A null Uri means the user cancelled; then nothing in the layout changes.
     */
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = DocumentUploadActivity.PAGE_COUNT_UNUSED;
        DocumentUploadActivity documentUploadActivity = this.activity;
        // Each binding read below throws if the activity's binding was never initialized, so this
        // must only run after the layout is inflated.
        Intrinsics.checkNotNullParameter(documentUploadActivity, "this$0");
        if (uri != null) {
            DetailsLayoutBinding detailsLayoutBinding = documentUploadActivity.binding;
            if (detailsLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hides the photo and PDF choosers and shows the chosen file's name instead.
            VryActionButton vryActionButton = detailsLayoutBinding.uploadPhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton, "binding.uploadPhotoButtonFront");
            ViewAndMapUtilsKt.gone(vryActionButton);
            DetailsLayoutBinding detailsLayoutBinding2 = documentUploadActivity.binding;
            if (detailsLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton2 = detailsLayoutBinding2.choosePdfButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton2, "binding.choosePdfButtonFront");
            ViewAndMapUtilsKt.gone(vryActionButton2);
            DetailsLayoutBinding detailsLayoutBinding3 = documentUploadActivity.binding;
            if (detailsLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = detailsLayoutBinding3.fileNameFront;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.fileNameFront");
            ViewAndMapUtilsKt.visible(textView);
            DetailsLayoutBinding detailsLayoutBinding4 = documentUploadActivity.binding;
            if (detailsLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailsLayoutBinding4.fileNameFront.setText(documentUploadActivity.getFileName(uri));
            DetailsLayoutBinding detailsLayoutBinding5 = documentUploadActivity.binding;
            if (detailsLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The success label is hidden because a newly picked file has not been uploaded yet.
            TextView textView2 = detailsLayoutBinding5.successFront;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.successFront");
            ViewAndMapUtilsKt.gone(textView2);
            DetailsLayoutBinding detailsLayoutBinding6 = documentUploadActivity.binding;
            if (detailsLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = detailsLayoutBinding6.orTextFront;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.orTextFront");
            ViewAndMapUtilsKt.gone(textView3);
            DetailsLayoutBinding detailsLayoutBinding7 = documentUploadActivity.binding;
            if (detailsLayoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The photo preview is hidden since a PDF has no image to show.
            AppCompatImageView appCompatImageView = detailsLayoutBinding7.photoFront;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.photoFront");
            ViewAndMapUtilsKt.gone(appCompatImageView);
            DetailsLayoutBinding detailsLayoutBinding8 = documentUploadActivity.binding;
            if (detailsLayoutBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = detailsLayoutBinding8.headerPhotoFront;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.headerPhotoFront");
            ViewAndMapUtilsKt.visible(textView4);
            DetailsLayoutBinding detailsLayoutBinding9 = documentUploadActivity.binding;
            if (detailsLayoutBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header switches to the selected-PDF text so it matches the change-PDF button
            // below.
            detailsLayoutBinding9.headerPhotoFront.setText(documentUploadActivity.getString(R.string.app_documents_header_selected_pdf));
            DetailsLayoutBinding detailsLayoutBinding10 = documentUploadActivity.binding;
            if (detailsLayoutBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton3 = detailsLayoutBinding10.changePhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton3, "binding.changePhotoButtonFront");
            ViewAndMapUtilsKt.visible(vryActionButton3);
            DetailsLayoutBinding detailsLayoutBinding11 = documentUploadActivity.binding;
            if (detailsLayoutBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton4 = detailsLayoutBinding11.changePhotoButtonFront;
            Intrinsics.checkNotNullExpressionValue(vryActionButton4, "binding.changePhotoButtonFront");
            String string = documentUploadActivity.getString(R.string.app_documents_button_change_pdf);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_d\u2026uments_button_change_pdf)");
            // The trailing 20 is the default-argument mask, so the skipped parameters keep their
            // defaults.
            VryActionButton.configure$default(vryActionButton4, string, Boolean.TRUE, null, ButtonStyle.TEXT, null, 20);
            // An oversized file is still stored and shown; only the too-big error is made visible.
            if (documentUploadActivity.isFileSizeValid(uri)) {
                DetailsLayoutBinding detailsLayoutBinding12 = documentUploadActivity.binding;
                if (detailsLayoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = detailsLayoutBinding12.errorFrontFileTooBig;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.errorFrontFileTooBig");
                ViewAndMapUtilsKt.gone(textView5);
            } else {
                DetailsLayoutBinding detailsLayoutBinding13 = documentUploadActivity.binding;
                if (detailsLayoutBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = detailsLayoutBinding13.errorFrontFileTooBig;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.errorFrontFileTooBig");
                ViewAndMapUtilsKt.visible(textView6);
            }
            DetailsLayoutBinding detailsLayoutBinding14 = documentUploadActivity.binding;
            if (detailsLayoutBinding14 != null) {
                // The change button now reopens a chooser through ClickRouter with code 24.
                detailsLayoutBinding14.changePhotoButtonFront.getActionButton().setOnClickListener(new ClickRouter(documentUploadActivity, 24));
                // Slot 0 holds the front document; updateState must follow so the screen reflects
                // the new file.
                documentUploadActivity.selectedFiles.set(0, uri);
                documentUploadActivity.updateState();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
