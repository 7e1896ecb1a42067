/*
 * Converts between the service control manager's start types and named start modes that carry
 * display names. Both parse methods search the constants in declaration order and return DISABLED
 * when nothing matches.
 */
package com.briritix.service2;

import com.briritix.service2.ServiceControlManager.ServiceStartType;

public enum StartType {
    MANUAL(ServiceStartType.SERVICE_DEMAND_START, "Manual"),
    AUTO(ServiceStartType.SERVICE_AUTO_START, "Automatic"),
    DISABLED(ServiceStartType.SERVICE_DISABLED, "Disabled");
    public ServiceStartType startType;
    public String friendlyName;

    private StartType(ServiceStartType st, String webName) {
        startType = st;
        friendlyName = webName;
    }

    public static StartType parse(ServiceStartType st) {
        for (StartType w: values()) {
            if (w.startType == st) {
                return w;
            }
        }
        return DISABLED;
    }

    public static StartType parse(String str) {
        for (StartType w: values()) {
            // Either form is accepted, ignoring case, so "Automatic" and "auto" both give AUTO; a
            // null string matches nothing.
            if (w.friendlyName.equalsIgnoreCase(str) || w.name().equalsIgnoreCase(str)) {
                return w;
            }
        }
        return DISABLED;
    }
}
