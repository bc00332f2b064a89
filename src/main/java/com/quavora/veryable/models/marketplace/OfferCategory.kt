/*
 * Lists the offer categories, each with a display label, a drawable and a theme color attribute
 * that Offer.categoryColor resolves. The @Json names are the strings Moshi maps to each constant.
 * ALL and FOOD carry no @Json name, so they match their constant names.
 */
package com.quavora.veryable.models.marketplace

import com.squareup.moshi.Json
import com.quavora.veryable.R

enum class OfferCategory(val displayName: String, val icon: Int, val color: Int) {
    ALL("All", R.drawable.category_all_logo, R.attr.colorSeparator),
    FOOD("Food", R.drawable.operator_club_color_logo, R.attr.colorSeparator),
    @Json(name = "Finance") FINANCE("Finance", R.drawable.category_finance_logo, R.attr.colorIceberg),
    @Json(name = "Health") HEALTH("Health", R.drawable.category_health_logo, R.attr.colorPearl),
    @Json(name = "Insurance") INSURANCE("Insurance", R.drawable.category_insurance_logo, R.attr.colorButter),
    @Json(name = "Skills") SKILLS("Skills", R.drawable.category_skills_logo, R.attr.colorAzure),
    @Json(name = "Cash Back") CASHBACK("Cash Back", R.drawable.category_cashback_logo, R.attr.colorMint),
    @Json(name = "Lifestyle") LIFESTYLE("Lifestyle", R.drawable.category_lifestyle_logo, R.attr.colorLavender),
    /**
     * An empty JSON string maps to NONE, which uses an error icon and the separator color.
     */
    @Json(name = "") NONE("", R.drawable.ic_error_outline, R.attr.colorSeparator)
}
