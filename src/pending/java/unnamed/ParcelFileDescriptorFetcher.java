/*
 * Serves a ParcelFileDescriptor through the pf2 interface: Factory reports the handled class and
 * wraps each model in a new fetcher. The fetcher keeps the descriptor in a Holder, and a() returns
 * that same descriptor each time after moving its file offset back to 0. b() has no body.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorFetcher implements pf2<ParcelFileDescriptor> {

    /**
     * Set once in the constructor; a() reads the descriptor from it on every call.
     */
    public final Holder holder;

    public ParcelFileDescriptorFetcher(ParcelFileDescriptor parcelFileDescriptor) {
        this.holder = new Holder(parcelFileDescriptor);
    }

    @Override
    public final void b() {
    }

    // Seeks the descriptor back to its start before handing it out.
    @Override
    public final ParcelFileDescriptor a() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = this.holder.descriptor;
        try {
            // The rewind matters because the same descriptor object, with one shared offset, is
            // returned on every call; without it, a second read would start where the first one
            // stopped.
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            return parcelFileDescriptor;
        } catch (ErrnoException e) {
            // lseek reports failure as ErrnoException, which is wrapped so callers only see the
            // IOException that a() declares.
            throw new IOException(e);
        }
    }

    public static final class Holder {
        public final ParcelFileDescriptor descriptor;

        public Holder(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }
    }

    /**
     * Builds one new fetcher per model; a() reports ParcelFileDescriptor as the handled class.
     */
    public static final class Factory implements pf2.a {
        @Override
        public final Class<ParcelFileDescriptor> a() {
            return ParcelFileDescriptor.class;
        }

        @Override
        public final pf2 b(Object model) {
            // The cast is unchecked; any model other than a ParcelFileDescriptor fails here with
            // ClassCastException.
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
            return new ParcelFileDescriptorFetcher(descriptor);
        }
    }
}
