/*
 * The views cover a status area and front and back photo uploads; only the front side has
 * file-name, or and choose-PDF views. The static map gives each of the 24 ids a slot, mapBindings
 * fills a 25-slot array, and the constructor casts every slot to its field's type once. The root
 * is then tagged with this binding and a first pass is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/activity_document_upload; no binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityDocumentUploadBinding extends ViewDataBinding {
    /**
     * Slot numbers run 1 to 24 in declaration order; slot 0 is left for the root, which has no id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialToolbar toolbar;
    public final TextView header;
    public final AppCompatImageView statusIcon;
    public final TextView statusTitle;
    public final TextView statusDesc;
    public final TextView errorDesc;
    public final LinearLayout photoUploadFront;
    public final TextView headerPhotoFront;
    public final AppCompatImageView photoFront;
    public final TextView successFront;
    public final TextView fileNameFront;
    public final TextView errorFrontFileTooBig;
    public final VryActionButton uploadPhotoButtonFront;
    public final TextView orTextFront;
    public final VryActionButton choosePdfButtonFront;
    public final VryActionButton changePhotoButtonFront;
    public final LinearLayout photoUploadBack;
    public final TextView headerPhotoBack;
    public final AppCompatImageView photoBack;
    public final TextView successBack;
    public final TextView errorBackFileTooBig;
    public final VryActionButton uploadPhotoButtonBack;
    public final VryActionButton changePhotoButtonBack;
    public final VryActionButton doneButton;
    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.status_icon, 3);
        sViewsWithIds.put(R.id.status_title, 4);
        sViewsWithIds.put(R.id.status_desc, 5);
        sViewsWithIds.put(R.id.error_desc, 6);
        sViewsWithIds.put(R.id.photo_upload_front, 7);
        sViewsWithIds.put(R.id.header_photo_front, 8);
        sViewsWithIds.put(R.id.photo_front, 9);
        sViewsWithIds.put(R.id.success_front, 10);
        sViewsWithIds.put(R.id.file_name_front, 11);
        sViewsWithIds.put(R.id.error_front_file_too_big, 12);
        sViewsWithIds.put(R.id.upload_photo_button_front, 13);
        sViewsWithIds.put(R.id.or_text_front, 14);
        sViewsWithIds.put(R.id.choose_pdf_button_front, 15);
        sViewsWithIds.put(R.id.change_photo_button_front, 16);
        sViewsWithIds.put(R.id.photo_upload_back, 17);
        sViewsWithIds.put(R.id.header_photo_back, 18);
        sViewsWithIds.put(R.id.photo_back, 19);
        sViewsWithIds.put(R.id.success_back, 20);
        sViewsWithIds.put(R.id.error_back_file_too_big, 21);
        sViewsWithIds.put(R.id.upload_photo_button_back, 22);
        sViewsWithIds.put(R.id.change_photo_button_back, 23);
        sViewsWithIds.put(R.id.done_button, 24);
    }

    public ActivityDocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityDocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Each index matches the id map: R.id.photo_front maps to 9, so views[9] is cast to
        // AppCompatImageView. A view of another type in that slot throws ClassCastException.
        this.toolbar = (MaterialToolbar) views[1];
        this.header = (TextView) views[2];
        this.statusIcon = (AppCompatImageView) views[3];
        this.statusTitle = (TextView) views[4];
        this.statusDesc = (TextView) views[5];
        this.errorDesc = (TextView) views[6];
        this.photoUploadFront = (LinearLayout) views[7];
        this.headerPhotoFront = (TextView) views[8];
        this.photoFront = (AppCompatImageView) views[9];
        this.successFront = (TextView) views[10];
        this.fileNameFront = (TextView) views[11];
        this.errorFrontFileTooBig = (TextView) views[12];
        // Slots 13 to 16 hold the front side's upload button, or text, choose-PDF button and
        // change button.
        this.uploadPhotoButtonFront = (VryActionButton) views[13];
        this.orTextFront = (TextView) views[14];
        this.choosePdfButtonFront = (VryActionButton) views[15];
        this.changePhotoButtonFront = (VryActionButton) views[16];
        this.photoUploadBack = (LinearLayout) views[17];
        this.headerPhotoBack = (TextView) views[18];
        this.photoBack = (AppCompatImageView) views[19];
        this.successBack = (TextView) views[20];
        this.errorBackFileTooBig = (TextView) views[21];
        // The back side has only upload and change buttons, at slots 22 and 23.
        this.uploadPhotoButtonBack = (VryActionButton) views[22];
        this.changePhotoButtonBack = (VryActionButton) views[23];
        this.doneButton = (VryActionButton) views[24];
        ((CoordinatorLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
