package update

/** The update checker the DI graph hands to MainActivity and AboutActivity; the code calls none of its members. */
class UpdateManager
