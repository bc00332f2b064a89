package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters

suspend fun ChannelListViewModel.initChannelList() {

    // Waits for the first filter built from the client state and publishes it
    val filter: FilterObject = FilterObjectFlow(FilterMappingFlow(P.t.e, Filters)).awaitFirst()

    // Set once, after the first filter arrives; later filters are not collected.
    Z.value = filter

}
