package header

/** The header line of a settings card. */
sealed class CardHeader {
    data class Text(val text: String) : CardHeader()
}
