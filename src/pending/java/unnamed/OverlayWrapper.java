/*
 * One class that serves several roles chosen by type, with target holding whatever that role
 * needs. As an overlay adapter, it forwards drawable add and remove to a ViewGroupOverlay for type
 * 1, or to a plain ViewOverlay otherwise. As a remote-callback listener, it calls
 * checkPackageInstalled on its target. As a fixed error description, it reports its target string
 * as both message and reason. The constructor used decides what target holds, and each method
 * casts target to the type it expects.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.IInterface;
import android.view.View;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;
import android.widget.TextView;

import com.google.android.material.internal.ViewOverlayImpl;
import com.quavora.veryable.R;

import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity;

public final class OverlayWrapper implements ViewOverlayImpl, RemoteCallback.RemoteCallbackListener, ErrorDetails {
    // Selects which role this instance plays and how target is interpreted.
    public final int type;
    /**
     * Not final, and its runtime type depends on the constructor, so a role that does not match
     * what was stored fails with ClassCastException.
     */
    public Object target;

    public OverlayWrapper(int i, View view) {
        this.type = i;
        // Every type except 7 stores the view's overlay. Type 1 later treats it as a
        // ViewGroupOverlay, which the platform returns only when the view is a ViewGroup.
        if (i != 7) {
            this.target = view.getOverlay();
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        View participantsView = view.findViewById(R.id.zuia_conversation_participants);
        Intrinsics.checkNotNullExpressionValue(participantsView, "view.findViewById(UiAndr…onversation_participants)");
        // For type 7, target is the participants TextView found in the given view.
        this.target = (TextView) participantsView;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void notifyComplete(IInterface iInterface, RemoteCallback remoteCallback) throws PackageManager.NameNotFoundException {
        ((SamsungPayServiceBase) this.target).checkPackageInstalled();
    }

    @Override
    public final void add(Drawable drawable) {
        switch (this.type) {
            case 1:
                ((ViewGroupOverlay) this.target).add(drawable);
                return;
            default:
                ((ViewOverlay) this.target).add(drawable);
                return;
        }
    }

    @Override
    public final String getContentType() {
        // The error role reports fixed values: plain-text content type, status -1, not retryable
        // and never cancelled.
        return "text/plain; charset=UTF8";
    }

    @Override
    public final String getMessage() {
        return (String) this.target;
    }

    @Override
    public final String getReason() {
        // Message and reason are the same target string.
        return (String) this.target;
    }

    @Override
    public final int getStatus() {
        return -1;
    }

    @Override
    public final String getUrl() {
        return "";
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void remove(Drawable drawable) {
        switch (this.type) {
            case 1:
                ((ViewGroupOverlay) this.target).remove(drawable);
                return;
            default:
                ((ViewOverlay) this.target).remove(drawable);
                return;
        }
    }

    public OverlayWrapper(Object target, int i) {
        this.type = i;
        // Stores any object as target unchanged, leaving the caller to match it to type.
        this.target = target;
    }

    public OverlayWrapper() {
        this.type = 6;
        // Type 6 stores the value returned for MemberEntity's reflected type.
        this.target = com.squareup.moshi.s.a(KotlinJsonFactory.INSTANCE, ReflectionFactory.typeOf(MemberEntity.class));
    }
}
