/*
 * Converts Op objects to and from JSON objects through Moshi. Both directions share one set of
 * delegate adapters, fetched from the Moshi instance at construction, so how each value is encoded
 * is up to what Moshi supplies for its type. fromJson gathers values into local variables and
 * tracks which defaulted properties appeared in two bit masks. It then builds an Op through the
 * primary constructor, or, when a defaulted property was absent, through Op's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. Two JSON keys differ from their
 * property names: "parent" fills parentBusiness and "multidayEndDate" fills endDate.
 */
package com.quavora.veryable.models.op

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.models.business.ParentBusiness
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.Types as JsonTypes

/**
 * Moshi adapter that converts [Op] instances to and from JSON.
 */
public class OpJsonAdapter(moshi: Moshi) : JsonAdapter<Op>() {
  /**
   * Key names in the order that fromJson's when branches number them. selectName returns the index
   * of the matched key, so "id" is 0 and "hasLowBids" is 40. Inserting or reordering a name here
   * shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "bid",
      "business",
      "parent",
      "opContact",
      "createdAt",
      "earliestStartTime",
      "latestStartTime",
      "multidayEndDate",
      "opDate",
      "estMinPerUnit",
      "estTotalHours",
      "filledQuantity",
      "isCompleted",
      "isExtended",
      "isFulfilled",
      "isInactive",
      "multidayWorkWeek",
      "opDescription",
      "opPay",
      "opPoints",
      "opQuantity",
      "opRate",
      "opSkillDisplayName",
      "opSkillImage",
      "opTermsUnit",
      "opTypeName",
      "partialsAllowed",
      "rallyPoint",
      "title",
      "breakHours",
      "isEligibleToRateBusiness",
      "autofill",
      "maxBidAmount",
      "isRecommended",
      "isNewOperatorFriendly",
      "attachments",
      "gracePeriodMins",
      "isW2",
      "requiresAgeVerification",
      "hasLowBids")

  /**
   * Shared by id and opPoints. Both are required non-null Ints, so fromJson turns a null result
   * from this adapter into unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * A nullable delegate lets an explicit JSON null through as a null property instead of failing.
   */
  private val nullableBidAdapter: JsonAdapter<Bid?> = moshi.adapter(Bid::class.java, emptySet(),
      "bid")

  /**
   * Business is required: a null result fails with unexpectedNull, and an absent key fails with
   * missingProperty.
   */
  private val businessAdapter: JsonAdapter<Business> =
      moshi.adapter(Business::class.java, emptySet(), "business")

  /**
   * Serves the JSON key "parent", whose value becomes the parentBusiness property.
   */
  private val nullableParentBusinessAdapter: JsonAdapter<ParentBusiness?> =
      moshi.adapter(ParentBusiness::class.java, emptySet(), "parentBusiness")

  private val nullableOpContactAdapter: JsonAdapter<OpContact?> =
      moshi.adapter(OpContact::class.java, emptySet(), "opContact")

  /**
   * Shared by the four required dates createdAt, earliestStartTime, latestStartTime and opDate.
   * How a Date is spelled in JSON depends on the Date adapter Moshi supplies.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Serves the "multidayEndDate" key, which fills endDate and may be null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "endDate")

  /**
   * javaObjectType asks for the boxed Double so null can pass. Shared by estMinPerUnit,
   * estTotalHours, filledQuantity, breakHours and maxBidAmount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "estMinPerUnit")

  /**
   * Used for every required flag, including isExtended, which also has a default value in Op.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompleted")

  /**
   * Boxed Boolean for the optional flags isInactive, isEligibleToRateBusiness, isW2 and
   * requiresAgeVerification.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInactive")

  /**
   * Built for MutableList<String>, so toJson converts the property to a MutableList before handing
   * it over.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(JsonTypes.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "multidayWorkWeek")

  /**
   * Shared by the seven required strings: opDescription, opSkillDisplayName, opSkillImage,
   * opTermsUnit, opTypeName, rallyPoint and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "opDescription")

  /**
   * Shared by the required numbers opPay, opQuantity and opRate.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "opPay")

  /**
   * Element type OpAttachment is passed as a parameterized List type, so Moshi picks the
   * OpAttachment adapter for each element.
   */
  private val nullableListOfOpAttachmentAdapter: JsonAdapter<List<OpAttachment>?> =
      moshi.adapter(JsonTypes.newParameterizedType(List::class.java, OpAttachment::class.java),
      emptySet(), "attachments")

  /**
   * Used only for gracePeriodMins, the one defaulted property that is also nullable.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gracePeriodMins")

  /**
   * Filled the first time fromJson takes the defaults path, then reused. Volatile makes the cached
   * value visible to other threads. Two threads racing here both do the lookup and store
   * equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<Op>? = null

  /**
   * Writes every one of the 41 keys in a fixed order, with nullable values routed through the
   * nullable delegates.
   */
  public override fun toJson(writer: JsonStreamWriter, value_: Op?) {
    // A null Op is rejected instead of being written as JSON null; callers that need that must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("bid")
    nullableBidAdapter.toJson(writer, value_.bid)
    writer.name("business")
    businessAdapter.toJson(writer, value_.business)
    writer.name("parent")
    // The property parentBusiness goes out under "parent", matching the key fromJson reads.
    nullableParentBusinessAdapter.toJson(writer, value_.parentBusiness)
    writer.name("opContact")
    nullableOpContactAdapter.toJson(writer, value_.opContact)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("earliestStartTime")
    dateAdapter.toJson(writer, value_.earliestStartTime)
    writer.name("latestStartTime")
    dateAdapter.toJson(writer, value_.latestStartTime)
    writer.name("multidayEndDate")
    // endDate goes out under "multidayEndDate", matching fromJson.
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("opDate")
    dateAdapter.toJson(writer, value_.opDate)
    writer.name("estMinPerUnit")
    nullableDoubleAdapter.toJson(writer, value_.estMinPerUnit)
    writer.name("estTotalHours")
    nullableDoubleAdapter.toJson(writer, value_.estTotalHours)
    writer.name("filledQuantity")
    nullableDoubleAdapter.toJson(writer, value_.filledQuantity)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.name("isExtended")
    booleanAdapter.toJson(writer, value_.isExtended)
    writer.name("isFulfilled")
    booleanAdapter.toJson(writer, value_.isFulfilled)
    writer.name("isInactive")
    nullableBooleanAdapter.toJson(writer, value_.isInactive)
    writer.name("multidayWorkWeek")
    // The safe call keeps a null list null; otherwise the list is turned into a MutableList to fit
    // the delegate's declared type.
    nullableMutableListOfStringAdapter.toJson(writer, value_.multidayWorkWeek?.toMutableList())
    writer.name("opDescription")
    stringAdapter.toJson(writer, value_.opDescription)
    writer.name("opPay")
    doubleAdapter.toJson(writer, value_.opPay)
    writer.name("opPoints")
    intAdapter.toJson(writer, value_.opPoints)
    writer.name("opQuantity")
    doubleAdapter.toJson(writer, value_.opQuantity)
    writer.name("opRate")
    doubleAdapter.toJson(writer, value_.opRate)
    writer.name("opSkillDisplayName")
    stringAdapter.toJson(writer, value_.opSkillDisplayName)
    writer.name("opSkillImage")
    stringAdapter.toJson(writer, value_.opSkillImage)
    writer.name("opTermsUnit")
    stringAdapter.toJson(writer, value_.opTermsUnit)
    writer.name("opTypeName")
    stringAdapter.toJson(writer, value_.opTypeName)
    writer.name("partialsAllowed")
    booleanAdapter.toJson(writer, value_.partialsAllowed)
    writer.name("rallyPoint")
    stringAdapter.toJson(writer, value_.rallyPoint)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("breakHours")
    nullableDoubleAdapter.toJson(writer, value_.breakHours)
    writer.name("isEligibleToRateBusiness")
    nullableBooleanAdapter.toJson(writer, value_.isEligibleToRateBusiness)
    writer.name("autofill")
    booleanAdapter.toJson(writer, value_.autofill)
    writer.name("maxBidAmount")
    nullableDoubleAdapter.toJson(writer, value_.maxBidAmount)
    writer.name("isRecommended")
    booleanAdapter.toJson(writer, value_.isRecommended)
    writer.name("isNewOperatorFriendly")
    booleanAdapter.toJson(writer, value_.isNewOperatorFriendly)
    writer.name("attachments")
    nullableListOfOpAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("gracePeriodMins")
    nullableIntAdapter.toJson(writer, value_.gracePeriodMins)
    writer.name("isW2")
    nullableBooleanAdapter.toJson(writer, value_.isW2)
    writer.name("requiresAgeVerification")
    nullableBooleanAdapter.toJson(writer, value_.requiresAgeVerification)
    writer.name("hasLowBids")
    booleanAdapter.toJson(writer, value_.hasLowBids)
    // Closes the object opened at the start of this method. Every name written above must be
    // followed by exactly one value before this call.
    writer.endObject()
  }

  /**
   * Capacity 24 covers the fixed text "GeneratedJsonAdapter(Op)".
   */
  public override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Op").append(")") }

  /**
   * Reads one JSON object, in any key order, into local variables. Keys it does not know are
   * skipped. A required key that is present but null fails at once with unexpectedNull. A required
   * key that is absent fails only after the whole object is read, with missingProperty, in
   * constructor-argument order.
   */
  public override fun fromJson(reader: JsonReader): Op {
    var id: Int? = null
    var bid: Bid? = null
    var business: Business? = null
    var parentBusiness: ParentBusiness? = null
    var opContact: OpContact? = null
    var createdAt: Date? = null
    var earliestStartTime: Date? = null
    var latestStartTime: Date? = null
    var endDate: Date? = null
    var opDate: Date? = null
    var estMinPerUnit: Double? = null
    var estTotalHours: Double? = null
    var filledQuantity: Double? = null
    var isCompleted: Boolean? = null
    // Starts as false rather than null because the reflective path passes it to a primitive
    // boolean parameter, where null could not be unboxed. While bit 14 of mask0 stays set, the
    // defaults constructor ignores this placeholder and applies Op's own default.
    var isExtended: Boolean? = false
    var isFulfilled: Boolean? = null
    var isInactive: Boolean? = null
    var multidayWorkWeek: MutableList<String>? = null
    var opDescription: String? = null
    var opPay: Double? = null
    var opPoints: Int? = null
    var opQuantity: Double? = null
    var opRate: Double? = null
    var opSkillDisplayName: String? = null
    var opSkillImage: String? = null
    var opTermsUnit: String? = null
    var opTypeName: String? = null
    var partialsAllowed: Boolean? = null
    var rallyPoint: String? = null
    var title: String? = null
    var breakHours: Double? = null
    var isEligibleToRateBusiness: Boolean? = null
    var autofill: Boolean? = null
    var maxBidAmount: Double? = null
    var isRecommended: Boolean? = null
    var isNewOperatorFriendly: Boolean? = null
    var attachments: List<OpAttachment>? = null
    // Null here is ambiguous by itself. Bit 5 of mask1 records whether the key was seen, so an
    // explicit JSON null is kept while an absent key gets Op's default.
    var gracePeriodMins: Int? = null
    var isW2: Boolean? = null
    var requiresAgeVerification: Boolean? = null
    var hasLowBids: Boolean? = null
    // A cleared bit marks a parameter with a default value as present in the JSON.
    var mask0 = -1
    // Covers parameters 32 and above. gracePeriodMins is parameter 37, so it maps to bit 37 - 32 =
    // 5, which is 0x20.
    var mask1 = -1
    reader.beginObject()
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id makes the delegate return null, and the elvis operator turns that
        // into a named error instead of storing null.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        1 -> bid = nullableBidAdapter.fromJson(reader)
        2 -> business = businessAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("business",
            "business", reader)
        3 -> parentBusiness = nullableParentBusinessAdapter.fromJson(reader)
        4 -> opContact = nullableOpContactAdapter.fromJson(reader)
        5 -> createdAt = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("createdAt",
            "createdAt", reader)
        6 -> earliestStartTime = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("earliestStartTime",
            "earliestStartTime", reader)
        7 -> latestStartTime = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("latestStartTime",
            "latestStartTime", reader)
        8 -> endDate = nullableDateAdapter.fromJson(reader)
        9 -> opDate = dateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opDate", "opDate",
            reader)
        10 -> estMinPerUnit = nullableDoubleAdapter.fromJson(reader)
        11 -> estTotalHours = nullableDoubleAdapter.fromJson(reader)
        12 -> filledQuantity = nullableDoubleAdapter.fromJson(reader)
        13 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isCompleted",
            "isCompleted", reader)
        14 -> {
          isExtended = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isExtended",
              "isExtended", reader)
          // Clears bit 14 (0x4000) because isExtended is parameter 14, counting from id as 0. This
          // marks it as supplied.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> isFulfilled = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isFulfilled",
            "isFulfilled", reader)
        16 -> isInactive = nullableBooleanAdapter.fromJson(reader)
        17 -> multidayWorkWeek = nullableMutableListOfStringAdapter.fromJson(reader)
        18 -> opDescription = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opDescription",
            "opDescription", reader)
        19 -> opPay = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opPay", "opPay",
            reader)
        20 -> opPoints = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opPoints", "opPoints",
            reader)
        21 -> opQuantity = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opQuantity",
            "opQuantity", reader)
        22 -> opRate = doubleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opRate", "opRate",
            reader)
        23 -> opSkillDisplayName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opSkillDisplayName",
            "opSkillDisplayName", reader)
        24 -> opSkillImage = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opSkillImage",
            "opSkillImage", reader)
        25 -> opTermsUnit = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opTermsUnit",
            "opTermsUnit", reader)
        26 -> opTypeName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("opTypeName",
            "opTypeName", reader)
        27 -> partialsAllowed = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("partialsAllowed",
            "partialsAllowed", reader)
        28 -> rallyPoint = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("rallyPoint",
            "rallyPoint", reader)
        29 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title",
            reader)
        30 -> breakHours = nullableDoubleAdapter.fromJson(reader)
        31 -> isEligibleToRateBusiness = nullableBooleanAdapter.fromJson(reader)
        32 -> autofill = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("autofill",
            "autofill", reader)
        33 -> maxBidAmount = nullableDoubleAdapter.fromJson(reader)
        34 -> isRecommended = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isRecommended",
            "isRecommended", reader)
        35 -> isNewOperatorFriendly = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("isNewOperatorFriendly", "isNewOperatorFriendly", reader)
        36 -> attachments = nullableListOfOpAttachmentAdapter.fromJson(reader)
        37 -> {
          gracePeriodMins = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so a present null overrides Op's
          // default.
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> isW2 = nullableBooleanAdapter.fromJson(reader)
        39 -> requiresAgeVerification = nullableBooleanAdapter.fromJson(reader)
        40 -> hasLowBids = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("hasLowBids",
            "hasLowBids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first and then its
          // whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed, before any construction is attempted.
    reader.endObject()
    // Both masks equal these exact values only when keys 14 and 37 were both seen; otherwise the
    // reflective branch runs. Example: with isExtended present and gracePeriodMins absent, mask0
    // is 0xffffbfff but mask1 is still -1, so the reflective branch runs. There, bit 5 of mask1
    // tells Op to fill in its own default for gracePeriodMins.
    if (mask0 == 0xffffbfff.toInt() && mask1 == 0xffffffdf.toInt()) {
      // All parameters with defaults are present, so the constructor is called directly.
      return Op(
          id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
          bid = bid,
          business = business ?: throw JsonErrors.missingProperty("business", "business", reader),
          parentBusiness = parentBusiness,
          opContact = opContact,
          createdAt = createdAt ?: throw JsonErrors.missingProperty("createdAt", "createdAt", reader),
          earliestStartTime = earliestStartTime ?: throw JsonErrors.missingProperty("earliestStartTime",
              "earliestStartTime", reader),
          latestStartTime = latestStartTime ?: throw JsonErrors.missingProperty("latestStartTime",
              "latestStartTime", reader),
          endDate = endDate,
          opDate = opDate ?: throw JsonErrors.missingProperty("opDate", "opDate", reader),
          estMinPerUnit = estMinPerUnit,
          estTotalHours = estTotalHours,
          filledQuantity = filledQuantity,
          isCompleted = isCompleted ?: throw JsonErrors.missingProperty("isCompleted", "isCompleted", reader),
          isExtended = isExtended as Boolean,
          isFulfilled = isFulfilled ?: throw JsonErrors.missingProperty("isFulfilled", "isFulfilled", reader),
          isInactive = isInactive,
          multidayWorkWeek = multidayWorkWeek,
          opDescription = opDescription ?: throw JsonErrors.missingProperty("opDescription", "opDescription",
              reader),
          opPay = opPay ?: throw JsonErrors.missingProperty("opPay", "opPay", reader),
          opPoints = opPoints ?: throw JsonErrors.missingProperty("opPoints", "opPoints", reader),
          opQuantity = opQuantity ?: throw JsonErrors.missingProperty("opQuantity", "opQuantity", reader),
          opRate = opRate ?: throw JsonErrors.missingProperty("opRate", "opRate", reader),
          opSkillDisplayName = opSkillDisplayName ?: throw JsonErrors.missingProperty("opSkillDisplayName",
              "opSkillDisplayName", reader),
          opSkillImage = opSkillImage ?: throw JsonErrors.missingProperty("opSkillImage", "opSkillImage", reader),
          opTermsUnit = opTermsUnit ?: throw JsonErrors.missingProperty("opTermsUnit", "opTermsUnit", reader),
          opTypeName = opTypeName ?: throw JsonErrors.missingProperty("opTypeName", "opTypeName", reader),
          partialsAllowed = partialsAllowed ?: throw JsonErrors.missingProperty("partialsAllowed",
              "partialsAllowed", reader),
          rallyPoint = rallyPoint ?: throw JsonErrors.missingProperty("rallyPoint", "rallyPoint", reader),
          title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
          breakHours = breakHours,
          isEligibleToRateBusiness = isEligibleToRateBusiness,
          autofill = autofill ?: throw JsonErrors.missingProperty("autofill", "autofill", reader),
          maxBidAmount = maxBidAmount,
          isRecommended = isRecommended ?: throw JsonErrors.missingProperty("isRecommended", "isRecommended",
              reader),
          isNewOperatorFriendly = isNewOperatorFriendly ?: throw JsonErrors.missingProperty("isNewOperatorFriendly",
              "isNewOperatorFriendly", reader),
          attachments = attachments,
          gracePeriodMins = gracePeriodMins,
          isW2 = isW2,
          requiresAgeVerification = requiresAgeVerification,
          hasLowBids = hasLowBids ?: throw JsonErrors.missingProperty("hasLowBids", "hasLowBids", reader)
      )
    } else {
      // Some defaults are missing, so the synthetic defaults constructor is invoked reflectively.
      val localConstructor: Constructor<Op> = this.constructorRef ?: Op::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Bid::class.java,
          Business::class.java,
          ParentBusiness::class.java,
          OpContact::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          MutableList::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The looked-up signature lists the 41 property types, then two Int masks (41 parameters
      // need ceil(41/32) = 2 ints), then the marker. The arguments here must follow that same
      // order. Bits set in the masks for non-defaulted parameters have no effect, because the
      // synthetic constructor consults only the bits of parameters that have defaults. Required
      // values still go through missingProperty before the call. An exception thrown inside Op's
      // construction arrives wrapped in InvocationTargetException, as reflection does.
      return localConstructor.newInstance(
          id ?: throw JsonErrors.missingProperty("id", "id", reader),
          bid,
          business ?: throw JsonErrors.missingProperty("business", "business", reader),
          parentBusiness,
          opContact,
          createdAt ?: throw JsonErrors.missingProperty("createdAt", "createdAt", reader),
          earliestStartTime ?: throw JsonErrors.missingProperty("earliestStartTime",
              "earliestStartTime", reader),
          latestStartTime ?: throw JsonErrors.missingProperty("latestStartTime",
              "latestStartTime", reader),
          endDate,
          opDate ?: throw JsonErrors.missingProperty("opDate", "opDate", reader),
          estMinPerUnit,
          estTotalHours,
          filledQuantity,
          isCompleted ?: throw JsonErrors.missingProperty("isCompleted", "isCompleted", reader),
          isExtended,
          isFulfilled ?: throw JsonErrors.missingProperty("isFulfilled", "isFulfilled", reader),
          isInactive,
          multidayWorkWeek,
          opDescription ?: throw JsonErrors.missingProperty("opDescription", "opDescription", reader),
          opPay ?: throw JsonErrors.missingProperty("opPay", "opPay", reader),
          opPoints ?: throw JsonErrors.missingProperty("opPoints", "opPoints", reader),
          opQuantity ?: throw JsonErrors.missingProperty("opQuantity", "opQuantity", reader),
          opRate ?: throw JsonErrors.missingProperty("opRate", "opRate", reader),
          opSkillDisplayName ?: throw JsonErrors.missingProperty("opSkillDisplayName",
              "opSkillDisplayName", reader),
          opSkillImage ?: throw JsonErrors.missingProperty("opSkillImage", "opSkillImage", reader),
          opTermsUnit ?: throw JsonErrors.missingProperty("opTermsUnit", "opTermsUnit", reader),
          opTypeName ?: throw JsonErrors.missingProperty("opTypeName", "opTypeName", reader),
          partialsAllowed ?: throw JsonErrors.missingProperty("partialsAllowed", "partialsAllowed", reader),
          rallyPoint ?: throw JsonErrors.missingProperty("rallyPoint", "rallyPoint", reader),
          title ?: throw JsonErrors.missingProperty("title", "title", reader),
          breakHours,
          isEligibleToRateBusiness,
          autofill ?: throw JsonErrors.missingProperty("autofill", "autofill", reader),
          maxBidAmount,
          isRecommended ?: throw JsonErrors.missingProperty("isRecommended", "isRecommended", reader),
          isNewOperatorFriendly ?: throw JsonErrors.missingProperty("isNewOperatorFriendly",
              "isNewOperatorFriendly", reader),
          attachments,
          gracePeriodMins,
          isW2,
          requiresAgeVerification,
          hasLowBids ?: throw JsonErrors.missingProperty("hasLowBids", "hasLowBids", reader),
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
