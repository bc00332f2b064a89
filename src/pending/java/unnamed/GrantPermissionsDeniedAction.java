/*
 * A no-argument function bound to a FileAttachmentFragment; invoking it shows the fragment's
 * grant-permissions container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrantPermissionsDeniedAction extends BoundFunctionRef implements Function0 {
    public GrantPermissionsDeniedAction(Object receiver) {
        super(0, receiver, FileAttachmentFragment.class, "onPermissionDenied", "onPermissionDenied()V", 0);
    }

    @Override
    public final Object invoke() {
        FileAttachmentFragment fileAttachmentFragment = (FileAttachmentFragment) this.receiver;
        AttachmentBinding binding = fileAttachmentFragment.binding;
        // The fragment's binding must still be set when this runs, or checkNotNull fails.
        NullChecks.checkNotNull(binding);
        View grantPermissionsContainer = (LinearLayout) binding.permissionLayout.container;
        NullChecks.checkExpression(grantPermissionsContainer, "grantPermissionsContainer");
        // Visibility 0 is View.VISIBLE.
        grantPermissionsContainer.setVisibility(0);
        return Unit.INSTANCE;
    }
}
