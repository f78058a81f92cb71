/*
 * Static guards that throw on a failed condition: argument checks throw IllegalArgumentException,
 * state and thread checks IllegalStateException, and null checks NullPointerException. The
 * value-returning ones give back their input, so a check and an assignment fit in one expression.
 */
package unnamed;

import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Preconditions {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Passes only when f00.a() is true; checkNotMainThread requires the opposite result.
   */
  public static void checkMainThread(String errorMessage) {
    if (!f00.a()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  /**
   * TextUtils.isEmpty treats null and zero length alike, so both throw.
   */
  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  public static void checkNotMainThread(String errorMessage) {
    if (f00.a()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  @EnsuresNonNull({"#1"})
  public static <T> T checkNotNull(T obj) {
    if (obj == null) {
      throw new NullPointerException("null reference");
    }
    return obj;
  }

  @EnsuresNonNull({"#1"})
  public static <T> T checkNotNull(T obj,  Object message) {
    if (obj == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return obj;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression,  Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
