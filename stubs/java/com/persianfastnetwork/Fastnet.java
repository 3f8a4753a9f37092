// Replacement of the persianfastnetwork HTTP library, written from its callers in this project: each
// request runs on its own thread and its answer is raised on the main thread as
// <event>_onsucsess(body, tag) or <event>_onerror(Error, tag).
package com.persianfastnetwork;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Fastnet {
    private BA ba;
    private String eventName;

    public void initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public GetRequestRaper BuildGetQuery(String url, String tag) {
        return new GetRequestRaper(this, url, tag);
    }

    public PostRequestRaper BuildPostQuery(String url, String tag) {
        return new PostRequestRaper(this, url, tag);
    }

    void raise(String event, Object result, Object tag) {
        new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(this, eventName + event, result, tag));
    }
}
