/*
 * Verifier that accepts an int only when MappedEnum's value map has an entry for that number. A
 * single INSTANCE is shared.
 */
package unnamed;

public final class ValueExistsPredicate implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueExistsPredicate();

    @Override
    public final boolean test(int input) {
        return MappedEnum.valueMap.findValueByNumber(input) != null;
    }

}
