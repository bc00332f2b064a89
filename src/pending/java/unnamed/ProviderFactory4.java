/*
 * Factory whose kind selects the product. Kind 0 reads the config from a ConfigHolder provider and
 * returns Boolean.FALSE. Any other kind returns a Moshi instance with LocalDateTimeJsonAdapter
 * registered.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import zendesk.guidekit.android.internal.rest.adapter.LocalDateTimeJsonAdapter;

public final class ProviderFactory4 implements Factory {
    public final int kind;
    public final Object source;

    public ProviderFactory4(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ((ConfigHolder) ((Provider) source).get()).getConfig().getClass();
                return Boolean.FALSE;
            default:
                JsonSource jsonSource = (JsonSource) source;
                // getClass() here only forces a NullPointerException when source is null.
                jsonSource.getClass();
                Moshi.Builder builder = new Moshi.Builder();
                builder.add(new LocalDateTimeJsonAdapter());
                return new Moshi(builder);
        }
    }
}
