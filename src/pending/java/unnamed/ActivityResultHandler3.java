/*
 * Sends one activity-result callback to one of four branches, picked by the integer mode that is
 * fixed at construction together with the target object. Mode 0 hands a result map to a profile
 * fragment. Mode 1 stores a cropped photo URI for a document upload activity and redraws its front
 * or back photo area. Mode 2 turns a Boolean result into a GRANTED or DENIED status for its
 * target. Every other mode turns a picked file into an attachment list for a fragment's listener.
 * The target and the result are cast to the types each branch expects, so the mode, the target and
 * the launcher's result type must agree or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.R;
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity;
import com.quavora.veryable.models.vault.documents.Document;
import com.quavora.veryable.models.vault.documents.DocumentType;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Both fields are final, so a handler keeps its branch and its target for its whole life.
 */
public final class ActivityResultHandler3 implements ActivityResultCallback {
    /**
     * Selects the switch branch in onActivityResult: 0, 1 and 2 have their own branches, and any
     * other value falls to the file-attachment branch.
     */
    public final int mode;
    /**
     * Screen object the branch acts on; its runtime type must match the mode, for example a
     * DocumentUploadActivity for mode 1.
     */
    public final Object target;

    /**
     * The target comes first and the mode second, the reverse of the field order.
     */
    public ActivityResultHandler3(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * The result arrives as a plain Object and each branch casts it to its own type: a Map for
     * mode 0, an ActivityResultData for mode 1, a Boolean for mode 2 and a File, possibly null,
     * for the rest.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                ProfileFragment3 profileFragment3 = (ProfileFragment3) this.target;
                int profileStable = ProfileFragment3.STABLE;
                // Throws at once if the handler was built with a null target, before any member of
                // it is used.
                Intrinsics.checkNotNullParameter(profileFragment3, "this$0");
                // The map is not read here; it is wrapped with the fragment in a ProfileCallback
                // and passed to handleResult.
                profileFragment3.handleResult(new ProfileCallback(profileFragment3, (Map) obj));
                return;
            case 1:
                DocumentUploadActivity documentUploadActivity = (DocumentUploadActivity) this.target;
                ActivityResultData activityResultData = (ActivityResultData) obj;
                int pageCount = DocumentUploadActivity.PAGE_COUNT_UNUSED;
                Intrinsics.checkNotNullParameter(documentUploadActivity, "this$0");
                // -1 is Activity.RESULT_OK, and only then is the crop output read; any other code
                // skips to the cancel check further down.
                if (activityResultData.resultCode == -1) {
                    Intent intent = activityResultData.data;
                    // A successful result without an Intent changes nothing, yet updateUploadState
                    // still runs after the branch.
                    if (intent != null) {
                        List list = documentUploadActivity.photoUris;
                        int index = documentUploadActivity.currentPhotoIndex;
                        // When the crop result holds no output URI, Uri.EMPTY is stored in its
                        // place, so this path never writes null into the list.
                        Uri output = UCrop.getOutput(intent);
                        if (output == null) {
                            output = Uri.EMPTY;
                        }
                        Intrinsics.checkNotNullExpressionValue(output, "UCrop.getOutput(it.data as Intent) ?: Uri.EMPTY");
                        // Overwrites the slot chosen when the crop was launched, so
                        // currentPhotoIndex must still name that slot and lie within photoUris, or
                        // set throws IndexOutOfBoundsException.
                        list.set(index, output);
                        // Index 0 updates the front-side views; any other index takes the
                        // back-side path, which always reads slot 1.
                        if (documentUploadActivity.currentPhotoIndex == 0) {
                            Uri uri = (Uri) documentUploadActivity.photoUris.get(0);
                            DetailsLayoutBinding detailsLayoutBinding = documentUploadActivity.binding;
                            // Every binding access re-reads the field and throws
                            // UninitializedPropertyAccessException if it was never set, so this
                            // callback must not fire before the activity has set up its binding.
                            if (detailsLayoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The next five views are hidden and the image view is shown: the
                            // upload button, PDF button, file name, success label and "or" label,
                            // which takes the front area from picking to preview.
                            VryActionButton vryActionButton = detailsLayoutBinding.uploadPhotoButtonFront;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton, "binding.uploadPhotoButtonFront");
                            ViewExtensions.gone(vryActionButton);
                            DetailsLayoutBinding detailsLayoutBinding2 = documentUploadActivity.binding;
                            if (detailsLayoutBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton2 = detailsLayoutBinding2.choosePdfButtonFront;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton2, "binding.choosePdfButtonFront");
                            ViewExtensions.gone(vryActionButton2);
                            DetailsLayoutBinding detailsLayoutBinding3 = documentUploadActivity.binding;
                            if (detailsLayoutBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = detailsLayoutBinding3.fileNameFront;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.fileNameFront");
                            ViewExtensions.gone(textView);
                            DetailsLayoutBinding detailsLayoutBinding4 = documentUploadActivity.binding;
                            if (detailsLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = detailsLayoutBinding4.successFront;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.successFront");
                            ViewExtensions.gone(textView2);
                            DetailsLayoutBinding detailsLayoutBinding5 = documentUploadActivity.binding;
                            if (detailsLayoutBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView3 = detailsLayoutBinding5.orTextFront;
                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.orTextFront");
                            ViewExtensions.gone(textView3);
                            DetailsLayoutBinding detailsLayoutBinding6 = documentUploadActivity.binding;
                            if (detailsLayoutBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppCompatImageView appCompatImageView = detailsLayoutBinding6.photoFront;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.photoFront");
                            ViewExtensions.visible(appCompatImageView);
                            // The size check runs on the stored URI, which may be Uri.EMPTY after
                            // a crop with no output. The error label is hidden explicitly when the
                            // size is valid, so an error left from an earlier photo does not
                            // linger.
                            if (!documentUploadActivity.isFileSizeValid(uri)) {
                                DetailsLayoutBinding detailsLayoutBinding7 = documentUploadActivity.binding;
                                if (detailsLayoutBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = detailsLayoutBinding7.errorFrontFileTooBig;
                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.errorFrontFileTooBig");
                                ViewExtensions.visible(textView4);
                            } else {
                                DetailsLayoutBinding detailsLayoutBinding8 = documentUploadActivity.binding;
                                if (detailsLayoutBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView5 = detailsLayoutBinding8.errorFrontFileTooBig;
                                Intrinsics.checkNotNullExpressionValue(textView5, "binding.errorFrontFileTooBig");
                                ViewExtensions.gone(textView5);
                            }
                            // Builds an image request for a Drawable from the stored URI and loads
                            // it into photoFront; model and isModelSet are both assigned before
                            // into starts the load.
                            ImageRequestManager requestManager = com.bumptech.glide.a.c(documentUploadActivity).f(documentUploadActivity);
                            ImageRequestBuilder requestBuilder = new ImageRequestBuilder<>(requestManager.imageLoader, requestManager, Drawable.class, requestManager.context);
                            requestBuilder.model = uri;
                            requestBuilder.isModelSet = true;
                            DetailsLayoutBinding detailsLayoutBinding9 = documentUploadActivity.binding;
                            if (detailsLayoutBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBuilder.into(detailsLayoutBinding9.photoFront);
                            DetailsLayoutBinding detailsLayoutBinding10 = documentUploadActivity.binding;
                            if (detailsLayoutBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView6 = detailsLayoutBinding10.headerPhotoFront;
                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.headerPhotoFront");
                            // The header and the change-photo button become visible here; the
                            // header text is chosen further down by document type.
                            ViewExtensions.visible(textView6);
                            DetailsLayoutBinding detailsLayoutBinding11 = documentUploadActivity.binding;
                            if (detailsLayoutBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton3 = detailsLayoutBinding11.changePhotoButtonFront;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton3, "binding.changePhotoButtonFront");
                            ViewExtensions.visible(vryActionButton3);
                            DetailsLayoutBinding detailsLayoutBinding12 = documentUploadActivity.binding;
                            if (detailsLayoutBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton4 = detailsLayoutBinding12.changePhotoButtonFront;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton4, "binding.changePhotoButtonFront");
                            String string = documentUploadActivity.getString(R.string.app_documents_button_change_photo);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_d…ents_button_change_photo)");
                            // Relabels the change button with the change-photo string in the TEXT
                            // style.
                            VryActionButton.configure$default(vryActionButton4, string, Boolean.TRUE, null, ButtonStyle.TEXT, null, 20);
                            DetailsLayoutBinding detailsLayoutBinding13 = documentUploadActivity.binding;
                            if (detailsLayoutBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Taps on the front change button go to a ViewClickDispatcher built
                            // with the activity and 23, while the back button uses a
                            // ChangePhotoClickListener built with 22.
                            detailsLayoutBinding13.changePhotoButtonFront.getActionButton().setOnClickListener(new ViewClickDispatcher(documentUploadActivity, 23));
                            // The document must be set by now; a null document throws
                            // UninitializedPropertyAccessException after the views above have
                            // already been changed.
                            Document document = documentUploadActivity.document;
                            if (document != null) {
                                String bindingName = "binding";
                                switch (document.getDocumentType()) {
                                    // ID_VERIFICATION gets the front-side header string and the
                                    // seven other listed types get the selected-photo header. Any
                                    // type not listed keeps the header text it already had.
                                    case ID_VERIFICATION:
                                        DetailsLayoutBinding detailsLayoutBinding14 = documentUploadActivity.binding;
                                        if (detailsLayoutBinding14 != null) {
                                            detailsLayoutBinding14.headerPhotoFront.setText(documentUploadActivity.getString(R.string.app_documents_header_front));
                                            break;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    case ADDRESS_VERIFICATION:
                                    case SSN_VERIFICATION:
                                    case PASSPORT:
                                    case CERTIFICATE_OF_INCORPORATION:
                                    case EIN_CONFIRMATION:
                                    case CLIENT_REQUESTED:
                                    case SELFIE_VERIFICATION:
                                        DetailsLayoutBinding detailsLayoutBinding15 = documentUploadActivity.binding;
                                        if (detailsLayoutBinding15 != null) {
                                            detailsLayoutBinding15.headerPhotoFront.setText(documentUploadActivity.getString(R.string.app_documents_header_selected_photo));
                                            break;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    default:
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("document");
                                throw null;
                            }
                        } else {
                            // The back side mirrors the front with the Back views, but hides only
                            // the upload button and success label; its PDF button, file name and
                            // "or" label are left as they are.
                            Uri uri2 = (Uri) documentUploadActivity.photoUris.get(1);
                            DetailsLayoutBinding detailsLayoutBinding16 = documentUploadActivity.binding;
                            if (detailsLayoutBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton5 = detailsLayoutBinding16.uploadPhotoButtonBack;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton5, "binding.uploadPhotoButtonBack");
                            ViewExtensions.gone(vryActionButton5);
                            DetailsLayoutBinding detailsLayoutBinding17 = documentUploadActivity.binding;
                            if (detailsLayoutBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView7 = detailsLayoutBinding17.successBack;
                            Intrinsics.checkNotNullExpressionValue(textView7, "binding.successBack");
                            ViewExtensions.gone(textView7);
                            DetailsLayoutBinding detailsLayoutBinding18 = documentUploadActivity.binding;
                            if (detailsLayoutBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppCompatImageView appCompatImageView2 = detailsLayoutBinding18.photoBack;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.photoBack");
                            ViewExtensions.visible(appCompatImageView2);
                            // Same size rule as the front: the error label is shown for an invalid
                            // size and hidden otherwise.
                            if (!documentUploadActivity.isFileSizeValid(uri2)) {
                                DetailsLayoutBinding detailsLayoutBinding19 = documentUploadActivity.binding;
                                if (detailsLayoutBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView8 = detailsLayoutBinding19.errorBackFileTooBig;
                                Intrinsics.checkNotNullExpressionValue(textView8, "binding.errorBackFileTooBig");
                                ViewExtensions.visible(textView8);
                            } else {
                                DetailsLayoutBinding detailsLayoutBinding20 = documentUploadActivity.binding;
                                if (detailsLayoutBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView9 = detailsLayoutBinding20.errorBackFileTooBig;
                                Intrinsics.checkNotNullExpressionValue(textView9, "binding.errorBackFileTooBig");
                                ViewExtensions.gone(textView9);
                            }
                            ImageRequestManager requestManager2 = com.bumptech.glide.a.c(documentUploadActivity).f(documentUploadActivity);
                            ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder<>(requestManager2.imageLoader, requestManager2, Drawable.class, requestManager2.context);
                            requestBuilder2.model = uri2;
                            requestBuilder2.isModelSet = true;
                            DetailsLayoutBinding detailsLayoutBinding21 = documentUploadActivity.binding;
                            if (detailsLayoutBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBuilder2.into(detailsLayoutBinding21.photoBack);
                            DetailsLayoutBinding detailsLayoutBinding22 = documentUploadActivity.binding;
                            if (detailsLayoutBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView10 = detailsLayoutBinding22.headerPhotoBack;
                            Intrinsics.checkNotNullExpressionValue(textView10, "binding.headerPhotoBack");
                            ViewExtensions.visible(textView10);
                            DetailsLayoutBinding detailsLayoutBinding23 = documentUploadActivity.binding;
                            if (detailsLayoutBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton6 = detailsLayoutBinding23.changePhotoButtonBack;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton6, "binding.changePhotoButtonBack");
                            ViewExtensions.visible(vryActionButton6);
                            DetailsLayoutBinding detailsLayoutBinding24 = documentUploadActivity.binding;
                            if (detailsLayoutBinding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            VryActionButton vryActionButton7 = detailsLayoutBinding24.changePhotoButtonBack;
                            Intrinsics.checkNotNullExpressionValue(vryActionButton7, "binding.changePhotoButtonBack");
                            String string2 = documentUploadActivity.getString(R.string.app_documents_button_change_photo);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.app_d…ents_button_change_photo)");
                            VryActionButton.configure$default(vryActionButton7, string2, Boolean.TRUE, null, ButtonStyle.TEXT, null, 20);
                            DetailsLayoutBinding detailsLayoutBinding25 = documentUploadActivity.binding;
                            if (detailsLayoutBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The click handler is installed again on every successful back-side
                            // crop, replacing the earlier one.
                            detailsLayoutBinding25.changePhotoButtonBack.getActionButton().setOnClickListener(new ChangePhotoClickListener(documentUploadActivity, 22));
                            Document document2 = documentUploadActivity.document;
                            if (document2 != null) {
                                String bindingName2 = "binding";
                                // For the back header, ID_VERIFICATION gets the back-side string
                                // and the same seven other types get the selected-photo string;
                                // unlisted types keep the current text.
                                switch (document2.getDocumentType()) {
                                    case ID_VERIFICATION:
                                        DetailsLayoutBinding detailsLayoutBinding26 = documentUploadActivity.binding;
                                        if (detailsLayoutBinding26 != null) {
                                            detailsLayoutBinding26.headerPhotoBack.setText(documentUploadActivity.getString(R.string.app_documents_header_back));
                                            break;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName2);
                                        throw null;
                                    case ADDRESS_VERIFICATION:
                                    case SSN_VERIFICATION:
                                    case PASSPORT:
                                    case CERTIFICATE_OF_INCORPORATION:
                                    case EIN_CONFIRMATION:
                                    case CLIENT_REQUESTED:
                                    case SELFIE_VERIFICATION:
                                        DetailsLayoutBinding detailsLayoutBinding27 = documentUploadActivity.binding;
                                        if (detailsLayoutBinding27 != null) {
                                            detailsLayoutBinding27.headerPhotoBack.setText(documentUploadActivity.getString(R.string.app_documents_header_selected_photo));
                                            break;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName2);
                                        throw null;
                                    default:
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("document");
                                throw null;
                            }
                        }
                    }
                } else if (ArrayUtils.contains(new Integer[]{96, 0}, Integer.valueOf(activityResultData.resultCode))) {
                    // Uri.EMPTY is the value this branch uses for an empty slot, matching the
                    // fallback used when a crop returns no output.
                    documentUploadActivity.photoUris.set(documentUploadActivity.currentPhotoIndex, Uri.EMPTY);
                }
                // Runs after every mode-1 result that did not throw, whether success, cancel or
                // another code, so the upload state reflects the list as it now stands.
                documentUploadActivity.updateUploadState();
                return;
            case 2:
                io.getstream.android.push.permissions.b permissionHandler = (io.getstream.android.push.permissions.b) this.target;
                // Unboxes the result; a null result throws NullPointerException here, before any
                // logging.
                boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(permissionHandler, "this$0");
                // The logging bundle is read before the flag is acted on. The message is built and
                // written at level 1 only when the config reports that level as loggable for the
                // bundle's tag.
                AttachmentBundle attachmentBundle = permissionHandler.a();
                LogConfig logConfig = attachmentBundle.config;
                String tag = attachmentBundle.tag;
                if (logConfig.isLoggable(1, tag)) {
                    attachmentBundle.logger.log(1, tag, "[registerPermissionCallback] completed: " + granted, null);
                }
                // true is passed on as PermissionStatus.GRANTED and false as DENIED, both to the
                // same method of the target.
                if (granted) {
                    permissionHandler.b(PermissionStatus.GRANTED);
                    return;
                } else {
                    permissionHandler.b(PermissionStatus.DENIED);
                    return;
                }
            // Catch-all branch: every mode other than 0, 1 and 2 lands here, so any such mode must
            // come with a DocumentFragment target.
            default:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                File file = (File) obj;
                int fragmentStable = DocumentFragment.STABLE;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // Starts as the empty list, so a null file still reaches the listener as an empty
                // selection, followed by onFinished.
                List list2 = EmptyList.INSTANCE;
                if (file != null) {
                    Context requireContext = documentFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The attachment gets a content URI built for the file from the fragment's
                    // context; requireContext throws IllegalStateException if the fragment is not
                    // attached.
                    FileAttachment fileAttachment = new FileAttachment(UtilityHelpers.getUriForFile(requireContext, file), null, null, null, file, 46);
                    int flags = LinkUtils.DEFAULT_FLAGS;
                    // The MIME type comes from the path's extension. A null extension gives an
                    // empty MIME type, and an extension the platform map does not know gives null.
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                    String mimeType = fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl) : "";
                    fileAttachment.mimeType = mimeType;
                    // Attachment type is derived from the MIME type prefix, falling back to "file"
                    String type = "file";
                    // Example: report.pdf maps to a type starting with application, so the type
                    // stays file; photo.jpg maps to image/jpeg and becomes image; an empty or null
                    // MIME type also stays file.
                    if (mimeType != null) {
                        if (StringUtils.startsWith(mimeType, "image", false)) {
                            type = "image";
                        } else if (StringUtils.startsWith(mimeType, "video", false)) {
                            type = "video";
                        }
                    }
                    fileAttachment.type = type;
                    // The size is the file's byte length at this moment, and the title is the bare
                    // file name without its directories.
                    fileAttachment.size = file.length();
                    fileAttachment.title = file.getName();
                    // A non-null file always yields a one-element list holding its attachment.
                    list2 = ListUtils.singletonListOf(fileAttachment);
                }
                // The listener is read and null-checked twice, so onFilesSelected comes before
                // onFinished; with no listener both calls are skipped.
                FileSelectionListener fileSelectionListener = documentFragment.listener;
                if (fileSelectionListener != null) {
                    fileSelectionListener.onFilesSelected(list2);
                }
                FileSelectionListener fileSelectionListener2 = documentFragment.listener;
                if (fileSelectionListener2 != null) {
                    fileSelectionListener2.onFinished();
                    return;
                }
                return;
        }
    }
}
