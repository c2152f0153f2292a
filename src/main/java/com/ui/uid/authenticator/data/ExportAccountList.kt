/*
 * Wraps a non-null list of ExportAccount records; equality compares the lists.
 */
package com.ui.uid.authenticator.data

data class ExportAccountList(
    val exportAccountList: List<ExportAccount>
) {

}
