/*
 * Lists the seven account sections as plain constants with no data of their own.
 */
package unnamed

/**
 * The account section that UpdateAccountInfoActivity opens (its "contactType" extra), as the
 * account screen's rows and its result callback name them.
 */
enum class ContactType {
    NAME,
    EMAIL,
    PHONE,
    ADDRESS,
    PASSWORD,
    EMERGENCY_CONTACT,
    DELETE_ACCOUNT
}
