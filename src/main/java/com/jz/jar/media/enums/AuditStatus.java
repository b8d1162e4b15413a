/*
 * Maps the single audit state, online, to its stored integer code 1.
 */
package com.jz.jar.media.enums;

public enum AuditStatus {
    online(1);

    private int code;

    private AuditStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
