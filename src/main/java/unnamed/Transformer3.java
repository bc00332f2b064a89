/*
 * Byte-array transformation chosen by an int mode, which may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Transformer3 {
    byte[] transform(int mode, byte[] data)
            throws GeneralSecurityException;
}
