/*
 * Defines a fixed set of Compose colors as ARGB literals, grouped into surface-depth sets and
 * numbered ramps held in immutable data classes. Callers pick a ramp and then a step property,
 * such as Palettes.grayRamp._7; nothing is computed or mutated, so no call order matters. Ramps
 * are not all ordered the same way: from pinkRamp to peachRamp step _1 is the lightest, while from
 * blueRamp to skyRamp step _1 is the darkest, so the same step number taken from the two groups
 * gives opposite lightness.
 */
package ui.palette

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, every val below is built once, the first time Palettes is accessed, and that
 * one instance is shared by all readers; the properties are read-only vals of data classes, so a
 * caller cannot change a step in place.
 */
object Palettes {

    // ============ Surface / Depth (neutral) ============
    val lightDepth = SurfaceDepth(
        _0 = Color(0xFFF4F5F6),
        _1 = Color(0xFFFFFFFF),
        _2 = Color(0xFFFFFFFF),
        _3 = Color(0xFFFFFFFF),
        _4 = Color(0xFFFFFFFF)
    )
    /**
     * Its five literals are the same as surfaceRamp._0 through _4, so changing one here without
     * the matching surfaceRamp step makes the two scales disagree. Lightness rises with the index,
     * from 0x13/0x14/0x16 per channel at _0 to 0x42/0x47/0x4D at _4.
     */
    val darkDepth = SurfaceDepth(
        _0 = Color(0xFF131416),
        _1 = Color(0xFF1C1E21),
        _2 = Color(0xFF282B2F),
        _3 = Color(0xFF34383D),
        _4 = Color(0xFF42474D)
    )
    /**
     * Holds five depth levels, _0 to _4, with no ordering enforced. lightDepth has only _0
     * differing (0xFFF4F5F6, the same value as grayRamp._2), with _1 to _4 all opaque white, while
     * darkDepth gets lighter step by step.
     */
    data class SurfaceDepth(
        val _0: Color,
        val _1: Color,
        val _2: Color,
        val _3: Color,
        val _4: Color
    )


    // ============ Color ramps ============
    val pinkRamp = Palette10(
        _1 = Color(0xFFE5EBF5),
        _2 = Color(0xFFCCD8EC),
        _3 = Color(0xFF99B1D8),
        _4 = Color(0xFF668AC5),
        _5 = Color(0xFF3363B1),
        _6 = Color(0xFF003C9E),
        _7 = Color(0xFF00307E),
        _8 = Color(0xFF002767),
        _9 = Color(0xFF001E4F),
        _10 = Color(0xFF001537),
    )

    /**
     * Its _1 and _2 literals reappear as navyRamp._10 and navyRamp._9.
     */
    val roseRamp = Palette10(
        _1 = Color(0xFFE5F1FF),
        _2 = Color(0xFFCCE2FF),
        _3 = Color(0xFF99C5FF),
        _4 = Color(0xFF66A9FF),
        _5 = Color(0xFF338CFF),
        _6 = Color(0xFF006FFF),
        _7 = Color(0xFF0059CC),
        _8 = Color(0xFF0048A6),
        _9 = Color(0xFF003880),
        _10 = Color(0xFF002759),
    )

    /**
     * Every literal starts with FF, so all ten steps are fully opaque, as in every ramp except
     * alphaRamp and alphaDarkRamp.
     */
    val orangeRamp = Palette10(
        _1 = Color(0xFFECF9FF),
        _2 = Color(0xFFDAF4FF),
        _3 = Color(0xFFB5E9FE),
        _4 = Color(0xFF90DDFE),
        _5 = Color(0xFF6BD2FD),
        _6 = Color(0xFF46C7FD),
        _7 = Color(0xFF389FCA),
        _8 = Color(0xFF2E81A4),
        _9 = Color(0xFF23637F),
        _10 = Color(0xFF194659),
    )

    val amberRamp = Palette10(
        _1 = Color(0xFFEBFAEF),
        _2 = Color(0xFFD7F5E0),
        _3 = Color(0xFFB0EBC1),
        _4 = Color(0xFF88E0A2),
        _5 = Color(0xFF61D683),
        _6 = Color(0xFF39CC64),
        _7 = Color(0xFF2EA350),
        _8 = Color(0xFF258541),
        _9 = Color(0xFF1C6632),
        _10 = Color(0xFF144723),
    )

    val paleYellowRamp = Palette10(
        _1 = Color(0xFFF9FCED),
        _2 = Color(0xFFF2F9D8),
        _3 = Color(0xFFE7F3B8),
        _4 = Color(0xFFD9ED8E),
        _5 = Color(0xFFC4E34F),
        _6 = Color(0xFFAED222),
        _7 = Color(0xFF91AA33),
        _8 = Color(0xFF7B902B),
        _9 = Color(0xFF657623),
        _10 = Color(0xFF4A571A)
    )

    val yellowRamp = Palette10(
        _1 = Color(0xFFFFFBE8),
        _2 = Color(0xFFFFF8D1),
        _3 = Color(0xFFFFF1A3),
        _4 = Color(0xFFFFE976),
        _5 = Color(0xFFFFE248),
        _6 = Color(0xFFFFDB1A),
        _7 = Color(0xFFCCAF15),
        _8 = Color(0xFFA68E11),
        _9 = Color(0xFF806E0D),
        _10 = Color(0xFF594D09),
    )

    val lemonRamp = Palette10(
        _1 = Color(0xFFFEF6E9),
        _2 = Color(0xFFFDEDD3),
        _3 = Color(0xFFFBDBA7),
        _4 = Color(0xFFF9CA7B),
        _5 = Color(0xFFF7B84F),
        _6 = Color(0xFFF5A623),
        _7 = Color(0xFFC4851C),
        _8 = Color(0xFF9F6C17),
        _9 = Color(0xFF7A5312),
        _10 = Color(0xFF563A0C)
    )

    val goldRamp = Palette10(
        _1 = Color(0xFFFDEBEC),
        _2 = Color(0xFFFCD8D8),
        _3 = Color(0xFFF9B0B2),
        _4 = Color(0xFFF6898B),
        _5 = Color(0xFFF36165),
        _6 = Color(0xFFF03A3E),
        _7 = Color(0xFFC02E32),
        _8 = Color(0xFF9C2628),
        _9 = Color(0xFF781D1F),
        _10 = Color(0xFF541416)
    )

    val peachRamp = Palette10(
        _1 = Color(0xFFF6EEFC),
        _2 = Color(0xFFECDCF9),
        _3 = Color(0xFFDABAF4),
        _4 = Color(0xFFC797EE),
        _5 = Color(0xFFB575E9),
        _6 = Color(0xFFA252E3),
        _7 = Color(0xFF8242B6),
        _8 = Color(0xFF693594),
        _9 = Color(0xFF512971),
        _10 = Color(0xFF391D4F)
    )

    /**
     * Here _0 is opaque white and the steps darken towards _12, the opposite direction to
     * surfaceRamp. Some literals are shared between the two: _1 equals surfaceRamp._12, _4 equals
     * surfaceRamp._10 and _10 equals surfaceRamp._5.
     */
    val grayRamp = Palette12(
        _0 = Color(0xFFFFFFFF),
        _1 = Color(0xFFF9FAFA),
        _2 = Color(0xFFF4F5F6),
        _3 = Color(0xFFEEF0F1),
        _4 = Color(0xFFDEE0E3),
        _5 = Color(0xFFCDD1D5),
        _6 = Color(0xFFC2C6CB),
        _7 = Color(0xFF9FA5AD),
        _8 = Color(0xFF808893),
        _9 = Color(0xFF676F79),
        _10 = Color(0xFF50565E),
        _11 = Color(0xFF3B3F45),
        _12 = Color(0xFF212327),
    )

    /**
     * Every step is white and only the alpha byte changes, from 0x02 (2/255, under 1% opacity) at
     * _0 to 0xFA (250/255, about 98%) at _12. For example, _7 at 0x99 is 153/255, which is 60%, so
     * the color that shows depends on what is drawn beneath it.
     */
    val alphaRamp = Palette12(
        _0 = Color(0x02FFFFFF),
        _1 = Color(0x0AFFFFFF),
        _2 = Color(0x19FFFFFF),
        _3 = Color(0x26FFFFFF),
        _4 = Color(0x38FFFFFF),
        _5 = Color(0x47FFFFFF),
        _6 = Color(0x70FFFFFF),
        _7 = Color(0x99FFFFFF),
        _8 = Color(0xB8FFFFFF),
        _9 = Color(0xC9FFFFFF),
        _10 = Color(0xDEFFFFFF),
        _11 = Color(0xEBFFFFFF),
        _12 = Color(0xFAFFFFFF)
    )

    val blueRamp = Palette10(
        _1 = Color(0xFF0E1B2F),
        _2 = Color(0xFF152847),
        _3 = Color(0xFF1E3967),
        _4 = Color(0xFF274C86),
        _5 = Color(0xFF3061A6),
        _6 = Color(0xFF4070BF),
        _7 = Color(0xFF678BC5),
        _8 = Color(0xFF8CA7D4),
        _9 = Color(0xFFB1C3E1),
        _10 = Color(0xFFD6E0F0),
    )

    val navyRamp = Palette10(
        _1 = Color(0xFF05254D),
        _2 = Color(0xFF083C7D),
        _3 = Color(0xFF0B53AD),
        _4 = Color(0xFF0E67D7),
        _5 = Color(0xFF277FF1),
        _6 = Color(0xFF4797FF),
        _7 = Color(0xFF80B7FF),
        _8 = Color(0xFFB3D4FF),
        _9 = Color(0xFFCCE2FF),
        _10 = Color(0xFFE5F1FF),
    )

    val tealRamp = Palette10(
        _1 = Color(0xFF163C4B),
        _2 = Color(0xFF1F546B),
        _3 = Color(0xFF286E8A),
        _4 = Color(0xFF3186AA),
        _5 = Color(0xFF3DA9D6),
        _6 = Color(0xFF61BDE3),
        _7 = Color(0xFF82C7E5),
        _8 = Color(0xFFA1D3E7),
        _9 = Color(0xFFC0DEEA),
        _10 = Color(0xFFE0EEF5)
    )

    val cyanRamp = Palette10(
        _1 = Color(0xFF123F20),
        _2 = Color(0xFF19572C),
        _3 = Color(0xFF217339),
        _4 = Color(0xFF288A46),
        _5 = Color(0xFF2FA252),
        _6 = Color(0xFF37BE60),
        _7 = Color(0xFF71D68F),
        _8 = Color(0xFF90DFA8),
        _9 = Color(0xFFB4E9C4),
        _10 = Color(0xFFDFF6E6)
    )

    val greenRamp = Palette10(
        _1 = Color(0xFF2B320B),
        _2 = Color(0xFF404C10),
        _3 = Color(0xFF546515),
        _4 = Color(0xFF697E1B),
        _5 = Color(0xFF829C21),
        _6 = Color(0xFF9FBD28),
        _7 = Color(0xFFB2CB4D),
        _8 = Color(0xFFC1D775),
        _9 = Color(0xFFD2E29C),
        _10 = Color(0xFFE5EEC4)
    )

    val limeRamp = Palette10(
        _1 = Color(0xFF2C2607),
        _2 = Color(0xFF463D0B),
        _3 = Color(0xFF695B11),
        _4 = Color(0xFF8C7A17),
        _5 = Color(0xFFAF981D),
        _6 = Color(0xFFDFBE16),
        _7 = Color(0xFFE8D573),
        _8 = Color(0xFFEADFA4),
        _9 = Color(0xFFF3EDCD),
        _10 = Color(0xFFF9F6E6)
    )

    val mintRamp = Palette10(
        _1 = Color(0xFF4B3108),
        _2 = Color(0xFF6E4A0C),
        _3 = Color(0xFF8E5F10),
        _4 = Color(0xFFAE7413),
        _5 = Color(0xFFCA8516),
        _6 = Color(0xFFE79813),
        _7 = Color(0xFFF0AF42),
        _8 = Color(0xFFF4C67B),
        _9 = Color(0xFFF8DAAA),
        _10 = Color(0xFFFBEAD0)
    )

    val seafoamRamp = Palette10(
        _1 = Color(0xFF3E1416),
        _2 = Color(0xFF5C1F21),
        _3 = Color(0xFF913034),
        _4 = Color(0xFFB83D41),
        _5 = Color(0xFFDA5256),
        _6 = Color(0xFFEE6367),
        _7 = Color(0xFFF49A9D),
        _8 = Color(0xFFFCC0C2),
        _9 = Color(0xFFFDD8DA),
        _10 = Color(0xFFFEECEC)
    )

    val skyRamp = Palette10(
        _1 = Color(0xFF401C5F),
        _2 = Color(0xFF57257F),
        _3 = Color(0xFF6B2E9E),
        _4 = Color(0xFF7F36BA),
        _5 = Color(0xFF9A59CF),
        _6 = Color(0xFFB37CDE),
        _7 = Color(0xFFC29FDF),
        _8 = Color(0xFFD3BAE8),
        _9 = Color(0xFFE4D5F1),
        _10 = Color(0xFFF3ECF9)
    )

    /**
     * Steps _5 to _12 keep lightening past the darkDepth range and reach 0xF9/0xFA/0xFA per
     * channel at _12.
     */
    val surfaceRamp = Palette12(
        _0 = Color(0xFF131416),
        _1 = Color(0xFF1C1E21),
        _2 = Color(0xFF282B2F),
        _3 = Color(0xFF34383D),
        _4 = Color(0xFF42474D),
        _5 = Color(0xFF50565E),
        _6 = Color(0xFF737C87),
        _7 = Color(0xFF99A0A8),
        _8 = Color(0xFFB7BCC2),
        _9 = Color(0xFFCBCED2),
        _10 = Color(0xFFDEE0E3),
        _11 = Color(0xFFECEDEF),
        _12 = Color(0xFFF9FAFA),
    )

    /**
     * The steps repeat alphaRamp's literals, so an edit to a step has to be made in both
     * ramps.
     */
    val alphaDarkRamp = Palette12(
        _0 = Color(0x02FFFFFF),
        _1 = Color(0x0AFFFFFF),
        _2 = Color(0x19FFFFFF),
        _3 = Color(0x26FFFFFF),
        _4 = Color(0x38FFFFFF),
        _5 = Color(0x47FFFFFF),
        _6 = Color(0x70FFFFFF),
        _7 = Color(0x99FFFFFF),
        _8 = Color(0xB8FFFFFF),
        _9 = Color(0xC9FFFFFF),
        _10 = Color(0xDEFFFFFF),
        _11 = Color(0xEBFFFFFF),
        _12 = Color(0xFAFFFFFF)
    )

    // ====================================================================
    // Datentypen
    // ====================================================================

    data class Palette10(
        val _1: Color, val _2: Color, val _3: Color, val _4: Color, val _5: Color,
        val _6: Color, val _7: Color, val _8: Color, val _9: Color, val _10: Color
    )

    /**
     * Holds thirteen steps, _0 through _12, while Palette10 starts at _1 and has no _0. As data
     * classes, both get equals, hashCode, copy and componentN in declaration order, so
     * component1() is _0 for a Palette12 but _1 for a Palette10.
     */
    data class Palette12(
        val _0: Color, val _1: Color, val _2: Color, val _3: Color, val _4: Color,
        val _5: Color, val _6: Color, val _7: Color, val _8: Color, val _9: Color,
        val _10: Color, val _11: Color, val _12: Color
    )
}
