/*
 * Posts to a complete URL with the same fixed headers and config._cookie, and maps error bodies to
 * a finer set of codes than the query-based variant. After _initialize has set up the BA context,
 * created the Fastnet client in class globals and bound it to the "pfn" prefix, _sendpostrequest
 * starts the request and Fastnet raises _pfn_onsucsess or _pfn_onerror. Every path makes one
 * delayed call to config._callbackmodule/_callbacksub, carrying the response or one of "", "0",
 * "404", "relike", "403" and "401".
 */
package ir.dorlalio.aparat;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class user_f extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by all instances; only the first initialization loads it by reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.dorlalio.aparat.user_f");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode invokes _class_globals by reflection; otherwise it is raised through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", user_f.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.persianfastnetwork.Fastnet _fastnet = null;
public com.persianfastnetwork.GetRequestRaper _getrequestraper = null;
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
public ir.dorlalio.aparat.service_noti_coin _service_noti_coin = null;
public ir.dorlalio.aparat.service_profile _service_profile = null;
public ir.dorlalio.aparat.service_sms _service_sms = null;
public ir.dorlalio.aparat.update _update = null;
public String  _class_globals() throws Exception{
_fastnet = new com.persianfastnetwork.Fastnet();
_getrequestraper = new com.persianfastnetwork.GetRequestRaper();
return "";
}
/**
 * An empty URL short-circuits: the callback receives "" and no request is built, which keeps it
 * distinct from "0", the code for a failure.
 */
public String  _sendpostrequest(String _url) throws Exception{
String[] _h = null;
String[] _h2 = null;
try {
if ((_url).equals("")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,config._callbackmodule,config._callbacksub,"");
if (true) return "";
 };
// Each entry is "Name:value"; index 0 is unused.
_h = new String[]{"","X-Firefox-Spdy:h2","access-control-allow-credentials:true","content-encoding:br","content-type:application/json","referrer-policy:strict-origin-when-cross-origin","server:nginx","vary:Accept-Encoding","x-content-type-options:nosniff","x-frame-options:SAMEORIGIN","x-xss-protection:1; mode=block","Accept:text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8","Connection:keep-alive","Host:www.aparat.com","Sec-Fetch-Dest:document","Sec-Fetch-Mode:navigate","Sec-Fetch-Site:none","Sec-Fetch-User:?1","Upgrade-Insecure-Requests:1","User-Agent:Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.212 Safari/537.33","Cookie:"+config._cookie};
_h2 = new String[0];
// The URL is used as given, with no query appended.
_getrequestraper = _fastnet.BuildGetQuery(_url,"Post");
{
final int step = 1;
final int limit = 20;
// Covers entries 1 through 20; index 0 is skipped.
for (int _i = 1 ;(step > 0 && _i <= limit) || (step < 0 && _i >= limit);_i = _i + step) {
// Only the text between the first and second ':' is sent as the value; an entry with no ':' throws
// and is reported as "0".
_h2 = _h[_i].split(":", -1);
_getrequestraper.addHeader(_h2[0],_h2[1]);
 }
};
_getrequestraper.executRequest();
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any exception while building or sending reports "0" without the pfn events firing.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,config._callbackmodule,config._callbacksub,"0");
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_fastnet.initialize(ba,"pfn");
return "";
}
public String  _pfn_onerror(com.persianfastnetwork.Error _err,Object _sender) throws Exception{
String _error = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// "0" is the default when no pattern below matches.
_error = "0";
try {
// This read only logs an exception from getErrorBody and discards the value; if it throws, the
// calls in the next block throw as well and that catch sets "0".
_err.getErrorBody();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("658654728",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// Later matches take precedence over earlier ones.
try {
// Every check runs, so a later match overwrites an earlier one: a body holding both the 404 text
// and "status":401 yields "401". A null body makes indexOf throw, which lands in the catch as "0".
if (_err.getErrorBody().indexOf("خطا 404")!=-1) { 
_error = "404";};
if (_err.getErrorBody().indexOf("\\u0648\\u06cc\\u062f\\u06cc\\u0648 \\u0631\\u0648 \\u0642\\u0628\\u0644\\u0627")!=-1) { 
_error = "relike";};
if (_err.getErrorBody().indexOf("\\u06a9\\u0627\\u0646\\u0627\\u0644 \\u0646\\u0645\\u06cc \\u062a\\u0648\\u0627\\u0646\\u06cc\\u062f \\u062f\\u0646\\u0628\\u0627\\u0644 \\u06a9\\u0646\\u06cc\\u062f")!=-1) { 
_error = "403";};
// Both this status match and the escaped text above map to "403".
if (_err.getErrorBody().indexOf("\"status\":403")!=-1) { 
_error = "403";};
if (_err.getErrorBody().indexOf("\"status\":401")!=-1) { 
_error = "401";};
 } 
       catch (Exception e) {
			ba.setLastException(e);
_error = "0";
 };
// Delivered after the current event completes, like every callback in this class.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,config._callbackmodule,config._callbacksub,_error);
return "";
}
public String  _pfn_onsucsess(String _resp,Object _sender) throws Exception{
try {
// The raw body goes to the callback, so it must tell a real response apart from the short codes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,config._callbackmodule,config._callbacksub,_resp);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,config._callbackmodule,config._callbacksub,"0");
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Never dispatches a sub itself; SubNotFound leaves BA to use its reflection table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
