package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

/**
 * One Runnable that serves four jobs, chosen by kind, with first and second holding that job's two
 * inputs. Kind 3 completes a Task from a callable source, kind 1 adds a provider to a lazy set,
 * and kind 2 passes an Intent on. Any other kind animates a message receipt view. The casts in
 * each branch must match the kind, or run throws ClassCastException.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                TaskSource taskSource = (TaskSource) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                taskSource.getClass();
                try {
                    // Any Exception from call goes to setException instead of escaping the
                    // runnable, so code waiting on the task sees the failure.
                    taskCompletionSource.setResult(taskSource.call());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 1:
                LazyProviderSet providerSet = (LazyProviderSet) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // Locking the set makes the null check and the add a single step with respect to
                // other code that locks it. Before values exist the provider is parked in pending;
                // once values exist, its value is fetched and added at once.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            case 2:
                IntentHandler intentHandler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                intentHandler.getClass();
                // handle is static, so the instance serves only the getClass null check before it.
                IntentHandler.handle(intent);
                return;
            default:
                ImageView imageView = (ImageView) this.first;
                MessageReceiptView messageReceiptView = (MessageReceiptView) this.second;
                int i = MessageReceiptView.e;
                Intrinsics.f(imageView, "$this_apply");
                Intrinsics.f(messageReceiptView, "this$0");
                // Visibility 0 is View.VISIBLE, and the 4 used below is View.INVISIBLE.
                imageView.setVisibility(0);
                View view = messageReceiptView.b;
                view.animate().cancel();
                // Any running animation is cancelled and alpha reset to 0, so the 300 ms fade to 1
                // always starts from transparent.
                view.setAlpha(0.0f);
                view.setVisibility(4);
                view.animate().alpha(1.0f).setDuration(300L).withEndAction(new ViewTask(view, 9)).start();
                MessageStatus tickStatus = messageReceiptView.d.a.b;
                // While the status is OUTBOUND_SENDING, the view is left to a() and is not made
                // visible here. For any other status it is set visible at once.
                if (tickStatus == MessageStatus.OUTBOUND_SENDING) {
                    messageReceiptView.a();
                    return;
                } else {
                    view.setVisibility(0);
                    return;
                }
        }
    }
}
