package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serves one shared adapter for every type assignable to baseClass, and checks each read result
 * against the type that was asked for.
 */
public final class ClassFilterAdapterFactory implements TypeAdapterFactory {
   public final Class baseClass;
   public final TypeAdapter delegate;

   /**
    * JSON type adapter that ensures the type is the one we requested.
    *
    * <p>Set param typeHierarchy to the base type of the object you are de/serializing and adapter to the gson
    * {@link TypeAdapter} you are trying to use to de/serialize.
    */

   public ClassFilterAdapterFactory(Class typeHierarchy, TypeAdapter adapter) {
      baseClass = typeHierarchy;
      this.delegate = adapter;
   }

   @Override
   public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
      Class<? super T2> rawType = typeToken.getRawType();
      // Returning null tells Gson this factory does not handle the type, so Gson goes on to its
      // other factories.
      if (!this.baseClass.isAssignableFrom(rawType)) {
         return null;
      }
      return (TypeAdapter<T2>) new TypeAdapter<Object>() {
         @Override
         public final Object read(JsonReader in) throws IOException {
            Object value = ClassFilterAdapterFactory.this.delegate.read(in);
            // A JSON null read as null is passed through without a type check.
            if (value != null) {
               Class expected = rawType;
               // The check is against the requested raw type, not baseClass, so an object of a
               // sibling subtype is rejected.
               if (!expected.isInstance(value)) {
                  throw new JsonSyntaxException("Expected a " + expected.getName() + " but was " + value.getClass().getName());
               }
            }
            return value;
         }

         @Override
         public final void write(JsonWriter out, Object value) throws IOException {
            // Writes go straight to the delegate without any type check.
            ClassFilterAdapterFactory.this.delegate.write(out, value);
         }
      };
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Factory[typeHierarchy=");
      BuilderAppender.appendClassName(baseClass, builder, ",adapter=");
      return builder.append(delegate).append("]").toString();
   }
}
