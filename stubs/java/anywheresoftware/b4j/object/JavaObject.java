// Replacement of the JavaObject library, written from its callers in this project: reflection on the
// wrapped object (a Class for static methods).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        ConvertToWrapper(this, BA.applicationContext);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : (target instanceof Class ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)) {
                m.setAccessible(true);
                return m.invoke(target instanceof Class ? null : target, a);
            }
        }
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    /**
     * Only public fields of the wrapped object's own class are looked up, so a wrapped Class gives
     * the fields of java.lang.Class. JavaObject instead reads the class's static fields after
     * InitializeStatic.
     */
    public Object GetField(String name) throws ReflectiveOperationException {
        return getObject().getClass().getField(name).get(getObject());
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) return false;
        }
        return true;
    }
}
