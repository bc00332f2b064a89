package com.pelvinex.mobileEnablement.dms.security
