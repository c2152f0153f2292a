// Stand-in for jenly1314's ML Kit barcode analyzer (served by JitPack only; ML Kit's scanner needs a native library):
// decodes the camera frame with ZXing (zxing-lite) and hands the text on as ML Kit Barcodes of the given format.
package com.king.mlkit.vision.barcode.analyze

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.analyze.QRCodeAnalyzer
import java.lang.reflect.Proxy

class BarcodeScanningAnalyzer(private val format: Int) : Analyzer<List<Barcode>> {
    private val reader = QRCodeAnalyzer()

    override fun analyze(image: ImageProxy, listener: Analyzer.OnAnalyzeListener<List<Barcode>>) {
        reader.analyze(image, object : Analyzer.OnAnalyzeListener<Result> {
            override fun onSuccess(r: AnalyzeResult<Result>) = listener.onSuccess(
                AnalyzeResult(r.imageData, r.imageFormat, r.frameMetadata, listOf(barcode(r.result.text, format))))

            override fun onFailure(e: Exception?) = listener.onFailure(e)
        })
    }

    companion object {
        /** A Barcode whose raw and display value is the decoded text. */
        fun barcode(text: String, format: Int): Barcode = Barcode(Proxy.newProxyInstance(
            BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) {
                "getRawValue", "getDisplayValue" -> text
                "getFormat" -> format
                "getValueType" -> Barcode.TYPE_TEXT
                else -> null
            }
        } as BarcodeSource)
    }
}
