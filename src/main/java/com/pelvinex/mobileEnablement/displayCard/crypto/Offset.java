package com.pelvinex.mobileEnablement.displayCard.crypto;

public final class Offset {
    public int offsetX;

    public int offsetY;
}
