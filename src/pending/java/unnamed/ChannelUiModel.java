/*
 * UI model for a channel that exposes its list of items, its state, and whether it can be edited.
 */
package unnamed;

import java.util.List;

public interface ChannelUiModel extends BaseUiModel, ItemsHolder {
    List<ChannelItem> getItems();

    ChannelState getState();

    boolean isEditable();
}
