// Stands in for TopOn's ATAdStatusInfo: the ad a placement would show next.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) { this.topAdInfo = topAdInfo; }

    public ATAdInfo getATTopAdInfo() { return topAdInfo; }
}
