/*
 * Reads bean properties by field name through reflection. getBeanInfo scans a class's own declared
 * fields and methods into a BeanInfo that holds the field names plus getter and setter maps keyed
 * by field name, and getFieldsName and get sit on top of it. A method is registered only when its
 * name, with the prefix stripped and the first letter lowered, equals a declared field's name and
 * the types match exactly. Inherited fields and methods are never seen.
 */
package com.tornevo.oapi.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Reflection {

    private static Map<Class, BeanInfo> beanInfoMap = new HashMap<>(8092);

    /**
     * Returns the unmodifiable name list from getBeanInfo, in the order getDeclaredFields reported
     * the fields.
     */
    public static List<String> getFieldsName(Class<?> cls) {
        BeanInfo beanInfo = getBeanInfo(cls);
        return beanInfo.fieldsNames;
    }

    /**
     * Invokes the getter registered under name. A failure inside invoke is rethrown wrapped in a
     * RuntimeException, and so is a name with no getter, so every field listed by getFieldsName
     * needs a matching getter. A null obj fails at getClass().
     */
    public static Object get(Object obj, String name) {
        BeanInfo beanInfo = getBeanInfo(obj.getClass());
        Method method = beanInfo.getters.get(name);
        if (method != null) {
            try {
                return method.invoke(obj);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("not found getter。" + name);
    }


    private static BeanInfo getBeanInfo(Class<?> cls) {
        BeanInfo beanInfo = beanInfoMap.get(cls);
        if (beanInfo == null) {
            // Locks on the Class object and reads the map a second time before building.
            synchronized (cls) {
                beanInfo = beanInfoMap.get(cls);
                if (beanInfo == null) {
                    Field[] fields = cls.getDeclaredFields();
                    Method[] methods = cls.getDeclaredMethods();
                    List<String> fieldNames = new LinkedList<>();
                    Map<String, Field> fieldMap = new HashMap<>();
                    for (Field field : fields) {
                        fieldNames.add(field.getName());
                        fieldMap.put(field.getName(), field);
                    }
                    beanInfo = new BeanInfo();
                    beanInfo.fieldsNames = Collections.unmodifiableList(fieldNames);
                    beanInfo.getters = Collections.unmodifiableMap(getters(methods, fieldMap));
                    beanInfo.setters = Collections.unmodifiableMap(setters(methods, fieldMap));
                }
            }
        }
        return beanInfo;
    }

    /**
     * Needs exactly one parameter whose type equals the field's type: setOpenId(String) matches a
     * String openId, but a version taking Object is skipped.
     */
    private static Map<String, Method> setters(Method[] methods, Map<String, Field> fieldMap) {
        Map<String, Method> setterMap = new HashMap<>();
        for (Method m : methods) {
            String name = m.getName();
            if (name.startsWith("set")) {
                name = firstLowerCase(name.substring(3));
                Field field = fieldMap.get(name);
                if (field != null && m.getParameters().length == 1) {
                    if (m.getParameters()[0].getType().equals(field.getType())) {
                        setterMap.put(name, m);
                    }
                }
            }
        }
        return setterMap;
    }

    private static Map<String, Method> getters(Method[] methods, Map<String, Field> fieldMap) {
        Map<String, Method> getterMap = new HashMap<>();
        for (Method m : methods) {
            String name = m.getName();
            if (name.startsWith("is") || name.startsWith("get")) {
                // The is prefix is tested first. getIsLockInventory strips get to IsLockInventory,
                // which firstLowerCase turns into isLockInventory.
                if (name.startsWith("is")) {
                    name = name.substring(2);
                } else {
                    name = name.substring(3);
                }
                name = firstLowerCase(name);
                Field field = fieldMap.get(name);
                if (field != null && m.getReturnType().equals(field.getType())) {
                    getterMap.put(name, m);
                }
            }
        }
        return getterMap;
    }

    /**
     * Example: OpenId becomes openId. An empty string, as from a method named exactly get, is or
     * set, makes charAt(0) throw.
     */
    private static String firstLowerCase(String str) {
        char firstChar = str.charAt(0);
        if (Character.isLowerCase(firstChar))
            return str;
        return Character.toLowerCase(firstChar) + str.substring(1);
    }

    public static class BeanInfo {
        List<String> fieldsNames;
        Map<String, Method> getters;
        Map<String, Method> setters;
    }

}
