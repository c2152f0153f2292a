package app.text.layout

/**
 * Returns the value unchanged; packPadding builds the bit layout.
 */
fun toPacked(packedValue: Long): Long {
    return packedValue
}

// Low 32 bits of the packed value.
fun Long.unpackFirst(): Int {
    return (this and 0xFFFFFFFFL).toInt()
}

// High 32 bits of the packed value.
fun Long.unpackSecond(): Int {
    return (this shr 32).toInt()
}
