package collections

/** The base of MapsJvm, as in the standard library's map helpers. */
public open class Maps
