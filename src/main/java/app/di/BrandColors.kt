package app.di

/**
 * Defines the brand colour palette in #xxyyzz format.
 */
interface BrandColors {
    companion object {
        /**
         * Each entry is a # followed by six hex digits.
         */
        val palette = listOf(
            "#212124",
            "#006FFF",
            "#46C7FD",
            "#2EA350",
            "#F6D000",
            "#F97800",
            "#F03A3E",
            "#A252E3"
        )
    }
}
