/*
 * Turns stored preferences into API base URLs. baseUrl returns the preferences' custom domain as
 * is. urlForDomain resolves a name through ApiDomains and uses the preferences' default domain
 * name when the name is null or empty. The slash variants add a trailing slash only when one is
 * missing.
 */
package app.api;

import android.text.TextUtils;

import app.di.ApiDomains;
import app.prefs.AppPreferences;

import com.ui.uid.authenticator.models.Domain;

public class DomainUrlProvider {
    AppPreferences config;

    public String baseUrl() {
        return config.getCustomApiDomain();
    }

    public String baseUrlWithSlash() {
        String base = baseUrl();
        return base.endsWith("/") ? base : base + "/";
    }

    public String urlForDomain(String name) {
        if (TextUtils.isEmpty(name)) {
            name = config.getApiDomain();
        }
        Domain d = ApiDomains.Companion.resolveDomain(name, config);
        return d.url.endsWith("/") ? d.url : d.url + "/";
    }
}
