package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

public final class AndroidResourceFetcher implements DataMapper {
    @Override
    public final Object fetch(Object obj, MapperOptions options) {
        try {
            Uri uri = (Uri) obj;
            if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                String authority = uri.getAuthority();
                if (authority != null) {
                    boolean blank = true;
                    if (!StringSlicer.isBlank(authority)) {
                        blank = false;
                    }
                    // Exactly two path segments, type then name, are required; a blank authority,
                    // or one, three or more segments, falls through to null.
                    if (!blank && uri.getPathSegments().size() == 2) {
                        String authority2 = uri.getAuthority();
                        if (authority2 == null) {
                            authority2 = "";
                        }
                        Resources resourcesForApplication = options.context.getPackageManager().getResourcesForApplication(authority2);
                        List<String> pathSegments = uri.getPathSegments();
                        String str = pathSegments.get(0);
                        String str2 = pathSegments.get(1);
                        int identifier = resourcesForApplication.getIdentifier(str2, str, authority2);
                        // getIdentifier yields 0 when no such resource exists, and that case is
                        // reported as an error rather than as null.
                        if (identifier != 0) {
                            return Uri.parse("android.resource://" + authority2 + '/' + identifier);
                        }
                        String message = StringConcat.concat("Invalid android.resource URI: ", uri);
                        throw new IllegalStateException(message.toString());
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
