/*
 * A named ArrayList of TokenDetails that adds no members of its own.
 */
package com.visa.mobileEnablement.pushProvisioning.model

import java.util.ArrayList

class ErrorList : ArrayList<TokenDetails>()
