/*
 * Holder with final fields pairing a ByteBuffer with long position, limit and capacity values and
 * a second buffer; static accessors read each field from a given slice.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSlice {

  public final ByteBuffer buffer;
  public final long position;
  public final long limit;
  public final long capacity;
  public final ByteBuffer secondaryBuffer;

  /**
   * Values are stored as given, with no range or null checks.
   */
  public BufferSlice(ByteBuffer buffer, long position, long limit, long capacity, ByteBuffer secondaryBuffer) {
    this.buffer = buffer;
    this.position = position;
    this.limit = limit;
    this.capacity = capacity;
    this.secondaryBuffer = secondaryBuffer;
  }

  /**
   * Delegates to the five-argument constructor; the tag is not stored.
   */
  public BufferSlice(ByteBuffer buffer, long position, long limit, long capacity, ByteBuffer secondaryBuffer, SliceConstructorTag tag) {
    this(buffer, position, limit, capacity, secondaryBuffer);
  }

  public static ByteBuffer buffer(BufferSlice slice) {
    return slice.buffer;
  }

  public static long position(BufferSlice slice) {
    return slice.position;
  }

  public static long limit(BufferSlice slice) {
    return slice.limit;
  }

  public static long capacity(BufferSlice slice) {
    return slice.capacity;
  }

  public static ByteBuffer secondaryBuffer(BufferSlice slice) {
    return slice.secondaryBuffer;
  }
}
