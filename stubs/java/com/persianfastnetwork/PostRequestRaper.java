// Replacement of the persianfastnetwork library's POST request, written from its callers in this
// project: its parameters go as a form.
package com.persianfastnetwork;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PostRequestRaper extends GetRequestRaper {
    public PostRequestRaper() {
    }

    PostRequestRaper(Fastnet fastnet, String url, String tag) {
        super(fastnet, url, tag);
        form = new StringBuilder();
    }

    public void addParametrs(String name, String value) {
        if (form.length() > 0) form.append('&');
        form.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }
}
