/*
 * Static factories for sets and maps. Up to a size threshold they return a4 or z3 instances, and
 * above it a java.util HashSet or HashMap. The setOf and mapOf helpers fill those and return
 * unmodifiable views, or use Collections empty or singleton forms for zero or one element.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

  /**
   * The flag picks both the threshold and the load factor: true gives 128 and 0.75, false gives
   * 256 and 1.0. For example, capacity 200 yields an a4 when false but HashSet(200, 0.75f) when
   * true.
   */
  public static <T> Set<T> createSet(int capacity, boolean optimizeForHighLoad) {
    float loadFactor = optimizeForHighLoad ? 0.75f : 1f;
    int collectionLimit = optimizeForHighLoad ? 128 : 256;
    if (capacity <= collectionLimit) {
      return new a4<>(capacity);
    } else {
      return new HashSet<>(capacity, loadFactor);
    }
  }

  /**
   * optimizeForHighLoad is ignored: capacity up to 256 yields a z3, and anything larger a HashMap
   * with load factor 1.0.
   */
  public static <K, V> Map<K, V> createMap(int capacity, boolean optimizeForHighLoad) {
    int collectionLimit = 256;
    if (capacity <= collectionLimit) {
      return new z3<>(capacity);
    } else {
      return new HashMap<>(capacity, 1.0f);
    }
  }

  @Deprecated
  public static <T> Set<T> setOf(T... elements) {
    // Duplicates collapse, so setOf(x, x) has size 1 even though two slots were requested.
    switch (elements.length) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(elements[0]);
      case 2: {
        T first = elements[0];
        T second = elements[1];
        Set<T> set = createSet(2, false);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
      }
      case 3:
        // Resolves to the three-argument overload, because Java tries non-varargs candidates
        // first.
        return setOf(elements[0], elements[1], elements[2]);
      case 4: {
        T first = elements[0];
        T second = elements[1];
        T third = elements[2];
        T fourth = elements[3];
        Set<T> set = createSet(4, false);
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        return Collections.unmodifiableSet(set);
      }
      default:
        Set<T> set = createSet(elements.length, false);
        Collections.addAll(set, elements);
        return Collections.unmodifiableSet(set);
    }
  }

  @SuppressWarnings("MethodCanBeVarargs")
  @Deprecated
  public static <T> Set<T> setOf(T item1, T item2, T item3) {
    Set<T> set = createSet(3, false);
    set.add(item1);
    set.add(item2);
    set.add(item3);
    return Collections.unmodifiableSet(set);
  }

  /**
   * A repeated key overwrites the earlier value, so the result can hold fewer than three entries.
   */
  public static <K, V> Map<K, V> mapOf(K key1, V value1, K key2, V value2, K key3, V value3) {
    Map<K, V> map = CollectionUtils.createMap(3, false);
    map.put(key1, value1);
    map.put(key2, value2);
    map.put(key3, value3);
    return Collections.unmodifiableMap(map);
  }

  public static <K, V> Map<K, V> mapOfArrays(K[] keys, V[] values) {
    // For example, 2 keys with 3 values throws before any map is created.
    if (keys.length != values.length) {
	  throw new IllegalArgumentException("Key and values array lengths not equal: " + keys.length + " != " + values.length);
    }
    switch (keys.length) {
      case 0:
        return Collections.emptyMap();
      case 1:
        return Collections.singletonMap(keys[0], values[0]);
      default:
        Map<K, V> map = CollectionUtils.createMap(keys.length, false);
        for (int i = 0; i < keys.length; i++) {
          map.put(keys[i], values[i]);
        }
        return Collections.unmodifiableMap(map);
    }
  }
}
