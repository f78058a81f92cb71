/*
 * Contract turning data plus an aad array into bytes; it may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransform {

    byte[] transform(byte[] data, byte[] aad) throws GeneralSecurityException;

}
