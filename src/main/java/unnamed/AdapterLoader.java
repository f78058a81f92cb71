/*
 * Declares loading by adapter class name with JSON parameters, returning an rx1 or throwing vk2.
 */
package unnamed;

import org.json.JSONObject;

public interface AdapterLoader<AdapterT, ListenerT extends b81> {
  rx1<AdapterT, ListenerT> load(String adapterClassName, JSONObject params) throws vk2;
}
