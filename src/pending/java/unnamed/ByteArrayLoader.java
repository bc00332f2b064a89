/*
 * Turns a byte array into a load request. buildLoadData keys the request by the array and pairs it
 * with a Fetcher, which hands the array to a Converter and reports the result at once. The two
 * factories build loaders whose converters produce an InputStream or a ByteBuffer, so the
 * converter chosen fixes the data type.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final Converter<Data> converter;

    @Override
    public final LoadData buildLoadData(Object source, int width, int height, Options options) {
        byte[] model = (byte[]) source;
        return new ModelLoader.LoadData<>(new ObjectKey(model), new Fetcher<>(model, this.converter));
    }

    @Override
    public final boolean handles(Object source) {
        byte[] model = (byte[]) source;
        return true;
    }

    public ByteArrayLoader(Converter<Data> converter) {
        super();
        this.converter = converter;
    }

    public static final class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public final ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory unused) {
            return new ByteArrayLoader<>(new InputStreamConverter());
        }

        public static final class InputStreamConverter implements Converter {
            @Override
            public final Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public final Object convert(byte[] model) {
                // ByteArrayInputStream reads the given array directly, without copying, so later
                // changes to the array show in the stream.
                return new ByteArrayInputStream(model);
            }
        }
    }

    public static final class Fetcher<Data> implements DataFetcher<Data> {
        public final byte[] model;
        public final Converter<Data> converter;

        @Override
        public final Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void loadData(Priority priority, DataCallback<? super Data> callback) {
            callback.onDataReady(this.converter.convert(this.model));
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        public Fetcher(byte[] model, Converter<Data> converter) {
            super();
            this.model = model;
            this.converter = converter;
        }
    }

    public interface Converter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] model);
    }

    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public final ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory unused) {
            return new ByteArrayLoader<>(new ByteBufferConverter());
        }

        public static final class ByteBufferConverter implements Converter {
            @Override
            public final Class<ByteBuffer> getDataClass() {
                return ByteBuffer.class;
            }

            @Override
            public final Object convert(byte[] model) {
                // ByteBuffer.wrap shares the array rather than copying it, with position 0 and
                // limit equal to the array length.
                return ByteBuffer.wrap(model);
            }
        }
    }
}
