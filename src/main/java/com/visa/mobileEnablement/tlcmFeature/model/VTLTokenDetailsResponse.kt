/*
 * The response is itself a mutable list of VTLTokenDetails, so callers iterate it directly.
 */
package com.visa.mobileEnablement.tlcmFeature.model

import java.util.ArrayList

class VTLTokenDetailsResponse : ArrayList<VTLTokenDetails>()
