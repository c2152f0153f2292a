/*
 * Groups device-type strings under a runtime-retained annotation class; the companion values are
 * public vars, so any caller can reassign them.
 */
package com.privovio.data.other

object AnnotationInterface {
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class UADeviceType {
        companion object {
            var UUM_AGENT = "UUM-AGENT"
            var UAH = "UAH"
            var UDA = "UDA"
            var UA_G2_PRO = "UA-G2-PRO"
            var UDA_LITE = "UDA-LITE"
            var UDA_FR = "UDA-FR"
            var UCKG2 = "UCKG2"
            var UCKP = "UCKP"
            var UDM = "UDM"
        }
    }
}
