/*
 * Function object that forwards each destination it receives to the activity's navigate method.
 */
package com.plaid.link

import com.plaid.internal.Destination

class LinkActivityOnCreateClosure(private val activity: LinkActivity) : (Destination) -> Unit {

    override fun invoke(destination: Destination) {
        activity.navigate(destination)
    }
}
