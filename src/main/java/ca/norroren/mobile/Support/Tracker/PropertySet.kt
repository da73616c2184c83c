/*
 * Builds string maps keyed by userUid and childUid. Each call returns a new HashMap, so callers
 * can add entries without affecting other maps.
 */
package ca.norroren.mobile.Support.Tracker

import java.util.HashMap

class PropertySet {

    companion object {

        fun adultUser(userUid: String?): HashMap<String, String> {
            val propertyMap = HashMap<String, String>()
            // The map holds only non-null String values, so a null uid leaves the key out and
            // adultUser(null) returns an empty map.
            if (userUid != null) {
                propertyMap.put("userUid", userUid)
            }
            return propertyMap
        }

        fun childUuser(childUid: String): HashMap<String, String> {
            val propertyMap = HashMap<String, String>()
            propertyMap.put("childUid", childUid)
            return propertyMap
        }

        fun adultAndChildUser(userUid: String?, childUid: String): HashMap<String, String> {
            val propertyMap = HashMap<String, String>()
            if (userUid != null) {
                propertyMap.put("userUid", userUid)
            }
            // childUid is non-null, so this key is always present; for example,
            // adultAndChildUser(null, "c1") gives {childUid=c1}.
            propertyMap.put("childUid", childUid)
            return propertyMap
        }
    }
}
