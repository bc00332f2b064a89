/*
 * Callback through which the city and company list rows report a tap back to the add-company
 * screen.
 */
package unnamed

import com.quavora.veryable.models.citystate.CityState
import com.quavora.veryable.models.externalcompanies.PotentialExternalCompany

/** What the add-company screen's city and company rows hand a tap to. */
interface AddExternalCompanyListener {
    fun onCitySelected(cityState: CityState)
    fun onCompanySelected(company: PotentialExternalCompany, position: Int)
}
