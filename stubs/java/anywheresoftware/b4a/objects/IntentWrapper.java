// Replacement of the B4A runtime's Intent wrapper, written from its callers in this project.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * This stub has an empty body, unlike B4A's Intent object, which offers Initialize, PutExtra and
 * GetExtra.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
