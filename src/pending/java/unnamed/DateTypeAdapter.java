/*
 * Gson adapter for java.util.Date. Reading tries each DateFormat in list order and falls back to
 * ISO 8601 parsing, while writing always uses the first format. Both read and write hold the
 * adapter's lock around the shared DateFormat list, because DateFormat objects keep mutable state.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The comparison is on the exact class, so requests for Date subclasses get null from this
      // factory.
      if (typeToken.getRawType() == Date.class) {
        return (TypeAdapter<T>) new DateTypeAdapter();
      }
      return null;
    }
  };
  public final ArrayList formats = new ArrayList();

  public DateTypeAdapter() {
    // The US format is always added first, so write() uses it and read() tries it before any other
    // format.
    Locale q = Locale.US;
    this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, q));

    // The default-locale format is added only when that locale differs from US, so the same
    // pattern is not tried twice.
    if (!Locale.getDefault().equals(q)) {
      this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }

    if (JavaVersion.a >= 9) {
      this.formats.add(CursorUtil.createDateFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }
  }

  @Override
  public Date read(JsonReader jsonReader) throws IOException {
    if (jsonReader.X() == JsonToken.NULL) {
      jsonReader.P();
      return null;
    }

    String str = jsonReader.T();
    synchronized (this) {
      Iterator it = this.formats.iterator();

      while (it.hasNext()) {
        try {
          // A ParseException moves on to the next format and the first format that succeeds wins.
          // For example, a US-style string parses with format 0 and the rest are never tried.
          return ((DateFormat) it.next()).parse(str);
        } catch (ParseException unused) {
        }
      }

      try {
        // ISO 8601 parsing starts at position 0 only after every format has failed; its failure
        // becomes a JsonSyntaxException carrying the input text.
        return ISO8601Utils.parse(str, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(str, e);
      }
    }
  }

  @Override
  public void write(JsonWriter jsonWriter, Date value) throws IOException {
    Date date = value;
    synchronized (this) {
      if (date == null) {
        jsonWriter.y();
      } else {
        String format = ((DateFormat) this.formats.get(0)).format(date);
        jsonWriter.L(format);
      }
    }
  }
}
