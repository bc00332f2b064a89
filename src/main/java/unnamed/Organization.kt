/*
 * Builds an array of Organization objects from a JSON array, with one per element that is a JSON
 * object.
 */
package unnamed

import org.json.JSONArray

class Organization {
    companion object {
        fun fromJsonArray(array: JSONArray?): Array<Organization>? {
            if (array == null) return null
            // Elements that are not JSON objects map to null and filterNotNull drops them, so
            // [obj, 5, obj] yields two organizations. A null array yields null.
            val organizations = Array(array.length()) { i ->
                array.optJSONObject(i)?.let { json ->
                    // The values are read but not kept
                    json.optString("slug")
                    json.optString("name")
                    json.optString("externalId")
                    json.optJSONObject("metadata")
                    Organization()
                }
            }
            return organizations.filterNotNull().toTypedArray()
        }
    }
}
