// Replacement of the PNBroadcastReceiver library, written from its callers in this project: each
// broadcast of an added action raises <event>_onreceive(action, string extras, extras).
package PNBroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class PNBrodcastReceiver {
    private BA ba;
    private String eventName;
    private IntentFilter filter;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        filter = new IntentFilter();
    }

    public void AddAction(String action) {
        filter.addAction(action);
    }

    @SuppressWarnings("deprecation")
    public void RegisterReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                ArrayList<String> strings = new ArrayList<>();
                if (extras != null) for (String k : extras.keySet()) strings.add(String.valueOf(extras.get(k)));
                ba.raiseEvent(PNBrodcastReceiver.this, eventName + "_onreceive", intent.getAction(), strings.toArray(new String[0]), extras);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else BA.applicationContext.registerReceiver(receiver, filter);
    }
}
