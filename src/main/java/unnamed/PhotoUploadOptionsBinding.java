/*
 * Abstract data-binding class for the photo upload options sheet: it keeps final references to its
 * two option texts and, with no variables, tracks no observed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Views and variables of layout/bottom_sheet_photo_upload_options; BottomSheetPhotoUploadOptionsBinding builds it.
 */
public abstract class PhotoUploadOptionsBinding extends ViewDataBinding {
    public final TextView takePhotoOption;
    public final TextView photoLibraryOption;

    protected PhotoUploadOptionsBinding(Object bindingComponent, View root, TextView takePhotoOption, TextView photoLibraryOption) {
        super(bindingComponent, root, 0);
        this.takePhotoOption = takePhotoOption;
        this.photoLibraryOption = photoLibraryOption;
    }

    public static PhotoUploadOptionsBinding bind(View view) {
        return (PhotoUploadOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_photo_upload_options);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so callers reach the two options only through the fields.
        return false;
    }
}
