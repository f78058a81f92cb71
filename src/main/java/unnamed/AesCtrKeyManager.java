/*
 * Key manager for AES-CTR keys. The constructor gives the base class the key class and a primitive
 * factory. validate checks key size, then key length, then IV size, and the first failing check
 * throws. parseKey reads a key from raw input, and new keys come from the creator that keyFactory
 * returns.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManagerBase {
   public AesCtrKeyManager() {
      super(AesCtrKey.class, new AesCtrPrimitiveFactory(AesCtrKeyFormatProto.class));
   }

   /**
    * Static form that takes a manager and forwards to validateIv. For example, an IV size of 16
    * passes and 17 throws.
    */
   public static void validateIvFor(AesCtrKeyManager manager, IvParams params) throws GeneralSecurityException {
      validateIv(params);
   }

   public static void validateIv(IvParams params) throws GeneralSecurityException {
      // the IV must be between 12 and 16 bytes
      if(params.getIvSize() < 12 || params.getIvSize() > 16) {
         throw new GeneralSecurityException("invalid IV size");
      }
   }

   public static void validateKey(AesCtrKey key) throws GeneralSecurityException {
      KeyValidator.validateKeySize(key.getKeySize(), 0);
      KeyValidator.validateKeyLength(key.getKeyValue().size());
      validateIv(key.getIvParams());
   }

   @Override
   public final String getKeyType() {
      return "type.googleapis.com/google.crypto.tink.AesCtrKey";
   }

   @Override
   public final KeyInfo.MaterialType getKeyMaterialType() {
      return KeyInfo.MaterialType.SYMMETRIC;
   }

   @Override
   public final KeyCreator<AesCtrKeyFormat, AesCtrKey> keyFactory() {
      return new AesCtrKeyCreator(this, AesCtrKeyFormat.class);
   }

   @Override
   public final void validate(KeyProto key) throws GeneralSecurityException {
      // The cast throws ClassCastException before any size check runs if key is not an AesCtrKey.
      validateKey((AesCtrKey)key);
   }

   @Override
   public final KeyProto parseKey(ByteInput input) {
      return AesCtrKey.parseFrom(input, ParseRegistry.getEmpty());
   }
}
