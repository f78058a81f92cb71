/*
 * Loads an adapter by parsing its JSON with the injected parser, then pairing the model with a new
 * AdapterResult and the name.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonAdapterParser implements AdapterLoader<AdapterModel, AdapterResult> {
   public final JsonParser parser;

   public JsonAdapterParser(JsonParser parser) {
      this.parser = parser;
   }

   @Override
   public final LoadedAdapter<AdapterModel, AdapterResult> load(String name, JSONObject json) throws JsonParseException {
      AdapterModel model = this.parser.parse(name, json);
      // A null parse result yields null rather than an exception, so callers must check for it.
      if(model == null) {
         return null;
      }
      AdapterResult result = new AdapterResult();
      return new LoadedAdapter<>(model, result, name);
   }
}
