package com.pelleza.internal

import com.pelleza.link.result.LinkResult

/** Where the link activity goes next: a pane the server sent, or the end of the flow with its result. */
sealed class Destination {
    object Loading : Destination()
    data class Finish(val result: LinkResult) : Destination()
}
