/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it detaches
 * itself and gives the item's root view a ChannelItemTouchListener. That touch listener receives
 * the controller's item listener, which is also saved as the controller's active listener, plus
 * four newly created holder objects as its working state.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class ChannelListLayoutListener implements View.OnLayoutChangeListener {
    public final ChannelItemController owner;
    public final ItemViewBinding rootHolder;

    public ChannelListLayoutListener(ChannelItemController owner, ItemViewBinding rootHolder) {
        this.owner = owner;
        this.rootHolder = rootHolder;
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first keeps later layout passes from installing another touch listener.
        view.removeOnLayoutChangeListener(this);
        View root = this.rootHolder.root;
        NullChecks.checkExpression(root, "getRoot(...)");
        ChannelItemController controller = this.owner;
        ChannelListView.k listener = controller.itemListener;
        ObjectHolder firstHolder = new ObjectHolder();
        ObjectHolder secondHolder = new ObjectHolder();
        ObjectHolder thirdHolder = new ObjectHolder();
        NumberHolder numberHolder = new NumberHolder();
        controller.activeListener = listener;
        root.setOnTouchListener(new ChannelItemTouchListener(controller, firstHolder, secondHolder, thirdHolder, numberHolder, listener));
    }
}
