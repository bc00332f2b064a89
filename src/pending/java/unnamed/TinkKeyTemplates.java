/*
 * Builds four shared helpers for the AES-EAX key type once, when the class loads. The AesEaxKey
 * type URL is converted to bytes a single time and shared by the parameters reader and the key
 * reader. The two writers are keyed by the EaxParameters and EaxKey classes.
 */
package unnamed;

public final class TinkKeyTemplates{
    public static final ParametersWriter aesEaxKeyTemplate;

    public static final ParametersReader aesEaxKeyTemplateHandle;

    public static final KeyWriter aesEaxKeyManager;

    public static final KeyReader aesEaxKeyFactory;

    static {
        TypeUrlBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxKeyTemplate = new ParametersWriter(EaxParameters.class);
        aesEaxKeyTemplateHandle = new ParametersReader(typeUrl);
        aesEaxKeyManager = new KeyWriter(EaxKey.class);
        KeyReadFunction readFunction = new KeyReadFunction(2);
        aesEaxKeyFactory = new KeyReader(readFunction, typeUrl);
    }

}
