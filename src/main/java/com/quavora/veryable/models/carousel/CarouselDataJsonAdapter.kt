/*
 * Converts CarouselData to and from JSON with Moshi, passing each field to a per-type adapter that
 * is obtained once in the constructor. fromJson gathers fields into nullable locals as keys arrive
 * in any order and skips unknown keys, then builds the object. An explicit JSON null for a known
 * key throws. A missing key falls back to the data class defaults, except carousels and
 * onboardingAmplitude, which are required. toJson writes all eight keys in a fixed order.
 */
package com.quavora.veryable.models.carousel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.quavora.veryable.R
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class CarouselDataJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselData>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the numbers in the when
   * branches below. It returns -1 for any key that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousels", "startColor",
      "endColor", "backgroundImage", "displayBackgroundImage", "backPress", "onboardingAmplitude",
      "carouselName")

  /**
   * Requested as a MutableList of Carousel, so Moshi builds the element adapter for Carousel. The
   * last argument only names the field in error messages.
   */
  private val mutableListOfCarouselAdapter: JsonAdapter<List<Carousel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Carousel::class.java),
      emptySet(), "carousels")

  /**
   * One Int adapter serves startColor, endColor and backgroundImage. The name passed is used only
   * in errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "startColor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "displayBackgroundImage")

  private val onboardingAmplitudeAdapter: JsonAdapter<OnboardingAmplitude> =
      moshi.adapter(OnboardingAmplitude::class.java, emptySet(), "onboardingAmplitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carouselName")

  /**
   * The capacity 34 is the exact label length: 21 characters of prefix, 12 for the class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CarouselData").append(')') }

  public override fun fromJson(reader: JsonReader): CarouselData {
    // Each local stays null until its key is read, which is how the constructor call tells an
    // absent key from a present one.
    var carousels: List<Carousel>? = null
    var startColor: Int? = null
    var endColor: Int? = null
    var backgroundImage: Int? = null
    var displayBackgroundImage: Boolean? = null
    var backPress: Boolean? = null
    var onboardingAmplitude: OnboardingAmplitude? = null
    var carouselName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, in {"backPress":true,"extra":1}, backPress matches index 5 and extra returns
      // -1, so the extra key and its value are skipped.
      when (reader.selectName(options)) {
        0 ->
            carousels = mutableListOfCarouselAdapter.fromJson(reader) ?: throw
                unexpectedNull("carousels", "carousels", reader)
        1 -> startColor = intAdapter.fromJson(reader) ?: throw unexpectedNull("startColor",
            "startColor", reader)
        2 -> endColor = intAdapter.fromJson(reader) ?: throw unexpectedNull("endColor", "endColor",
            reader)
        3 -> backgroundImage = intAdapter.fromJson(reader) ?: throw unexpectedNull("backgroundImage",
            "backgroundImage", reader)
        4 -> displayBackgroundImage = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("displayBackgroundImage", "displayBackgroundImage", reader)
        5 -> backPress = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("backPress",
            "backPress", reader)
        6 -> onboardingAmplitude = onboardingAmplitudeAdapter.fromJson(reader) ?: throw
            unexpectedNull("onboardingAmplitude", "onboardingAmplitude", reader)
        7 -> carouselName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carouselName",
            "carouselName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name. Otherwise the next selectName would
          // land on a value where it expects a name and fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"carousels":[],"onboardingAmplitude":{...}} gives startColor
    // R.attr.colorPrimaryFill35, both flags false and carouselName "". Leaving out carousels
    // throws missingProperty, which happens only after the whole object has been consumed.
    return CarouselData(
        carousels = carousels ?: throw missingProperty("carousels", "carousels", reader),
        startColor = startColor ?: R.attr.colorPrimaryFill35,
        endColor = endColor ?: R.attr.colorSurfaces,
        backgroundImage = backgroundImage ?: R.drawable.ic_bg_texture,
        displayBackgroundImage = displayBackgroundImage ?: false,
        backPress = backPress ?: false,
        onboardingAmplitude = onboardingAmplitude ?: throw
            missingProperty("onboardingAmplitude", "onboardingAmplitude", reader),
        carouselName = carouselName ?: ""
    )
  }

  /**
   * Only non-null values are accepted here. Every field is written, defaults included, so fromJson
   * reads each value back instead of falling back to a default.
   */
  public override fun toJson(writer: JsonWriter, value_: CarouselData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousels")
    mutableListOfCarouselAdapter.toJson(writer, value_.carousels)
    writer.name("startColor")
    intAdapter.toJson(writer, value_.startColor)
    writer.name("endColor")
    intAdapter.toJson(writer, value_.endColor)
    writer.name("backgroundImage")
    intAdapter.toJson(writer, value_.backgroundImage)
    writer.name("displayBackgroundImage")
    booleanAdapter.toJson(writer, value_.displayBackgroundImage)
    writer.name("backPress")
    booleanAdapter.toJson(writer, value_.backPress)
    writer.name("onboardingAmplitude")
    onboardingAmplitudeAdapter.toJson(writer, value_.onboardingAmplitude)
    writer.name("carouselName")
    stringAdapter.toJson(writer, value_.carouselName)
    writer.endObject()
  }
}
