// Stand-in for the Adapty SDK's period unit (not served here).
package com.adapty.models;

public enum AdaptyPeriodUnit {
    DAY, WEEK, MONTH, YEAR, UNKNOWN
}
