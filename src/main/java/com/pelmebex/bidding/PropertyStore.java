package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Security;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/** Access to security and system properties, with per-thread overrides. */
public class PropertyStore {
    
    /**
     * Each thread sees only its own map. It is created on the first override and removed once the
     * last override is gone.
     */
    public static final ThreadLocal<Map<String, String>> overrides = new ThreadLocal<>();
    
    private PropertyStore() { }
    
    
    /**
     * Install a per-thread override for the given property.
     *
     * @param key The property name.
     * @param value The property value.
     * @return Whether the property was true before the override was installed.
     */
	public static boolean setBooleanOverride(String key, boolean value) {
        // Read before the put, so the result reflects the state before this call. That may be a
        // Security property, an earlier override or a System property.
        boolean previous = PropertyStore.isTrueProperty(key);
        Map<String, String> m = overrides.get();
        // Create the map lazily on this thread's first override.
        if (m == null) {
            m = new HashMap<>();
            overrides.set(m);
        }
        m.put(key, value ? "true" : "false");
        return previous;
    }
    
    
    /**
     * Remove the per-thread override for the given property.
     *
     * @param key The property name.
     * @return Whether the removed override was true; false if none was set.
     */
    public static boolean removeBooleanOverride(String key) {
        final Map<String, String> m = overrides.get();
        if (m != null) {
            final String value = m.remove(key);
            if (value != null) {
                // Drop the thread-local once its map is empty, so an idle thread holds no map.
                if (m.isEmpty()) {
                    overrides.remove();
                }
                // Matched case-sensitively against "true", unlike isTrueLiteral.
                return "true".equals(StringSanitizer.sanitize(value));
            }
        }
        return false;
    }
    
    /**
     * True for any case insensitive spelling of "true"; a null property is not true.
     */
	public static boolean isTrueLiteral(String property) {
        // Length is checked first, so every charAt below stays in range.
        return property != null
            && property.length() == 4 
            && (property.charAt(0) == 't' || property.charAt(0) == 'T')
            && (property.charAt(1) == 'r' || property.charAt(1) == 'R')
            && (property.charAt(2) == 'u' || property.charAt(2) == 'U')
            && (property.charAt(3) == 'e' || property.charAt(3) == 'E');
    }
    
    /**
     * True for any case insensitive spelling of "false"; a null property is not false.
     */
	public static boolean isFalseLiteral(String property) {
        return (property != null) && (
            property.length() == 5 
            && (property.charAt(0) == 'f' || property.charAt(0) == 'F')
            && (property.charAt(1) == 'a' || property.charAt(1) == 'A')
            && (property.charAt(2) == 'l' || property.charAt(2) == 'L')
            && (property.charAt(3) == 's' || property.charAt(3) == 'S')
            && (property.charAt(4) == 'e' || property.charAt(4) == 'E')
            );
    }
    
    /**
     * If defaultValue is true, tests whether the named property is "true", otherwise whether it is
     * "false", both case-insensitively. Returns false when access to the property is denied.
     */
    public static boolean getBooleanProperty(String key, boolean defaultValue) {
        try {
            String result =  getProperty(key);
            // defaultValue chooses which literal is tested. With true, "TRUE" gives true. With
            // false, only a spelling of "false" gives true. An unset property gives false either
            // way.
            if (defaultValue) {
                return isTrueLiteral(result);
            }
            return isFalseLiteral(result);

        } catch (AccessControlException e) {
            return false;
        }
    }
    
    /**
     * Test whether the named property is "true", case-insensitively. All other values are
     * false, as is a denied access to the property.
     * 
     * @see #getBooleanProperty(String, boolean)
     */
    public static boolean isTrueProperty(String key) {
        try {
            return isTrueLiteral(getProperty(key));
        } catch (AccessControlException e) {
            return false;
        }
    }
    
    /**
     * Get a string property: the Java Security property if set, else the per-thread override,
     * else the System property.
     * 
     * @param key The property name.
     * @return The property value, or null if none is found.
     * @throws java.security.AccessControlException if any security constraint occurs
     */
    public static String getProperty(final String key) {
        // Lookup order is Security property, then thread override, then System property. An
        // override for a key that is set as a Security property is never seen.
        String value = (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run()
            {
               return Security.getProperty(key);
            }
        });
        if (value != null) {
            return value;
        }
        Map<String, String> m = overrides.get();
        if (m != null) {
            String override = m.get(key);
            if (override != null) {
                return override;
            }
        }
        
        // Reached only when neither a Security property nor an override supplies a value.
        return (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run()
            {
               return System.getProperty(key);
            }
        });
    }
    

    
    /**
     * Return an unmodifiable Set of the values of the named comma separated property. Each value
     * is sanitized and trimmed before it is added to the set.
     * 
     * @see StringSanitizer
     * @param key - Property name.
     * 
     * @return The set of values.
     */
    public static Set<String> getPropertySet(String key) {
        Set<String> response = new HashSet<>();
        String cipheredValues = getProperty(key);
        if (cipheredValues != null) {
            // Empty tokens are skipped, so "a,,b" yields two entries. Duplicates collapse after
            // trimming, so "a, a" yields one.
            StringTokenizer t = new StringTokenizer(cipheredValues, ",");
            while(t.hasMoreElements()) {
                response.add(StringSanitizer.sanitize(t.nextToken()).trim());
            }
        }
        // An unset property gives an empty set, never null.
        return Collections.unmodifiableSet(response);
    }
    
    public static BigInteger getBigIntegerProperty(String key) {
        String v = getProperty(key);
        // An unset property gives null. The value is not trimmed, so " 5" or any non-numeric text
        // throws NumberFormatException.
        return v != null ? new BigInteger(v) : null;
    }
}
