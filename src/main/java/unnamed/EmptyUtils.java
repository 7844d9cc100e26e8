/*
 * Null-safe emptiness checks for text, collections, maps and plain references; each returns true
 * for null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {
    public static boolean isEmpty(CharSequence ch){
        return TextUtils.isEmpty(ch);
    }
    //是否为空、空白或者"null"
    public static boolean isBlankOrNullString(CharSequence ch){
        // Trims before both later tests, so "  " and " NULL " both count as blank. The first test
        // returns early for null before toString is called.
        return EmptyUtils.isEmpty(ch) || EmptyUtils.isEmpty(ch.toString().trim()) ||  "null".equalsIgnoreCase(ch.toString().trim());
    }

    public static boolean isEmptyCollection(Collection l){
        return l==null || l.isEmpty();
    }
    public static boolean isEmptyMap(Map m){
        return  m==null || m.isEmpty();
    }
    public static boolean isNull(Object ojb){
        return  ojb==null ;
    }
}
