/*
 * Holds a single compile-time string constant used as the starting id for models.
 */
package com.privovio.data.other

object BaseDataConstance {
    //model 初始id
    const val UNASSIGNED_ID = "UNASSIGNED_ID"
}
