/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a target
 * object and an integer kind, and run casts the target to the type that this kind expects and
 * performs a single step on it. Kinds 0 to 9 each select their own case, and any other value falls
 * through to the default branch, which fades an ImageButton out.
 */
package unnamed;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;
import zendesk.ui.android.conversation.composer.MessageComposerView;

// Runs the action selected by kind against target.
public final class ActionRunnable2 implements Runnable {
    /**
     * Chooses the branch in run; the target's runtime type must match the kind, or the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, which is the reverse of the field order.
     */
    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Toolbar) target).collapseActionView();
                return;
            case 1:
                Fragment.k0((Fragment) target);
                return;
            case 2:
                ReceiverChecks.check(target);
                Checks.checkNotNullParameter(null, "this$0");
                throw null;
            case 3:
                Checks.checkNotNullParameter((DeferredOwner) target, "this$0");
                throw null;
            case 4:
                androidx.work.impl.background.systemalarm.c.b((androidx.work.impl.background.systemalarm.c) target);
                return;
            case 5:
                ((StatefulComponent) target).update(true);
                return;
            case 6:
                ((PendingAction) target).perform();
                return;
            case 7:
                RefreshTarget refreshTarget = (RefreshTarget) target;
                Checks.checkNotNullParameter(refreshTarget, "this$0");
                // The null check comes before refresh, so a null target fails here with a named
                // parameter rather than inside refresh.
                refreshTarget.refresh();
                return;
            case 8:
                ButtonBannerView view = (ButtonBannerView) target;
                int bannerValue = ButtonBannerView.t;
                Checks.checkNotNullParameter(view, "this$0");
                // 0 is View.VISIBLE, so this branch reveals the banner.
                view.setVisibility(0);
                return;
            case 9:
                ArticleContentView view2 = (ArticleContentView) target;
                int contentValue = zendesk.ui.android.conversation.articleviewer.articlecontent.d.c;
                Checks.checkNotNullParameter(view2, "this$0");
                view2.p.smoothScrollTo(0, 0);
                return;
            default:
                ImageButton this_apply = (ImageButton) target;
                int composerValue = MessageComposerView.h;
                Checks.checkNotNullParameter(this_apply, "$this_apply");
                // Fades the button to full transparency over 200 milliseconds. Only alpha changes,
                // so the button keeps its layout space and can still receive touches.
                this_apply.animate().alpha(0.0f).setDuration(200L).start();
                return;
        }
    }
}
