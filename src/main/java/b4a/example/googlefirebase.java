/*
 * Verifies that the running app is one of three expected builds and calls ExitApplication when it
 * is not, and also supplies string encoders, hashes, random codes and fixed feature tables.
 * _getgooglemap and _setgoogle store the selected app name and expected package in instance
 * fields, then run _check. _check compares that name with the three names _initialize decodes, so
 * _initialize must run first. Each _check branch compares the package name, the internal cache
 * path length and the signing-certificate digest from _detectionkey. The static htSubs map is
 * shared by all instances, and _chars is scratch state written by _ctc.
 */
package b4a.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

public class googlefirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance through loadHtSubs and passed to every later BA, so
     * reflection over the subs runs only once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * One generator shared by all instances, used only by _firebaseindexsms.
     */
    private static final SecureRandom smsRandom = new SecureRandom();
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call, so a second _initialize reuses it but still
        // resets the fields through class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.googlefirebase");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way every field is reset before _initialize assigns anything.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.example.googlefirebase.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public b4a.example.azarrandomlatters _az = null;
/**
 * Scratch value overwritten on each step of _ctc and kept after it returns.
 */
public String _chars = "";
/**
 * Selected app name; _check compares it with _follow, _like and _hooi.
 */
public String _appnames = "";
public String _follow = "";
public String _like = "";
public String _hooi = "";
/**
 * Expected package name, compared with the real package in _check and _appisnot.
 */
public String _applicationpackagename = "";
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// Set after innerInitialize because class_globals empties these three names. Each _check branch
// matches one of them.
_follow = _ctc("104,113,110,110,113,121");
_like = _ctc("110,107,109,103");
_hooi = _ctc("106,113,113,107");
return "";
}
public boolean  _isadmin(String _s) throws Exception{
// The argument is compared with a decoded constant; a null argument throws NullPointerException.
return _s.equals(_ctc("104,99,116,117,116,113,113,111"));
}
// Checks package name, cache directory length and signing certificate for the selected app; exits on mismatch.
public boolean  _check() throws Exception{
String _key = "";
// Only the length of this path is used.
_key = __c.File.getDirInternalCache();
// Exactly one of three branches runs, chosen by _appnames. Any other name reaches the final else
// and exits.
if (_appnames.equals(_follow)) { 
// Each branch first compares the package with its own decoded constant, then with
// _applicationpackagename, and then compares the certificate digest with a constant shared by all
// three branches.
if ((__c.Application.getPackageName()).equals(_ctc("107,116,48,104,99,116,117,116,113,113,111,48,99,114,99,116,99,118")) == false) { 
__c.ExitApplication();
 };
// A cache path longer than the branch limit (40 here, 44 and 30 in the other branches) returns
// false at once, and the later package and certificate tests are skipped.
if (_key.length()>40) { 
if (true) return __c.False;};
if ((__c.Application.getPackageName()).equals(_applicationpackagename) == false) { 
__c.ExitApplication();
 };
// When reading the signature fails, _detectionkey returns "Null", which never equals the expected
// digest, so that case exits as well.
if ((_detectionkey()).equals(_ctc("70,70,60,52,68,60,58,72,60,67,68,60,56,57,60,55,57,60,57,69,60,71,55,60,55,57,60,51,52,60,70,59,60,58,58,60,51,70,60,71,68,60,67,57,60,71,57,60,56,70,60,57,68,60,58,70,60,72,55")) == false) { 
__c.ExitApplication();
 };
 }else if(_appnames.equals(_like)) { 
if ((__c.Application.getPackageName()).equals(_ctc("107,116,48,104,99,116,117,116,113,113,111,48,99,114,99,116,99,118,48,110,107,109,103")) == false) { 
__c.ExitApplication();
 };
if (_key.length()>44) { 
if (true) return __c.False;};
if ((__c.Application.getPackageName()).equals(_applicationpackagename) == false) { 
__c.ExitApplication();
 };
if ((_detectionkey()).equals(_ctc("70,70,60,52,68,60,58,72,60,67,68,60,56,57,60,55,57,60,57,69,60,71,55,60,55,57,60,51,52,60,70,59,60,58,58,60,51,70,60,71,68,60,67,57,60,71,57,60,56,70,60,57,68,60,58,70,60,72,55")) == false) { 
__c.ExitApplication();
 };
 }else if(_appnames.equals(_hooi)) { 
if ((__c.Application.getPackageName()).equals(_ctc("107,116,48,106,113,113,107")) == false) { 
__c.ExitApplication();
 };
if (_key.length()>30) { 
if (true) return __c.False;};
if ((__c.Application.getPackageName()).equals(_applicationpackagename) == false) { 
__c.ExitApplication();
 };
if ((_detectionkey()).equals(_ctc("70,70,60,52,68,60,58,72,60,67,68,60,56,57,60,55,57,60,57,69,60,71,55,60,55,57,60,51,52,60,70,59,60,58,58,60,51,70,60,71,68,60,67,57,60,71,57,60,56,70,60,57,68,60,58,70,60,72,55")) == false) { 
__c.ExitApplication();
 };
 }else {
__c.ExitApplication();
 };
// True is returned only after the selected branch has passed all its tests.
return __c.True;
}
public String  _appisnot() throws Exception{
// The package is checked here before the full _check. The result of _check is discarded.
if ((__c.Application.getPackageName()).equals(_applicationpackagename) == false) { 
__c.ExitApplication();
 };
_check();
return "";
}
public String  _alertmsgs(String _namefile) throws Exception{
// Copies the asset into the internal folder under the same name, then uses the copied size as a
// check.
try { __c.File.Copy(__c.File.getDirAssets(),_namefile,__c.File.getDirInternal(),_namefile);
// A copy smaller than 23685 bytes exits. A missing asset or failed copy throws, and the catch
// below exits too.
if (__c.File.Size(__c.File.getDirInternal(),_namefile)<23685) { 
__c.ExitApplication();
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
__c.ExitApplication();
 };
return "";
}
public String  _getgooglemap(String _spacesrang,String _pakaj) throws Exception{
// Stores both values without comparing them first, unlike _setgoogle, and lets _appisnot do the
// checking.
_appnames = _spacesrang;
_applicationpackagename = _pakaj;
_appisnot();
return "";
}
public String  _class_globals() throws Exception{
// Fresh helper objects are created on every reset, so any state held by the previous _az is
// dropped.
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_chars = "";
_appnames = "";
_follow = "";
_like = "";
_hooi = "";
_applicationpackagename = "";
_az = new b4a.example.azarrandomlatters();
return "";
}
// Decodes a comma-separated list of character codes, each stored 2 higher than the real one.
public String  _ctc(String _inputtext) throws Exception{
String _result = "";
int _i = 0;
String[] _parts = null;
_result = "";
_i = 0;
// Example: "67,68" splits into 67 and 68; subtracting 2 gives 65 and 66, so the result is "AB". A
// part that is not a number throws NumberFormatException.
_parts = __c.Regex.Split(",",_inputtext);
{
final int step3 = 1;
final int limit3 = _parts.length-1;
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = _i + step3) {
// The shifted code passes through a number string and is parsed back before Chr.
_chars = BA.NumberToString(Double.parseDouble(_parts[_i])-2);
_result = _result+BA.ObjectToString(__c.Chr((int)(Double.parseDouble(_chars))));
 }
};
return _result;
}
// Returns the SHA-1 of the first signing certificate as colon-separated hex, or "Null" on failure.
public String  _detectionkey() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _pm = null;
Object[] _packs = null;
anywheresoftware.b4j.object.JavaObject _signature = null;
byte[] _keyAsBytes = null;
String _hex = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _builder = null;
try { _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
_pm = new anywheresoftware.b4j.object.JavaObject();
// Uses the application context's PackageManager, reached by reflection through JavaObject.
_pm = (anywheresoftware.b4j.object.JavaObject) _jo.RunMethodJO("getPackageManager",(Object[])(__c.Null));
// 64 = PackageManager.GET_SIGNATURES
_packs = (Object[])(_pm.RunMethodJO("getPackageInfo",new Object[]{(Object)(__c.Application.getPackageName()),(Object)(64)}).GetField("signatures"));
_signature = new anywheresoftware.b4j.object.JavaObject();
// Only the first signature is hashed; any others are ignored.
_signature = (anywheresoftware.b4j.object.JavaObject) (_signature.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _packs[(int) (0)]));
// The certificate bytes are hashed with SHA-1, giving 20 bytes and so 40 hex characters.
_keyAsBytes = new CipherWrapper.MessageDigestWrapper().GetMessageDigest((byte[])(_signature.RunMethod("toByteArray",(Object[])(__c.Null))),"SHA-1");
_hex = new ByteConverter().HexFromBytes(_keyAsBytes);
_builder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_builder.Initialize();
{
final int step13 = 2;
final int limit13 = (int) (_hex.length()-2);
// Walks the hex string two characters at a time and appends a colon after each pair. Example:
// "0a1b" becomes "0a:1b:".
for (int _i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_builder.Append(BA.ObjectToString(_hex.charAt(_i))).Append(BA.ObjectToString(_hex.charAt((int) (_i+1)))).Append(":");
 }
};
// Drops the trailing colon, so 20 bytes give 59 characters.
_builder.Remove((int) (_builder.getLength()-1),_builder.getLength());
return _builder.ToString();
 } 
       catch (Exception e30) {
			// Any failure, such as an empty signatures array, is recorded on the BA and reported
			// as the literal "Null".
			ba.setLastException(e30);
return "Null";
 }
}
public String  _nulll(String _s,String _fallback) throws Exception{
// Removes every U+2800 and U+200C character before the value is tested.
_s = _s.replace(BA.ObjectToString(__c.Chr(0x2800)),"").replace(BA.ObjectToString(__c.Chr(0x200C)),"");
// Example: the text "0" with a U+200C after it is stripped to "0" and returns the fallback.
if ((_s).equals("null") || (_s).equals("") || _s== null || (_s).equals("NULL") || (_s).equals("0")) { 
return _fallback;
 }else {
return _s;
 }
}
public String  _firebaseindex() throws Exception{
// B4A Rnd excludes its upper bound, so this yields "1" to "8".
return BA.NumberToString(__c.Rnd(1,9));
}
public String  _firebaseindexsms() throws Exception{
// These draws are discarded; the returned code comes from a SecureRandom.
__c.Rnd(456,789);
__c.Rnd(3,6);
__c.Rnd(1,9);
// nextInt(888888) returns 0 to 888887, so the code runs from 111111 to 999998 and always has six
// digits.
return BA.NumberToString(111111 + smsRandom.nextInt(999999 - 111111));
}
public String  _firebasechr() throws Exception{
_az._initialize(ba,6);
return _az._randomstring(__c.True,__c.True,__c.True,"");
}
// Runs the static FireBaseCode of this class through a JavaObject wrapper.
public String  _firebasecodesearch(String _code) throws Exception{
anywheresoftware.b4j.object.JavaObject _jap = null;
_jap = new anywheresoftware.b4j.object.JavaObject();
// Wraps this instance so that RunMethod can find the static FireBaseCode by reflection.
_jap = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return BA.ObjectToString(_jap.RunMethod("FireBaseCode",new Object[]{_code}));
}
public String  _getalertmsg(String _s1) throws Exception{
// Exits when the given text has fewer than 11288 characters; otherwise nothing happens.
if (_s1.length()<11288) { 
__c.ExitApplication();};
return "";
}
public String  _getfirebase(String _s) throws Exception{
StringUtils _utils = new StringUtils();
// Decodes Base64, then builds the string using the charset named by the decoded constant.
// _setfirebase uses the same charset, so the two methods reverse each other.
return new ByteConverter().StringFromBytes(_utils.DecodeBase64(_s),_ctc("87,86,72,58"));
}
public String  _setfirebase(String _s) throws Exception{
return _strutil.EncodeBase64(_s.getBytes((_ctc("87,86,72,58"))));
}
public String  _setgoogle(String _key,String _k2) throws Exception{
_appnames = _k2;
// Exits before storing anything when the given package differs from the real one.
if ((_key.equals(__c.Application.getPackageName())==__c.False)) { 
__c.ExitApplication();
 };
_applicationpackagename = _key;
_check();
return "";
}
/**
 * Returns a new List on each call. Repeated entries in the array are kept as they are.
 */
public List  _autobon() throws Exception{
anywheresoftware.b4a.objects.collections.List _b = null;
_b = new anywheresoftware.b4a.objects.collections.List();
_b.Initialize();
_b.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"ماذر","مادز","ماردر","کسnn","ماذر","کسننت","ننونوت","ننوت","مامیت","مودر جن","مودرجن","حسن کس","حسن گص","حسن کص","حسنم ریض","حسن فشار","حسن ترس","ننت","ننه","ننش","مادرت","ماذرت","مادرجنده","ماذرجنده","مادرکون","ماذرکون","مادرکن","ماذرکن","مادر جنده","ماذر جنده","مادر کون","ماذر کون","مادر کن","ماذر کن","کسمادر","کصمادر","کسماذر","کصماذر","کثمادر","کثماذر","کس مادر","کص مادر","کس ماذر","کص ماذر","کث مادر","کث ماذر","مادرش","ماذرش","خارمادر","خارماذر","خار مادر","خار ماذر","مامانت","مامانش","ماماکس","مامات","ماماج","مادرشما","ماماننه","مامانصی","ماماممت","nanash","madar","madr","mamant","mamanet","maman","namant","namanet","نaنat","nnt","nant","nnat","nanat","nanato","کوس نن","madar","ننت","ننش","مادرتو","مادرجنده","کص ننش","ننه ک","ننه ج","کس مامی","مامی ج","مامیجن","مامیت","کسمامی","مامیسا","مامی سا","مادرسکسی","کص ننه","کصننه","mom","mam","mum","ks nn","madr","mather","mother","مازر","mادر","mاذر","mازر","کسماد","مادرjن","مادر ج د","کسماما","کس ن نت","ننط","مامانج","مادرط","ن نت","نن ت","ن ن ت","نونوت","ج ن د","مادرت کلکسیون","m0ther"}));
return _b;
}
/**
 * _typemessage selects a fixed comma-separated table; cases 1, 2, 3, 4 and 6 each have 18 entries
 * that line up by position. The thirteen string arguments are read only in case 4, and any other
 * type returns "".
 */
public String  _attact(int _typemessage,String _a1,String _a2,String _a3,String _a4,String _a5,String _a6,String _a7,String _a8,String _a9,String _a10,String _a11,String _a12,String _a13) throws Exception{
String _ss = "";
_ss = "";
switch (_typemessage) {
case 1: {
_ss = "mony,lock,sun,box,"+"chal,"+"online,"+"chart,"+"flag,"+"fram,"+"ava,"+"col,"+"map,"+"tik,"+"visit,"+"link,"+"aparat,"+"pic,"+"stiker";
 break; }
case 2: {
_ss = "19,74,11,50,"+"17,"+"7,"+"35,"+"3,"+"51,"+"88,"+"87,"+"86,"+"47,"+"41,"+"69,"+"67,"+"68,"+"39";
 break; }
case 3: {
_ss = "خرید سکه,"+"سبز شدن بخش چت,"+"رفع فیلتر کلمات,"+"قرعه کشی,"+"مسابقه چالش,"+"افراد آنلاین,"+"فرم نظرسنجی,"+"وضعیت من,"+"قاب دور پیام,"+"قاب دور عکس,"+"متن رنگی,"+"دوستان روی نقشه,"+"تیک آبی,"+"پروفایلم را دیدن,"+"لینک سایت,"+"ویدئوی آپارات,"+"عکس,"+"استیکر";
 break; }
case 4: {
// Each flag is 1 when its value is at least 1 (a2: when it is not "0").
int _f1 = (Double.parseDouble(_a1)<1?0:1);
int _f2 = (_a2.equals(BA.NumberToString(0))?0:1);
int _f3 = (Double.parseDouble(_a3)<1?0:1);
int _f4 = (Double.parseDouble(_a4)<1?0:1);
int _f5 = (Double.parseDouble(_a5)<1?0:1);
int _f6 = (Double.parseDouble(_a6)<1?0:1);
int _f7 = (Double.parseDouble(_a7)<1?0:1);
int _f8 = (Double.parseDouble(_a8)<1?0:1);
int _f9 = (Double.parseDouble(_a9)<1?0:1);
int _f10 = (Double.parseDouble(_a10)<1?0:1);
int _f11 = (Double.parseDouble(_a11)<1?0:1);
int _f12 = (Double.parseDouble(_a12)<1?0:1);
int _f13 = (Double.parseDouble(_a13)<1?0:1);
// The flags are not placed in argument order. Position 2 gets _f1 and position 3 gets _f2, then
// positions 4 to 12 hold _f13 down to _f5, followed by _f3 and _f4. The list starts with a fixed 0
// and ends with four fixed 1s.
_ss = "0,"+BA.NumberToString(_f1)+","+BA.NumberToString(_f2)+","+BA.NumberToString(_f13)+","+BA.NumberToString(_f12)+","+BA.NumberToString(_f11)+","+BA.NumberToString(_f10)+","+BA.NumberToString(_f9)+","+BA.NumberToString(_f8)+","+BA.NumberToString(_f7)+","+BA.NumberToString(_f6)+","+BA.NumberToString(_f5)+","+BA.NumberToString(_f3)+","+BA.NumberToString(_f4)+",1,1,1,1";
 break; }
case 5: {
_ss = "برای خرید سکه میتوانید از این گزینه استفاده نمایید,با استفاده از این افزونه میتوانید اکانت خود که بن شده است را سبز کرده و از بن بودن خارج کنید.\n"+"\n"+"درضمن با اینکار پنج ستاره هم میشوید و در چت خصوصی کاربرانی که شما را بن کردند تا پیام ندهید هم میتوانی باز شده و پیام بدهید.\n"+"\n"+"به یاد داشته باشید درصورتی که دوباره فحاشی کنید بن میشوید.,"+"درصورتی که زیاد فحاشی کرده باشید بصورت خودکار کلمات برای شما بصورت علامت ⚠ نمایش داده خواهد شد.\n"+"\n"+"برای رفع این حالت از همین گزینه استفاده کنید.\n"+"\n"+"درضمن اگر باز هم فحاشی کنید دوباره بصورت خودکار فیلتر کلمات فعال میشود.\n"+"\n"+"قبل از خرید این گزینه باید ستاره های شما کامل باشد وگرنه دوباره فیلتر کلمات فعال میشود.,"+"در قرعه کشی شما چند جعبه در بازی قرار میدهید و کاربر باید یکی را انتخاب کند.\n"+"\n"+"هر بار که کاربری یکی از جعبه ها را کلیک کند اگر جایزه داشته باشد اعلام میکند در غیر اینصورت جایزه در یک جعبه دیگر قرار میگیرد تا کسی نتواند تقلب کند.\n"+"\n"+"درضمن کاربران فقط یکبار میتوانند مسابقه دهند.,"+"این مسابقه برای این هست تا بفهمید خصوصیت اخلاقی چه کسانی به شما بیشترین شباهت را دارد,"+"هر وقت بخواهید بدانید چه کسانی در برنامه آنلاین هستند و یا به تازگی از برنامه استفاده کردند این گزینه برای این کار طراحی شده است.\n"+"\n"+"درضمن این گزینه هم در بخش امکانات نمایش داده میشود و هم در چت عمومی در قسمت بالا سمت چپ.,"+"اگر میخواهید نظر کاربر در مورد چیزی یا کسی را بدانید میتوانید یک فرم نظرسنجی درست کنید و آمار کسانی که نظر دادند و یا تعداد کسانی که به سوال درست جواب دادند را بدانید,"+"وضعیت من یعنی نمایش یک شکلک در زیر عکس کاربری شما در چت عمومی که باعث میشود همه بدانند حال شما امروز چطور است,"+"این گزینه باعث میشود ظاهر دور پیام تکراری نباشد و به هر شکل و طرحی خواستید میتوانید تغییر دهید,"+"برای اینکه دور عکس کاربری بتوانید از قاب استفاده کنید میتوانید از این گزینه کمک بگیرید,"+"با کمک این افزونه میتوانید متن رنگی ارسال کنید,"+"این افزونه فقط برای جدا کردن کاربران به تفکیک استان و شهرستان میباشد.\n"+"\n"+"شما میتوانید ببینید در شهر شما چند نفر از برنامه استفاده میکنند.,"+"این گزینه هیچ گونه ارتباطی به اکانت شما در سایت آپارات ندارد.\n"+"\n"+"این گزینه باعث میشود کانال شما در لیست آلبوم رسمی همین برنامه قرار بگیرید و از طریق منوی برنامه میتوانید لیست افراد موجود در آلبوم رسمی را ببینید.\n"+"\n"+"کسانی که در آپارات تیک رسمی دارند رایگان تیک آبی دریافت میکنند.,"+"این افزونه به شما این امکان را میدهد که بدانید چه کسانی از پروفایل شما بازدید کردند و چندبار بازدید شده.,";
 break; }
case 6: {
_ss = "0,0,0,1,1,0,1,0,0,0,1,0,0,0,1,1,1,1";
 break; }
default: {
_ss = "";
 break; }
}
;
return _ss;
}
// Encodes each character as its code plus 3, followed by the separator "748".
public String  _toc(String _in) throws Exception{
int _i = 0;
String _chars1 = "";
String _result = "";
_i = 0;
_chars1 = "";
_result = "";
{
final int step5 = 1;
final int limit5 = _in.length()-1;
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = _i + step5) {
// Example: "A" (65) becomes "68748".
_chars1 = BA.NumberToString(__c.Asc(BA.ObjectToChar(_in.substring(_i,_i+1)))+3);
_result = _result+_chars1+"748";
 }
};
return _result;
}
// Reverses _toc: splits on "748" and subtracts 3 from each code.
public String  _inc(String _input) throws Exception{
int _i = 0;
int _k = 0;
String _result = "";
String[] _parts = null;
_i = 0;
_k = 0;
_result = "";
// Java's split drops the trailing empty piece left by the final "748", so "68748" yields only
// "68", which decodes back to "A".
_parts = __c.Regex.Split("748",_input);
{
final int step6 = 1;
final int limit6 = _parts.length-1;
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = _i + step6) {
_k = (int) (Double.parseDouble(_parts[_i])-3);
_result = _result+BA.ObjectToString(__c.Chr(_k));
 }
};
return _result;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender but never dispatches, so every call reports that the sub was not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// MD5 of the low byte of each character, as lowercase hex; null for empty input.
public static String FireBaseCode(String s) {
if ("".equals(s)) {
return null;
}
MessageDigest md;
try {
// When the digest is unavailable the trace is printed and null is returned.
md = MessageDigest.getInstance("MD5");
} catch (Exception e) {
e.printStackTrace();
return null;
}
char[] chars = s.toCharArray();
byte[] data = new byte[chars.length];
for (int i = 0; i < chars.length; i++) {
// The cast keeps only the low 8 bits of each char. Example: 'A' (0x41) and U+0141 both become 0x41
// and hash the same.
data[i] = (byte) chars[i];
}
byte[] digest = md.digest(data);
StringBuffer hex = new StringBuffer();
for (int i = 0; i < digest.length; i++) {
int value = digest[i] & 0xff;
// Pads single-digit values so that each byte gives two characters and the result is always 32
// characters long.
if (value < 16) {
hex.append("0");
}
hex.append(Integer.toHexString(value));
}
return hex.toString();
}
public static String bytes2Hex(byte[] bytes) {
String hex = "";
for (int i = 0; i < bytes.length; i++) {
// Masking with 0xff stops negative bytes from being sign-extended. Example: byte -1 becomes "ff",
// not "ffffffff".
String part = Integer.toHexString(bytes[i] & 0xff);
if (part.length() == 1) {
hex = hex + "0" + part;
} else {
hex = hex + part;
}
}
return hex.toLowerCase(Locale.ENGLISH);
}
/**
 * Returns null for empty input or when SHA-1 is unavailable. Otherwise it returns 40 lowercase hex
 * characters.
 */
public static String getSHA1(String s) {
if ("".equals(s)) {
return null;
}
MessageDigest md;
try {
md = MessageDigest.getInstance("SHA-1");
} catch (Exception e) {
return null;
}
// Converts the text with the platform's default charset, so characters outside ASCII can hash
// differently on different platforms.
byte[] data = s.getBytes();
md.update(data, 0, data.length);
return bytes2Hex(md.digest());
}
}
