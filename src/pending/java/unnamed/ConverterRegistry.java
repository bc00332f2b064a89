/*
 * Keeps converter entries in per-key lists and reports which output types can be reached from an
 * input type. getOrCreateEntries registers a key on first use and returns its live list for
 * callers to add to; findConverters walks the keys in registration order and collects distinct
 * output types. Both methods lock on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of converters grouped by key; lookups follow the order in which keys were registered.
 */
public final class ConverterRegistry {
   /**
    * The contains check keeps each key once, so lookups visit keys in first-use order.
    */
   public final ArrayList keys;
   public final HashMap entriesByKey;

   public ConverterRegistry() {
      this.keys = new ArrayList();
      this.entriesByKey = new HashMap();
   }

   public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String key) {
      if (!this.keys.contains(key)) {
         this.keys.add(key);
      }

      // Returns the stored list itself, so entries a caller adds become visible to later lookups.
      List entries = (List)this.entriesByKey.get(key);
      if (entries == null) {
         entries = new ArrayList();
         this.entriesByKey.put(key, entries);
      }

      return entries;
   }

   /**
    * An entry matches when its input type is inputType or a supertype of it, and its output type
    * is mapType or a subtype. Each output type is listed once, in first-found order; for example,
    * entries Object to String and CharSequence to String give [String] for (String, CharSequence).
    */
   public final synchronized ArrayList findConverters(Class inputType, Class mapType) {
      ArrayList outputTypes = new ArrayList();
      Iterator keyIterator = this.keys.iterator();

      while(true) {
         List converters;
         do {
            if (!keyIterator.hasNext()) {
               return outputTypes;
            }

            String key = (String)keyIterator.next();
            converters = (List)this.entriesByKey.get(key);
         } while(converters == null);

         Iterator entryIterator = converters.iterator();

         while(entryIterator.hasNext()) {
            ConverterEntry entry = (ConverterEntry)entryIterator.next();
            if (entry.inputType.isAssignableFrom(inputType) && mapType.isAssignableFrom(entry.outputType) && !outputTypes.contains(entry.outputType)) {
               outputTypes.add(entry.outputType);
            }
         }
      }
   }

   public static final class ConverterEntry<T, R> {
      public final Class<T> inputType; // input type of the converter
      public final Class<R> outputType; // output type of the converter
      public final TypeConverter<T, R> converter;

      public ConverterEntry(Class<T> inputType, Class<R> outputType, TypeConverter<T, R> converter) {
         this.inputType = inputType;
         this.outputType = outputType;
         this.converter = converter;
      }
   }
}
