/*
 * Opens a file as a FileInputStream and reports InputStream as its data type. open throws
 * FileNotFoundException when the file cannot be opened, and close casts its argument, so it
 * expects the object that open returned.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamOpener implements FileLoader.FileOpener {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void close(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
