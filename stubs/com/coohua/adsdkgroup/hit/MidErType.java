/*
 * Stand-in for the ad SDK's error event types (com.coohua.adsdkgroup), which are not served.
 */
package com.coohua.adsdkgroup.hit;

public enum MidErType {
    NmError
}
