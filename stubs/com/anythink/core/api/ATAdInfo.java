// Stands in for TopOn's ATAdInfo: the placement of a stand-in ad, which earns nothing.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) { this.placementId = placementId; }

    public double getEcpm() { return 0; }

    public String getPlacementId() { return placementId; }

    @Override
    public String toString() { return "ATAdInfo{placementId=" + placementId + ", ecpm=0}"; }
}
