/*
 * Maps a packed long position from local to screen coordinates and back.
 */
package unnamed;

public interface CoordinateConverter {
    long localToScreen_MK_Hz9U(long position);

    long screenToLocal_MK_Hz9U(long position);
}
