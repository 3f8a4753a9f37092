/*
 * Holds process-wide static values and reads and writes string settings in the private
 * SharedPreferences file "settings" through BA.applicationContext, which must be set before any
 * setting call. _process_globals fills the fixed keys and creates _strutil, so it has to run
 * before those fields are used as keys. _loadsettings then copies the stored baseurl into
 * _baseurl.
 */
package ir.dorlalio.aparat;

import anywheresoftware.b4a.BA;

public class config {
public static Object _callbackmodule = null;
public static String _callbacksub = "";
public static String _cookie = "";
public static String _usernamekey = "";
public static String _amarkey = "";
public static String _apikey = "";
public static String _action = "";
public static String _baseurl = "";
public static String _pendingids = "";
public static b4a.example.googlefirebase _strutil = null;
public static String  _process_globals() throws Exception{
_callbackmodule = null;
_callbacksub = "";
_cookie = "";
_usernamekey = "username";
_amarkey = "amar";
// The name of the setting that holds the api key.
_apikey = "apikey";
_action = "follow";
_baseurl = "";
_pendingids = "";
_strutil = new b4a.example.googlefirebase();
return "";
}
// Settings live in the app's SharedPreferences; an unset one reads as "".
public static String  _getsetting(BA _ba,String _key) throws Exception{
return BA.applicationContext.getSharedPreferences("settings",android.content.Context.MODE_PRIVATE).getString(_key,"");
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
// commit writes synchronously, so a _getsetting right after it already sees the new value.
BA.applicationContext.getSharedPreferences("settings",android.content.Context.MODE_PRIVATE).edit().putString(_key,_value).commit();
return "";
}
// The server's address is the stored setting "baseurl".
public static String  _loadsettings(BA _ba) throws Exception{
_baseurl = _getsetting(_ba,"baseurl");
return "";
}
// Turns the digits 0-9 into Persian digits.
public static String  _en_fr(BA _ba,String _text) throws Exception{
for (int _i = 0;_i <= 9;_i++) {
// The digits are moved by offset, so "25" becomes U+06F2 U+06F5; all other characters stay as they
// are.
_text = _text.replace((char) ('0'+_i),(char) (0x06F0+_i));
}
return _text;
}
public static String  _preparetext(BA _ba,String _text) throws Exception{
// Only leading and trailing whitespace is removed.
return _text.trim();
}
}
