package unnamed;

public final class ImmutableObjectArray 
  extends CompactImmutableList<Object> {

    public final transient Object[] elements;
    public final transient int offset;  // offset of first element
    public final transient int length;  // number of elements

    public ImmutableObjectArray(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // check length to make sure index is in bounds
        Checks.checkElementIndex(index, length);
        return elements[index * 2 + offset];
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

}
