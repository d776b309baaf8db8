// Stand-in for the Xposed API; callMethod runs a method and its hook as a device would.
package de.robv.android.xposed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

public class XposedHelpers {
    private static final Map<String, XC_MethodHook> HOOKS = new HashMap<>();

    /**
     * Unlike Xposed, this resolves no method and stores the hook by name only.
     */
    public static void findAndHookMethod(String className, ClassLoader classLoader, String methodName, Object... typesAndHook) {
        HOOKS.put(className + "#" + methodName, (XC_MethodHook) typesAndHook[typesAndHook.length - 1]);
    }

    /**
     * Unlike Xposed, this returns nothing and silently skips a missing method.
     */
    public static void callMethod(Object obj, String methodName, Object... args) throws Exception {
        XC_MethodHook hook = HOOKS.getOrDefault(obj.getClass().getName() + "#" + methodName, new XC_MethodHook() {
        });
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.thisObject = obj;
        param.args = args;
        hook.beforeHookedMethod(param);
        for (Method method : obj.getClass().getDeclaredMethods()) {
            if (method.getName().equals(methodName)) {
                method.setAccessible(true);
                method.invoke(obj, param.args);
            }
        }
        hook.afterHookedMethod(param);
    }

    public static boolean getBooleanField(Object obj, String fieldName) {
        return ReflectionHelpers.getField(obj, fieldName);
    }

    public static int getIntField(Object obj, String fieldName) {
        return ReflectionHelpers.getField(obj, fieldName);
    }

    public static void setIntField(Object obj, String fieldName, int value) {
        ReflectionHelpers.setField(obj, fieldName, value);
    }
}
