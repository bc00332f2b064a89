/*
 * Runs one of several deferred UI tasks. The kind number given at construction picks the task, and
 * the target object is cast to the type that kind expects. A wrong pairing of kind and target
 * fails with ClassCastException when run, not when built. The kinds cover showing the soft
 * keyboard, replaying queued search bar actions, hiding transitioning views, syncing dropdown
 * popup state, starting background work and animating a receipt view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ComputableLiveData;

import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class DeferredAction implements Runnable {
    /**
     * Selects the switch branch in run; any value above 6 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 1:
                SearchBarView searchBarView = (SearchBarView) obj;
                Intrinsics.checkNotNullParameter(searchBarView, "this$0");
                searchBarView.pendingRunnable = null;
                boolean isFocused = searchBarView.view.isFocused();
                ActionQueue actionQueue = searchBarView.pendingActions;
                // Queued actions only take effect while the view has focus; otherwise they are
                // dropped by the clear below.
                if (isFocused) {
                    ObjectRef keyboardState = new ObjectRef();
                    ObjectRef inputState = new ObjectRef();
                    int size = actionQueue.size;
                    Object[] actions = actionQueue.content;
                    // Actions are folded in queue order into two three-state values, where null
                    // means no change. Ordinal 0 sets both values to true and ordinal 1 sets both
                    // to false. The two keyboard actions only set the keyboard value while input
                    // is not false. Example: the queue [ordinal 1, ShowKeyboard] leaves both
                    // values false, so the keyboard is hidden and input is restarted afterwards.
                    for (int index = 0; index < size; index++) {
                        SearchBarView.SearchAction searchAction = (SearchBarView.SearchAction) actions[index];
                        switch (searchAction.ordinal()) {
                            case 0:
                                inputState.element = Boolean.TRUE;
                                keyboardState.element = Boolean.TRUE;
                                break;
                            case 1:
                                inputState.element = Boolean.FALSE;
                                keyboardState.element = Boolean.FALSE;
                                break;
                            case 2:
                            case 3:
                                if (!Intrinsics.areEqual(inputState.element, Boolean.FALSE)) {
                                    keyboardState.element = Boolean.valueOf(searchAction == SearchBarView.SearchAction.ShowKeyboard);
                                }
                                break;
                        }
                    }
                    // A true input value restarts input before the keyboard is shown or hidden; a
                    // false one restarts it afterwards, further down.
                    if (Intrinsics.areEqual(inputState.element, Boolean.TRUE)) {
                        searchBarView.controller.restartInput();
                    }
                    Boolean bool = (Boolean) keyboardState.element;
                    if (bool != null) {
                        boolean showKeyboard = bool.booleanValue();
                        SearchPanelController searchPanelController = searchBarView.controller;
                        if (showKeyboard) {
                            searchPanelController.showKeyboard();
                        } else {
                            searchPanelController.hideKeyboard();
                        }
                    }
                    if (Intrinsics.areEqual(inputState.element, Boolean.FALSE)) {
                        searchBarView.controller.restartInput();
                    }
                    actionQueue.clear();
                } else {
                    actionQueue.clear();
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
                // 4 is View.INVISIBLE, so the views keep their layout space but are not drawn.
                TransitionUtils2.setViewsVisibility(4, arrayList);
                return;
            case 3:
                ComputableLiveData.b((ComputableLiveData) obj);
                return;
            case 4:
                // Each run builds a new executor with no core threads and at most one thread, so
                // that thread can end once the task finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable((Context) obj, 3));
                return;
            case 5:
                SearchView.d((SearchView) obj);
                return;
            case 6:
                DropdownMenuHolder dropdownMenuHolder = (DropdownMenuHolder) obj;
                boolean isPopupShowing = dropdownMenuHolder.autoCompleteView.isPopupShowing();
                dropdownMenuHolder.applyPopupShowing(isPopupShowing);
                dropdownMenuHolder.popupShowing = isPopupShowing;
                return;
            default:
                MessageReceiptView messageReceiptView = (MessageReceiptView) obj;
                int unusedValue = MessageReceiptView.e;
                Intrinsics.checkNotNullParameter(messageReceiptView, "this$0");
                // When this flag test fails, the stored view is animated back to unit scale
                // instead.
                if (messageReceiptView.d.a.f) {
                    messageReceiptView.a();
                    return;
                }
                View receiptIcon = messageReceiptView.c;
                receiptIcon.animate().scaleX(1.0f).scaleY(1.0f).start();
                receiptIcon.clearAnimation();
                return;
        }
    }
}
