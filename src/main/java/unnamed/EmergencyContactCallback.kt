package unnamed

/** The account screen's name for the contact rows' listener. */
typealias EmergencyContactCallback = EmergencyContactListener
