package unnamed

/** The view model of the selected bank account, under the name the transfer screens use. */
typealias AccountSelectionViewModel = AccountsViewModel
