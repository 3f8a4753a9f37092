/*
 * Builds random strings of a fixed length. _initialize stores the length after the runtime setup.
 * _randomstring then joins the extra characters and the chosen letter and digit groups into one
 * pool and draws each character from it by a uniform random index.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class azarrandomlatters extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.azarrandomlatters");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", azarrandomlatters.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _length = 0;
public String  _class_globals() throws Exception{
_length = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _len) throws Exception{
// innerInitialize raises class_globals, which resets _length to 0, so the length must be stored
// after this call or it would be lost.
innerInitialize(_ba);
_length = _len;
return "";
}
// Draws _length characters from the chosen groups plus the extra characters.
public String  _randomstring(boolean _upper,boolean _lower,boolean _digits,String _extrachars) throws Exception{
// A character in the extra characters and in a chosen group sits in the pool twice, so with extra
// "A" and upper only, A is drawn 2 times in 27.
String _pool = _extrachars;
String _result = "";
if (_upper) { 
_pool = _pool+"ABCDEFGHIJKLMNOPQRSTUVWXYZ";};
if (_lower) { 
_pool = _pool+"abcdefghijklmnopqrstuvwxyz";};
if (_digits) { 
_pool = _pool+"0123456789";};
for (int _i = 1;_i <= _length;_i++) {
// Rnd leaves out its maximum, so the index runs from 0 to the pool length minus one; a _length of
// 0 or less skips the loop and gives "".
_result = _result+BA.ObjectToString(_pool.charAt(__c.Rnd(0,_pool.length())));
}
return _result;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is found here, so subs are reached only through htSubs.
return BA.SubDelegator.SubNotFound;
}
}
