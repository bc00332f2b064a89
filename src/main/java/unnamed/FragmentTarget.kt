package unnamed

/** The screens FragmentHolderActivity shows, by their fragment's class. */
enum class FragmentTarget(val fragmentClass: String) {
    UPDATE_PHONE("unnamed.UpdatePhoneFragment")
}
