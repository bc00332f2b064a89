package unnamed;

public final class SdkExtensionUtils {

    /**
     * Получение версии расширения SDK устройства
     *
     * @return версия расширения SDK устройства
     */
    public static int getSdkExtensionVersion() {
        // SdkExtensions exists only from API level 30, so callers must check the level first.
        return android.os.ext.SdkExtensions.getExtensionVersion(1_000_000);
    }
}
