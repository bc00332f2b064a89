package com.visa.mobileEnablement.dms.security
