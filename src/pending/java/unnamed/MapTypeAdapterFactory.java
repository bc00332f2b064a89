/*
 * A Gson type adapter factory for Map types. create works out the key and value types from the
 * requested type, picks an adapter for each, and returns a MapAdapter that reads and writes
 * entries through them. For types that are not maps it returns null, so Gson tries other
 * factories. MapAdapter reads either a JSON object whose names are parsed as keys or an array of
 * [key, value] pairs. It writes a JSON object unless complex key serialization is on and some key
 * serializes to an array or object.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
   public final ConstructorConstructor constructorConstructor;
   /**
    * The constructor sets this to false, which makes write emit a plain JSON object whose names
    * come from String.valueOf of each key.
    */
   public final boolean complexMapKeySerialization;

   public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
      this.complexMapKeySerialization = false;
   }

   @Override
   public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Type rawType = type.getType();
      if (!Map.class.isAssignableFrom(type.getRawType())) {
         return null;
      } else {
         Class rawTypeOfSrc = GsonTypes.getRawType(rawType);
         Type[] keyAndValueTypes;
         // Properties is always treated as a map from String to String.
         if (rawType == Properties.class) {
            keyAndValueTypes = new Type[]{String.class, String.class};
         } else {
            if (rawType instanceof WildcardType) {
               // A wildcard such as ? extends Map<K, V> is replaced by its first upper bound
               // before its type arguments are resolved.
               rawType = ((WildcardType)rawType).getUpperBounds()[0];
            }

            GsonPreconditions.checkArgument(Map.class.isAssignableFrom(rawTypeOfSrc));
            Type mapKeyAndValueTypes = GsonTypes.getSupertype(rawType, rawTypeOfSrc, Map.class);
            Type mapType = GsonTypes.resolve(rawType, rawTypeOfSrc, mapKeyAndValueTypes, new HashMap());

            // A raw Map with no type arguments falls back to Object for both keys and values.
            keyAndValueTypes = mapType instanceof ParameterizedType ? ((ParameterizedType)mapType).getActualTypeArguments() : new Type[]{Object.class, Object.class};
         }

         Type keyType = keyAndValueTypes[0];
         TypeAdapter<?> keyAdapter;
         // Boolean keys use BOOLEAN_AS_STRING because JSON object names are strings, so the name
         // "true" must read back as a Boolean.
         if (keyType != boolean.class && keyType != Boolean.class) {
            keyAdapter = gson.getAdapter(TypeToken.get(keyType));
         } else {
            keyAdapter = TypeAdapters.BOOLEAN_AS_STRING;
         }

         TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
         // The constructor supplies a new map of the requested concrete type on every read.
         ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
         return MapTypeAdapterFactory.this.new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
      }
   }

   public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
      public final TypeAdapterRuntimeTypeWrapper<K> keyAdapter;
      public final TypeAdapterRuntimeTypeWrapper<V> valueAdapter;
      public final ObjectConstructor<? extends Map<K, V>> constructor;

      public MapAdapter(Gson context, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
         super();
         // The wrappers let write pick an adapter for a value's runtime class. read calls their
         // delegate directly, because no runtime object exists yet.
         this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<>(context, keyTypeAdapter, keyType);
         this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<>(context, valueTypeAdapter, valueType);
         this.constructor = constructor;
      }

      @Override
      public final Map<K, V> read(JsonReader in) throws IOException {
         JsonToken peek = in.peek();
         Map<K, V> map;
         // A JSON null reads as a null map, not an empty one.
         if (peek == JsonToken.NULL) {
            in.nextNull();
            map = null;
         } else {
            map = this.constructor.construct();
            // Array form: each element is a two-element array [key, value], the shape that write
            // produces for complex keys.
            if (peek == JsonToken.BEGIN_ARRAY) {
               in.beginArray();

               while (in.hasNext()) {
                  in.beginArray();
                  K key = this.keyAdapter.delegate.read(in);
                  V value = this.valueAdapter.delegate.read(in);
                  // put returns the earlier value, so a repeated key whose earlier value was
                  // non-null raises JsonSyntaxException.
                  V replaced = map.put(key, value);
                  if (replaced != null) {
                     throw new JsonSyntaxException(StringHelpers.concat("duplicate key: ", key));
                  }

                  in.endArray();
               }

               in.endArray();
            } else {
               in.beginObject();

               while (in.hasNext()) {
                  // Makes the next property name readable as a value so the key adapter can parse
                  // it. For an Integer key, the name "5" reads as 5.
                  JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                  K key = this.keyAdapter.delegate.read(in);
                  V value = this.valueAdapter.delegate.read(in);
                  V replaced = map.put(key, value);
                  if (replaced != null) {
                     throw new JsonSyntaxException(StringHelpers.concat("duplicate key: ", key));
                  }
               }

               in.endObject();
            }
         }

         return map;
      }

      @Override
      public final void write(JsonWriter out, Map<K, V> map) throws IOException {
         if (map == null) {
            out.nullValue();
         } else if (!MapTypeAdapterFactory.this.complexMapKeySerialization) {
            out.beginObject();

            for (Map.Entry<K, V> entry : map.entrySet()) {
               // String.valueOf turns each key into the property name, so 5 becomes "5" and a null
               // key becomes "null".
               out.name(String.valueOf(entry.getKey()));
               this.valueAdapter.write(out, entry.getValue());
            }

            out.endObject();
         } else {
            List<JsonElement> keys = new ArrayList(map.size());
            List<V> values = new ArrayList(map.size());
            boolean hasComplexKeys = false;

            for (Map.Entry<K, V> entry : map.entrySet()) {
               K key = entry.getKey();
               JsonElement keyElement;
               // Each key is first serialized to a JsonElement, so its shape can be checked before
               // anything is written to out.
               try {
                  JsonTreeWriter treeWriter = new JsonTreeWriter();
                  this.keyAdapter.write(treeWriter, key);
                  keyElement = treeWriter.get();
               } catch (IOException e) {
                  // Wraps the checked IOException in the unchecked JsonIOException.
                  throw new JsonIOException(e);
               }
               keys.add(keyElement);
               values.add(entry.getValue());
               // A single array or object key switches the whole map to pair form, because names
               // in a JSON object must be strings.
               hasComplexKeys |= keyElement instanceof JsonArray || keyElement instanceof JsonObject;
            }

            if (hasComplexKeys) {
               // keys that are arrays or objects are written as [key, value] pairs
               out.beginArray();
               int i = 0;

               // Keys and values were collected in matching order, so index i pairs them back up.
               // For example, a key written as {"x":1} produces [{"x":1}, value].
               for (int size = keys.size(); i < size; i++) {
                  out.beginArray();
                  TypeAdapters.JsonElementAdapter.writeElement(keys.get(i), out);
                  this.valueAdapter.write(out, values.get(i));
                  out.endArray();
               }

               out.endArray();
            } else {
               out.beginObject();
               int i = 0;

               for (int size = keys.size(); i < size; i++) {
                  JsonElement keyElement = keys.get(i);
                  boolean isPrimitive = keyElement instanceof JsonPrimitive;
                  String name;
                  if (isPrimitive) {
                     if (!isPrimitive) {
                        throw new IllegalStateException("Not a JSON Primitive: " + keyElement);
                     }
                     JsonPrimitive primitive = (JsonPrimitive) keyElement;
                     Serializable value = primitive.value;
                     // Primitive keys become names according to their kind: numbers through
                     // String.valueOf, booleans as "true" or "false", and strings as they are.
                     if (value instanceof Number) {
                        name = String.valueOf(primitive.getAsNumber());
                     } else if (value instanceof Boolean) {
                        name = Boolean.toString(primitive.getAsBoolean());
                     } else {
                        if (!(value instanceof String)) {
                           throw new AssertionError();
                        }
                        name = primitive.getAsString();
                     }
                  } else {
                     if (!(keyElement instanceof JsonNull)) {
                        throw new AssertionError();
                     }
                     // A key that serialized to JSON null is named "null".
                     name = "null";
                  }
                  out.name(name);
                  this.valueAdapter.write(out, values.get(i));
               }

               out.endObject();
            }
         }
      }
   }
}
