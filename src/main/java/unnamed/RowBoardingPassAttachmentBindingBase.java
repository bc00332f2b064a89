/*
 * An abstract base holding the attachment row and title text view of a boarding pass attachment
 * row; a subclass passes both views in and supplies the rest of the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of row_boarding_pass_attachment.xml.
 */
public abstract class RowBoardingPassAttachmentBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat attachmentRow;
    public final TextView attachmentTitle;

    protected RowBoardingPassAttachmentBindingBase(Object bindingComponent, View root, LinearLayoutCompat attachmentRow, TextView attachmentTitle) {
        // 0 local fields: nothing observable is tracked here.
        super(bindingComponent, root, 0);
        this.attachmentRow = attachmentRow;
        this.attachmentTitle = attachmentTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id unless a subclass overrides this.
        return false;
    }
}
