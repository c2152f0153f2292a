/*
 * Holds an environment label paired with its URL as public fields.
 */
package com.ui.uid.authenticator.models;

public class Domain {

    public String env;
    public String url;

    public Domain(String env, String url) {
        this.env = env;
        this.url = url;
    }

}
