package com.pelvinex.mobileEnablement.pushProvisioning.callbacks3;

public interface Marker {}
