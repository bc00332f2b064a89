/*
 * Gson stream helpers. parse reads one JSON value from a reader into a tree element and turns
 * stream failures into Gson's syntax or I/O exceptions. AppendableWriter adapts any Appendable to
 * a Writer by passing each written char array through one reusable CharSequence view.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonStreams
{
    /** Parses the JSON source as a {@link JsonElement}. */
    public static JsonElement parse(final JsonReader reader) throws JsonParseException
    {
        // Stays true only until reader.X() returns. An EOFException thrown before that point means
        // there was no input at all; one thrown later means the input ended partway through a
        // value.
        boolean isEmpty = true;
        try
        {
            reader.X();
            isEmpty = false;
            TypeAdapters.y.getClass();
            return TypeAdapters.s.c(reader);
        } catch(final EOFException e)
        {
            // An empty document yields a JSON null instead of an error.
            if(isEmpty)
            {
                return JsonNull.a;
            }
            
            // Reached when the input ends after reading has begun, so a truncated document is a
            // syntax error rather than null.
            throw new JsonSyntaxException(e);
        } catch(final MalformedJsonException e)
        {
            throw new JsonSyntaxException(e);
        } catch(final IOException e)
        {
            throw new JsonIOException(e);
        } catch(final NumberFormatException e)
        {
            // Malformed numbers are reported as syntax errors, not as number errors.
            throw new JsonSyntaxException(e);
        }
    }
    
    public static final class AppendableWriter extends Writer
    {
        public static final class CharSequenceBuffer implements CharSequence
        {
            /**
             * Reassigned on every array write. length reports the whole array, not just the
             * written span, so callers must use the offsets passed to append.
             */
            public char[] chars;
            
            @Override
            public final char charAt(final int index)
            {
                return this.chars[index];
            }
            
            @Override
            public final int length()
            {
                return this.chars.length;
            }
            
            @Override
            public final CharSequence subSequence(final int start, final int end)
            {
                // Builds a new String of end - start chars starting at start.
                return new String(this.chars, start, end - start);
            }
        }
        
        public final CharSequenceBuffer buffer = new CharSequenceBuffer();
        public final Appendable appendable;
        
        public AppendableWriter(final Appendable appendable)
        {
            this.appendable = appendable;
        }
        
        @Override
        public final void write(final char[] chars, final int offset, final int length) throws IOException
        {
            this.buffer.chars = chars;
            // Appendable.append takes an end index rather than a length. Example: write(chars, 3,
            // 4) appends indices 3 through 6.
            this.appendable.append(this.buffer, offset, offset + length);
        }
        
        @Override
        public final void write(final int character) throws IOException
        {
            // The char cast keeps only the low 16 bits of the int.
            this.appendable.append((char) character);
        }
        
        /**
         * Nothing to flush, and close below leaves the wrapped Appendable open; its lifetime stays
         * with whoever supplied it.
         */
        @Override
        public final void flush()
        {

        }
        
        @Override
        public final void close()
        {

        }
    }
}
