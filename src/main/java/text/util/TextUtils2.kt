/*
 * Filters strings down to printable ASCII, or removes accent marks.
 */
package text.util

import java.text.Normalizer

class TextUtils2 {
	companion object {
		fun String.keepPrintableAscii() = buildString {
			// Tab is kept, but newlines are dropped.
			val printableAsciiChars = (' '..'~').toList() + // All printable ASCII chars
				'\t'

			this@keepPrintableAscii.forEach { char ->
				if (char in printableAsciiChars) {
					append(char)
				}
			}
		}

		/**
		 * NFD splits é into e plus a combining mark, which the regex then removes.
		 */
		fun String.stripDiacritics() = Normalizer.normalize(
			this,
			Normalizer.Form.NFD
		).replace(
			Regex(
				"\\p{InCombiningDiacriticalMarks}+"
			),
			""
		)
	}
}
