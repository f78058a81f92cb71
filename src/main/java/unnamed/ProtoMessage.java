/*
 * Lite message holding version, flags and an int list, with one shared default instance registered
 * when the class loads. Its builder starts from that default instance. dynamicMethod looks up its
 * int code in MethodSwitchMap and, by case, returns a new message, a new builder, field info, the
 * default instance, a lazily created shared parser, or a fixed byte.
 */
package unnamed;

public final class ProtoMessage
        extends LiteMessage<ProtoMessage, ProtoMessage.Builder>
        implements MessageView {

    public static volatile MessageParser<ProtoMessage> parser;
    public static final ProtoMessage defaultInstance = new ProtoMessage();
    public int version_;
    public int flags_;
    public IntList values_ = LiteMessage.emptyIntList();

    public static final class Builder
            extends LiteMessage.BaseBuilder<ProtoMessage, Builder>
            implements MessageView {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }

        public Builder(MethodSwitchMap marker) {
            this();
        }
    }

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        Object[] objectArray;
        // The code is read at index i - 1, so i must be at least 1. Mapped values outside 1 to 7
        // throw UnsupportedOperationException, and case 7 falls through to return null.
        switch (MethodSwitchMap.values[i - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new ProtoMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                objectArray = new Object[]{"", "", ValueType.internalGetVerifier(), ""};
                return LiteMessage.newMessageInfo(defaultInstance, "", objectArray);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                // Double-checked locking: the volatile field makes a parser written inside the
                // lock visible to threads that read it outside, and the second check stops two
                // threads from each creating one.
                MessageParser<ProtoMessage> result = ProtoMessage.parser;
                if (result == null) {
                    synchronized (ProtoMessage.class) {
                        result = ProtoMessage.parser;
                        if (result == null) {
                            ProtoMessage.parser = result = new LiteMessage.DefaultParser<>(defaultInstance);
                        }
                    }
                }
                return result;
            }
            case 6: {
                return (byte)1;
            }
            case 7: 
        }
        return null;
    }

}
