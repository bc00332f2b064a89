/*
 * Holds a serialized key description: the type URL with its byte form, the key format, a template,
 * the output prefix type and an optional id requirement. create is the checked entry point. It
 * requires an id requirement for every output prefix type except RAW and forbids one for RAW, then
 * calls the constructor, which stores the values as given.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SerializedProtoKey implements jo9 {
  public final vv0 keyFormat;
  public final dv7 outputPrefixType;
  public final Integer idRequirement;
  public final mi5.b keyTemplate;
  public final String typeUrl;
  public final aw0 typeUrlBytes;

  /**
   * Performs no validation; only create enforces the pairing between prefix type and id
   * requirement.
   */
  public SerializedProtoKey(String typeUrl,
      vv0 keyFormat, mi5.b keyTemplate, dv7 outputPrefixType, Integer idRequirement) {
    this.typeUrl = typeUrl;
    // The byte form is computed once here from the type URL through ifb.b and kept with it.
    this.typeUrlBytes = ifb.b(typeUrl);
    this.keyFormat = keyFormat;
    this.keyTemplate = keyTemplate;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  public static SerializedProtoKey create(
      String typeUrl,
      vv0 keyFormat, mi5.b keyTemplate,
      dv7 outputPrefixType,
      Integer idRequirement)
      throws GeneralSecurityException {
    // Example: RAW with idRequirement 5 throws, and a non-RAW type with a null idRequirement
    // throws; RAW with null, or non-RAW with 5, is accepted.
    if (outputPrefixType == dv7.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else if (idRequirement == null) {
      throw new GeneralSecurityException(
          "Keys with output prefix type different from raw should have an id requirement.");
    }
    return new SerializedProtoKey(
        typeUrl,
        keyFormat,
        keyTemplate,
        outputPrefixType,
        idRequirement);
  }
}
