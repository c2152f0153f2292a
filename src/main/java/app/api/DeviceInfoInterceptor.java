/*
 * Adds a set of device and client query parameters to outgoing OkHttp requests for one host suffix
 * and passes all other requests through unchanged. The parameters mix constants with values read
 * on each call: the default locale's language, the device brand, model and OS release, a new
 * random UUID and the current time in milliseconds.
 */
package app.api;

import android.os.Build;

import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInfoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        // Only requests whose url().host() ends with partner.example are rebuilt; all others proceed
        // unchanged.
        if (originalRequest.url().host().endsWith("partner.example")) {
            // newBuilder keeps the existing path and query. addQueryParameter appends rather than
            // replaces, so a name already on the URL ends up there twice.
            HttpUrl.Builder builder = originalRequest.url().newBuilder();
            builder.addQueryParameter("username", "Demo Client");
            builder.addQueryParameter("device_type", "66");
            builder.addQueryParameter("device_language", Locale.getDefault().getLanguage());
            // Brand, model and release are joined by single spaces, and the same string is sent
            // again as client_model.
            builder.addQueryParameter("device_firmware_ver", Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
            builder.addQueryParameter("device_fr_os_ver", "0.85.1");
            builder.addQueryParameter("client_model", Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
            builder.addQueryParameter("client_os_ver", "0.85.1");
            // Generated anew for each request rather than stored.
            builder.addQueryParameter("client_unique_id", UUID.randomUUID().toString());
            builder.addQueryParameter("pack_version_code", "787");
            builder.addQueryParameter("pack_version", "0.85.1");
            // Wall-clock milliseconds as a decimal string, taken when the interceptor runs.
            builder.addQueryParameter("t", "" + System.currentTimeMillis());
            HttpUrl httpUrl = builder.build();
            // Only the URL changes; method, headers and body are carried over from the original
            // request.
            return chain.proceed(originalRequest.newBuilder().url(httpUrl).build());
        }
        return chain.proceed(originalRequest);
    }
}
