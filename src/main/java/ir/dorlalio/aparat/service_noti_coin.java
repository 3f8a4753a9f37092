/*
 * Runs a background Android service that polls a server and turns its JSON replies into
 * notifications. A broadcast receiver starts the service. onCreate builds the shared BA runtime
 * once per process and raises service_create. That event registers a receiver for the per-minute
 * TIME_TICK broadcast, but only in follow mode with a stored user id and API key. Each tick and
 * each service start posts the user id and two stored counters to the server. The success callback
 * shows one notification per array element and saves the counters it received for the next post.
 */
package ir.dorlalio.aparat;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Static event subs below reach config and the service through mostCurrent, so they depend on a
 * live instance between onCreate and onDestroy.
 */
public class service_noti_coin extends Service {

    /**
     * Created once per process on the first onCreate and kept across service restarts, so the
     * event subs and the registered state survive a destroyed instance.
     */
    public static BA processBA;
    static service_noti_coin mostCurrent;
    private ServiceHelper _service;
    public static class service_noti_coin_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Wraps the broadcast it received as an extra so the service can expose it as the
            // starting intent in service_start.
            BA.LogInfo("** Receiver (service_noti_coin) OnReceive **");
            Intent in = new Intent(context, service_noti_coin.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }

    public static Class<?> getObject() {
        return service_noti_coin.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.dorlalio.aparat", "ir.dorlalio.aparat.service_noti_coin");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // Runs the process-global initializer through reflection before any event is raised,
            // so static objects such as the network client and the notification exist when the
            // subs run.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's subs by name; handleStart later looks up service_start in this
            // table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.dorlalio.aparat.service_noti_coin", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the helper allows it; otherwise onStartCommand
        // raises it later from the wait-for-layout runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_noti_coin) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    @Override
		public void onStart(android.content.Intent intent, int startId) {
        // Routes the legacy start callback into onStartCommand with zero flags and start id, so
        // both paths run handleStart.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        
        })) {
			// This deferred path raises service_create and then service_start in that order, so
			// the receiver registration happens before the first tick.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
            @Override
            public void run() {
				processBA.setActivityPaused(false);
              BA.LogInfo("** Service (service_noti_coin) Create **");
              processBA.raiseEvent(null, "service_create");
              handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }
        });}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks the system to recreate the service after it is killed, which keeps the
		// tick receiver alive.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (service_noti_coin) Start **");
        // A missing service_start sub makes the start a no-op. If the sub declares a parameter, it
        // is given the starting intent wrapped by the helper.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
            BA.LogInfo("** Service (service_noti_coin) Destroy **");
		    processBA.raiseEvent(null, "service_destroy");
        // Clearing mostCurrent means any static sub that fires after destroy and reads
        // mostCurrent._config will throw; those subs catch and log exceptions.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public ir.dorlalio.aparat.main _main = null;
public ir.dorlalio.aparat.startmain _startmain = null;
public ir.dorlalio.aparat.config _config = null;
public ir.dorlalio.aparat.sign _sign = null;
public ir.dorlalio.aparat.frmmenu _frmmenu = null;
public ir.dorlalio.aparat.mini_form _mini_form = null;
public ir.dorlalio.aparat.sms _sms = null;
public ir.dorlalio.aparat.sms_all _sms_all = null;
public ir.dorlalio.aparat.buy_dorlalio _buy_dorlalio = null;
public ir.dorlalio.aparat.chartes _chartes = null;
public ir.dorlalio.aparat.city_all _city_all = null;
public ir.dorlalio.aparat.datetimes _datetimes = null;
public ir.dorlalio.aparat.downloadsticker _downloadsticker = null;
public ir.dorlalio.aparat.get_video_info _get_video_info = null;
public ir.dorlalio.aparat.mini_form_2 _mini_form_2 = null;
public ir.dorlalio.aparat.new_groups _new_groups = null;
public ir.dorlalio.aparat.online _online = null;
public ir.dorlalio.aparat.ostan_all _ostan_all = null;
public ir.dorlalio.aparat.profile _profile = null;
public ir.dorlalio.aparat.selectimage _selectimage = null;
public ir.dorlalio.aparat.service_get _service_get = null;
public ir.dorlalio.aparat.service_get_host _service_get_host = null;
public ir.dorlalio.aparat.service_noti _service_noti = null;
public ir.dorlalio.aparat.service_profile _service_profile = null;
public ir.dorlalio.aparat.service_sms _service_sms = null;
public ir.dorlalio.aparat.update _update = null;
public static com.persianfastnetwork.Fastnet _fastnet = null;
public static com.persianfastnetwork.PostRequestRaper _postrequest = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
public static PNBroadcastReceiver.PNBrodcastReceiver _pnreceiver = null;
public static String _postquery = "";
/**
 * Success callback for the request posted in _timsms_tick, matched by the persianfastnet event
 * prefix. It returns early on unparsable or empty JSON. Otherwise it walks the array from the last
 * element to the first, e.g. for size 3 it handles 2, 1, 0.
 */
public static String  _persianfastnet_onsucsess(String _response,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _text = "";
String _title = "";
String _count = "";
String _state = "";
String _amar = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_lst = new anywheresoftware.b4a.objects.collections.List();
// A reply that is not a JSON array, such as an object or plain text, is recorded as the last
// exception and the callback returns with no notification.
try {
_lst = _jp.NextArray();
} 
       catch (Exception e) {
			processBA.setLastException(e);
return "";
 };
if (_lst.getSize()==0) { 
return "";};
_mp = new anywheresoftware.b4a.objects.collections.Map();
_count = "";
_text = "";
_title = "";
_state = "";
_amar = "";
{
final int step = -1;
final int limit = 0;
_i = _lst.getSize()-1 ;
for (;_i >= limit ;_i = _i + step ) {
// Each element must be a JSON object; a cast failure here is caught only by the outer try and
// stops the whole loop.
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lst.Get(_i)));
_count = BA.ObjectToString(_mp.Get("count_sefaresh"));
_text = BA.ObjectToString(_mp.Get("txt"));
_title = BA.ObjectToString(_mp.Get(mostCurrent._config._usernamekey));
_state = BA.ObjectToString(_mp.Get("txt2"));
_amar = BA.ObjectToString(_mp.Get(mostCurrent._config._amarkey));
// Missing fields fall back to defaults through _nulll, so count, title, state and amar default to
// "0" and text to "".
_count = mostCurrent._config._strutil._nulll(_count,"0");
_text = mostCurrent._config._strutil._nulll(_text,"");
_title = mostCurrent._config._strutil._nulll(_title,"0");
_state = mostCurrent._config._strutil._nulll(_state,"0");
_amar = mostCurrent._config._strutil._nulll(_amar,"0");
// the notification text depends on the event type
try {
// switchObjectToInt gives the index of the matching state in the list, e.g. "748" gives 0 and "28"
// gives 12. A state not in the list matches no case and keeps the raw txt as the message.
switch (BA.switchObjectToInt(_state,"748","4","8","12","3","37","38","39","23","24","36","27","28")) {
case 0:
_text = "کاربر '"+_text+"' پروفایل شما را ♥ کرد";
 break;
case 1:
_text = "دریافت "+_count+" سکه بابت اشتراک اپلیکیشن فالوئرگیر";
 break;
case 2:
_text = "دریافت "+_count+" سکه بابت اشتراک اپلیکیشن لایک گیر";
 break;
case 3:
_text = "دریافت "+_count+" سکه بابت اشتراک اپلیکیشن بازنشرگیر";
 break;
case 4:
_text = "دریافت "+_count+" سکه بابت اشتراک اپلیکیشن فالوئرگیر";
 break;
case 5:
_text = "دریافت "+_count+" سکه برای فالوئرگیر "+_text;
 break;
case 6:
_text = "دریافت "+_count+" سکه برای لایک گیر "+_text;
 break;
case 7:
_text = "دریافت "+_count+" سکه برای بازنشرگیر "+_text;
 break;
case 8:
_text = "دریافت "+_count+" فالوئر از حساب "+_text;
 break;
case 9:
_text = "دریافت "+_count+" لایک از حساب "+_text;
 break;
case 10:
_text = "دریافت "+_count+" بازنشر از حساب "+_text;
 break;
case 11:
_text = "دریافت "+_count+" جایزه بابت فالو کردن";
 break;
case 12:
_text = "دریافت "+_count+" جایزه بابت ستاره دادن";
 break;
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656557662",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
// Line feeds are dropped and carriage returns become newlines, so server text with CRLF breaks
// yields exactly one line break each.
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)),"");
_text = _text.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13)),"\n");
_title = mostCurrent._config._en_fr(processBA,mostCurrent._config._preparetext(processBA,_title));
// The counter goes into amar_like for state "748" and into amar_noti otherwise. Because elements
// run in reverse, element 0 writes last, and its value is what the next tick sends.
if ((_state).equals("748")) { 
mostCurrent._config._setsetting(processBA,"amar_like",_amar);
 }else {
mostCurrent._config._setsetting(processBA,"amar_noti",_amar);
 };
_notification.Initialize();
_notification.setIcon("icon");
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification.setSound(anywheresoftware.b4a.keywords.Common.True);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(mostCurrent._config._en_fr(processBA,_text)),mostCurrent._main.getObject());
// Each notification gets a random id from Rnd(11111, 44444), which excludes the upper bound, so
// separate elements usually show as separate notifications rather than replacing one another.
_notification.Notify(anywheresoftware.b4a.keywords.Common.Rnd(11111,44444));
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656557690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656557695",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * TIME_TICK events from the receiver registered in _service_create land here under the pn prefix,
 * so a poll is sent about once per minute.
 */
public static String  _pn_onreceive(String _action,String[] _stringextra,Object _extra) throws Exception{
_timsms_tick();
return "";
}
public static String  _process_globals() throws Exception{
_fastnet = new com.persianfastnetwork.Fastnet();
_postrequest = new com.persianfastnetwork.PostRequestRaper();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_pnreceiver = new PNBroadcastReceiver.PNBrodcastReceiver();
_postquery = "";
return "";
}
public static String  _send_code(String _code) throws Exception{
// Re-runs the registration checks and, if they pass, registers the tick receiver again.
_service_create();
return "";
}
public static String  _service_create() throws Exception{
try {
// Any guard that fails leaves no receiver registered, so polling then happens only when the
// service is started.
if (!(mostCurrent._config._action).equals("follow")) { 
return "";};
if ((mostCurrent._config._getsetting(processBA,"MeUserId")).equals("")) { 
return "";};
if ((mostCurrent._config._getsetting(processBA,mostCurrent._config._apikey)).equals("")) { 
return "";};
_pnreceiver.Initialize(processBA,"pn");
_pnreceiver.AddAction("android.intent.action.TIME_TICK");
_pnreceiver.RegisterReceiver();
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656229901",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
try {
// Schedules a service start 250 seconds from now (250 × TicksPerSecond ticks); the empty name
// targets this service and False means the alarm does not wake the device.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+250*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656426500",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
// Polls once right away on every start instead of waiting for the next minute tick.
_timsms_tick();
mostCurrent._service.StopAutomaticForeground();
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656360967",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _timsms_tick() throws Exception{
try {
mostCurrent._config._loadsettings(processBA);
// The posted payload is the user id, amar_noti and amar_like joined by commas, e.g. "15,40,7";
// settings are reloaded first so values saved by the last reply are used.
mostCurrent._config._pendingids = mostCurrent._config._getsetting(processBA,"MeUserId");
mostCurrent._config._pendingids = mostCurrent._config._pendingids+","+mostCurrent._config._getsetting(processBA,"amar_noti");
mostCurrent._config._pendingids = mostCurrent._config._pendingids+","+mostCurrent._config._getsetting(processBA,"amar_like");
_postquery = mostCurrent._config._baseurl+mostCurrent._config._strutil._ctc("99,111,99,116,97,112,113,118,107,48,114,106,114");
// Initializing with the persianfastnet prefix routes the reply to _persianfastnet_onsucsess or
// _persianfastnet_onerror.
_fastnet.initialize(processBA,"persianfastnet");
_postrequest = _fastnet.BuildPostQuery(_postquery,"Post");
_postrequest.addParametrs(mostCurrent._config._strutil._ctc("115,119,103,116,123"),mostCurrent._config._pendingids);
_postrequest.executRequest();
 } 
       catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("656492046",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _persianfastnet_onerror(com.persianfastnetwork.Error _error,Object _tag) throws Exception{
// Request errors are ignored, so a failed poll only waits for the next tick.
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it runs only through start
        // calls.
        return null;
    }
}
