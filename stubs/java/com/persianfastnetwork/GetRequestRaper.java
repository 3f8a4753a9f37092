// Replacement of the persianfastnetwork library's request, written from its callers in this project.
package com.persianfastnetwork;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class GetRequestRaper {
    private final Fastnet fastnet;
    private final String url, tag;
    private final ArrayList<String[]> headers = new ArrayList<>();
    StringBuilder form;

    public GetRequestRaper() {
        this(null, null, null);
    }

    GetRequestRaper(Fastnet fastnet, String url, String tag) {
        this.fastnet = fastnet;
        this.url = url;
        this.tag = tag;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    // An HTTP error status gives the cause "خطا <status>" and the reply as error body; an I/O failure
    // gives its message and an empty body.
    public void executRequest() {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                for (String[] h : headers) c.setRequestProperty(h[0], h[1]);
                if (form != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = c.getResponseCode();
                if (status >= 400) fastnet.raise("_onerror", new Error("خطا " + status, read(c.getErrorStream())), tag);
                else fastnet.raise("_onsucsess", read(c.getInputStream()), tag);
            } catch (IOException e) {
                fastnet.raise("_onerror", new Error(e.getMessage(), ""), tag);
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
