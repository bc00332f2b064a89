/*
 * Declares a closeable body whose subclasses supply its content type, length, metadata and an okio
 * BufferedSource to read from.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSource;

public abstract class ResponseBodyHolder implements Closeable {

    public abstract ContentValue getContentType();

    public abstract ContentValue getContentLength();

    public abstract Metadata getMetadata();

    public abstract BufferedSource getSource();

    public abstract static class Metadata {

    }

}
