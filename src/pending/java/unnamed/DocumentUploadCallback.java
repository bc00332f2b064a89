/*
 * Handles each finished document upload on the upload screen. A returned Document updates the
 * screen and the matching cached onboarding document, and puts that entry's index in the activity
 * result under INDEX. A null result shows a submission error and stops the submit button's loading
 * state. Every call counts toward uploadCount, and once the count passes 1 the upload is marked
 * finished and the progress view completed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity;
import com.quavora.veryable.models.onboarding.Prereqs;
import com.quavora.veryable.models.vault.application.VaultApplication;
import com.quavora.veryable.models.vault.documents.Document;
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentUploadCallback extends LambdaBase implements Function1 {
    public final DocumentUploadActivity activity;

    public DocumentUploadCallback(DocumentUploadActivity documentUploadActivity) {
        super(1);
        this.activity = documentUploadActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Document document = (Document) obj;
        DocumentUploadActivity documentUploadActivity = this.activity;
        // The count rises before the branch, so failed uploads count as well as successful ones.
        documentUploadActivity.uploadCount++;
        if (document != null) {
            documentUploadActivity.updateDocument(document);
            // The prereqs from OnBoardingRepo, their unit application and its document list may
            // each be null; any null stops here without setting a result.
            Prereqs reqs = OnBoardingRepo.INSTANCE.getReqs();
            if (reqs != null) {
                VaultApplication unitApplication = reqs.getUnitApplication();
                if (unitApplication != null) {
                    List<Document> documents = unitApplication.getDocuments();
                    if (documents != null) {
                        Iterator<Document> iterator = documents.iterator();
                        Document existing = null;
                        // Linear search that keeps the first document whose id matches the
                        // uploaded one; later entries with the same id are left untouched.
                        while (iterator.hasNext()) {
                            Document candidate = iterator.next();
                            if (Intrinsics.a(candidate.getId(), document.getId())) {
                                existing = candidate;
                                break;
                            }
                        }
                        if (existing != null) {
                            // Status and reason are written into the cached object itself, so
                            // anything else holding the same list sees the change.
                            existing.setStatus(document.getStatus());
                            existing.setReason(document.getReason());
                            Intent intent = new Intent();
                            // -1 is Activity.RESULT_OK, and INDEX is the entry's position; for
                            // example, a match in the third slot gives 2. With no match, no result
                            // is set.
                            intent.putExtra("INDEX", documents.indexOf(existing));
                            documentUploadActivity.setResult(-1, intent);
                        }
                    }
                }
            }
        } else {
            BindingBase rootBinding = documentUploadActivity.binding;
            if (rootBinding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            View view = rootBinding.root;
            Intrinsics.e(view, "binding.root");
            String string = documentUploadActivity.getString(R.string.app_documents_submission_error);
            Intrinsics.e(string, "getString(R.string.app_documents_submission_error)");
            Snackbar.make(view, string, 0).show();
            ActivityDocumentUploadBinding binding = documentUploadActivity.binding;
            if (binding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            // Only the failure path resets the submit button's loading state here.
            binding.submitButton.setLoading(false);
        }
        // If uploadCount starts at 0, the first call raises it to 1 and skips this block. The
        // second call raises it to 2 and completes the progress, and so does each later call.
        if (documentUploadActivity.uploadCount > 1) {
            documentUploadActivity.isUploading = false;
            ActivityDocumentUploadBinding binding2 = documentUploadActivity.binding;
            if (binding2 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            binding2.uploadProgress.complete();
        }
        return Unit.INSTANCE;
    }
}
