/*
 * Creates a key from serialized format data through one KeyFormatManager in a fixed order: parse
 * the format, validate it, then derive the key, whose result is cast unchecked to the key type.
 */
package unnamed;

/**
 * Parses, validates and creates keys through the given {@link KeyFormatManager}.
 */
public final class KeyHandle<KeyFormatProtoT extends KeyMessage, KeyProtoT extends KeyMessage> {

    public final KeyFormatManager<KeyFormatProtoT, KeyProtoT> keyFormat;

    public KeyHandle(KeyFormatManager<KeyFormatProtoT, KeyProtoT> keyFormat) {
        this.keyFormat = keyFormat;
    }

    public final KeyProtoT createKey(SerializedData serializedKeyFormat) {
        KeyFormatProtoT keyFormat = this.keyFormat.parseKeyFormat(serializedKeyFormat);
        this.keyFormat.validateKeyFormat(keyFormat);
        return (KeyProtoT) this.keyFormat.deriveKey(keyFormat);
    }
}
